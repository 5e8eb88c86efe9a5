// Stand-in for the app maker's base library (com.bafenyi.zh.bafenyilib), which no public
// registry serves: the flags of the maker's server, which this build cannot reach. Not in
// review and ads on, unless set otherwise.
package com.bafenyi.zh.bafenyilib;

public class BFYMethod {
    private static boolean reviewState = false;
    private static boolean showAdState = true;

    public static boolean isReviewState() {
        return reviewState;
    }

    public static void setReviewState(boolean review) {
        reviewState = review;
    }

    public static boolean isShowAdState() {
        return showAdState;
    }

    public static void setShowAdState(boolean showAd) {
        showAdState = showAd;
    }
}

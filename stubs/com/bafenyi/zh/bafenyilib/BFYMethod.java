// Stand-in for the app maker's base library (com.bafenyi.zh.bafenyilib), which no public
// registry serves: the flags of the maker's server, which this build cannot reach. Not in
// review and ads on.
package com.bafenyi.zh.bafenyilib;

public class BFYMethod {

    public static boolean isReviewState() {
        return false;
    }

    public static boolean isShowAdState() {
        return true;
    }
}

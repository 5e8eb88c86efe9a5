// Stand-in for the app maker's ad library (com.bfy.adlibrary), which no public registry
// serves: the listener of a full-screen video ad.
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void OnClose();

    void error(boolean timeout, String message, int code);

    void onRewardSuccessShow();
}

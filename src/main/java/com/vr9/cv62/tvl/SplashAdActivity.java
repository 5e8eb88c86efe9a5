/*
 * Plays a full-screen video ad over the splash layout and finishes the activity once the ad is
 * closed or fails, a timeout included, so the user lands back on the screen beneath.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Shows the full-screen ad when the app comes back to the foreground, and closes after it.
 */
public class SplashAdActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The ad server and the "adJson" value come from BFYConfig, and an absent key yields an
        // empty string.
        BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
            @Override
            public void OnClose() {
                // runOnUiThread makes finish run on the main thread whichever thread delivers the
                // callback.
                runOnUiThread(() -> finish());
            }

            @Override
            public void error(boolean timeout, String message, int code) {
                runOnUiThread(() -> finish());
            }

            @Override
            public void onRewardSuccessShow() {
            }
        });
    }
}

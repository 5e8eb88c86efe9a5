// Stand-in for the app maker's base library (com.bafenyi.zh.bafenyilib), which no public
// registry serves: the base activity with only the members this app calls.
package com.bafenyi.zh.bafenyilib.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Runs onPrepareCreate, sets the layout, binds ButterKnife, then runs initBaseView and
 * initAnylayerShow.
 */
public abstract class BFYBaseActivity extends FragmentActivity {
    private boolean swipeBackEnable = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onPrepareCreate();
        super.onCreate(savedInstanceState);
        setContentView(getBaseLayout());
        ButterKnife.bind(this);
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract void onPrepareCreate();

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();

    /**
     * Swiping back is not drawn here; the flag is only kept.
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /**
     * The layout that would take the swipe: the content view, or null while swiping is off.
     */
    public View getSwipeBackLayout() {
        return swipeBackEnable ? findViewById(android.R.id.content) : null;
    }

    /**
     * White status bar with dark text, content below it.
     */
    public void setBarForBlack() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
}

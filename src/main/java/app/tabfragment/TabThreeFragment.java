/*
 * Tab fragment that only gives BaseFragment its layout resource. Its finishCreateView hook is
 * empty.
 */
package app.tabfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

/**
 * tab3
 */
@SuppressLint("NonConstantResourceId")
public class TabThreeFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void finishCreateView(Bundle state) {
    }

}

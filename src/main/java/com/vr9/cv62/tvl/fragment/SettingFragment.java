/*
 * Opens one of two activities from the settings tab, picked by the id of the entry that was
 * tapped.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.vr9.cv62.tvl.ContactUsActivity;
import com.vr9.cv62.tvl.PrecautionsActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

/**
 * Settings tab: contact us and precautions.
 */
public class SettingFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        addClick(new int[]{R.id.tv_contact_us, R.id.tv_precautions}, v -> {
            // A tap that isFastClick flags is dropped, so a quick double tap opens one screen.
            if (isFastClick()) return;
            // Only these two ids are registered, so any tap that is not contact us goes to the
            // precautions screen.
            Class<?> screen = v.getId() == R.id.tv_contact_us ? ContactUsActivity.class : PrecautionsActivity.class;
            startActivity(new Intent(requireActivity(), screen));
        });
    }
}

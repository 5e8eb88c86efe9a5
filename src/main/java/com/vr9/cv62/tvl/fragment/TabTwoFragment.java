/*
 * Opens the archives from the second tab, or opens EveryDayLongActivity with the long picture's
 * resource id and pixel size as extras.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.vr9.cv62.tvl.ArchivesActivity;
import com.vr9.cv62.tvl.EveryDayLongActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

/**
 * tab2: the archives and the long picture.
 */
@SuppressLint("NonConstantResourceId")
public class TabTwoFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override
    public void finishCreateView(Bundle state) {
        addClick(new int[]{R.id.tv_archives, R.id.tv_long_picture}, v -> {
            if (isFastClick()) return;
            // Switching on R.id values is what the class-level NonConstantResourceId suppression
            // covers.
            switch (v.getId()) {
                case R.id.tv_archives:
                    ArchivesActivity.startActivity(requireActivity());
                    break;
                case R.id.tv_long_picture:
                    // The picture's own size in pixels, which sets the ratio it is shown at.
                    Intent intent = new Intent(requireActivity(), EveryDayLongActivity.class);
                    // 90 by 600 is a 3 to 20 ratio, so the picture shows more than six times as
                    // tall as it is wide. The three extras must change together if the image does.
                    intent.putExtra("width", 90);
                    intent.putExtra("height", 600);
                    intent.putExtra("src", R.mipmap.ic_long_picture);
                    startActivity(intent);
                    break;
            }
        });
    }
}

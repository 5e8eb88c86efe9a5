package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.EditActivity;
import com.vr9.cv62.tvl.LetterActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.view.HomePeopleView;

import app.helper.DialogHelper;

/**
 * The island: the residents' tiles, the current place, the four places to go to and the letters.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.hpv_people)
    public HomePeopleView hpv_people;
    @BindView(R.id.tv_current_place)
    public TextView tv_current_place;
    @BindView(R.id.view_letter_mark)
    public View view_letter_mark;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void finishCreateView(Bundle state) {
        refreshPlace();
        // Each place view's text is the place it goes to.
        addClick(new int[]{R.id.tv_place_lighthouse, R.id.tv_place_grassland, R.id.tv_place_beach,
                R.id.tv_place_tree_house, R.id.tv_letter}, v -> {
            if (isFastClick()) return;
            if (v.getId() == R.id.tv_letter) {
                LetterActivity.startActivity(requireActivity());
                return;
            }
            String place = ((TextView) v).getText().toString();
            DialogHelper.showGoPlaceDialog(requireActivity(), place, () -> {
                // EditActivity reads the place from "select_place".
                PreferenceUtil.put("select_place", place);
                refreshPlace();
                EditActivity.startActivity(requireActivity());
            });
        });
        createEventBus(event -> {
            // Code 4: a tile was tapped. Code 6: a resident's secrets changed.
            if (event.getCode() == 4) {
                hpv_people.hideTipsExcept((String) event.getData());
            } else if (event.getCode() == 6) {
                hpv_people.reloadPerson((String) event.getData());
            }
        });
    }

    /**
     * Shows the current place and, while a new letter is unread, the letters mark. MainActivity
     * calls it on every resume, which can come before this view exists.
     */
    public void refreshPlace() {
        if (tv_current_place == null) return;
        tv_current_place.setText(PreferenceUtil.getString("select_place", "悄悄海滩"));
        view_letter_mark.setVisibility(PreferenceUtil.getBoolean("is_show_letter", false) ? View.VISIBLE : View.INVISIBLE);
    }
}

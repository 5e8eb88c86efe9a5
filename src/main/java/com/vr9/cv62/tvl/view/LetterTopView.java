/*
 * Header view that inflates a layout holding one TextView and shows the date string passed to
 * setDate.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.R;

public class LetterTopView extends ConstraintLayout {

    @BindView(R.id.tv_time)
    public TextView tv_time;

    public LetterTopView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_letter_top, this);
        ButterKnife.bind(this);
    }

    public void setDate(String date) {
        // The string is shown exactly as given, with no formatting.
        tv_time.setText(date);
    }
}

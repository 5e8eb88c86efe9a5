/*
 * Card for one letter that shows the sender's name, picture and text and opens the full letter
 * when tapped. setUI stores the PeopleData and fills the views from its confidential person. The
 * "see all" tap then passes that record's date and person to LetterDetailActivity, so setUI must
 * run before the first tap.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.LetterDetailActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ConstantData;
import com.vr9.cv62.tvl.bean.PeopleData;

public class LetterTextView extends ConstraintLayout {

    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_see_all)
    public TextView tv_see_all;
    @BindView(R.id.iv_people)
    public ImageView iv_people;
    @BindView(R.id.tv_text)
    public TextView tv_text;

    public Context context;
    public PeopleData peopleData;

    public LetterTextView(@NonNull Context context) {
        super(context);

        // Stored for setUI, which needs getString.
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_letter_text, this);
        ButterKnife.bind(this);

        tv_see_all.setOnClickListener(v -> {
            // Taps that BaseActivity.isFastClick reports as too fast are dropped.
            if (BaseActivity.isFastClick()) {
                return;
            }
            // peopleData comes from setUI; a tap before it throws.
            LetterDetailActivity.startActivity(context, peopleData.getDate(), peopleData.getConfidentialPerson());
        });
    }

    public void setUI(PeopleData peopleData) {
        this.peopleData = peopleData;
        // The person's name fills the who_letter format string.
        tv_name.setText(context.getString(R.string.who_letter, this.peopleData.getConfidentialPerson()));

        // Only this one name swaps the text for a fixed message; other names keep what tv_text
        // already shows.
        if (this.peopleData.getConfidentialPerson().equals("树屋村长")) {
            tv_text.setText("欢迎来到树洞岛，在这里你可以\n尽情记录心情，抛洒不良情绪和\n封存你的小…");
        }
        // false is passed as the second argument to getPeopleImage.
        iv_people.setImageResource(ConstantData.getPeopleImage(peopleData.getConfidentialPerson(), false));
    }
}

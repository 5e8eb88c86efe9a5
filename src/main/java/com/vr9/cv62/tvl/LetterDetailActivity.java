/*
 * Shows one letter's time and sender name, which are passed in as intent extras by startActivity.
 * For one specific sender name, the letter image is swapped and its aspect ratio is changed; every
 * other name keeps the layout's default image.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.vr9.cv62.tvl.base.BaseActivity;

public class LetterDetailActivity extends BaseActivity {

    @BindView(R.id.iv_text)
    ImageView iv_text;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_name)
    TextView tv_name;

    private String time = "";
    private String name = "";

    @Override
    public int getLayout() {
        return R.layout.activity_letter_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        time = getIntent().getStringExtra("time");
        name = getIntent().getStringExtra("name");
        tv_time.setText(time);
        tv_name.setText(name);
        // For this one name, the image is replaced and its constraint ratio is set to 245:216, so
        // the height follows the width (a width of 245 gives a height of 216).
        if (name.equals("树屋村长")) {
            iv_text.setImageResource(R.mipmap.ic_letter_detail_2);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_text.getLayoutParams();
            layoutParams.dimensionRatio = "245:216";
            iv_text.setLayoutParams(layoutParams);
        }
        // The back icon only closes the screen.
        addClick(new int[]{R.id.iv_back}, v -> {
            finish();
        });
    }

    /**
     * The extra keys "time" and "name" must match the ones initView reads.
     */
    public static void startActivity(Context context, String time, String name) {
        Intent intent = new Intent(context, LetterDetailActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}

/*
 * Character tile that shows one PeopleData record from the hosting activity's Realm and reacts to
 * taps. The constructor inflates the layout, binds views, reads the people_name attribute and
 * loads the record. A record with a secret shows its back image, and tapping it posts event 4 with
 * the name and opens the secret dialog. Otherwise a tap posts the event and shows a random tip,
 * but only while the tip is hidden; hideTips re-arms that. The context must be a BaseActivity for
 * loading and a MainActivity for taps.
 */
package com.vr9.cv62.tvl.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ConstantData;
import com.vr9.cv62.tvl.bean.PeopleData;

import app.helper.DialogHelper;

import io.realm.Realm;

/**
 * One character tile. Its name comes from the people_name attribute and selects
 * which PeopleData is shown.
 */
public class HomePeopleItem extends ConstraintLayout {

    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.iv_people)
    public ImageView iv_people;
    public PeopleData peopleData;
    public String name;
    public Realm realm;

    public HomePeopleItem(@NonNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_home_people, this);
        // Binding must come before initAttrs, because loadPeople writes to iv_people.
        ButterKnife.bind(this);
        initAttrs(context, attrs);

        iv_people.setOnClickListener(view -> {
            // With no record for the name, taps do nothing.
            if (peopleData != null) {
                if (peopleData.isHaveSecret()) {
                    ((MainActivity) context).postEventBus(4, name);
                    DialogHelper.showSecretDialog(((Activity) context), name);
                } else {
                    // While a tip is visible, further taps neither post events nor change the
                    // text.
                    if (tv_tips.getVisibility() == INVISIBLE) {
                        ((MainActivity) context).postEventBus(4, name);
                        tv_tips.setText(ConstantData.getRandomTips());
                        tv_tips.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    public String getName() {
        return name;
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // The activity's own instance, which it closes when it is destroyed.
        realm = ((BaseActivity) context).realm;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HomePeopleItem);
        name = array.getString(R.styleable.HomePeopleItem_people_name);
        array.recycle();
        // Loads once at construction; reloading later needs an explicit loadPeople call.
        loadPeople(name);
    }

    public void loadPeople(String name) {
        // A null result keeps the image from the layout.
        peopleData = PeopleData.getOnePeopleData(realm, name);
        if (peopleData == null) {
            return;
        }
        iv_people.setImageResource(peopleData.isHaveSecret() ? peopleData.getBackImage() : peopleData.getImage());
    }

    public void hideTips() {
        tv_tips.setVisibility(INVISIBLE);
    }
}

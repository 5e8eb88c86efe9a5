/*
 * Lets the user write a secret dated today, optionally set a background image, and save the secret
 * under a name. The date is formatted once in initView and reused at save time. An event bus event
 * with code 5 carries a background image path, which is kept in imagePath and shown with Glide.
 * The next button requests storage permissions, passing an EditStorageCallback. The create button
 * rejects empty text, then opens a naming dialog; its callback saves the record, sets a preference
 * flag, posts event 6 with the name and closes the screen.
 */
package com.vr9.cv62.tvl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.PeopleData;

import app.module.core.common.EditStorageCallback;
import app.helper.DialogHelper;
import app.helper.PermissionUtil;
import app.helper.DensityUtil;
import app.transform.RoundedCornersTransform;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EditActivity extends BaseActivity {
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.et_text)
    public EditText et_text;
    @BindView(R.id.iv_background)
    public ImageView iv_background;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    /**
     * Today's date in yyyy.MM.dd form, set once in initView. The saved date is therefore the day
     * the screen opened, not the moment of saving.
     */
    public String dateText;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditActivity.class));

    }

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Stays empty until an event with code 5 arrives; if none does, the secret is saved with an
     * empty path.
     */
    public String imagePath = "";

    @Override
    public int getLayout() {
        return R.layout.activity_edit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Falls back to the default place when select_place holds nothing; the save reads the same
        // key with the same default.
        tv_tips.setText(getString(R.string.keeping_secrets, PreferenceUtil.getString("select_place", "悄悄海滩")));
        dateText = dateFormat.format(new Date());
        tv_date.setText(dateText);
        setupClicks();
        createEventBus(event -> {
            // Events that arrive while the activity is finishing are ignored, so Glide is not
            // asked to load into a closing screen.
            if (isFinishing()) return;
            // 事件 5 带回所选背景图片的路径
            if (event.getCode() == 5) {
                imagePath = (String) event.getData();
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(EditActivity.this, DensityUtil.dp2px(24.0F));
                roundedCornersTransform.setCorners(false, false, false, false);
                Glide.with(EditActivity.this).load(imagePath)
                        .transform(roundedCornersTransform)
                        .into(iv_background);
            }
        });
    }

    /**
     * Both storage permissions, passed together to the request made by the next button.
     */
    public final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,};

    public final void setupClicks() {
        addClick(new int[]{R.id.iv_back,
                R.id.iv_next,
                R.id.tv_create
        }, view -> {
            if (isFastClick()) return;
            // The keyboard is hidden before any of the three actions, including when the
            // empty-text check then stops the save.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_next:
                    // Passes the key edit_storage, the number 144, a rationale text and both
                    // storage permissions, with EditStorageCallback as the callback for this
                    // activity.
                    PermissionUtil.requestPermission(this, "edit_storage", 144, "存储权限：用于获取手机本地图片资源！", storagePermissions, new EditStorageCallback(EditActivity.this));
                    break;
                case R.id.tv_create:
                    // Only text of length zero is rejected, so a secret made only of spaces passes
                    // this check.
                    if (TextUtils.isEmpty(et_text.getText().toString())) {
                        ToastUtils.showShort("请输入你的小秘密！");
                        return;
                    }
                    // Saving happens only after the dialog returns a name. Closing the dialog
                    // otherwise saves nothing.
                    DialogHelper.showCallingDialog(EditActivity.this, personName -> {
                        // The text is read again when the callback runs, so the saved text is the
                        // field's content at that moment.
                        PreferenceUtil.put("is_show_letter", true);
                        PeopleData.saveSecretInformation(realm, dateText, et_text.getText().toString(), imagePath, personName, PreferenceUtil.getString("select_place", "悄悄海滩"));
                        // Event 6 carries the chosen name to other subscribers before this screen
                        // finishes.
                        postEventBus(6, personName);
                        finish();
                    });
                    break;
            }

        });
    }
}

/*
 * Builds the app's modal dialogs with AnyLayer and wires their buttons to Realm data and to caller
 * callbacks. The calling dialog moves through steps held in the static dialogState, and
 * refreshCallingViews redraws it after each tap until the last step hands the chosen name to a
 * PersonPickListener. The secret list dialog and the secret detail dialog share the static realm,
 * secretList, secretAdapter and currentLayer. Each of them closes the previous Realm instance and
 * opens a new one, and destroying a secret in the detail dialog deletes it, closes the list dialog
 * and updates the adapter. Because all of this state is static, a later call overwrites whatever
 * an earlier call stored.
 */
package app.helper;

import android.app.Activity;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.adapter.SecretAdapter;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ConstantData;
import com.vr9.cv62.tvl.bean.PeopleData;
import com.vr9.cv62.tvl.view.AutoFitTextView;

import app.transform.RoundedCornersTransform;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import per.goweii.anylayer.AnyLayer;

public class DialogHelper {
    /**
     * Step of the calling dialog. 0 introduces the caller, and 1, 2 and 3 show the tips.
     * showCallingDialog resets it to 0, and the button handlers set it before each redraw.
     */
    public static int dialogState = 0;
    /**
     * Resident shown in the calling dialog. It is reassigned by each random pick and passed to the
     * listener at the last step.
     */
    public static String currentPersonName;
    /**
     * Formats today's date for the second calling tip as a four-digit year, month and day joined
     * by dots.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * Secrets of the person shown in the list dialog. The destroy handler in the detail dialog
     * queries it again after a delete.
     */
    public static RealmResults<PeopleData> secretList;
    /**
     * Realm instance opened by the most recent secret dialog. The next secret dialog closes it and
     * replaces it, and the destroy handler writes through it.
     */
    public static Realm realm;
    /**
     * Stays null until a list dialog has been bound, which is why the destroy handler checks it
     * before updating.
     */
    public static SecretAdapter secretAdapter = null;
    /**
     * Record shown in the detail dialog. The destroy and return handlers read it.
     */
    public static PeopleData currentSecret;
    public static RecyclerView secretRecycler;
    /**
     * Layer of the secret list dialog, kept so that destroying a secret in the detail dialog can
     * close it if it is still showing.
     */
    public static AnyLayer currentLayer = null;

    /**
     * Back key cannot close this prompt. Only btn_update, which opens notification settings
     * before dismissing, or the close icon closes it.
     */
    public static void showNotificationDialog(Activity mActivity) {
        AnyLayer layer = AnyLayer.with(mActivity)
                .contentView(R.layout.dialog_jupsh_layout)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(mActivity, R.color.cl_90000))
                .onClick(R.id.btn_update, (dialogLayer, view) -> {
                    PrivacyUtil.openNotificationSettings(mActivity);
                    dialogLayer.dismiss();
                })
                .onClick(R.id.iv_data_error_close, (dialogLayer, view) -> dialogLayer.dismiss());
        layer.show();
    }

    /**
     * Outside touches and the back key cannot close this dialog; only tv_ok dismisses it. The
     * picture comes from ConstantData.getPeopleImage with true, the same flag the calling dialog
     * uses, while the secret list dialog passes false.
     */
    public static void showReturnDialog(Activity mActivity, String personName) {
        AnyLayer layer = AnyLayer.with(mActivity)
                .contentView(R.layout.dialog_return)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(mActivity.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .bindData(dialogLayer -> {
                    ImageView ivPeople = (ImageView) dialogLayer.getView(R.id.iv_people);
                    AutoFitTextView tvOk = (AutoFitTextView) dialogLayer.getView(R.id.tv_ok);

                    ivPeople.setImageResource(ConstantData.getPeopleImage(personName, true));

                    tvOk.setOnClickListener(v -> dialogLayer.dismiss());
                });
        layer.show();
    }

    public static void showCallingDialog(Activity mActivity, PersonPickListener listener) {
        // Reset before binding so that a new calling dialog always opens at the introduction, even
        // if the last one ended at a later step.
        dialogState = 0;
        AnyLayer layer = AnyLayer.with(mActivity)
                .contentView(R.layout.dialog_calling)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(mActivity.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .bindData(dialogLayer -> {

                    ImageView ivPeople = (ImageView) dialogLayer.getView(R.id.iv_people);
                    TextView tvName = (TextView) dialogLayer.getView(R.id.tv_name);
                    LinearLayout llBtn = (LinearLayout) dialogLayer.getView(R.id.llt_btn);
                    AutoFitTextView tvFront = (AutoFitTextView) dialogLayer.getView(R.id.tv_front);
                    AutoFitTextView tvOk = (AutoFitTextView) dialogLayer.getView(R.id.tv_ok);
                    ImageView ivClose = (ImageView) dialogLayer.getView(R.id.iv_close);
                    TextView tvNext = (TextView) dialogLayer.getView(R.id.tv_next);
                    TextView tvDislike = (TextView) dialogLayer.getView(R.id.tv_dislike);

                    tvNext.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvDislike.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

                    // The random resident is picked when the layer binds. refreshCallingViews then
                    // writes the name line, because the dialog starts in state 0.
                    currentPersonName = ConstantData.getRandomPeople();

                    ivPeople.setImageResource(ConstantData.getPeopleImage(currentPersonName, true));

                    refreshCallingViews(mActivity, tvName, llBtn, ivClose, tvNext, tvDislike);

                    // tv_front jumps straight to step 1. In that step tv_next reads all_right, and
                    // tapping it returns to step 0 with the same resident.
                    tvFront.setOnClickListener(v -> {
                        dialogState = 1;
                        refreshCallingViews(mActivity, tvName, llBtn, ivClose, tvNext, tvDislike);
                    });

                    // tv_ok jumps to step 2. Trace: step 2 shows tip 2 with today's date and
                    // tv_next reads continues. Tapping it goes to step 3, where tv_next reads ok,
                    // and tapping again dismisses the dialog and passes currentPersonName to the
                    // listener.
                    tvOk.setOnClickListener(v -> {
                        dialogState = 2;
                        refreshCallingViews(mActivity, tvName, llBtn, ivClose, tvNext, tvDislike);
                    });

                    // The button's current text decides which step comes next
                    tvNext.setOnClickListener(v -> {
                        // Matching is done on the localized text, so the all_right, continues and
                        // ok strings must differ. Any text that matches neither of the first two,
                        // such as ok in step 3, falls through to the final branch.
                        if (tvNext.getText().toString().equals(mActivity.getString(R.string.all_right))) {
                            dialogState = 0;
                            refreshCallingViews(mActivity, tvName, llBtn, ivClose, tvNext, tvDislike);
                        } else if (tvNext.getText().toString().equals(mActivity.getString(R.string.continues))) {
                            dialogState = 3;
                            refreshCallingViews(mActivity, tvName, llBtn, ivClose, tvNext, tvDislike);
                        } else {
                            // The layer is dismissed before the listener runs.
                            dialogLayer.dismiss();
                            listener.onPersonPicked(currentPersonName);
                        }
                    });

                    // Picks another resident and updates the picture and name in place. The button
                    // is visible only in step 0, so dialogState stays at 0.
                    tvDislike.setOnClickListener(v -> {
                        currentPersonName = ConstantData.getRandomPeople();
                        ivPeople.setImageResource(ConstantData.getPeopleImage(currentPersonName, true));
                        tvName.setText(mActivity.getString(R.string.my_name_is, currentPersonName));
                    });
                })
                .onClickToDismiss(R.id.iv_close);
        layer.show();
    }

    // State 0 introduces the caller; states 1 to 3 show the call tips one after another
    public static void refreshCallingViews(Activity mActivity, TextView tvName, LinearLayout llBtn, ImageView ivClose, TextView tvNext, TextView tvDislike) {
        // INVISIBLE rather than GONE keeps these views' space, so the card does not change size
        // between steps.
        llBtn.setVisibility(dialogState == 0 ? View.VISIBLE : View.INVISIBLE);

        ivClose.setVisibility(dialogState == 0 ? View.VISIBLE : View.INVISIBLE);

        tvDislike.setVisibility(dialogState == 0 ? View.VISIBLE : View.INVISIBLE);

        if (dialogState == 0) {
            tvName.setText(mActivity.getString(R.string.my_name_is, currentPersonName));
            tvNext.setVisibility(View.INVISIBLE);
        } else {
            tvNext.setVisibility(View.VISIBLE);
            // Step 3 is handled by the final else, so any state other than 0, 1 or 2 shows tip 3
            // with the ok label.
            if (dialogState == 1) {
                tvName.setText(mActivity.getString(R.string.calling_tips_1));
                tvNext.setText(mActivity.getString(R.string.all_right));
            } else if (dialogState == 2) {
                tvName.setText(mActivity.getString(R.string.calling_tips_2, dateFormat.format(new Date())));
                tvNext.setText(mActivity.getString(R.string.continues));
            } else {
                tvName.setText(mActivity.getString(R.string.calling_tips_3));
                tvNext.setText(mActivity.getString(R.string.ok));
            }
        }
    }

    /**
     * Shows one person's secrets in a list. Touching outside closes it but the back key does not.
     * The static fields it fills are what showSecretDetailDialog later updates.
     */
    public static void showSecretDialog(Activity mActivity, String personName) {
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        currentLayer = AnyLayer.with(mActivity)
                .contentView(R.layout.dialog_secret)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(mActivity.getResources().getColor(R.color.dialog_bg))
                .gravity(Gravity.CENTER)
                .bindData(dialogLayer -> {
                    // The query runs at bind time against the Realm instance opened just above.
                    // The result is stored statically so the detail dialog can replace it.
                    secretList = PeopleData.getOnePeopleSecretData(realm, personName);
                    ImageView ivPeople = (ImageView) dialogLayer.getView(R.id.iv_people);
                    TextView tvName = (TextView) dialogLayer.getView(R.id.tv_name);

                    tvName.setText(mActivity.getString(R.string.hello_my_name_is, personName));
                    ivPeople.setImageResource(ConstantData.getPeopleImage(personName, false));

                    secretRecycler = (RecyclerView) dialogLayer.getView(R.id.rc_secret);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // The adapter is kept in the static field so that the destroy handler can
                    // remove the deleted row from it.
                    secretAdapter = new SecretAdapter(mActivity, secretList);
                    secretRecycler.setLayoutManager(layoutManager);
                    secretRecycler.setAdapter(secretAdapter);
                })
                .onClick((dialogLayer, view) -> {

                    dialogLayer.dismiss();
                }, R.id.iv_close);
        currentLayer.show();
    }

    /**
     * secretId selects the record to show. secretPos is the row that the destroy handler removes
     * from secretAdapter.
     */
    public static void showSecretDetailDialog(Activity mActivity, String personName, int secretPos, long secretId) {
        if (realm != null) {
            realm.close();
        }
        // The destroy handler below writes through this fresh instance, which replaces the one
        // opened by the previous secret dialog.
        realm = Realm.getDefaultInstance();
        AnyLayer layer = AnyLayer.with(mActivity)

                .contentView(R.layout.dialog_secret_detail)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(mActivity.getResources().getColor(R.color.dialog_bg))
                .gravity(Gravity.CENTER)
                .bindData(dialogLayer -> {
                    currentSecret = PeopleData.getOneSecretData(realm, secretId);
                    // When no record has this id, the layer still shows, its views keep what the
                    // layout defines, and no click handlers are attached.
                    if (currentSecret == null) {
                        return;
                    }
                    ImageView ivImage = (ImageView) dialogLayer.getView(R.id.iv_image);
                    TextView tvContent = (TextView) dialogLayer.getView(R.id.tv_content);
                    TextView tvPlace = (TextView) dialogLayer.getView(R.id.tv_place);
                    TextView tvTime = (TextView) dialogLayer.getView(R.id.tv_time);
                    TextView tvDestroy = (TextView) dialogLayer.getView(R.id.tv_destroy);
                    TextView tvReturn = (TextView) dialogLayer.getView(R.id.tv_return);

                    File file = new File(currentSecret.getBackgroundImage());
                    RoundedCornersTransform transform = new RoundedCornersTransform(mActivity, DensityUtil.dp2px(8.0f));
                    transform.setCorners(false, false, false, false);
                    // The stored background path is loaded only if a file exists there; otherwise
                    // the default edit image is loaded with the same 8dp transform.
                    if (file.exists()) {
                        Glide.with(mActivity).load(currentSecret.getBackgroundImage()).transform(transform)

                                .into(ivImage);
                    } else {
                        Glide.with(mActivity).load(R.mipmap.ic_edit_default).transform(transform)
                                .into(ivImage);
                    }
                    tvContent.setText(currentSecret.getContent());
                    tvPlace.setText(currentSecret.getSecretLocation());
                    tvTime.setText(currentSecret.getDate());

                    tvDestroy.setOnClickListener(v -> {
                        // After deleteFromRealm the object is no longer valid, so nothing below
                        // reads currentSecret again.
                        realm.beginTransaction();
                        currentSecret.deleteFromRealm();
                        realm.commitTransaction();


                        // The list is queried again so that both the adapter and the emptiness
                        // check see the state after the delete.
                        secretList = PeopleData.getOnePeopleSecretData(realm, personName);
                        if (currentLayer != null && currentLayer.isShow()) {
                            currentLayer.dismiss();
                        }
                        ToastUtils.showShort("已销毁！");
                        if (null != secretAdapter) {
                            // The adapter receives the new results together with the position that
                            // was removed.
                            secretAdapter.setDataAndRemove(secretList, secretPos);
                        }

                        // Once the last secret is gone, the person record gets haveSecret set to
                        // false in a second transaction, and event 6 with the name is posted. The
                        // cast requires mActivity to be a BaseActivity.
                        if (secretList.size() == 0) {
                            PeopleData onePeopleData = PeopleData.getOnePeopleData(realm, personName);
                            realm.beginTransaction();
                            onePeopleData.setHaveSecret(false);
                            realm.commitTransaction();
                            ((BaseActivity) mActivity).postEventBus(6, personName);
                        }

                        // The detail dialog closes last, after the list dialog has already been
                        // dismissed.
                        dialogLayer.dismiss();
                    });

                    tvReturn.setOnClickListener(v -> {
                        dialogLayer.dismiss();
                        // The return dialog shows the confidential person stored on the secret,
                        // not the personName passed to this method.
                        DialogHelper.showReturnDialog(mActivity, currentSecret.getConfidentialPerson());
                    });
                });
        layer.show();
    }


    /**
     * tv_ok runs the callback and then dismisses the dialog. tv_front and iv_close dismiss it
     * without calling back.
     */
    public static void showGoPlaceDialog(Activity mActivity, String personName, GoPlaceCallback callback) {
        AnyLayer layer = AnyLayer.with(mActivity)
                .contentView(R.layout.dialog_go_place)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(mActivity.getResources().getColor(R.color.color_000000_80))
                .gravity(Gravity.CENTER)
                .bindData(dialogLayer -> {
                    AutoFitTextView tvOk = (AutoFitTextView) dialogLayer.getView(R.id.tv_ok);
                    TextView tvName = (TextView) dialogLayer.getView(R.id.tv_name);

                    tvName.setText(mActivity.getString(R.string.go_place, personName));

                    tvOk.setOnClickListener(v -> {
                        callback.onGo();
                        dialogLayer.dismiss();
                    });
                })
                .onClickToDismiss(R.id.tv_front, R.id.iv_close);
        layer.show();
    }

    public interface GoPlaceCallback {
        void onGo();
    }

    /**
     * Gets the name of the resident picked at the end of the calling dialog.
     */
    public interface PersonPickListener {
        void onPersonPicked(String personName);
    }

}

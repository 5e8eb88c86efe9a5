/*
 * The app's main screen hosts four tab fragments and looks after background music, update badge
 * and notification scheduling. initView works out whether an update exists, shows the home
 * fragment, acts on App.launchType, and registers an event listener. Event code 3 starts a
 * repeating notification runnable on the handler, and event code 2 stops it. Music starts after a
 * full-screen video (or after a short delay), pauses in onPause and resumes in onResume. Tab taps
 * hide the current fragment and show or add the chosen one, and two back presses within 2000 ms
 * close the activity.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import app.tabfragment.TabThreeFragment;
import app.helper.DialogHelper;
import app.helper.AnalyticsHelper;
import app.helper.AudioPlayer;
import app.helper.NotificationHelper;
import app.helper.PrivacyUtil;
import app.main.common.util.event.message.EventMessage;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    /**
     * The four fragments are created once with the activity, and their order in getFragments fixes
     * the indexes 0 to 3 used by the tab clicks.
     */
    final HomeFragment homeFragment = new HomeFragment();
    final TabTwoFragment tabTwoFragment = new TabTwoFragment();
    final TabThreeFragment tabThreeFragment = new TabThreeFragment();
    final SettingFragment settingFragment = new SettingFragment();

    @BindView(R.id.rbt_main_home)
    RadioButton rbt_main_home;

    @BindView(R.id.rbt_main_two)
    RadioButton rbt_main_two;

    @BindView(R.id.rbt_main_three)
    RadioButton rbt_main_three;

    @BindView(R.id.rbt_main_setting)
    RadioButton rbt_main_setting;

    @BindView(R.id.viewTag)
    View viewTag;

    @BindView(R.id.iv_new_update)
    ImageView iv_new_update;

    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Index of the fragment currently shown, which switchFragment hides on the next switch.
     */
    private int currentIndex = 0;
    /**
     * Time of the last back press that showed the exit toast; 0 means no press yet.
     */
    private long exitClickTime = 0;
    /**
     * Set in onPause so that onResume restarts the music.
     */
    private boolean needResumeMusic = false;
    /**
     * Guards checkNotifyPermission, so that it runs its checks at most once per activity instance.
     */
    private boolean notifyChecked;
    /**
     * Created with the activity, so its runnables run on the thread that built it; it is used for
     * the repeating notification runnable.
     */
    private Handler handler = new Handler();

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    private void initFragments() {
        fragments = getFragments();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Home goes in with replace; every later tab change uses hide and show or add in
        // switchFragment, so index 0 counts as already added.
        fragmentTransaction.replace(R.id.tb, fragments.get(currentIndex));
        fragmentTransaction.commit();

        setTabChecked(true, false, false, false);
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // The permission check runs 300 ms after the base class has done its own layer setup.
        new Handler().postDelayed(() -> {
            checkNotifyPermission();//检测弹出通知
        }, 300);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both values are parsed as integers, so a non-numeric value throws NumberFormatException;
        // for example, an update version of 12 against an app code of 11 sets the flag and shows
        // the badge.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            App.hasNewVersion = true;
        } else {
            App.hasNewVersion = false;
        }
        if (App.hasNewVersion){
            showUpdateBadge();
        }
        initFragments();
        handleLaunchType();
        initEventBus();
    }

    /**
     * App.launchType is a launch flag: 0 means a normal start and 1 means the app was opened from
     * a notification. It is reset to 0 so any later handling counts as a normal start.
     */
    private void handleLaunchType() {
        //0表示用户正常启动，1表示用户点击了通知
        if (App.launchType == 0) {
            Log.e("dev", "用户正常启动进入");
            showAdThenPlayMusic();
        } else if (App.launchType == 1) {
            Log.e("dev", "用户点击通知进入");
            // With no stored notifyUrl, the empty default makes openUrl do nothing.
            openUrl(PreferenceUtil.getString("notifyUrl", ""));
        }
        App.launchType = 0;
    }

    /**
     * 检测通知开关关闭后弹出提示是否要打开
     */
    private void checkNotifyPermission() {
        if (notifyChecked) return;
        notifyChecked = true;
        // The preference defaults to true and is set to false before the dialog opens, so the
        // dialog appears at most once while that preference persists.
        if (!PreferenceUtil.getBoolean("allowNotify", true)) return;
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) return;
        PreferenceUtil.put("allowNotify", false);
        DialogHelper.showNotificationDialog(this);
    }


    /**
     * If PrivacyUtil.isInReview() returns false, a full-screen video runs first and music starts
     * when it closes or fails. Otherwise music starts after 500 ms.
     */
    private void showAdThenPlayMusic() {
        if (!PrivacyUtil.isInReview()) {
            AnalyticsHelper.logEventIfNewUser("006-1.30600.0-new2");
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void OnClose() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Close and load failure both start the same raw track on the UI
                            // thread, so music plays whether or not the video is shown.
                            AudioPlayer.play("音乐", getResources().openRawResourceFd(R.raw.hailang));
                        }
                    });
                }

                @Override
                public void error(boolean timeout, String message, int code) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AudioPlayer.play("音乐", getResources().openRawResourceFd(R.raw.hailang));
                        }
                    });
                }

                @Override
                public void onRewardSuccessShow() {
                    // Clears the resume flag when the reward video is shown.
                    needResumeMusic = false;
                    AnalyticsHelper.logEventIfNewUser("007-1.30600.0-new3");
                }
            });
        } else {
            // The handler is bound to the calling thread, and playback is still routed through
            // runOnUiThread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AudioPlayer.play("音乐", getResources().openRawResourceFd(R.raw.hailang));
                        }
                    });
                }
            }, 500);
        }
    }

    private void showUpdateBadge() {
        // The update image is shown in place of viewTag.
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayer.pause();
        if (handler != null) {
            // Removing the runnable ends the 40000 ms repeat chain so it does not run after the
            // activity is gone.
            handler.removeCallbacks(notifyRunnable);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press shows a toast; a second press within 2000 ms finishes the activity,
            // so presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the
            // toast again.
            if (System.currentTimeMillis() - exitClickTime > 2000) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                exitClickTime = System.currentTimeMillis();
            } else {
                AnalyticsHelper.logEvent("finish");
                finish();
            }
            // Consuming the key stops the default back handling from closing the activity on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause marks the music to be restarted on the next onResume.
        needResumeMusic = true;
        AudioPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeFragment != null) {
            homeFragment.refreshPlace();
        }
        if (needResumeMusic) {
            Log.e("MainActivity", "onResume: ");
            AudioPlayer.play("音乐", getResources().openRawResourceFd(R.raw.hailang));
        }
    }

    @OnClick({R.id.rl_main_two, R.id.rl_main_three, R.id.rl_main_setting, R.id.rl_main_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_main_home:
                // The tab ids map to the fragment indexes 0 to 3, and the radio buttons are
                // checked by hand to match.
                switchFragment(0);
                setTabChecked(true, false, false, false);
                currentIndex = 0;
                break;
            case R.id.rl_main_two:
                switchFragment(1);
                setTabChecked(false, true, false, false);
                currentIndex = 1;
                break;

            case R.id.rl_main_three:
                switchFragment(2);
                setTabChecked(false, false, true, false);
                currentIndex = 2;
                break;

            case R.id.rl_main_setting:
                switchFragment(3);
                setTabChecked(false, false, false, true);
                currentIndex = 3;
                break;

            default:
                break;
        }
    }

    /**
     * 获取fragment集合
     */
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(tabTwoFragment);
        fragments.add(tabThreeFragment);
        fragments.add(settingFragment);
        return fragments;
    }

    /**
     * 设置tab选中
     */
    private void setTabChecked(boolean homeChecked, boolean twoChecked, boolean threeChecked, boolean settingChecked) {

        rbt_main_home.setChecked(homeChecked);
        rbt_main_two.setChecked(twoChecked);
        rbt_main_three.setChecked(threeChecked);
        rbt_main_setting.setChecked(settingChecked);
    }

    /**
     * 切换fragment
     */
    private void switchFragment(int index) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment targetFragment = fragments.get(index);
        // A fragment is added on its first visit and only hidden and shown after that, so its view
        // state survives tab switches.
        if (targetFragment.isAdded()) {
            ft.hide(fragments.get(currentIndex)).show(targetFragment);
        } else {
            ft.hide(fragments.get(currentIndex)).add(R.id.tb, targetFragment);
        }
        // commitAllowingStateLoss lets the switch go through even if the activity state has
        // already been saved.
        ft.commitAllowingStateLoss();
        currentIndex = index;
    }

    private void openUrl(String url) {
        if (isFinishing()) return;
        // An empty url does nothing; otherwise it is stored under myUrl and UrlActivity is opened
        // with no extras.
        if (!url.equals("")) {
            PreferenceUtil.put("myUrl", url);
            Intent intentWeb = new Intent(MainActivity.this, UrlActivity.class);
            startActivity(intentWeb);
        }

    }

    private Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("dev", "发送通知");
            NotificationHelper.pushNotificationIfAllowed(MainActivity.this);
            // Each run posts itself again, so notifications repeat every 40000 ms until the
            // runnable is removed.
            handler.postDelayed(notifyRunnable, 40000);
        }
    };

    private void initEventBus() {
        super.createEventBus(new BaseActivity.OnEventBusListener() {
            @Override
            public void onMessageEvent(EventMessage event) {
                // Code 2 stops notifications. Code 3 removes any pending run before reposting, so
                // only one chain runs; the first run comes after 5000 ms, and only when
                // isInReview() is false.
                if (event.getCode() == 2) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                    }
                } else if (event.getCode() == 3) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                        if (!PrivacyUtil.isInReview()) {
                            handler.postDelayed(notifyRunnable, 5000);
                        }
                    }
                }
            }
        });
    }
}

/*
 * Covers the app's start-up paths through ScreenTestBase: a launcher start that seeds Realm and
 * preferences once, the update badge, the back-key exit, the notification prompt, notifications
 * opening their pages, and a return from the background. Results are read where the app leaves
 * them: in Realm and PreferenceUtil, in Robolectric's shadows of notifications and toasts, and in
 * analytics events logged under the AnalyticsHelper tag. BFYConfig's update version is static, so
 * resetServer clears it after each test.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.bean.PeopleData;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import app.helper.AudioPlayer;
import app.helper.NotificationHelper;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, a start from a notification and a return from the background.
 */
public class LaunchTest extends ScreenTestBase {

    @After
    public void resetServer() {
        // This is static state; if left set, it would show the badge in later tests.
        BFYConfig.setUpdateVersion(null);
    }

    private static boolean logged(String event) {
        // Analytics events appear as log messages under this tag, and only an exact message match
        // counts.
        return ShadowLog.getLogsForTag("AnalyticsHelper").stream().anyMatch(item -> item.msg.equals(event));
    }

    @Test
    public void firstRunStoresResidentsAndLetterOnceAndOpensHomeWithMusic() throws Exception {
        MainActivity main = launch();
        Realm realm = Realm.getDefaultInstance();
        // The first run stores 14 residents and one letter.
        assertEquals(14, PeopleData.getAllPeopleData(realm).size());
        assertEquals(1, PeopleData.getAllLetterData(realm).size());
        assertEquals("树屋村长", PeopleData.getAllLetterData(realm).get(0).getConfidentialPerson());
        // The stored version must equal the installed package's versionName.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                PreferenceUtil.getString("app_version", ""));
        // newUser is true after the first run and false after the second launch below.
        assertTrue(PreferenceUtil.getBoolean("newUser", false));
        assertTrue(main.rbt_main_home.isChecked());
        assertTrue(main.homeFragment.isVisible());
        // Music starts on opening. The media info set up in ScreenTestBase lets the shadow player
        // prepare.
        assertTrue(AudioPlayer.mediaPlayer.isPlaying());

        // A second launch in the same test finds the data already present and adds no rows.
        launch();
        assertEquals(14, PeopleData.getAllPeopleData(realm).size());
        assertEquals(1, PeopleData.getAllLetterData(realm).size());
        assertFalse(PreferenceUtil.getBoolean("newUser", true));
    }

    @Test
    public void updateBadgeShowsOnlyForANewerVersion() {
        MainActivity main = launch();
        assertNotEquals(View.VISIBLE, main.iv_new_update.getVisibility());
        assertEquals(View.VISIBLE, main.viewTag.getVisibility());

        // One above the installed version code counts as newer, so the badge shows and the tag
        // view turns invisible.
        BFYConfig.setUpdateVersion(String.valueOf(Integer.parseInt(BFYConfig.getAppVersionCode()) + 1));
        // The badge is decided at start-up, so a fresh launch is needed to see it.
        main = launch();
        assertEquals(View.VISIBLE, main.iv_new_update.getVisibility());
        assertEquals(View.INVISIBLE, main.viewTag.getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast. A second press right after it finishes the
        // activity and logs finish.
        main.dispatchKeyEvent(back);
        assertEquals(main.getString(R.string.press_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
        assertTrue(logged("finish"));
    }

    @Test
    public void notificationPromptShowsOnceAndOpensTheSettings() {
        // With notifications off, the app shows its prompt after a delay, which idling for 300 ms
        // runs.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(main, R.id.btn_update);
        // The prompt's button opens the app's notification settings and removes itself.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertNull(main.findViewById(R.id.btn_update));

        // A second launch does not show the prompt again.
        main = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(main.findViewById(R.id.btn_update));
    }

    @Test
    public void notificationWithUrlOpensItsPage() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Two items are queued, one for the in-app browser and one for the system browser. Each
        // showNextNotify call posts the next item.
        NotificationHelper.saveNotifyContent("{\"item\":["
                + "{\"url\":\"https://example.com/app\",\"title\":\"A\",\"go\":\"appBrowser\",\"type\":\"1\",\"content\":\"a\"},"
                + "{\"url\":\"https://example.com/web\",\"title\":\"B\",\"go\":\"systemBrowser\",\"type\":\"2\",\"content\":\"b\"}]}");

        NotificationHelper.showNextNotify(app);
        Notification tapped = shadowOf(manager).getNotification(10284);
        // Opening the tapped intent starts MainActivity first, and MainActivity then starts
        // UrlActivity with the page.
        open(shadowOf(tapped.contentIntent).getSavedIntent());
        next(MainActivity.class);
        UrlActivity page = next(UrlActivity.class);
        assertEquals("https://example.com/app", shadowOf(page.web_view).getLastLoadedUrl());

        NotificationHelper.showNextNotify(app);
        tapped = shadowOf(manager).getNotification(10284);
        // The second item's intent opens BrowserUrlActivity directly, with the item's title.
        BrowserUrlActivity browser = (BrowserUrlActivity) open(shadowOf(tapped.contentIntent).getSavedIntent());
        assertEquals("https://example.com/web", shadowOf(browser.web_view).getLastLoadedUrl());
        assertEquals("B", browser.tv_title.getText().toString());
        click(browser, R.id.iv_back);
        assertTrue(browser.isDestroyed());
    }

    @Test
    public void returnFromBackgroundShowsTheSplashAd() {
        MainActivity main = launch();
        // Going to the background logs start.
        controllerOf(main).pause().stop();
        assertTrue(logged("start"));
        // Away for more than 700 ms.
        app.lastTime -= 1000;

        // Coming back after more than the threshold logs intoApp and starts the splash ad, which
        // is already destroyed by the time next returns.
        controllerOf(main).restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(logged("intoApp"));
        SplashAdActivity ad = next(SplashAdActivity.class);
        assertTrue(ad.isDestroyed());
    }
}

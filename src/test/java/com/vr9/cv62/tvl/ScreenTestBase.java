package com.vr9.cv62.tvl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.helper.AudioPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts screens as the system does for a user: the app from its launcher, then each activity
 * the app asks to start. Finished activities are stopped and destroyed, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    App app;

    @Before
    public void setUpHost() {
        app = (App) RuntimeEnvironment.getApplication();
        // A device's decoder would give the music's info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Static state of the last test's app.
        AudioPlayer.mediaPlayer = null;
        AudioPlayer.currentUrl = "";
        AudioPlayer.paused = false;
        App.launchType = 0;
    }

    @After
    public void tearDownHost() {
        // Destroying unregisters each screen from the event bus, which outlives the test.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) controllers.get(i).destroy();
        }
    }

    /** SplashActivity, started from the launcher, and the MainActivity it opens. */
    MainActivity launch() {
        start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        return next(MainActivity.class);
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the activity the app asked for last, which must be of this type. */
    <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return type.cast(open(intent));
    }

    /** Starts the activity that the intent names, as the system does. */
    Activity open(Intent intent) {
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() == activity) return c;
        }
        throw new AssertionError(activity + " was not started here");
    }

    /** A tap, past the apps' 500 ms double-tap guards. */
    void click(View view) {
        assertNotNull(view);
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
        assertTrue(view.performClick());
        idle();
    }

    void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Runs what is due, a frame's layout included, and closes finished screens once no screen
     * they started waits to be shown.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (shadowOf(app).peekNextStartedActivity() != null) return;
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** The view with this id in the nearest dialog or group around anchor that holds one. */
    static <V extends View> V near(View anchor, int id) {
        View group = anchor;
        while (group.getParent() instanceof View) {
            group = (View) group.getParent();
            V view = group.findViewById(id);
            if (view != null) return view;
        }
        throw new AssertionError("no view " + id + " near " + anchor);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The latest toast's text, whether set as its text or shown in its own view. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}

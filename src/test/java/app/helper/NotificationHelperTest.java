/*
 * Drives NotificationHelper under Robolectric. setUp stores two items and moves the shadow clock
 * to nine in the morning, and each test then pushes, moves the clock and checks what was posted.
 * push clears the manager first, so a null lookup means that push posted nothing. The items are
 * told apart by layout, title text and icon resource.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.NotifyContentDataBean;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Stored notification content is shown round robin, 10 minutes apart, up to the daily cap.
 * The helper's clock is Robolectric's, so the test can move it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.helper")
public class NotificationHelperTest {
    /**
     * There are two items: t1 has type 112 and no url, and t2 has type 3, a url and a go value.
     * Their two types give them different layouts and icons.
     */
    private static final String CONTENT = "{\"item\":["
            + "{\"url\":\"\",\"title\":\"t1\",\"go\":\"\",\"type\":\"112\",\"content\":\"c1\"},"
            + "{\"url\":\"https://example.com\",\"title\":\"t2\",\"go\":\"systemBrowser\",\"type\":\"3\",\"content\":\"c2\"}]}";
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        NotificationHelper.saveNotifyContent(CONTENT);
        // Robolectric's clock starts at the epoch: set it to a morning of the local day.
        long morning = LocalDateTime.of(2024, 5, 1, 9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        later(Duration.ofMillis(morning - ShadowSystemClock.currentTimeMillis()));
    }

    /**
     * The cap is held in static config, so resetting it to null keeps one test's cap out of the
     * next.
     */
    @After
    public void resetServer() {
        BFYConfig.setOtherParams("wakeupPushMaxNum", null);
    }

    /** Pushes and returns what was shown, or null when nothing was. */
    private Notification push() {
        manager.cancelAll();
        NotificationHelper.pushNotificationIfAllowed(app);
        // 10284 is the id the helper posts under. Because cancelAll ran before the push, a
        // notification found here is this push's own.
        return shadowOf(manager).getNotification(10284);
    }

    private static void later(Duration duration) {
        ShadowSystemClock.advanceBy(duration);
    }

    private void assertShows(Notification notification, int layout, String title, int icon) {
        assertEquals(layout, notification.contentView.getLayoutId());
        // Applying the RemoteViews inflates real views, so the title text and the icon's source
        // resource can be read back.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(title, ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals(icon, shadowOf(((ImageView) view.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showsItemsInTurnTenMinutesApartWithTheirTypesLayoutAndIcon() {
        assertShows(push(), R.layout.customer_notitfication_layout2, "t1", R.mipmap.icon_notify_112);
        // At 9:09:59 the gap is one second short of ten minutes, so nothing is posted. At 9:10 t2
        // follows, and at 9:20 the turn wraps back to t1.
        later(Duration.ofMinutes(10).minusSeconds(1));
        assertNull(push());
        later(Duration.ofSeconds(1));
        assertShows(push(), R.layout.customer_notitfication_layout, "t2", R.mipmap.icon_notify_3);
        later(Duration.ofMinutes(10));
        assertShows(push(), R.layout.customer_notitfication_layout2, "t1", R.mipmap.icon_notify_112);
    }

    @Test
    public void dailyCapHoldsUntilTheNextDay() {
        // With a cap of 2, the push at 9:20 posts nothing. A day later the count starts over and
        // the turn goes on to t1.
        BFYConfig.setOtherParams("wakeupPushMaxNum", "2");
        assertEquals("t1", push().extras.getString(Notification.EXTRA_TITLE));
        later(Duration.ofMinutes(10));
        assertEquals("t2", push().extras.getString(Notification.EXTRA_TITLE));
        later(Duration.ofMinutes(10));
        assertNull(push());
        later(Duration.ofDays(1));
        assertEquals("t1", push().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void badContentLeavesStoredContentAsItWas() {
        // Broken JSON, a body without "item" and an empty item list are each ignored. The two
        // items from setUp stay, and t1 is still first.
        NotificationHelper.saveNotifyContent("{\"item\":[{\"title\":");
        NotificationHelper.saveNotifyContent("{\"other\":[]}");
        NotificationHelper.saveNotifyContent("{\"item\":[]}");
        assertEquals(2, NotifyContentDataBean.getInstance().getNotifyContentDataList().size());
        assertEquals("t1", push().extras.getString(Notification.EXTRA_TITLE));
    }
}

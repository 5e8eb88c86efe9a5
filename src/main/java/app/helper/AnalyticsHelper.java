/*
 * Sends named count events to the analytics SDK with the App instance as context, optionally only
 * for users flagged as new.
 */
package app.helper;

import android.util.Log;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

public class AnalyticsHelper {


    public static void logEvent(String eventId) {
        Event event = new CountEvent(eventId);
        // The event id is attached as both the key and the value of the event's single pair.
        event.addKeyValue(eventId, eventId);
        JAnalyticsInterface.onEvent(App.getInstance(), event);
        Log.e("AnalyticsHelper", eventId);
    }

    public static void logEventIfNewUser(String eventId) {
        // A missing newUser preference reads as false, so the event is skipped unless the flag was
        // stored as true.
        if (!PreferenceUtil.getBoolean("newUser", false)) {
            return;
        }
        logEvent(eventId);
    }


}

// Stand-in for the JAnalytics SDK (cn.jiguang.analytics.android.api), which Maven Central does
// not serve: an analytics event with its id and key values.
package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Event {
    private final String eventId;
    private final Map<String, String> extra = new LinkedHashMap<>();

    protected Event(String eventId) {
        this.eventId = eventId;
    }

    public Event addKeyValue(String key, String value) {
        extra.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + eventId + " " + extra;
    }
}

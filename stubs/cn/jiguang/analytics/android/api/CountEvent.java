// Stand-in for the JAnalytics SDK (cn.jiguang.analytics.android.api), which Maven Central does
// not serve: an event that is counted.
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {

    public CountEvent(String eventId) {
        super(eventId);
    }
}

/*
 * Keeps the last saved notification list in one static holder. Each setInstance replaces the
 * holder and keeps the list reference as given, so later changes to that list show through.
 */
package com.vr9.cv62.tvl.bean;

import java.util.List;

/**
 * The notification items last saved, kept in memory; null until the first save.
 */
public class NotifyContentDataBean {
    private static NotifyContentDataBean instance;
    private final List<NotifyContentData> notifyContentDataList;

    private NotifyContentDataBean(List<NotifyContentData> list) {
        this.notifyContentDataList = list;
    }

    public static void setInstance(List<NotifyContentData> list) {
        instance = new NotifyContentDataBean(list);
    }

    public static NotifyContentDataBean getInstance() {
        return instance;
    }

    public List<NotifyContentData> getNotifyContentDataList() {
        return notifyContentDataList;
    }
}

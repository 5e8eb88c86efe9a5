package com.vr9.cv62.tvl.bean;

/**
 * One notification item as the server sends it; Gson fills the fields by name.
 */
public class NotifyContentData {
    private String url;
    private String title;
    private String go;
    /**
     * An integer in a string; it picks the layout and the icon.
     */
    private String type;
    private String content;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getGo() {
        return go;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}

package com.vr9.cv62.tvl.bean;

/**
 * One photo in the picker grid: its file path, a selection state and a test flag.
 */
public class PhotoInfo {
    private String path;
    private int isSelect;
    private boolean test;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setTest(boolean test) {
        this.test = test;
    }
}

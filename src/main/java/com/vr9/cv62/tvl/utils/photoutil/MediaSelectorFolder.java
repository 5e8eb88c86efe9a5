package com.vr9.cv62.tvl.utils.photoutil;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of device media: its name and its files, newest first.
 */
public class MediaSelectorFolder {
    public String name;
    public List<MediaFile> images = new ArrayList<>();

    public MediaSelectorFolder(String name) {
        this.name = name;
    }

    /**
     * One media file of a folder.
     */
    public static class MediaFile {
        public String path;

        public MediaFile(String path) {
            this.path = path;
        }
    }
}

package app.module.base.lib.helper.photo;

import com.vr9.cv62.tvl.utils.photoutil.MediaSelectorFolder;

import java.util.List;

/**
 * Receives the folders found by PhotoLoader, on the UI thread.
 */
public interface FolderLoadCallback {
    void onFoldersLoaded(List<MediaSelectorFolder> folders);
}

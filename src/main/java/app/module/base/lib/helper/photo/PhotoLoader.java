/*
 * Builds a selection with one MEDIA_TYPE=? term per wanted type, queries MediaStore's external
 * files for the DATA path, and walks the cursor once, adding each file both to the all-files
 * folder and to the folder of its parent directory. The folders reach FolderLoadCallback through
 * runOnUiThread.
 */
package app.module.base.lib.helper.photo;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.vr9.cv62.tvl.utils.photoutil.MediaSelectorFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images and/or videos from MediaStore, newest first, and groups them into
 * folders by directory. Folder 0 holds every file.
 */
public class PhotoLoader {
    private final Activity activity;

    public PhotoLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Queries on the calling thread and hands the folders to the callback on the UI thread, where
     * the caller's lists and views may change; no media gives an empty list.
     */
    public void load(boolean images, boolean videos, FolderLoadCallback callback) {
        List<String> types = new ArrayList<>();
        if (images) types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        if (videos) types.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        List<MediaSelectorFolder> folders = new ArrayList<>();
        // With neither type wanted there is nothing to query, so the empty list is delivered the
        // same way as a real result.
        if (types.isEmpty()) {
            activity.runOnUiThread(() -> callback.onFoldersLoaded(folders));
            return;
        }
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            // With both types this gives MEDIA_TYPE=? OR MEDIA_TYPE=?, the two ? filled from types
            // in the same order.
            selection.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
        }
        MediaSelectorFolder all = new MediaSelectorFolder("全部");
        // A LinkedHashMap keeps folders in order of first appearance; rows come newest first, so
        // the folder holding the newest file comes first.
        Map<String, MediaSelectorFolder> byDir = new LinkedHashMap<>();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL),
                new String[]{MediaStore.MediaColumns.DATA}, selection.toString(),
                types.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null) continue;
                    MediaSelectorFolder.MediaFile file = new MediaSelectorFolder.MediaFile(path);
                    all.images.add(file);
                    File dir = new File(path).getParentFile();
                    // A path with no parent directory falls into a folder keyed and named by the
                    // empty string.
                    String key = dir == null ? "" : dir.getPath();
                    MediaSelectorFolder folder = byDir.get(key);
                    if (folder == null) {
                        folder = new MediaSelectorFolder(dir == null ? "" : dir.getName());
                        byDir.put(key, folder);
                    }
                    folder.images.add(file);
                }
            } finally {
                cursor.close();
            }
        }
        // The all-files folder is added only when some file was found, so no media or a null
        // cursor yields an empty list.
        if (!all.images.isEmpty()) {
            folders.add(all);
            folders.addAll(byDir.values());
        }
        activity.runOnUiThread(() -> callback.onFoldersLoaded(folders));
    }
}

package app.module.core.common;

import com.vr9.cv62.tvl.EditActivity;
import com.vr9.cv62.tvl.ImageSelectActivity;

import app.helper.ActionCallback;

/**
 * What EditActivity does once it may read the photos: it opens the picker.
 */
public class EditStorageCallback implements ActionCallback {
    private final EditActivity activity;

    public EditStorageCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ImageSelectActivity.startActivity(activity);
    }

    @Override
    public void onCancel() {
        // PermissionUtil already told the user why the photos are needed.
    }
}

/*
 * Checks EditActivity's iv_next against storage permission. When the permission is already
 * granted, iv_next starts ImageSelectActivity at once. When it is denied, iv_next asks through the
 * system dialog, which the test answers by hand. A refusal shows a toast with the reason and
 * starts nothing, and a grant on the next tap opens the picker.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;

/** EditActivity's iv_next asks for storage before it opens the picker. */
public class EditPermissionTest extends ScreenTestBase {
    /**
     * Results are matched to these names by index, so answer passes one result for each entry.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Answers the system's permission dialog, which iv_next must have opened, as the user does. */
    private void answer(EditActivity edit, int result) {
        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS, and this is checked before replying.
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        // The reply puts the names and results in the extras the platform's dialog returns, and
        // delivers them to EditActivity as an activity result.
        shadowOf(edit).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result}));
        idle();
    }

    @Test
    public void nextOpensPickerWithStorageAndToastsReasonWhenRefused() {
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.grantPermissions(STORAGE);
        EditActivity edit = start(EditActivity.class, new Intent(app, EditActivity.class));
        click(edit, R.id.iv_next);
        next(ImageSelectActivity.class);

        shadowApp.denyPermissions(STORAGE);
        click(edit, R.id.iv_next);
        answer(edit, PackageManager.PERMISSION_DENIED);
        assertEquals("存储权限：用于获取手机本地图片资源！", toastText());
        // A null here shows that the refusal started no further activity.
        assertNull(shadowApp.getNextStartedActivity());

        click(edit, R.id.iv_next);
        answer(edit, PackageManager.PERMISSION_GRANTED);
        next(ImageSelectActivity.class);
    }
}

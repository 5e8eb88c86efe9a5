package app.helper;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicReference;

public class PermissionUtil {

    /**
     * Runs callback.onConfirm at once when every permission is held. Otherwise asks for them
     * under key: a grant of all runs onConfirm, a refusal toasts reason and runs onCancel. The
     * activity result registry picks the request code, so requestCode only tells requests apart
     * in the key.
     */
    public static void requestPermission(ComponentActivity activity, String key, int requestCode, String reason,
                                         String[] permissions, ActionCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onConfirm();
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(key + requestCode,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onConfirm();
                    } else {
                        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
                        callback.onCancel();
                    }
                }));
        launcher.get().launch(permissions);
    }
}

package com.quexin.pickmedialib.utils.permission;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import e.c.a.j0;

/**
 * Stand-in for the media picker library's permission helper: asks for the permissions, with the
 * reason shown, and calls onGranted once all are granted (at once when they already are).
 */
public class PermissionUtils {

    public interface PermissionListener {
        void onGranted();
    }

    public static void requestPermissions(ComponentActivity activity, String reason, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= j0.f(activity, permission);
        }
        if (granted) {
            listener.onGranted();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
        // Registering again under the same key replaces the earlier callback.
        activity.getActivityResultRegistry().register("permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (!result.containsValue(false)) {
                        listener.onGranted();
                    }
                }).launch(permissions);
    }
}

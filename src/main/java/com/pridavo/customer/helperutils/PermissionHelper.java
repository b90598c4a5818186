package com.pridavo.customer.helperutils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a set of runtime permissions from an activity or a fragment and reports the outcome
 * to a {@link PermissionCallback}. The owner must forward its onRequestPermissionsResult to
 * {@link #onRequestPermissionsResult}.
 * <p>
 * Outcomes: all granted; some denied (with the granted ones reported first); or denied by the
 * system, when a denied permission can no longer be asked for ("don't ask again", or a policy):
 * the system shows no dialog then and only the settings screen can grant it.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionGranted(int requestCode);

        void onIndividualPermissionGranted(String[] grantedPermission, int requestCode);

        void onPermissionDenied(int requestCode);

        void onPermissionDeniedBySystem(int requestCode);
    }

    private final Activity activity;
    private final Fragment fragment;
    private final String[] permissions;
    private final int requestCode;
    private PermissionCallback callback;
    /** Whether the system wanted a rationale before this request (see onRequestPermissionsResult). */
    private boolean showRationaleBeforeRequest;

    public PermissionHelper(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
        this.activity = activity;
        this.fragment = null;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public PermissionHelper(@NonNull Fragment fragment, @NonNull String[] permissions, int requestCode) {
        this.activity = null;
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /**
     * Calls back onPermissionGranted at once when everything is granted already; otherwise asks
     * the system for the missing permissions.
     */
    public void request(@NonNull PermissionCallback callback) {
        this.callback = callback;
        if (checkSelfPermission(permissions)) {
            callback.onPermissionGranted(requestCode);
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        String[] missingPermissions = missing.toArray(new String[0]);
        showRationaleBeforeRequest = shouldShowRationale(missingPermissions);
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, missingPermissions, requestCode);
        } else {
            fragment.requestPermissions(missingPermissions, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Empty results mean the request was interrupted: treated as cancelled.
        if (requestCode != this.requestCode || callback == null || grantResults.length == 0) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionGranted(requestCode);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onIndividualPermissionGranted(granted.toArray(new String[0]), requestCode);
        }
        // The system wants a rationale after a first refusal; if it wanted none before the
        // request and none after it, no dialog could have been shown: denied for good.
        if (!showRationaleBeforeRequest && !shouldShowRationale(denied.toArray(new String[0]))) {
            callback.onPermissionDeniedBySystem(requestCode);
        } else {
            callback.onPermissionDenied(requestCode);
        }
    }

    /** True when every permission in the array is granted. */
    public boolean checkSelfPermission(@NonNull String[] permissions) {
        Context context = getContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowRationale(String[] permissions) {
        for (String permission : permissions) {
            boolean show = activity != null
                    ? ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    : fragment.shouldShowRequestPermissionRationale(permission);
            if (show) {
                return true;
            }
        }
        return false;
    }

    private Context getContext() {
        return activity != null ? activity : fragment.requireContext();
    }
}

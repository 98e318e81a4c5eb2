/*
 * Decides for an InformationEntryActivity whether a photo can be taken at once or whether the
 * camera permission must be requested first, and sends the user's answer back to the activity.
 * checkCameraPermission does one of three things: it calls takePhoto, hands the activity a
 * rationale request, or asks the system directly. onCameraPermissionResult then maps the grant for
 * request code 2 to takePhoto or to one of two denial callbacks.
 */
package com.garlebex.teacher.ui.login;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Camera permission handling for InformationEntryActivity.
 */
final class CameraPermissions {

    private static final int CAMERA_REQUEST_CODE = 2;

    private static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA};

    private CameraPermissions() {
    }

    static void checkCameraPermission(InformationEntryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
            target.takePhoto();
        } else {
            // This is true after an earlier denial without "don't ask again". The activity shows
            // its rationale, and the request object's proceed or cancel continues the flow from
            // there.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
                target.showRationale(new CameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
            }
        }
    }

    static void onCameraPermissionResult(InformationEntryActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else {
                    // After a denial, no rationale means the system will not ask again, so the
                    // never-ask callback is used instead of the plain denial one.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
                        target.showNeverAskForCamera();
                    } else {
                        target.showDeniedForCamera();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class CameraPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the activity alive. Both proceed and
         * cancel do nothing once the activity has been collected.
         */
        private final WeakReference<InformationEntryActivity> weakTarget;

        private CameraPermissionRequest(InformationEntryActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void cancel() {
            InformationEntryActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }

        @Override
        public void proceed() {
            InformationEntryActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
        }
    }
}

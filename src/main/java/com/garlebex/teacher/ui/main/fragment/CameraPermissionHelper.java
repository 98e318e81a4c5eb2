/*
 * Runs the camera permission flow for the user-center fragment. requestCameraPermission takes a
 * photo at once, shows a rationale, or asks the system. onCameraPermissionResult turns the
 * system's answer into a photo, a denial toast or a never-ask toast. Both methods share one
 * permission array and one request code, and a result is acted on only when its code matches.
 */
package com.garlebex.teacher.ui.main.fragment;

import android.Manifest;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CameraPermissionHelper {

    private CameraPermissionHelper() {
    }

    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    /**
     * This is the code passed to requestPermissions, and onCameraPermissionResult checks for it;
     * results with any other code are ignored here.
     */
    private static final int cameraRequestCode = 5;

    static void requestCameraPermission(@NonNull UserCenterFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), cameraPermissions)) {
            target.takePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showRationale(new CameraPermissionRequest(target));
        } else {
            target.requestPermissions(cameraPermissions, cameraRequestCode);
        }
    }

    static void onCameraPermissionResult(@NonNull UserCenterFragment target, int requestCode, @NonNull int[] grantResults) {
        if (requestCode == cameraRequestCode) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.takePhoto();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                target.showDeniedForCamera();
            } else {
                target.showNeverAskForCamera();
            }
        }
    }

    private static final class CameraPermissionRequest implements PermissionRequest {
        /**
         * The fragment is held weakly so a pending rationale dialog does not keep a destroyed
         * fragment alive; both callbacks return early once it is gone.
         */
        private final WeakReference<UserCenterFragment> weakTarget;

        private CameraPermissionRequest(@NonNull UserCenterFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            UserCenterFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(cameraPermissions, cameraRequestCode);
        }

        @Override
        public void cancel() {
            UserCenterFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}

/*
 * Decides how the feedback screen's camera action goes on. If camera access is already held, it
 * takes the photo at once. If the system says a rationale is due, it shows the fragment's
 * rationale dialog. Otherwise it asks the system for the permission. The fragment must pass the
 * later system answer to handlePermissionResult, which turns a grant into takePhoto and a refusal
 * into one of two messages.
 */
package com.garlebex.teacher.ui.usercenter.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FeedbackCameraPermissions {
  /**
   * handlePermissionResult acts only on this code, so any other request code reaching it is
   * ignored.
   */
  private static final int CAMERA_REQUEST_CODE = 1;

  private static final String[] CAMERA_PERMISSIONS = new String[] {"android.permission.CAMERA"};

  private FeedbackCameraPermissions() {
  }

  static void requestCameraPermissionAndTakePhoto(FeedbackFragment target) {
      if (PermissionUtils.hasSelfPermissions(target.getActivity(), CAMERA_PERMISSIONS)) {
          target.takePhoto();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
          target.showRationale(new FeedbackPermissionRequest(target));
      } else {
          target.requestPermissions(FeedbackCameraPermissions.CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
      }
  }

  static void handlePermissionResult(FeedbackFragment target, int requestCode, int[] grantResults) {
      switch (requestCode) {
          case CAMERA_REQUEST_CODE:
              if (PermissionUtils.verifyPermissions(grantResults)) {
                  target.takePhoto();
              } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
                  target.showNeverAskForCamera();
              } else {
                  target.showDeniedForCamera();
              }
              break;
          default:
              break;
      }
  }

  private static final class FeedbackPermissionRequest implements PermissionRequest {
    /**
     * Holds the fragment weakly, so a rationale answer that comes after the fragment is gone does
     * nothing.
     */
    private final WeakReference<FeedbackFragment> weakTarget;

    private FeedbackPermissionRequest(FeedbackFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      FeedbackFragment target = weakTarget.get();
      if (target == null) {
 return;
}
      target.requestPermissions(FeedbackCameraPermissions.CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
    }

    @Override
    public void cancel() {
      FeedbackFragment target = weakTarget.get();
      if (target == null) {
 return;
}
      target.showDeniedForCamera();
    }
  }
}

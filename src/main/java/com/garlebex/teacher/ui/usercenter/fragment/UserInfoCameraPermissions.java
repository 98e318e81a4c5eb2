/*
 * Routes the profile screen's take-photo action through the camera runtime permission. If access
 * is already held, the photo is taken directly. If a rationale is due, the fragment's dialog is
 * shown. Otherwise the system is asked, using code 6. UserInfoFragment.onRequestPermissionsResult
 * feeds the answer back into handlePermissionResult, which then calls takePhoto or a denial
 * message on the same fragment.
 */
package com.garlebex.teacher.ui.usercenter.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserInfoCameraPermissions {
  /**
   * Marks this request among the fragment's results; any other code falls to the default branch
   * and nothing happens.
   */
  private static final int CAMERA_REQUEST_CODE = 6;

  private static final String[] CAMERA_PERMISSIONS = new String[] {"android.permission.CAMERA"};

  private UserInfoCameraPermissions() {
  }

  static void requestCameraPermissionAndTakePhoto(UserInfoFragment target) {
      if (PermissionUtils.hasSelfPermissions(target.getActivity(), CAMERA_PERMISSIONS)) {
          target.takePhoto();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
          target.showRationale(new UserInfoPermissionRequest(target));
      } else {
          target.requestPermissions(UserInfoCameraPermissions.CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
      }
  }

  static void handlePermissionResult(UserInfoFragment target, int requestCode, int[] grantResults) {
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

  private static final class UserInfoPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a dialog button pressed after the fragment is released is ignored.
     */
    private final WeakReference<UserInfoFragment> weakTarget;

    private UserInfoPermissionRequest(UserInfoFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      UserInfoFragment target = weakTarget.get();
      if (target == null) {
 return;
}
      target.requestPermissions(UserInfoCameraPermissions.CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
    }

    @Override
    public void cancel() {
      UserInfoFragment target = weakTarget.get();
      if (target == null) {
 return;
}
      target.showDeniedForCamera();
    }
  }
}

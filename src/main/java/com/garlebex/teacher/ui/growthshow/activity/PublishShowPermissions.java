/*
 * Runs the permission flow for video recording in PublishShowActivity. requestVideoPermission
 * checks the three permissions and then records at once, shows the activity's rationale dialog, or
 * asks the system under request code 3. onPermissionResult maps the system's answer to recording,
 * a denied message or a never-ask-again message, so the activity must pass its permission results
 * here.
 */
package com.garlebex.teacher.ui.growthshow.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PublishShowPermissions {
  private static final int REQUEST_CODE = 3;

  private static final String[] PERMISSIONS = new String[]{
		  Manifest.permission.CAMERA,
		  Manifest.permission.RECORD_AUDIO,
		  Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  private PublishShowPermissions() {
  }

  static void requestVideoPermission(PublishShowActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
      target.addVideoAction();
    } else {
      // The rationale dialog receives a request object whose proceed() makes the same system
      // request under REQUEST_CODE.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
        target.showRationale(new WeakPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
      }
    }
  }

  static void onPermissionResult(PublishShowActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CODE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.addVideoAction();
        } else {
          // After a denial, a false rationale flag means the user chose not to be asked again, so
          // the settings hint is shown instead of the plain denied toast.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      // Results for any other request code are ignored.
      default:
        break;
    }
  }

  /**
   * Holds the activity only weakly, so an answer given in a rationale dialog does nothing once the
   * activity is gone.
   */
  private static final class WeakPermissionRequest implements PermissionRequest {
    private final WeakReference<PublishShowActivity> weakTarget;

    private WeakPermissionRequest(PublishShowActivity target) {
      this.weakTarget = new WeakReference<PublishShowActivity>(target);
    }

    @Override
    public void proceed() {
      PublishShowActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
    }

    @Override
    public void cancel() {
      PublishShowActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}

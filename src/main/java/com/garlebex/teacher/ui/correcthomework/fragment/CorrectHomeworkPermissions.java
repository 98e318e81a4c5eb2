/*
 * Runs the record-audio action behind a runtime check of three permissions. requestRecordAudio
 * runs recordAudio at once, hands the fragment a request object for a rationale, or asks the
 * system with request code 0. The fragment must pass its result to onRequestPermissionsResult,
 * which runs recordAudio or reports a denial.
 */
package com.garlebex.teacher.ui.correcthomework.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CorrectHomeworkPermissions {
    private static final int REQUEST_CODE = 0;
    private static final String[] PERMISSIONS = new String[]{ "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };

    private CorrectHomeworkPermissions() {
    }

    static void requestRecordAudio(CorrectHomeworkFragment target) {
        // All three must already be granted; holding only some of them falls through to the
        // rationale or request branch.
        if(PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSIONS)) {
            target.recordAudio();
        } else if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.showRationale(new CorrectHomeworkPermissions.RecordAudioPermissionRequest(target)  );
        } else {
            target.requestPermissions( PERMISSIONS, REQUEST_CODE);
        }
    }

    static void onRequestPermissionsResult(CorrectHomeworkFragment target, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored, so this must match the code given to
        // requestPermissions.
        if(  requestCode == REQUEST_CODE) {
            if(PermissionUtils.verifyPermissions( grantResults)) {
                target.recordAudio();
            } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                target.showNeverAskForCamera();
            } else {
                target.showDeniedForCamera();
            }
        }

    }

    private static final class RecordAudioPermissionRequest implements PermissionRequest{
        private final WeakReference<CorrectHomeworkFragment> fragmentRef;


         private RecordAudioPermissionRequest(CorrectHomeworkFragment target) {
            // Weak, so a pending rationale does not keep a gone fragment alive; proceed and cancel
            // then do nothing.
            fragmentRef = new WeakReference( target);
        }

        @Override
        public void proceed() {
            CorrectHomeworkFragment fragment =  fragmentRef.get();
            if(fragment == null) {
                return;
            }
            fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
        }

        @Override
        public void cancel() {
            CorrectHomeworkFragment fragment = fragmentRef.get();
            if(fragment == null) {
                return;
            }
            fragment.showDeniedForCamera();
        }
    }
}

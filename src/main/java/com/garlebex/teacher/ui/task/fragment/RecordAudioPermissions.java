/*
 * Gates audio recording in PublishTaskFragment behind three runtime permissions: record audio plus
 * external storage read and write. checkAndRecordAudio either records at once, hands the fragment
 * a rationale request it can proceed or cancel, or asks for the permissions directly. The fragment
 * must pass its permission results to onRecordAudioPermissionResult, which matches them by request
 * code 4 and then records or shows one of two denial messages.
 */
package com.garlebex.teacher.ui.task.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RecordAudioPermissions {
    /**
     * Request code that tags the permission dialog; the calls below pass the literal 4, so both
     * places have to change together.
     */
    private static final int recordAudioRequestCode = 4;
    /**
     * All three must be granted before recording starts; the same array is checked, requested and
     * used for the rationale test.
     */
    private static final String[] recordAudioPermissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private RecordAudioPermissions() {
    }

    static void checkAndRecordAudio(PublishTaskFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), RecordAudioPermissions.recordAudioPermissions)) {
            target.recordAudio();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, RecordAudioPermissions.recordAudioPermissions)) {
            // Recording goes ahead only if the fragment later calls proceed() on this request;
            // cancel() shows the denial message instead.
            target.showRationale(new RecordAudioPermissions.RecordAudioPermissionRequest(target));
        } else {
            target.requestPermissions(RecordAudioPermissions.recordAudioPermissions, 4);
        }

    }

    static void onRecordAudioPermissionResult(PublishTaskFragment target, int requestCode, int[] grantResults) {
        // Results carrying any other request code are ignored, so the fragment can forward every
        // permission result here.
        if (requestCode == 4) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.recordAudio();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, RecordAudioPermissions.recordAudioPermissions)) {
                target.showNeverAskForCamera();
            } else {
                target.showDeniedForCamera();
            }
        }

    }

    private static final class RecordAudioPermissionRequest implements PermissionRequest {
        /**
         * Weak reference, so a pending rationale does not keep a destroyed fragment alive; both
         * callbacks do nothing once it has been collected.
         */
        private final WeakReference<PublishTaskFragment> weakTarget;


        private RecordAudioPermissionRequest(PublishTaskFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PublishTaskFragment target = (PublishTaskFragment) this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(RecordAudioPermissions.recordAudioPermissions, 4);
            }

        }

        @Override
        public void cancel() {
            PublishTaskFragment target = (PublishTaskFragment) this.weakTarget.get();
            if (target != null) {
                target.showDeniedForCamera();
            }

        }
    }
}

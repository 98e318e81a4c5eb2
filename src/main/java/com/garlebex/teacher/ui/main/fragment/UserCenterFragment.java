/*
 * Shows the user-center screen and reacts to its view model's commands: app update, cache
 * clearing, logout and avatar change. The update path goes from updateApkClick (storage
 * permission) to upDateCheck (install permission) to downloadApk through Aria. Aria's running and
 * complete callbacks then move the update dialog's progress bar and call installApk. The fields
 * file, apk, downloadTaskId and apkUpdateDialog carry state between these steps, and onPause and
 * onResume stop and restart the download. Avatar results return through onActivityResult, and
 * camera permission results are passed on to CameraPermissionHelper.
 */
package com.garlebex.teacher.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.BottomListDialog;
import com.garlebex.teacher.ui.dialog.ImageViewerPopup;
import com.garlebex.teacher.ui.dialog.QsxTipDialog;
import com.garlebex.teacher.ui.dialog.adapter.ApkUpdateDialog;
import com.garlebex.teacher.ui.main.vm.UserCenterFragmentVM;
import com.garlebex.teacher.utils.CacheUtils;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.PhotoUtils;
import com.garlebex.teacher.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhaoss.weixinrecorded.pickvideo.ImagePickActivity;
import com.zhaoss.weixinrecorded.pickvideo.beans.ImageFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.FragmentUserCenterLayoutBinding;
import me.goldze.mvvmhabit.utils.Utils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

@RuntimePermissions
public class UserCenterFragment extends BaseFragment<FragmentUserCenterLayoutBinding, UserCenterFragmentVM> {


    /**
     * Directory for the downloaded APK; it is set in updateApkClick, so it stays null until
     * storage permission has been granted.
     */
    private File file = null;
    /**
     * Target APK inside file; downloadApk writes to it and taskComplete installs it.
     */
    private File apk = null;

    /**
     * Stays 0 until a download is created; onPause checks that it is above 0 before asking Aria
     * whether the task is running, and onResume and the dialog's cancel look the task up by it.
     */
    private long downloadTaskId;//添加下载任务返回taskId

    /**
     * Last answer of canRequestPackageInstalls; it is only written on Android O and above.
     */
    private boolean mInstallPermission;
    /**
     * Set in onPause when the update download was running, and cleared by onResume once it has
     * resumed the download.
     */
    private boolean mResumeDownload;
    /**
     * Request code for the unknown-sources settings screen; onActivityResult reruns upDateCheck
     * when that screen returns, whatever the result code.
     */
    private final int UPDATE_PERMISSION = 8;

    /**
     * Puts the dialog into its progress state before the task starts, so the running callbacks
     * have a bar to update; create returns the id used later to stop or resume the task.
     */
    private void downloadApk(File file, String url) {
        apkUpdateDialog.showProgress();
        downloadTaskId = Aria.download(this)
                .load(url)
                .setFilePath(file.getAbsolutePath())
                .ignoreFilePathOccupy()
                .create();
    }

    /**
     * Opens the system installer on the APK and does nothing for a null file.
     */
    private void installApk(File file) {
        if (file == null) return;
        int i = Build.VERSION.SDK_INT;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (i >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri data = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            getActivity().startActivity(intent);
        } else {
            // Below API 24 a plain file URI is still accepted.
            Uri fileUri = Uri.fromFile(file);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            getActivity().startActivity(intent);
        }
    }


    /**
     * Shown when install permission is missing; it has only a settings button, which leads to
     * startInstallPermissionSettingActivity.
     */
    private void showDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("未知来源安装提醒")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("设置", (dialog, which) -> startInstallPermissionSettingActivity())
                .show();
    }

    /**
     * 开启安装未知来源权限
     */
    private void startInstallPermissionSettingActivity() {
        // The package URI opens the settings page for this app; the result comes back to
        // onActivityResult under UPDATE_PERMISSION.
        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, UPDATE_PERMISSION);
    }


    /**
     * Fallback used when the APK file cannot be created: it hands the version URL to a browser
     * chooser, or shows a toast if no app can open the URL.
     */
    private void systemDownload() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(viewModel.newVersionUrl);
        intent.setData(content_url);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.toastMessage("请下载浏览器");
        }
    }


    /**
     * 兼容大于8.0系统
     */
    private void upDateCheck() {
        // On O and above, installing needs the per-app unknown-sources grant; without it the
        // dialog is shown, and the check reruns after the settings screen returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            mInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
            if (!mInstallPermission) {
                // 没有权限，申请一下
                showDialog();
                return;
            }
            downloadApk(apk, viewModel.newVersionUrl);
        } else {
            // 8.0以下 直接跳转开始下载
            if (!file.exists()) {
                file.mkdirs();
            } else if (!file.isDirectory() && file.canWrite()) {
                file.delete();
                file.mkdirs();
            }
            try {
                // Creating the empty target first means an IOException surfaces here, and the
                // update then switches to the browser download instead of Aria.
                apk.createNewFile();
                downloadApk(apk, viewModel.newVersionUrl);
            } catch (IOException e) {
                e.printStackTrace();
                systemDownload();
            }
        }
    }

    /**
     * A new dialog is created for each newVersionCommand; running and taskComplete update the
     * latest one.
     */
    private ApkUpdateDialog apkUpdateDialog;

    @SuppressLint("CheckResult")
    private void updateApkClick() {
        // Both storage permissions are requested together, and the subscriber receives true only
        // if all of them were granted.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // The APK goes in a folder under the external storage root, and the
                        // current millis are part of its name, so a time of 1234 gives
                        // qsx_teacher_1234.apk.
                        file = new File(Environment.getExternalStorageDirectory(), "qsx");
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdir();
                        }
                        apk = new File(file, "qsx_teacher_" + System.currentTimeMillis() + ".apk");
                        // An existing file is installed at once; otherwise the install-permission
                        // check and the download follow.
                        if (apk.exists()) {
                            installApk(apk);
                        } else {
                            upDateCheck();
                        }
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).autoDarkModeEnable(true).init();
        ImageUtils.setBackgroundImg(getActivity(), binding.layoutRelative, R.mipmap.bg_home);
        // Registers this fragment with Aria so its @Download methods receive task events;
        // onDestroy undoes this with destroy.
        Aria.download(this).register();
    }

    public UserCenterFragment() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each update notice builds a dialog. Its cancel button stops the task by downloadTaskId,
        // and its update button starts the permission and download chain.
        viewModel.newVersionCommand.observe(this, o -> {
            apkUpdateDialog = new ApkUpdateDialog(getActivity(), viewModel.newVersionData, new ApkUpdateDialog.ApkUpdateListener() {
                @Override
                public void onCancel() {
                    Aria.download(this).load(downloadTaskId).stop();
                }

                @Override
                public void onUpdate() {
                    updateApkClick();
                }
            });

            // Touching outside the update popup or pressing back does not close it.
            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(apkUpdateDialog).show();

        });
        viewModel.clearCacheCommand.observe(this, o -> {
            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.clear_tip), new QsxTipDialog.TipDialogListener() {
                        @Override
                        public void onConfirmClick() {
                            // On success, the displayed cache size is set to 0 B directly rather
                            // than measured again.
                            if (CacheUtils.clearAppCache(Utils.getContext())) {
                                ToastUtils.toastMessage("清理完毕");
                                viewModel.cacheSize.set("0 B");
                            } else {
                                ToastUtils.toastMessage("清理失败");
                            }
                        }

                        @Override
                        public void onCancleClick() {

                        }
                    })).show();
        });
        viewModel.logoutCommand.observe(this, o -> {
            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.exit_tip), new QsxTipDialog.TipDialogListener() {
                        @Override
                        public void onConfirmClick() {
                            // Logout itself is done by the view model; this dialog only asks for
                            // confirmation.
                            viewModel.logout();
                        }

                        @Override
                        public void onCancleClick() {

                        }
                    })).show();
        });
        viewModel.changeAvatarCommand.observe(this, o -> {

            new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .asCustom(
                            new BottomListDialog(getActivity())
                                    .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                                    .bindItemLayout(R.layout.dialog_item_layout)
                                    .setStringData("", new String[]{"查看大图", "拍照", "从相册选择"}, null)
                                    .setOnSelectListener(new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            if (position == 0) {
                                                ImageViewerPopupView viewerPopupView = new ImageViewerPopup(UserCenterFragment.this.getActivity(), null);
                                                // The avatar view is the source view for the viewer,
                                                // and headImgUrl gives the image it shows.
                                                viewerPopupView.setSingleSrcView(binding.avatar, viewModel.headImgUrl.get());

                                                viewerPopupView.setXPopupImageLoader(new XPopupImageLoader() {
                                                    @Override
                                                    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                                                        try {
                                                            // Waits on Glide's download future for the file; any
                                                            // failure is logged and returns null instead of
                                                            // throwing.
                                                            return Glide.with(context).downloadOnly().load(uri).submit().get();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            return null;
                                                        }
                                                    }

                                                    @Override
                                                    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
                                                        Glide.with(imageView).load(uri).apply(new RequestOptions().placeholder(R.drawable.default_error_img).fitCenter()).into(imageView);
                                                    }
                                                });
                                                viewerPopupView.isShowSaveButton(false);
                                                new XPopup.Builder(getActivity())
                                                        .asCustom(viewerPopupView)
                                                        .show();

                                            } else if (position == 1) {
                                                // The helper chooses between taking a photo, showing
                                                // a rationale or asking the system; the system's
                                                // answer comes back through
                                                // onRequestPermissionsResult.
                                                CameraPermissionHelper.requestCameraPermission(UserCenterFragment.this);
                                            } else if (position == 2) {
                                                // The picker's result returns under code 768 and is
                                                // handled in onActivityResult.
                                                Intent intent = new Intent(getActivity(), ImagePickActivity.class);
                                                intent.putExtra("IsNeedCamera", false);
                                                intent.putExtra("MaxNumber", 1);
                                                intent.putExtra("isNeedFolderList", true);
                                                startActivityForResult(intent, 768);
                                            }

                                        }
                                    })
            ).show();


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 768: picked from the album, 769: taken with the camera
        if (requestCode == 768 && resultCode == Activity.RESULT_OK) {
            // Only the first picked image is used; a null or empty list leaves the avatar
            // unchanged.
            ArrayList<ImageFile> imageFiles = data.getParcelableArrayListExtra("ResultPickImage");
            if (imageFiles != null && imageFiles.size() > 0) {
                viewModel.headImgUrl.set(imageFiles.get(0).getPath());
                viewModel.modUserHeadImg();
            }
        } else if (requestCode == 769 && resultCode == Activity.RESULT_OK) {
            // The photo path comes from PhotoUtils rather than from the result intent; as in the
            // album branch, headImgUrl is set before modUserHeadImg runs.
            PhotoUtils.galleryAddPic(getActivity());
            String absolutePath = PhotoUtils.getCurrentPhotoPath();
            viewModel.headImgUrl.set(absolutePath);
            viewModel.modUserHeadImg();

        }
        // This check ignores resultCode; upDateCheck reads canRequestPackageInstalls again, so if
        // the grant is still missing the dialog is shown again.
        if (requestCode == UPDATE_PERMISSION) {
            upDateCheck();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is passed to the helper, which ignores any code other than its
        // camera code.
        CameraPermissionHelper.onCameraPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from Aria, matching the register call in initData.
        Aria.download(this).destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before resuming, so a later resume with no pause in between does
        // nothing.
        if (mResumeDownload) {
            mResumeDownload = false;
            Aria.download(this).load(downloadTaskId).resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume restarts the update download if it was running.
        mResumeDownload = downloadTaskId > 0 && Aria.download(this).load(downloadTaskId).isRunning();
        // Every Aria task started from this fragment is stopped while paused, not only the update
        // download.
        Aria.download(this).stopAllTask();
    }

    @Download.onTaskRunning()
    protected void running(DownloadTask task) {

        // Progress can arrive while no dialog exists, so the null check guards the call; the
        // task's percent is passed straight to the bar.
        if (apkUpdateDialog != null) {
            apkUpdateDialog.setProgressBar(task.getPercent());
        }
    }

    @Download.onTaskComplete()
    void taskComplete(DownloadTask task) {
        // Fills the bar to 100 before installing apk and closing the dialog.
        apkUpdateDialog.setProgressBar(100);
        installApk(apk);
        apkUpdateDialog.dismiss();
    }

    /**
     * Reached through the helper once camera permission is granted; request code 769 sends the
     * capture result to onActivityResult.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void takePhoto() {
        try {
            // An IOException from building the capture intent is only logged, and a device with no
            // app to handle the intent logs ActivityNotFoundException instead of crashing.
            startActivityForResult(PhotoUtils.dispatchTakePictureIntent(getActivity()), 769);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException ex) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", ex);
        }
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationale(final PermissionRequest request) {
        // The positive button continues to the system prompt through request.proceed, and the
        // negative button ends with the denied toast through request.cancel.
        new android.app.AlertDialog.Builder(getActivity())
                .setMessage("请开启相机权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");

    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_center_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UserCenterFragmentVM initViewModel() {
        // The application-level factory builds the view model, and ViewModelProviders keeps one
        // instance for this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UserCenterFragmentVM.class);
    }

}

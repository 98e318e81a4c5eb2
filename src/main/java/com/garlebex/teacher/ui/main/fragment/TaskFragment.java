/*
 * Shows the task screen, opens popups when the view model's commands fire, and runs the in-app APK
 * update. The update path goes from the update dialog to updateApkClick, which requests storage
 * permissions and picks the folder and target file. It then goes to upDateCheck, which checks
 * install permission or prepares the folder, and to downloadApk, which starts an Aria task and
 * keeps its id. The Aria callbacks running and taskComplete then drive the progress bar and
 * installApk, which checks the signature first. The fields file, apk, downloadTaskId and
 * apkUpdateDialog are shared across these steps, so updateApkClick must set file and apk before
 * upDateCheck runs.
 */
package com.garlebex.teacher.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.AddSchoolDialog;
import com.garlebex.teacher.ui.dialog.PublishTaskDialog;
import com.garlebex.teacher.ui.dialog.SchoolListDialog;
import com.garlebex.teacher.ui.dialog.adapter.ApkUpdateDialog;
import com.garlebex.teacher.ui.main.vm.TaskFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.RefreshListener;
import unnamed.TaskFragmentBindingBase;
import io.reactivex.functions.Consumer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TaskFragment extends BaseFragment<TaskFragmentBindingBase, TaskFragmentVM> {
    /**
     * file is the download folder and apk the target file inside it; both are null until
     * updateApkClick runs with permissions granted, and upDateCheck, downloadApk and taskComplete
     * read them.
     */
    private File file,apk;
    /**
     * Id returned by Aria's create(); it stays 0 until a download starts, and onPause counts only
     * positive ids as a started task.
     */
    private long downloadTaskId;
    private ApkUpdateDialog apkUpdateDialog;
    /**
     * Set from canRequestPackageInstalls on each upDateCheck call on API 26 and above.
     */
    private boolean mInstallPermission;
    /**
     * Set in onPause when the update task was running, and cleared by the first onResume that
     * resumes it.
     */
    private boolean mResumeDownload;
    /**
     * Request code for the unknown-sources settings screen; onActivityResult matches it to rerun
     * upDateCheck.
     */
    private final int UPDATE_PERMISSION = 8;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .autoDarkModeEnable(true)
                .init();
        ImageUtils.setBackgroundImg(getActivity(),binding.backgroundView, R.mipmap.bg_home);
        // Registering with Aria lets download events reach running and taskComplete through the
        // listener proxy; onDestroy ends this with destroy().
        Aria.download(this).register();
        viewModel.requestNetwork();
        ClassicsHeader refreshHeader = new ClassicsHeader(getActivity());
        refreshHeader.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        // Pull-to-refresh repeats the initial request and ends the refresh animation at once,
        // without waiting for the request to finish.
        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestNetwork();
                binding.refreshLayout.finishRefresh();
            }
        });

        //获取最新版本
        viewModel.requestNewVersion();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addClassCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object emptyEntity) {
                //添加班级
                XPopup.Builder builder = new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter);
                AddSchoolDialog dialog = new AddSchoolDialog(getActivity(), viewModel);
                builder.asCustom(dialog).show();

            }
        });
        //学校选择
        viewModel.schoolSelectCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                XPopup.Builder builder = new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter);
                SchoolListDialog dialog = new SchoolListDialog(getActivity(), viewModel);
                builder.asCustom(dialog).show();
            }
        });
        //发布任务
        viewModel.addTaskCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                XPopup.Builder builder = new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter);
                PublishTaskDialog dialog = new PublishTaskDialog(getActivity(), viewModel);
                builder.asCustom(dialog).show();
            }
        });
        //更新弹窗
        viewModel.updateDialogCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //弹窗
                apkUpdateDialog = new ApkUpdateDialog(getActivity(), viewModel.updateData, new ApkUpdateDialog.ApkUpdateListener() {
                    @Override
                    public void onUpdate() {
                        //更新
                        updateApkClick();
                    }

                    @Override
                    public void onCancel() {
                        Aria.download(this)
                                .load(downloadTaskId)
                                .stop();
                    }
                });
                // The popup ignores touches outside it and the back key, so it closes through its
                // own buttons or through dismiss in taskComplete.
                XPopup.Builder builder = new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter);
                builder.asCustom(apkUpdateDialog).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the unknown-sources settings screen rechecks the permission; if it is
        // still off, upDateCheck shows the prompt again.
        if (requestCode == UPDATE_PERMISSION) {
            upDateCheck();
        }
    }

    /**
     * 启用下载，参数为文件保存路径和下载地址
     */
    private void downloadApk(File apk, String url) {
        // The progress bar appears before the task is created, so running can update it from the
        // first event.
        apkUpdateDialog.showProgress();
        // Keeping the id lets onCancel, onPause and onResume address this task;
        // ignoreFilePathOccupy lets Aria take a path that another task record already holds.
        downloadTaskId = Aria.download(this)
                .load(url)     //读取下载地址
                .setFilePath(apk.getAbsolutePath()) //设置文件保存的完整路径
                .ignoreFilePathOccupy()
                .create();   //启动下载
    }

    /**
     * 安装apk
     */
    private void installApk(File file) {
        if (file != null) {
            // Packages whose name or signatures differ from the running app are rejected before
            // any installer intent is built.
            if (!isSignedLikeThisApp(file)) {
                ToastUtils.toastMessage("安装包校验失败");
                return;
            }
            // Below API 24 a plain file Uri is passed; from 24 on, the file is shared through the
            // FileProvider authority packageName + ".provider", which must match the manifest's
            // provider, with a temporary read grant for the installer.
            if (Build.VERSION.SDK_INT < 24) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                getActivity().startActivity(intent);

            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //参数1:上下文, 参数2:Provider主机地址 和配置文件中保持一致,参数3:共享的文件
                Uri apkUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * 校验安装包与当前应用包名、签名一致
     */
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = getActivity().getPackageManager();
        String packageName = getActivity().getPackageName();
        // A null result means the archive could not be parsed; it fails together with an archive
        // that has no signatures or a different package name.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !packageName.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element, so the archive must carry the same
            // signatures in the same order; one equal signature on each side gives true.
            return Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // If the running app's own info cannot be read, the check fails closed.
            return false;
        }
    }

    //调起安装权限
    private void showDialog() {
        new AlertDialog.Builder(getActivity()).setTitle("未知来源安装提醒")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startInstallPermissionSettingActivity();
                    }
                }).show();
    }

    /**
     * 开启安装权限设置界面
     */
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Using startActivityForResult brings the user back through onActivityResult with
        // UPDATE_PERMISSION.
        startActivityForResult(intent, UPDATE_PERMISSION);
    }

    //使用浏览器下载
    private void systemDownload() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(viewModel.downloadUrl);
        intent.setData(content_url);
        // The chooser opens only when some activity can handle the VIEW intent, because
        // startActivity would otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.toastMessage("请下载浏览器");
        }
    }

    //apk更新检测
    private void upDateCheck() {
        // From API 26 on, installing needs the per-app unknown-sources permission; without it the
        // user is sent to settings, and the flow resumes in onActivityResult.
        if (Build.VERSION.SDK_INT >= 26) {
            mInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
            if (!mInstallPermission) {
                showDialog();
            } else {
                // The folder is created before the download starts; file comes from
                // updateApkClick.
                file.mkdirs();
                downloadApk(apk, viewModel.downloadUrl);
            }
        } else {
            //手机文件夹如果不存在创建 判断 手机是否可写 手机文件夹不是目录
            if (!file.exists()) {
                file.mkdirs();

            } else if (!file.isDirectory() && file.canWrite()) {
                // A writable non-directory sitting at the folder path is deleted and replaced by a
                // directory.
                file.delete();
                file.mkdirs();
            }
            try {
                // An empty target file is created first; if that throws, the update falls back to
                // the browser through systemDownload.
                apk.createNewFile();
                downloadApk(apk, viewModel.downloadUrl);
            } catch (IOException error) {
                error.printStackTrace();
                //使用浏览器
                systemDownload();
            }

        }
    }

    //弹窗更新，点击检查动态权限
    @SuppressLint("CheckResult")
    private void updateApkClick() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // request() emits one combined Boolean, which is true only when both storage permissions
        // are granted.
        rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            //sd卡路径
                            file = new File(Environment.getExternalStorageDirectory(), "qsx");
                            // Creates the parent of the qsx folder, which is the external storage
                            // root, and creates only that one level.
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdir();
                            }
                            // The name carries the current milliseconds, so each click gets a new
                            // name; an existing file goes straight to installApk, and otherwise
                            // upDateCheck downloads it.
                            apk = new File(file, "qsx_teacher_" + System.currentTimeMillis() + ".apk");
                            if (apk.exists()) {
                                installApk(apk);
                            } else {
                                upDateCheck();
                            }
                        } else {
                            // On denial nothing else runs, and the user must press update again.
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy() ends the Aria registration made in initData, so no task events reach this
        // fragment after it is destroyed.
        Aria.download(this).destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only what onPause saw running, and clears the flag first so a later onResume
        // does not restart a task that the user stopped.
        if (mResumeDownload) {
            mResumeDownload = false;
            Aria.download(this).load(downloadTaskId).resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops every Aria task of this fragment; onResume restarts the update download if it was running.
        mResumeDownload = downloadTaskId > 0 && Aria.download(this).load(downloadTaskId).isRunning();
        Aria.download(this).stopAllTask();
    }

    @Override
    public TaskFragmentVM initViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The factory supplies the view model's dependencies; ViewModelProviders keeps one
        // TaskFragmentVM per fragment across configuration changes.
        return ViewModelProviders.of(this, appViewModelFactory).get(TaskFragmentVM.class);
    }

    //---------------------下载监听----------------------
    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        // Task events can arrive before the update dialog exists, so the bar is updated only when
        // the dialog is set.
        if (apkUpdateDialog != null) {
            // getPercent gives progress from 0 to 100; for example, 30 MB of a 60 MB file shows
            // 50.
            apkUpdateDialog.setProgressBar(task.getPercent());    //设置进度条进度
        }
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // The bar is forced to 100 in case the last running event was below it, then the
        // downloaded apk goes through installApk and its signature check before the dialog closes.
        apkUpdateDialog.setProgressBar(100);
        installApk(apk);
        apkUpdateDialog.dismiss();
    }
}

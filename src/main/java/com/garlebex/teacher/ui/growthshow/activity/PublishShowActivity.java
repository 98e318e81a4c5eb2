/*
 * Screen for publishing a growth show entry. It reads the task id from the intent into the view
 * model's publishData. It asks for camera, audio and storage permissions through
 * PublishShowPermissions before opening the recorder. When a recording comes back, it shows either
 * a video player or an image preview and writes the path, type and screen type into publishData.
 * The view model drives it with two events: showPickerEvent starts the permission-then-record flow
 * and uploadProgressEvent moves the progress bar, while system permission results are passed on to
 * PublishShowPermissions, which calls back into the annotated methods here.
 */
package com.garlebex.teacher.ui.growthshow.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.growthshow.vm.PublishShowActivityVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.PublishShowActivityBinding;

@RuntimePermissions
public class PublishShowActivity extends BaseActivity<PublishShowActivityBinding, PublishShowActivityVM> {

    /**
     * Path of the last recorded file; null until a recording result returns.
     */
    private String mRecordPath;
    /**
     * 记录类型：
     * 1：图片
     * 2：视频
     */
    public int mRecordType;
    /**
     * Screen type reported by the recorder, 2 when the result omits it; it is only passed on to
     * publishData.setScreenType.
     */
    private int mRecordScreenType;


    private String mTaskId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_show_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Chooses the preview by mRecordType: 2 shows the video player with the file path and loads a
     * frame into its thumbnail with Glide, 1 shows the file in the image view; any other value
     * leaves both views as they were.
     */
    private void initResultView() {
        if (mRecordType == 2) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.resultImage.setVisibility(View.GONE);
            binding.videoPlayer.setUp(mRecordPath, "");

            binding.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(mRecordPath).into(binding.videoPlayer.thumbImageView);
        } else if (mRecordType == 1) {
            binding.videoPlayer.setVisibility(View.GONE);
            binding.resultImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(mRecordPath).into(binding.resultImage);
            binding.resultImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init();
        ImageUtils.setBackgroundImg(this, binding.backgroundView, R.mipmap.bg_czx);

        // The player's fullscreen button is hidden, so playback stays in the preview area.
        binding.videoPlayer.fullscreenButton.setVisibility(View.GONE);
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the content at 60 characters: pasting 75 characters keeps the first 60 and
                // moves the cursor to the end. The setText call fires this watcher again, but the
                // length is then 60, so the branch is skipped and it does not loop.
                if (s.length() > 60) {
                    ToastUtils.toastMessage("字数不能超过60哦~");
                    binding.contentEdit.setText(s.subSequence(0, 60));
                    binding.contentEdit.setSelection(binding.contentEdit.getText().length());
                }

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        // The task id comes from the intent extra "test_id" and goes straight into publishData.
        viewModel.publishData.setTaskId(extras.getString("test_id"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uploadProgressEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.uploadProgress.setProgress(integer);
            }
        });
        // The value carried by showPickerEvent is ignored; any emission starts the permission
        // check and then the recorder.
        viewModel.showPickerEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                addVideo();

            }
        });
    }

    @Override
    public PublishShowActivityVM initViewModel() {
        PublishShowActivityVM viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PublishShowActivityVM.class);
        return viewModel;
    }

    /**
     * 添加视频
     */
    public void addVideo() {
        // PublishShowPermissions calls addVideoAction at once when all three permissions are held;
        // otherwise it shows the rationale dialog or the system prompt first.
        PublishShowPermissions.requestVideoPermission(this);
    }

    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addVideoAction() {
        // Request code 1 marks the recorder's result in onActivityResult; permission answers come
        // through onRequestPermissionsResult with their own code.
        Intent intent = new Intent(this, RecordedActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with data for request 1 is handled; a cancelled recording
        // leaves the screen and publishData unchanged.
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == 1) {
            //录制完成后
            mRecordType = data.getIntExtra("intent_record_data_type", 2);
            mRecordPath = data.getStringExtra("intent_record_path");
            mRecordScreenType = data.getIntExtra("intent_record_screen_type", 2);

            // The preview replaces the add-video layout only when a path came back; with an empty
            // path the add-video layout stays visible.
            if (!TextUtils.isEmpty(mRecordPath)) {
                binding.addVideoLayout.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.VISIBLE);
                initResultView();
            }
            // These three calls run even when the path is empty, and the publish type is set to 1
            // whatever type was recorded.
            viewModel.publishData.setPublishUrl(mRecordPath);
            viewModel.publishData.setPublishType(1);
            viewModel.publishData.setScreenType(mRecordScreenType);
        }


    }

    @Override
    public void onBackPressed() {
        // When the video player handles back itself (Jzvd.backPress returns true), the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every video player whenever the screen leaves the foreground, so
        // playback does not go on behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on is what lets PublishShowPermissions open the recorder after the
        // user grants access, or show the matching message after a denial.
        PublishShowPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        Toast.makeText(this, "请开启相机/录音/存储权限才可以添加回课", Toast.LENGTH_SHORT).show();
    }


    @OnNeverAskAgain({Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        Toast.makeText(this, "如需添加回课请前往设置开启相机/录音/存储权限", Toast.LENGTH_SHORT).show();
    }

    @OnShowRationale({Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {
        // The dialog decides the pending request: confirm calls proceed(), which asks the system
        // for the permissions, and cancel calls cancel(), which shows the denied toast.
        new AlertDialog.Builder(this)
                .setMessage("请开启相机/录音/存储权限才可以添加回课")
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
}

/*
 * Collects a user's profile details and avatar. Each view-model event opens a different picker:
 * tabIndex opens a text-input dialog for the chosen field, finishEvent opens the birthday date
 * picker, and pageEvent opens a camera-or-gallery sheet. Both photo sources end in
 * onActivityResult, which stores the chosen path in viewModel.avatarPath and previews it in the
 * avatar image. Request code 768 marks the gallery and 769 the camera. Camera access goes through
 * CameraPermissions, which relies on the permission-annotated methods below and on the permission
 * results forwarded from onRequestPermissionsResult.
 */
package com.garlebex.teacher.ui.login;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.BottomListDialog;
import com.garlebex.teacher.ui.dialog.UserInfoInputDialog;
import com.garlebex.teacher.ui.login.vm.InformationEntryVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.KeyboardUtils;
import com.garlebex.teacher.utils.PhotoUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zhaoss.weixinrecorded.pickvideo.ImagePickActivity;
import com.zhaoss.weixinrecorded.pickvideo.beans.ImageFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import cn.qqtheme.framework.picker.DatePicker;
import unnamed.InformationEntryBinding;
import me.goldze.mvvmhabit.utils.ToastUtils;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * The annotated camera methods are called by CameraPermissions, so they must stay non-private.
 */
@RuntimePermissions
public class InformationEntryActivity extends BaseActivity<InformationEntryBinding, InformationEntryVM> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbar)
                .init();
        ImageUtils.setBackgroundImg(this, binding.backgroundView, R.mipmap.bg_reset_pwd);
        // Posting the scroll waits until layout is done, so fullScroll knows the content height
        // and really reaches the bottom.
        binding.scrollView.post(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public int initVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_information_entry_layout;
    }

    @Override
    public InformationEntryVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(InformationEntryVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //选中的标签
        viewModel.tabIndex.observe(this, integer ->
                new XPopup.Builder(InformationEntryActivity.this)
                .autoOpenSoftInput(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new UserInfoInputDialog(InformationEntryActivity.this, viewModel, integer))
                .show());
        //选择生日
        viewModel.finishEvent.observe(this, o -> onDatePicker());
        //人物照片
        viewModel.pageEvent.observe(this, o -> {
            // The keyboard is hidden first; with moveUpToKeyboard off, a still-open keyboard could
            // cover the bottom sheet.
            KeyboardUtils.hideKeyboard(binding.avatarImage);
            new XPopup.Builder(InformationEntryActivity.this)
                    .moveUpToKeyboard(false)
                    .asCustom(new BottomListDialog(InformationEntryActivity.this)
                            .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                            .bindItemLayout(R.layout.dialog_item_layout)
                            .setStringData("", new String[]{"拍照", "从相册选择"}, null)
                            .setOnSelectListener((position, text) -> {
                                if (position == 0) {//拍照
                                    // Does not start the camera directly; CameraPermissions asks
                                    // for the permission and then reaches takePhoto or one of the
                                    // denial handlers.
                                    CameraPermissions.checkCameraPermission(InformationEntryActivity.this);
                                }else if(position == 1){//从相册选择
                                    Intent intent = new Intent(InformationEntryActivity.this, ImagePickActivity.class);
                                    //是否显示拍摄图片
                                    intent.putExtra("IsNeedCamera", false);
                                    //最大可选择图片数量
                                    intent.putExtra("MaxNumber", 1);
                                    //是否显示文件夹列表
                                    intent.putExtra("isNeedFolderList", true);
                                    // 768 must match the gallery branch in onActivityResult.
                                    startActivityForResult(intent, 768);
                                }
                            }))
                    .show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, with any code other than RESULT_OK, leaves the current avatar
        // unchanged.
        if(requestCode == 768 && resultCode == RESULT_OK){
            //图片路径 List<ImageFile> imageList
            ArrayList<ImageFile> imageList = data.getParcelableArrayListExtra("ResultPickImage");
            // Only the first image is used, which matches the MaxNumber of 1 passed to the picker.
            if (imageList != null && imageList.size() > 0) {
                viewModel.avatarPath = imageList.get(0).getPath();
                Glide.with(this)
                        .load(viewModel.avatarPath)//设置图片路径
                        .into(binding.avatarImage);
            }
        }else if(requestCode == 769 && resultCode == RESULT_OK){
            PhotoUtils.galleryAddPic(this);
            // The camera result's intent is not read; the path comes from PhotoUtils, which
            // recorded the file when takePhoto built the capture intent.
            viewModel.avatarPath = PhotoUtils.getCurrentPhotoPath();
            Glide.with(this)
                    .load(viewModel.avatarPath)//设置图片路径
                    .into(binding.avatarImage);
        }
    }

    //选择生日
    public void onDatePicker() {
        // Builds a looping wheel date picker. It allows dates from 1900-01-01 to the last day of
        // the current year, starts on today, and writes results into viewModel.birthday.
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanLoop(true);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        final int currentYear = calendar.get(Calendar.YEAR);
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(currentYear, 12, 31);
        // Calendar.MONTH counts from 0, so 1 is added; in March it returns 2, and the picker gets
        // 3.
        picker.setSelectedItem(currentYear, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTitleText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
        picker.setWeightEnable(true);
        picker.setLineColor(getResources().getColor(R.color.text_blue_2));
        picker.setSelectedTextColor(getResources().getColor(R.color.text_blue_2));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                picker.setTitleText(year + "-" + month + "-" + day);
                // Confirming stores "year-month-day", which replaces any age text written by the
                // year wheel.
                viewModel.birthday.set(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // While the year wheel turns, birthday temporarily holds an age rather than a
                // date: a year 30 before the current one gives "30岁".
                int age = currentYear - Integer.parseInt(year);
                viewModel.birthday.set(age + "岁");
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                // The title tracks the wheels live; the stored birthday changes only on year turns
                // and on confirm.
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //结束掉splash这个activity
        AppManager.getAppManager().finishActivity(SplashActivity.class);
    }

    /**
     * Image loader for XPopup's image viewer. It loads at the original size and shows a
     * placeholder image while loading.
     */
    public static class GlideImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int type, @NonNull Object path, @NonNull ImageView imageView) {
            Glide.with(imageView)
                    .load(path)
                    .apply(new RequestOptions().placeholder(R.drawable.default_error_img)
                            .override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                // submit().get() blocks the calling thread until the download ends; any failure is
                // caught and printed, and null is returned.
                file = Glide.with(context)
                        .downloadOnly()
                        .load(uri)
                        .submit()
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }


    @OnPermissionDenied(value = android.Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        // Shown when the user refuses the camera permission this time.
        ToastUtils.showShort("请开启相机权限");
    }

    @OnNeverAskAgain(value = android.Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        // Shown when the permission is denied with "don't ask again", which blocks the system
        // prompt, so the user is pointed to settings.
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }


    @OnShowRationale(value = android.Manifest.permission.CAMERA)
    void showRationale(final PermissionRequest request) {
        // "确定" calls proceed, which shows the system permission prompt again; "取消" calls cancel,
        // which abandons the request.
        new AlertDialog.Builder(this)
                .setMessage("请开启相机权限")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int button) {
                                request.proceed();
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int button) {
                                request.cancel();
                            }
                        })
                .show();
    }

    @NeedsPermission(value = android.Manifest.permission.CAMERA)
    void takePhoto() {
        try {
            // PhotoUtils builds the capture intent and may throw IOException; either failure is
            // only logged, and no result arrives.
            Intent takePictureIntent = PhotoUtils.dispatchTakePictureIntent(this);
            startActivityForResult(takePictureIntent, 769);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (ActivityNotFoundException e) {
            // display error state to the user
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, CameraPermissions never learns the outcome and takePhoto never
        // runs.
        CameraPermissions.onCameraPermissionResult(this, requestCode, grantResults);
    }
}

/*
 * Shows and edits the user's profile. Setup styles the toolbar and asks the view model to load
 * data, then reacts to the view model's birthday and avatar click events. The avatar menu opens a
 * full-size viewer, a camera capture gated by UserInfoCameraPermissions, or a one-image gallery
 * picker. Gallery results return to onActivityResult with code 768 and camera results with code
 * 769, and both write the new file path into avatarUrl and avatarPath. Camera permission answers
 * come back through onRequestPermissionsResult to the helper, which calls takePhoto or the denial
 * and rationale methods here. The birthday picker stores the chosen date as text in the view
 * model's birthday.
 */
package com.garlebex.teacher.ui.usercenter.fragment;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.BottomListDialog;
import com.garlebex.teacher.ui.dialog.ImageViewerPopup;
import com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.PhotoUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zhaoss.weixinrecorded.pickvideo.ImagePickActivity;
import com.zhaoss.weixinrecorded.pickvideo.beans.ImageFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.FragmentUserInfoLayoutBinding;
import cn.qqtheme.framework.picker.DatePicker;
import me.goldze.mvvmhabit.utils.ToastUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

@RuntimePermissions
public class UserInfoFragment extends BaseFragment<FragmentUserInfoLayoutBinding, UserInfoFragmentVM> {
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        ImageUtils.setBackgroundImg(getActivity(),
                binding.toolbar,
                R.mipmap.bg_title);
        // Runs after base setup and toolbar styling, so the bound fields fill in once the view
        // model's request completes.
        viewModel.requestNetWork();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_info_layout;
    }

    @Override
    public UserInfoFragmentVM initViewModel() {
        // The factory needs the activity's Application, so this only works while the fragment is
        // attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(UserInfoFragmentVM.class);
    }

    @Override
    public int initVariableId() {
        // Names the binding variable that receives the view model; it must match the variable
        // declared in the layout.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //出生年月
        viewModel.birthdayClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onDatePicker();
            }
        });
        viewModel.avatarClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                BottomListDialog bottomListDialog = new BottomListDialog(getActivity());
                bottomListDialog.bindLayout(R.layout.dialog_bottom_list_selected_layout).bindItemLayout(R.layout.dialog_item_layout);
                // The item order fixes the positions tested in onSelect: 0 views the large image,
                // 1 takes a photo and 2 picks from the album. Reordering the array means
                // reordering those branches.
                bottomListDialog.setStringData("", new String[]{"查看大图", "拍照", "从相册选择"}, null);
                bottomListDialog.setOnSelectListener(new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String data) {
                        if (position == 0) {
                            //查看大图
                            final ImageViewerPopupView imageViewerPopup = new ImageViewerPopup(getActivity(), null);
                            // Uses the on-screen avatar as the source view and avatarUrl as the
                            // image. That may be a remote address or a local path set after
                            // picking.
                            imageViewerPopup.setSingleSrcView(binding.avatar, viewModel.avatarUrl.get());
                            imageViewerPopup.setXPopupImageLoader(new XPopupImageLoader() {
                                @Override
                                public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                                    try {
                                        // Blocks until Glide has downloaded the image to a file.
                                        // Any failure is printed and null is returned.
                                        return Glide.with(context).downloadOnly().load(uri).submit().get();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
                                    Glide.with(imageView)
                                            .load(uri)
                                            .apply(new RequestOptions().placeholder(R.drawable.default_error_img).fitCenter())
                                            .into(imageView);
                                }

                            });
                            // Hides the save button, so the large view is display-only.
                            imageViewerPopup.isShowSaveButton(false);
                            new XPopup.Builder(getActivity())
                                    .asCustom(imageViewerPopup).show();
                        } else if (position == 1) {
                            //权限处理
                            UserInfoCameraPermissions.requestCameraPermissionAndTakePhoto(UserInfoFragment.this);
                        } else if (position == 2) {
                            Intent intent = new Intent(getActivity(), ImagePickActivity.class);
                            // Asks the picker for a single image, with no camera entry and with
                            // folder browsing. Code 768 marks its result for onActivityResult.
                            intent.putExtra("IsNeedCamera", false);
                            intent.putExtra("MaxNumber", 1);
                            intent.putExtra("isNeedFolderList", true);
                            startActivityForResult(intent, 768);
                        }
                    }
                });
                // moveUpToKeyboard false keeps the sheet in place if a keyboard opens.
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .asCustom(bottomListDialog)
                        .show();
            }
        });
    }

    /**
     * 从相册选择或拍照返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with RESULT_OK are handled, so a cancelled pick or capture leaves the
        // current avatar unchanged.
        if (requestCode == 768 && resultCode == getActivity().RESULT_OK) {
            //图片路径
            ArrayList<ImageFile> pathList = data.getParcelableArrayListExtra("ResultPickImage");
            if (pathList != null && pathList.size() > 0) {
                // avatarUrl and avatarPath both receive the first picked file's path. With
                // MaxNumber 1 there is at most one entry.
                viewModel.avatarUrl.set(pathList.get(0).getPath());
                viewModel.avatarPath = pathList.get(0).getPath();
            }
        } else if (requestCode == 769 && resultCode == getActivity().RESULT_OK) {
            // This branch never reads data; the new photo's path comes from PhotoUtils instead.
            PhotoUtils.galleryAddPic(getActivity());
            String path = PhotoUtils.getCurrentPhotoPath();
            viewModel.avatarUrl.set(path);
            viewModel.avatarPath = path;
        }
    }


    /**
     * Opens a looping wheel date picker for the birthday. Its range runs from 1 January 1900 to 31
     * December of the current year, and it starts on today's date.
     */
    public void onDatePicker() {
        Calendar c = Calendar.getInstance();//获取当前日期
        final DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);//不禁用循环
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        int year = c.get(Calendar.YEAR);
        picker.setRangeStart(1900, 1, 1);//最小值
        picker.setRangeEnd(year, 12, 31);//最大值获取当前日期;
        // Calendar.MONTH counts from zero, hence the +1: in March it returns 2 and the picker
        // receives 3.
        picker.setSelectedItem(year, (c.get(Calendar.MONTH) + 1), c.get(Calendar.DATE));//当前日期
        // The title starts as today in year-month-day form. Ints are concatenated, so there is no
        // zero padding; for example, March yields "-3-".
        picker.setTitleText((c.get(Calendar.YEAR)) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE));
        picker.setWeightEnable(true);
        picker.setLineColor(getResources().getColor(R.color.text_blue_2));//线的颜色
        picker.setSelectedTextColor(getResources().getColor(R.color.text_blue_2));//字体颜色
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                picker.setTitleText(year + "-" + month + "-" + day);
                // Only a confirmed pick writes birthday; the wheel listeners below only update the
                // title.
                viewModel.birthday.set(year + "-" + month + "-" + day);
            }
        });
        //滚动监听
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                Integer.parseInt(year);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                // Rebuilds the title from the picker's other current selections, so the title
                // follows the wheels before the user confirms.
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    /**
     * This method and the three annotated methods below are called by UserInfoCameraPermissions
     * from the same package, so they must stay at least package-visible. This toast follows a
     * plain refusal or a cancelled rationale.
     */
    @OnPermissionDenied("android.permission.CAMERA")
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");
    }

    @OnNeverAskAgain("android.permission.CAMERA")
    void showNeverAskForCamera() {
        // Shown when the refusal came with no rationale due, meaning the system will not prompt
        // again; the message points the user to settings.
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    @OnShowRationale("android.permission.CAMERA")
    void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setMessage("请开启相机权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // proceed issues the system request and cancel shows the denied toast.
                        // Dismissing the dialog without a button calls neither.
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

    @NeedsPermission("android.permission.CAMERA")
    void takePhoto() {
        try {
            // Code 769 marks camera results for onActivityResult. A failure to create the photo
            // file (IOException) or a missing camera app (ActivityNotFoundException) is only
            // logged, so nothing opens.
            startActivityForResult(PhotoUtils.dispatchTakePictureIntent(getActivity()), 769);//相机
        } catch (IOException ex) {
            // Error occurred while creating the File
            ex.printStackTrace();
        } catch (ActivityNotFoundException ex) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", ex);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after super and lets the helper act on its own request code; other codes pass
        // through unhandled.
        UserInfoCameraPermissions.handlePermissionResult(this, requestCode, grantResults);
    }
}

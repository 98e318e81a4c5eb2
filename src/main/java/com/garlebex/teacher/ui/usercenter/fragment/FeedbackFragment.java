/*
 * Feedback screen that lets the user attach up to three photos, taken with the camera or picked
 * from the gallery, and shows them as thumbnails. The fragment hands its path list to the view
 * model in initData, so adds and deletes made here are visible through viewModel.imagePaths. A
 * selectImageEvent from the view model opens a bottom dialog. The camera choice goes through the
 * permission helper to takePhoto, and the gallery choice starts ImagePickActivity. Both results
 * arrive in onActivityResult, which calls createImageView to add a path and a thumbnail; tapping a
 * thumbnail opens a viewer whose delete callback removes both.
 */
package com.garlebex.teacher.ui.usercenter.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.dialog.BottomListDialog;
import com.garlebex.teacher.ui.usercenter.vm.FeedbackFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.KeyboardUtils;
import com.garlebex.teacher.utils.PhotoUtils;
import com.garlebex.teacher.utils.ViewAnimUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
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

import unnamed.FragmentFeedBackBinding;
import me.goldze.mvvmhabit.utils.ToastUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Marks the class for the permissions library's annotation processing of the camera methods below.
 */
@RuntimePermissions
public class FeedbackFragment extends BaseFragment<FragmentFeedBackBinding, FeedbackFragmentVM> {

    /**
     * Paths of the attached images in attach order. The view model holds this same object, and
     * ImageDeleteCallback removes entries from it; its size is the count checked against the limit
     * of three.
     */
    public ArrayList<String> list = new ArrayList<>();//回传图片列表


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_feed_back_layout;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return BR.viewModel;
    }

    @Override
    public FeedbackFragmentVM initViewModel() {
        // Creates the view model through the app factory, scoped to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FeedbackFragmentVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        ImageUtils.setBackgroundImg(getActivity(),binding.toolbar, R.mipmap.bg_title);

        // Assigns the reference, not a copy, and must run before any image is added so both sides
        // share one list.
        viewModel.imagePaths = list;

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectImageEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //弹匡,拍照,相册
                KeyboardUtils.hideKeyboard(binding.contentEdit);
                // The keyboard is hidden before the dialog opens, and the dialog is told not to
                // move up for it.
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomListDialog(getActivity())
                                .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                                .bindItemLayout(R.layout.dialog_item_layout)
                                .setStringData("", new String[]{"拍照", "从相册选择"}, null)
                                .setOnSelectListener(new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Checked before either choice, so with three images
                                        // attached neither the camera nor the gallery opens.
                                        if(list.size()>=3 ){
                                            ToastUtils.showShort("照片数量已达上限");
                                            return;
                                        }

                                        if(position==0) {
                                            // Camera path: the permission helper calls takePhoto
                                            // once the permission is granted.
                                            FeedbackCameraPermissions.requestCameraPermissionAndTakePhoto(FeedbackFragment.this);
                                            return;
                                        }

                                        if(position==1) {
                                            Intent intent = new Intent(getActivity(), ImagePickActivity.class);
                                            intent.putExtra(IsNeedCamera, false);
                                            // The picker limit is the number of free slots; with
                                            // one image attached it allows 3 - 1 = 2.
                                            intent.putExtra(MaxNumber, 3 - list.size());
                                            intent.putExtra(isNeedFolderList, true);
                                            startActivityForResult(intent, REQUEST_CODE);
                                            return;
                                        }
                                    }
                                })).show();
            }
        });
    }

    /**
     * Records the path, then appends a 70dp square thumbnail with a 15dp right margin. The bitmap
     * is scaled to 70dp by ImageUtils before Glide applies 20-pixel rounded corners. The click
     * listener keeps the view and the file so a later delete can remove both.
     */
    private void createImageView(ImageFile file){
        list.add(file.getPath());
        ImageView imageView=new ImageView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewAnimUtils.dip2px(getActivity(), 70), ViewAnimUtils.dip2px(getActivity(), 70));
        params.rightMargin= ViewAnimUtils.dip2px(getActivity(), 15);
        binding.attachContainer.addView(imageView, params);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_error_img)
                .transform(new RoundedCorners(20));//圆角
        Glide.with(getActivity())
                .asBitmap()
                .load(ImageUtils.zoomBitmap(file.getPath(), ViewAnimUtils.dip2px(getActivity(), 70), ViewAnimUtils.dip2px(getActivity(), 70)))
                .apply(requestOptions)
                .into(imageView);

        imageView.setOnClickListener(new ImageClickListener(this,imageView,file));
    }


    /**
     * The two request codes tell gallery results apart from camera results in onActivityResult.
     */
    private final static int REQUEST_CODE = 768;
    private final static int REQUEST_IMAGE = 769;

    // intent param
    public final static String MaxNumber = "MaxNumber";
    /**
     * Extra keys read by ImagePickActivity; the picked files come back under ResultPickImage.
     */
    public final static String IsNeedCamera = "IsNeedCamera";
    public final static String isNeedFolderList = "isNeedFolderList";

    // result param
    public final static String ResultPickImage = "ResultPickImage";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // When the result is OK, data is assumed to be non-null.
            ArrayList<ImageFile> images = data.getParcelableArrayListExtra(ResultPickImage);
            if (images != null && images.size() > 0) {
                for (ImageFile file : images) {
                    // Ends the loop, dropping the remaining files, once the container holds more
                    // than three child views.
                    if (binding.attachContainer.getChildCount() > 3) {
                        return;
                    }
                    createImageView(file);
                }
            }
        }

        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {

            // Adds the captured photo to the gallery, then takes its path from PhotoUtils, the
            // same helper that built the capture intent in takePhoto.
            PhotoUtils.galleryAddPic(getActivity());
            String imgPath = PhotoUtils.getCurrentPhotoPath();

            // Wraps the path in an ImageFile so camera photos go through the same createImageView
            // as picked ones.
            ImageFile file=new ImageFile();
            file.setPath(imgPath);
            createImageView(file);

        }
    }


    /**
     * Shown when the user has blocked the camera permission permanently; only a hint to open
     * settings is given.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    /**
     * The dialog's buttons resume or abandon the pending permission request.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationale(PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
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

    /**
     * Runs only after the camera permission is granted. If the photo file cannot be created or no
     * camera app handles the intent, the error is logged and nothing opens.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void takePhoto() {
        try {
            Intent takePictureIntent = PhotoUtils.dispatchTakePictureIntent(getActivity());
            startActivityForResult(takePictureIntent, REQUEST_IMAGE);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (ActivityNotFoundException e) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
        }
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");
    }

    /**
     * Image loader that the thumbnail viewer popup uses for display and file lookup.
     */
    public static class GlideImageLoader implements XPopupImageLoader {

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File result = null;
            try {
                // Blocks on get() until the download finishes; any failure is printed and the
                // method returns null.
                result = Glide.with(context).downloadOnly().load(uri).submit().get();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public void loadImage(int index, @NonNull Object uri, @NonNull ImageView imageView) {
            // Loads at the original size instead of the view's size, with the same placeholder as
            // the thumbnails.
            Glide.with(imageView).load(uri)
                    .apply(new RequestOptions().placeholder(R.drawable.default_error_img).override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the permission helper so the annotated camera methods are called.
        FeedbackCameraPermissions.handlePermissionResult(this, requestCode, grantResults);
    }
}

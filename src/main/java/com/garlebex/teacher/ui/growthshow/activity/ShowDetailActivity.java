/*
 * Detail screen for one growth show entry. The intent supplies the task id, user id and list
 * position to the view model, which loads the entry. When the data arrives, the screen sets up a
 * video player or keeps an image url for the full-screen viewer. Two view model events open
 * dialogs: one opens a comment input dialog, the other asks the user to confirm deleting a comment
 * and, on confirm, calls back into the view model.
 */
package com.garlebex.teacher.ui.growthshow.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.App;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.entity.GrowthShowEntity;
import com.garlebex.teacher.ui.dialog.CommentDialog;
import com.garlebex.teacher.ui.dialog.ImageViewerPopup;
import com.garlebex.teacher.ui.dialog.QsxTipDialog;
import com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM;
import com.garlebex.teacher.utils.GlidePopupImageLoader;
import com.garlebex.teacher.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.CommentInfoBinder;
import unnamed.ShowDetailBindingBase;

public class ShowDetailActivity extends BaseActivity<ShowDetailBindingBase, ShowDetailActivityVM> {
    /**
     * Image url of the loaded entry, set only when its url type is "1"; it stays null before the
     * data arrives and for videos, and the viewer opened by tapping the image receives whatever
     * value it holds.
     */
    private String imgUrl;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_show_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
        ImageUtils.setBackgroundImg(this, binding.backgroundView, R.mipmap.bg_home);
        binding.setAdapter(new CommentInfoBinder());
        // The request starts here, and its result comes back through dataLoadedEvent, observed in
        // initViewObservable.
        viewModel.requestNetwork();
        binding.showImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new viewer that shows imgUrl from the tapped view, with the
                // save button turned off.
                ImageViewerPopupView popupView=new ImageViewerPopup(ShowDetailActivity.this,null);
                popupView.setSingleSrcView(binding.showImage, imgUrl);
                popupView.setXPopupImageLoader(new GlidePopupImageLoader());
                popupView.isShowSaveButton(false);
                new XPopup.Builder(ShowDetailActivity.this)
                        .asCustom(popupView).show();
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        viewModel.taskId = getIntent().getStringExtra("test_id");
        viewModel.userId = getIntent().getStringExtra("user_id");
        // Position falls back to 0 when the extra is absent.
        viewModel.position=getIntent().getIntExtra("position",0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The map must carry "position" as an Integer, "item_id" as a String and "commentInfo" as
        // a CommentInfo; all three go to the comment dialog, which opens with the soft keyboard
        // raised.
        viewModel.laudRequestEvent.observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                int position = (int) map.get("position");
                String laudType=(String)map.get("item_id");
                GrowthShowEntity.CommentInfo commentInfo=(GrowthShowEntity.CommentInfo)map.get("commentInfo");
                new XPopup.Builder(ShowDetailActivity.this)
                        .autoOpenSoftInput(true)
                        .asCustom(new CommentDialog(ShowDetailActivity.this,viewModel,position,laudType,commentInfo)).show();

            }
        });
        // Confirmation for deleting the comment named by "comment_id". The dialog cannot be closed
        // by touching outside or pressing back, so the user must pick confirm, which calls
        // commentDelete, or cancel, which does nothing.
        viewModel.replyRequestEvent.observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                int position = (int) map.get("position");
                String commentId=(String) map.get("comment_id");
                new XPopup.Builder(ShowDetailActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(ShowDetailActivity.this, getResources().getString(R.string.tip_delete), new QsxTipDialog.TipDialogListener() {

                            @Override
                            public void onConfirmClick() {
                                viewModel.commentDelete(commentId);
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        })).show();
            }
        });
        viewModel.dataLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The url type is compared as a string: "2" means video, "1" means image, and any
                // other value sets up nothing.
                if("2".equals(viewModel.detailEntity.get().getUrltype())){
                    //视频
                    String proxyUrl=App.getProxy(ShowDetailActivity.this).getProxyUrl(viewModel.detailEntity.get().getLesson_file());
                    binding.videoPlayer.setUp(proxyUrl, "");

                    binding.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(ShowDetailActivity.this).load(viewModel.detailEntity.get().getLesson_file()).into(binding.videoPlayer.thumbImageView);

                } else if("1".equals(viewModel.detailEntity.get().getUrltype())){
                    //图片
                    imgUrl = viewModel.detailEntity.get().getLesson_file();
                }
            }
        });
    }

    @Override
    public ShowDetailActivityVM initViewModel() {
        ShowDetailActivityVM viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(ShowDetailActivityVM.class);
        return viewModel;
    }
}

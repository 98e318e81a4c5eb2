/*
 * Click handler for one attached thumbnail. It opens an image viewer for the file's path, anchored
 * on the tapped view, with Glide loading and no save button. It gives the viewer a delete callback
 * that holds this listener, so the callback can reach the fragment, the view and the file.
 */
package com.garlebex.teacher.ui.usercenter.fragment;

import android.view.View;
import android.widget.ImageView;

import com.garlebex.teacher.ui.dialog.ImageViewerPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zhaoss.weixinrecorded.pickvideo.beans.ImageFile;

class ImageClickListener implements View.OnClickListener{

    /**
     * Kept so the delete callback can reach the fragment's container and list.
     */
    final FeedbackFragment fragment;
    final ImageView view;
    final ImageFile file;

    ImageClickListener(FeedbackFragment fragment, ImageView view, ImageFile file) {
        this.fragment = fragment;
        this.view = view;
        this.file = file;
    }

    @Override
    public void onClick(View v) {

        ImageViewerPopupView imageViewerPopupView = new ImageViewerPopup(fragment.getContext(), new ImageDeleteCallback(this));

        imageViewerPopupView.setSingleSrcView(view, file.getPath());
        imageViewerPopupView.setXPopupImageLoader(new FeedbackFragment.GlideImageLoader());
        imageViewerPopupView.isShowSaveButton(false);
        new XPopup.Builder(fragment.getActivity())
                .asCustom(imageViewerPopupView)
                .show();
    }


}

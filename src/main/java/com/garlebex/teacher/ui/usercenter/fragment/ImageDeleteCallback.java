/*
 * Delete action for the image viewer: it removes the thumbnail from the fragment's container and
 * the path from the list the view model shares, which frees a slot under the three-image limit.
 */
package com.garlebex.teacher.ui.usercenter.fragment;

import com.garlebex.teacher.ui.dialog.ImageViewerPopup;

class ImageDeleteCallback implements ImageViewerPopup.OnDeleteClickListener{

    final ImageClickListener imageClickListener;

    ImageDeleteCallback(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public void onClick() {
        imageClickListener.fragment.binding.attachContainer.removeView(imageClickListener.view);
        // remove(Object) drops only the first equal path, so an image attached twice leaves one
        // entry.
        imageClickListener.fragment.list.remove(imageClickListener.file.getPath());
    }

}

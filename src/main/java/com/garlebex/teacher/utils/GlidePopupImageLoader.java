package com.garlebex.teacher.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garlebex.teacher.R;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Loads the images of the image viewer popup with Glide.
 */
public class GlidePopupImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        Glide.with(imageView).load(uri)
                .apply(new RequestOptions().placeholder(R.drawable.default_error_img).override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    /**
     * Downloads the image into Glide's cache and returns the file. It blocks, so it must not run on
     * the main thread; on any failure it returns null.
     */
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

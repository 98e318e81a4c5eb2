/*
 * Stand-in for XPopup 1.8.x's com.lxj.xpopup.interfaces.XPopupImageLoader (the library is not served
 * to this build): the image viewer asks it to load an image into its view.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /** Returns the image as a local file; may block, so it is not called on the main thread. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}

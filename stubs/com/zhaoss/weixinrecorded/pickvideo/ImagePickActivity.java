/*
 * Stand-in for WeiXinRecorded's com.zhaoss.weixinrecorded.pickvideo.ImagePickActivity (the library is
 * not served to this build). There is no image picker here: the activity returns the extras of the
 * intent that started it as its result (RESULT_OK) and finishes, so the calling code runs on. Callers
 * read the picked images from the "ResultPickImage" extra (a list of ImageFile).
 */
package com.zhaoss.weixinrecorded.pickvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ImagePickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}

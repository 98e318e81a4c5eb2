/*
 * Stand-in for WeiXinRecorded's com.zhaoss.weixinrecorded.activity.RecordedActivity (the library is
 * not served to this build). There is no camera or recorder here: the activity returns the extras of
 * the intent that started it as its result (RESULT_OK) and finishes, so the calling code runs on.
 */
package com.zhaoss.weixinrecorded.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class RecordedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}

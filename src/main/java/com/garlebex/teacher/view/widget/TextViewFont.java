package com.garlebex.teacher.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView the layouts use for styled text. The project ships no font file, so it keeps the
 * default typeface.
 */
public class TextViewFont extends TextView {

    public TextViewFont(Context context) {
        super(context);
    }

    public TextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

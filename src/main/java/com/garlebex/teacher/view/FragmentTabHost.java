package com.garlebex.teacher.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The main screen's tab host (layout tag com.garlebex.teacher.view.FragmentTabHost). All of the
 * tab and fragment handling is the support library's FragmentTabHost.
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

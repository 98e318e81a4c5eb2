package com.garlebex.teacher.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "load more" footer of the app's refreshable lists: the refresh layout's classic footer.
 */
public class ClassicsFooter extends com.scwang.smartrefresh.layout.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

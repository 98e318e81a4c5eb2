package com.garlebex.teacher;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host's part: Robolectric's own TabHost shadow keeps tabs in a list and adds no indicator to the
 * TabWidget; these empty shadows take its place, so TabHost and TabSpec run as on a device.
 * Registered in robolectric.properties.
 */
public final class RealTabHost {
    private RealTabHost() {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}

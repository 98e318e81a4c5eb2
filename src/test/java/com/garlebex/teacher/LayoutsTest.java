/*
 * Inflates each layout listed in R.layout inside one themed AppCompatActivity. It collects every
 * failure instead of stopping at the first, then fails once with the whole list. A layout passes
 * when inflation throws nothing.
 */
package com.garlebex.teacher;

import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout in R inflates in an activity with the app's theme: its view classes and resources exist. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // Reads each public static field of R.layout by reflection; getInt(null) gives its
        // resource id.
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            try {
                XmlResourceParser xml = activity.getResources().getLayout(id);
                while (xml.next() != XmlPullParser.START_TAG) {
                    // skip to the root tag: a <merge> root only inflates into its parent
                }
                // Passing true for a merge root attaches its children to the throwaway
                // FrameLayout; other roots only take layout parameters from it.
                inflater.inflate(id, new FrameLayout(activity), "merge".equals(xml.getName()));
            } catch (Exception | Error e) {
                // Walks getCause down to the innermost throwable; the entry shows it after the
                // outer error only when the two differ.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + e + (cause == e ? "" : " <- " + cause));
            }
        }
        assertTrue(failures.size() + " layouts fail to inflate:\n" + String.join("\n", failures), failures.isEmpty());
    }
}

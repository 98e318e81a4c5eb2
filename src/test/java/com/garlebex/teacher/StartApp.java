/*
 * Runs the app as one Robolectric test. It starts the local backend, signs in first if the login
 * property holds a slash, then builds the activity named by the screen property, SplashActivity by
 * default. It then steps the app up to 30 times, each step moving the main looper's clock 500 ms.
 * After each step it prints the screen's description when that changed and moves to any activity
 * started meanwhile. The run ends after 30 steps or when the current activity finishes without
 * starting another.
 */
package com.garlebex.teacher;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The start command (README): the backend stand-in starts, the app starts from its launcher, or from
 * the screen named by -Dscreen=ActivitySimpleName (signed in first with -Dlogin=PHONE/PASSWORD), and
 * each screen's shown texts are printed as the app moves on. Robolectric is the host; this class
 * does the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Host.backend().baseUrl());
        String login = System.getProperty("login", "");
        if (login.contains("/")) {
            // For login "p/q/r" this gives phone p and password q; a third part is ignored.
            Host.signIn(login.split("/")[0], login.split("/")[1]);
        }
        String screen = System.getProperty("screen", "SplashActivity");
        Activity activity = Robolectric.buildActivity(find(screen)).setup().get();
        String shown = "";
        for (int step = 0; step < 30 && activity != null; step++) {
            Host.advance(Duration.ofMillis(500));
            // The condition is already true, so this idles the main looper once, running what the
            // advance made due.
            Host.runUntil(() -> true);
            String now = describe(activity);
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
            }
            // A started activity is followed before the finishing check, so a screen that starts
            // another and finishes itself does not end the run.
            Activity next = Host.followStarted();
            if (next != null) {
                activity = next;
            } else if (activity.isFinishing()) {
                System.out.println("[app exited]");
                return;
            }
        }
    }

    /**
     * Builds a heading from the activity's simple name plus each visible support fragment, then
     * the shown texts joined by " | ", then the latest toast if any; start prints it only when it
     * differs from the last one printed.
     */
    private static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    out.append(" / ").append(f.getClass().getSimpleName());
                }
            }
        }
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        out.append("\n   ").append(String.join(" | ", texts));
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("\n   toast: ").append(ShadowToast.getTextOfLatestToast());
        }
        return out.toString();
    }

    /**
     * Tries the name in four packages in order and returns the first class found; a name found in
     * none of them ends with ClassNotFoundException.
     */
    private static Class<? extends Activity> find(String name) throws ClassNotFoundException {
        for (String pkg : new String[]{"ui.login", "ui.main", "ui.task.activity", "ui.growthshow.activity"}) {
            try {
                return Class.forName("com.garlebex.teacher." + pkg + "." + name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }
}

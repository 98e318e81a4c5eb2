package com.garlebex.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.login.vm.PagerItemLoginVM;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.LocalDataSource;

/**
 * The host's part for tests and the start command: the backend stand-in on this machine with the
 * app's settings pointed at it, the main looper run until something shows, and the texts on screen.
 */
public final class Host {
    private static BackendServer server;

    private Host() {
    }

    /**
     * Starts the stand-in server once per run (the app's client keeps its address), puts its data
     * back to the seed's, so each test begins from it, and points the app's settings at it.
     */
    public static synchronized BackendServer backend() throws Exception {
        // Aria keeps the download listeners of screens from earlier tests in this JVM (on a device
        // they end with their process); each test starts without them.
        Field observers = TaskSchedulers.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        ((Map<?, ?>) observers.get(TaskSchedulers.getInstance())).clear();
        if (server == null) {
            server = BackendServer.start(0);
        } else {
            server.reset();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.baseUrl())
                .putString("privacy_policy_url", server.privacyPolicyUrl())
                .commit();
        return server;
    }

    /**
     * Logs the user in on the stand-in (started by backend()) through the login page's view model,
     * which stores the user as after a login; the screen it opens is not kept.
     */
    public static void signIn(String mobile, String pass) {
        PagerItemLoginVM login = new PagerItemLoginVM(RuntimeEnvironment.getApplication(), RepositoryProvider.provideDemoRepository());
        login.phone.set(mobile);
        login.password.set(pass);
        login.loginCommand.execute();
        runUntil(() -> !LocalDataSource.getInstance().getToken().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Runs the main looper (and the app's background calls) until the condition holds, at most 10 s. */
    public static boolean runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Lets the app's clock run, e.g. for its timers. */
    public static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Starts the activity that the app asked for last, as the system would, or returns null. */
    public static Activity followStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts and hints of the shown views under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Types text into the input under root that shows the hint. */
    public static void type(View root, String hint, String text) {
        for (View v : root.getTouchables()) {
            if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) {
                ((EditText) v).setText(text);
                return;
            }
        }
        throw new AssertionError("no input " + hint);
    }

    /** The first view of that type under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view under root whose text is exactly text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

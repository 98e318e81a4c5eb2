/*
 * Exercises the main screen after a login: tab switching and double back to exit, the task tab's
 * schools and classes, switching and joining schools, the update dialog and its download, the
 * class tab's links, and an expired token returning to login. start() sets the server, and
 * signIn() logs in through Host and builds MainActivity into screen and main. The helpers then
 * drive and read the UI. Tests reshape server.data under its lock before acting, and leave() tears
 * the activity down after each test.
 */
package com.garlebex.teacher.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.entity.ClassEntity;
import com.garlebex.teacher.ui.grade.fragment.ClassDetailFragment;
import com.garlebex.teacher.ui.grade.fragment.NoticeListFragment;
import com.garlebex.teacher.ui.login.AccountManagementActivity;
import com.garlebex.teacher.ui.main.fragment.ClassFragment;
import com.garlebex.teacher.ui.main.fragment.ShowListFragment;
import com.garlebex.teacher.ui.main.fragment.TaskFragment;
import com.garlebex.teacher.ui.main.fragment.UserCenterFragment;
import com.garlebex.teacher.ui.task.fragment.ClassTaskFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The main tabs' jobs (J7-J12), from MainActivity with a stored login, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MainTabsJobsTest {
    private BackendServer server;
    /**
     * Kept as the controller so that leave() can pause, stop and destroy the activity; it stays
     * null until a test builds a screen.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = Host.backend();
    }

    @After
    public void leave() {
        // Also called mid-test, after which a second signIn replaces screen with a new controller.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * Writes the release record's title and must flag under the server's lock, the same lock the
     * tests take before touching server.data. As the update tests show, must 0 lets the user skip
     * the update and must 1 removes the skip button.
     */
    private void release(String versionCode, int must) {
        synchronized (server) {
            JsonObject release = server.data.getAsJsonObject("release");
            release.addProperty("title", versionCode);
            release.addProperty("must", must);
        }
    }

    /** Logs in through the app's login view model, then opens the main screen as the login does. */
    private View signIn(String phone) throws Exception {
        Host.signIn(phone, "123456");
        // setup() runs the activity to resumed, and the wait below holds until more than five
        // texts are shown, as a sign the tabs and first page have filled in.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        View decor = main.getWindow().getDecorView();
        Host.runUntil(() -> Host.texts(decor).size() > 5);
        return decor;
    }

    /**
     * Clicks tab i's indicator and returns the fragment that then sits in frameLayout, so callers
     * can cast it to that tab's fragment type.
     */
    private Fragment tab(int i) {
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(i).performClick();
        Host.runUntil(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** Taps the shown text where a user would: on it, or on the nearest enclosing view that takes taps. */
    private static void tap(View root, String text) {
        Host.runUntil(() -> Host.withText(root, text) != null);
        View view = Host.withText(root, text);
        // Climbs from the found view to the nearest ancestor with a click listener, so the shown
        // text is expected to lie inside some clickable view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.runUntil(() -> true);
    }

    /**
     * True only if every given text is shown somewhere under root; order and repeats are not
     * checked.
     */
    private static boolean shows(View root, String... texts) {
        return Host.texts(root).containsAll(Arrays.asList(texts));
    }

    /** Whether an image described so (contentDescription) is shown. */
    private static boolean showsImage(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Only the first match's visibility counts, and with no match the result is false.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return !found.isEmpty() && found.get(0).isShown();
    }

    /**
     * Expects the next start to be ContainerActivity hosting the given fragment by canonical name,
     * and returns its BUNDLE extra so callers can read the arguments.
     */
    private static Bundle opened(Class<?> fragment) {
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fragment.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        return intent.getBundleExtra(ContainerActivity.BUNDLE);
    }

    @Test
    public void tabsSwitchAndTwoBackPressesLeave() throws Exception {
        signIn("13800000001");
        Class<?>[] screens = {TaskFragment.class, ClassFragment.class, ShowListFragment.class, UserCenterFragment.class};
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        // Visits tabs 1, 2, 3, then 0, and after each click only that tab's text view may be
        // selected.
        for (int i : new int[]{1, 2, 3, 0}) {
            assertTrue(screens[i].isInstance(tab(i)));
            for (int t = 0; t < 4; t++) {
                assertEquals(t == i, tabs.getChildTabViewAt(t).findViewById(R.id.text).isSelected());
            }
        }

        // The first back press shows the press-again toast and keeps the activity, and the second
        // press finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void taskTabShowsTheFirstSchoolsClasses() throws Exception {
        View decor = signIn("13800000001");
        // The first school's two classes appear with their counts and times, while the other
        // school's class must not appear.
        assertTrue(Host.runUntil(() -> shows(decor, "实验小学", "一年级1班", "3", "2", "2024-09-02 08:00", "一年级2班", "2024-08-30 09:30")));
        assertFalse(shows(decor, "三年级1班"));
        assertNull("no update dialog when the app is current", Host.withText(decor, "立即更新"));

        synchronized (server) {
            // newTaskNum is raised to 5 and a refresh must show it; the finally block restores 2
            // even when the wait fails.
            server.data.getAsJsonArray("classes").get(0).getAsJsonObject().addProperty("newTaskNum", "5");
        }
        try {
            ((TaskFragment) tab(0)).binding.refreshLayout.autoRefresh();
            assertTrue(Host.runUntil(() -> shows(decor, "5")));
        } finally {
            synchronized (server) {
                server.data.getAsJsonArray("classes").get(0).getAsJsonObject().addProperty("newTaskNum", "2");
            }
        }

        tap(decor, "一年级1班");
        // Tapping the row for class 101 opens ClassTaskFragment with class_id 101.
        assertEquals("101", opened(ClassTaskFragment.class).getString("class_id"));
    }

    @Test
    public void switchSchool() throws Exception {
        View decor = signIn("13800000001");
        // Tapping the current school name opens a chooser that lists the other school.
        tap(decor, "实验小学");
        assertTrue(shows(decor, "育才小学"));
        tap(decor, "育才小学");
        assertTrue(Host.runUntil(() -> shows(decor, "育才小学", "三年级1班", "1") && !shows(decor, "一年级1班")));
    }

    @Test
    public void joinSchoolByCode() throws Exception {
        View decor = signIn("13800000012");
        // This phone's user has no schools, so the task tab shows the no-school image.
        assertTrue(showsImage(decor, "暂无学校"));
        tap(decor, "加入学校");
        ((EditText) decor.findViewById(R.id.et_content)).setText("XX0000");
        decor.findViewById(R.id.bt_ok).performClick();
        // An unknown school code fails with a toast and leaves the user's schools empty.
        assertTrue(Host.runUntil(() -> "学校编号不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, server.user("13800000012").getAsJsonArray("schools").size());

        tab(1);
        assertTrue(Host.runUntil(() -> shows(decor, "暂无学校，点击图片刷新")));
        ((ClassFragment) tab(1)).binding.refreshView.performClick();
        Host.runUntil(() -> true);
        ((EditText) decor.findViewById(R.id.et_content)).setText("QM2024");
        decor.findViewById(R.id.bt_ok).performClick();
        assertTrue(Host.runUntil(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Host.runUntil(() -> !shows(decor, "暂无学校，点击图片刷新")));
        // Joining adds school id 3 as the user's first school, and the task tab then shows that
        // school with no classes and no join button.
        assertEquals("3", server.user("13800000012").getAsJsonArray("schools").get(0).getAsString());
        tab(0);
        assertTrue(Host.runUntil(() -> shows(decor, "启明小学") && showsImage(decor, "暂无班级")));
        assertNull(Host.withText(decor, "加入学校"));
    }

    @Test
    public void updateDownloadsAndRefusesAnApkNotSignedLikeThisApp() throws Exception {
        // A release titled 2 with must 0 offers an optional update to this build.
        release("2", 0);
        // As on a device: INTERNET is granted at install, the user allows storage and installs, and
        // the storage has room (Aria checks it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // Registers 1000 total, free and available blocks for external storage, so the download
        // has room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        View decor = signIn("13800000001");
        assertTrue(Host.runUntil(() -> shows(decor, "发现新版本 1.0", "以后再说", "立即更新")));

        Host.withText(decor, "立即更新").performClick();
        assertTrue(Host.runUntil(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast())));
        // The download lands as one file in qsx under external storage and starts with the zip
        // bytes PK, yet install is refused with the check-failed toast, the dialog closes and
        // nothing is started.
        File[] downloaded = new File(Environment.getExternalStorageDirectory(), "qsx").listFiles();
        assertEquals(1, downloaded.length);
        assertEquals("PK", new String(Files.readAllBytes(downloaded[0].toPath()), "ISO-8859-1").substring(0, 2));
        assertNull(Host.withText(decor, "立即更新"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void updateDialogCancelsOrForcesAndAsksForTheInstallPermission() throws Exception {
        release("2", 0);
        View decor = signIn("13800000001");
        tap(decor, "以后再说");
        assertNull(Host.withText(decor, "立即更新"));
        // Dismissing leaves no qsx folder, so nothing was downloaded.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "qsx").exists());
        // Tears down the first screen before the second sign-in.
        leave();

        release("2", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Install permission is withheld, so pressing update must bring up a dialog carrying the
        // unknown-source title and a settings button.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        View forced = signIn("13800000001");
        assertTrue(Host.runUntil(() -> shows(forced, "立即更新")));
        // With must 1, the dismiss button is absent.
        assertFalse(shows(forced, "以后再说"));
        Host.withText(forced, "立即更新").performClick();
        assertTrue(Host.runUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && shows(d.getWindow().getDecorView(), "未知来源安装提醒", "设置"))));
    }

    @Test
    public void classTabShowsTheClassesAndOpensDetailsAndNotices() throws Exception {
        View decor = signIn("13800000001");
        ClassFragment classes = (ClassFragment) tab(1);
        // The class rows show counts and scores such as 92 and 86.5 across all three classes.
        assertTrue(Host.runUntil(() -> shows(decor, "一年级1班", "3", "92", "88", "86.5", "一年级2班", "三年级1班", "95")));
        tap(decor, "一年级2班");
        // The tapped class travels as a Parcelable under class_entity, carrying its id and name.
        ClassEntity entity = opened(ClassDetailFragment.class).getParcelable("class_entity");
        assertEquals("102", entity.getId());
        assertEquals("一年级2班", entity.getName());
        classes.binding.noticeImage.performClick();
        opened(NoticeListFragment.class);
    }

    @Test
    public void expiredLoginOnTheTaskTabGoesBackToLogin() throws Exception {
        // Only an expired token is stored, without signIn, so the screen must start the login
        // activity, show the expired toast and clear the stored token.
        RepositoryProvider.provideDemoRepository().saveToken("expired");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountManagementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", RepositoryProvider.provideDemoRepository().getToken());
    }
}

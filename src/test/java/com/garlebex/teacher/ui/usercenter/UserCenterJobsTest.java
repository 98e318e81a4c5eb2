/*
 * Drives the 我的 tab of MainActivity through Robolectric against the backend that Host serves: the
 * page's texts, avatar changes, personal info, feedback, password reset, cache clearing, the
 * update check and logging out. Each test signs in with its own phone number, opens the main
 * screen, switches to the fourth tab and keeps the UserCenterFragment's view; @After takes the
 * screen down. Server data is read and changed inside synchronized(server) blocks, and tests that
 * change shared records restore them in finally blocks. Pictures are checked by colour:
 * single-colour photos go to the app as picker or camera results, and are loaded back through
 * Glide from the stored address.
 */
package com.garlebex.teacher.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.Host;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.dialog.ImageViewerPopup;
import com.garlebex.teacher.ui.dialog.adapter.ApkUpdateDialog;
import com.garlebex.teacher.ui.login.AccountManagementActivity;
import com.garlebex.teacher.ui.login.SplashActivity;
import com.garlebex.teacher.ui.login.vm.SplashViewModel;
import com.garlebex.teacher.ui.login.vm.PagerItemLoginVM;
import com.garlebex.teacher.ui.main.MainActivity;
import com.garlebex.teacher.ui.main.fragment.UserCenterFragment;
import com.garlebex.teacher.ui.usercenter.fragment.UserInfoFragment;
import com.garlebex.teacher.utils.PhotoUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhaoss.weixinrecorded.pickvideo.beans.ImageFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Future;

import backend.BackendServer;
import unnamed.LocalDataSource;

/** The user center jobs, from the 我的 tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterJobsTest {
    /**
     * Used both to sign in and to look up this user's record on the server.
     */
    private static final String PHONE = "13800000017";
    private BackendServer server;
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private View page;

    @Before
    public void signInAndOpenMyTab() throws Exception {
        server = Host.backend();
        // Writes 2048 bytes into a cache file before the screen opens, so the page shows the cache
        // as "2.00 KB" and, after clearing, as "0 B".
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "seen"))) {
            out.write(new byte[2048]);
        }
        Host.signIn(PHONE, "123456");
        // Drops the screens started during sign-in, so followStarted later sees only screens
        // started from this tab.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        // The fragment is added only after the tab is tapped, so the test waits for it by type.
        assertTrue(Host.runUntil(() -> fragment(main, UserCenterFragment.class) != null));
        page = fragment(main, UserCenterFragment.class).getView();
    }

    /**
     * Ends the main screen with its test. Its task tab asks for the schools, then for their classes:
     * left running, the second call went out in the next test before that test had signed in, with
     * no token, and the old tab logged out on the 401, clearing the token that the next test's
     * sign-in had stored meanwhile (its avatar upload then got a 401 in place of "修改成功").
     */
    @After
    public void leave() {
        screen.pause().stop().destroy();
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Returns the first top-level fragment of that type, or null while there is none.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void tap(Activity activity, String text) {
        Host.runUntil(() -> Host.withText(activity.getWindow().getDecorView(), text) != null);
        View view = Host.withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Unlike TaskJobsTest.click, this stops at the top of the view tree and taps the last view
        // reached instead of failing the cast.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.runUntil(() -> true);
    }

    /** Whether the image at that address (as the app loads it) is of that colour. */
    private static boolean loads(String address, int rgb) throws Exception {
        // Loads the address through Glide as the app does. It gives false if the load never
        // finishes within Host's wait, and otherwise compares the colour.
        Future<Bitmap> image = Glide.with(RuntimeEnvironment.getApplication()).asBitmap().load(address).submit();
        return Host.runUntil(image::isDone) && near(image.get(), rgb);
    }

    /** Whether the picture's corner is of that colour (the host leaves the middle of an enlarged one blank). */
    private static boolean near(Bitmap b, int rgb) {
        // Only pixel (1, 1) is read. Each of the red, green and blue bytes may differ by up to 8,
        // and alpha is never compared. For example, 0x45A047 against 0x43A047 differs by 2 in red
        // and passes.
        int pixel = b.getPixel(1, 1);
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((pixel >> shift & 0xFF) - (rgb >> shift & 0xFF)) > 8) {
                return false;
            }
        }
        return true;
    }

    /** Whether the image view comes to show a picture of that colour. */
    private static boolean shows(ImageView view, int rgb) {
        // Waits until the view holds a bitmap drawable of that colour; any other drawable type
        // counts as not yet shown.
        return Host.runUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && near(((BitmapDrawable) view.getDrawable()).getBitmap(), rgb));
    }

    /** A photo of one colour on the device, as the picker hands it back. */
    private static ImageFile photo(int rgb) throws IOException {
        ImageFile image = new ImageFile();
        // The temporary file goes in the app's files directory, so the app can read it by path.
        image.setPath(draw(File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getFilesDir()), rgb));
        return image;
    }

    /** Writes a picture of one colour into the file, as a camera would, and answers its path. */
    private static String draw(File file, int rgb) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        // The OR sets alpha to fully opaque, so the PNG keeps the exact colour.
        bitmap.eraseColor(0xFF000000 | rgb);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Answers the picker that the app opened last with these photos. */
    private static void pick(Activity activity, ImageFile... photos) {
        // Takes the request the shadow hands out first, then empties the queue, so later checks
        // such as the assertNull in feedback see only new requests.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // the screens started before it
        }
        ArrayList<ImageFile> list = new ArrayList<>(Arrays.asList(photos));
        // The picker's answer is a list of ImageFile under the "ResultPickImage" extra, delivered
        // as RESULT_OK.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", list));
        Host.runUntil(() -> true);
    }

    /** The view on the screen with that description (an icon), as a screen reader finds it. */
    private static View described(Activity screen, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Throws if no view has that description, because it takes element 0.
        screen.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static void addPhoto(Activity screen) {
        described(screen, "添加图片").performClick();
        tap(screen, "从相册选择");
    }

    private JsonObject user() {
        // Reads the record under the server's lock, as every access to server data in this class
        // does.
        synchronized (server) {
            return server.user(PHONE);
        }
    }

    @Test
    public void myPage() {
        // The page must show the tab title, the user's name, the 2048-byte cache as "2.00 KB",
        // "1.0" and the logout button.
        assertTrue(Host.texts(page).containsAll(Arrays.asList("我的", user().get("username").getAsString(), "2.00 KB", "1.0", "退出登录")));
    }

    @Test
    public void changeAvatar() throws Exception {
        UserCenterFragment f = fragment(main, UserCenterFragment.class);
        f.binding.avatar.performClick();
        Host.runUntil(() -> true);
        // Tapping the avatar opens a menu with the view, camera and album options.
        assertTrue(Host.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("查看大图", "拍照", "从相册选择")));
        tap(main, "从相册选择");
        ImageFile photo = photo(0x43A047);
        pick(main, photo);
        // The album photo is uploaded, and the server's stored address must serve the same green
        // picture.
        assertTrue(Host.runUntil(() -> ShadowToast.showedToast("修改成功")));
        assertTrue(loads(user().get("avatar").getAsString(), 0x43A047));
        // The locally saved head image is the picked file's own path, not the uploaded address.
        assertEquals(photo.getPath(), LocalDataSource.getInstance().getHeadImgUrl());
        assertTrue(shows(f.binding.avatar, 0x43A047));

        // The current address is kept, so the camera upload can be detected as a change.
        String picked = user().get("avatar").getAsString();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        f.binding.avatar.performClick();
        tap(main, "拍照");
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries no data; the app reads the photo from PhotoUtils' current
        // path, so the picture is written there before RESULT_OK is delivered.
        draw(new File(PhotoUtils.getCurrentPhotoPath()), 0x00897B);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(Host.runUntil(() -> !picked.equals(user().get("avatar").getAsString())));
        assertTrue(loads(user().get("avatar").getAsString(), 0x00897B));

        f.binding.avatar.performClick();
        tap(main, "查看大图");
        // The large view is a popup in the main window, found by its class, and its image must
        // show the camera picture.
        ImageViewerPopup viewer = Host.find(main.getWindow().getDecorView(), ImageViewerPopup.class);
        assertTrue(shows(Host.find(viewer, ImageView.class), 0x00897B));
    }

    @Test
    public void userInfo() throws Exception {
        tap(main, "个人信息");
        Activity info = Host.followStarted();
        View root = info.getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> Host.texts(root).contains(PHONE)));
        assertTrue(Host.texts(root).containsAll(Arrays.asList(user().get("username").getAsString(), "实验小学")));
        // An empty name must be refused on save.
        Host.type(root, "请输入姓名", "");
        tap(info, "保存");
        assertTrue(ShadowToast.showedToast("请填写您的中文名"));

        String name = "孙老师";
        Host.type(root, "请输入姓名", name);
        tap(info, "男");
        tap(info, "生日");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months are zero-based, so month 6 is July and the screen must read
        // "1991-07-09".
        Host.find(dialog.getWindow().getDecorView(), android.widget.DatePicker.class).updateDate(1991, 6, 9);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.runUntil(() -> true);
        assertTrue(Host.texts(root).contains("1991-07-09"));
        // The avatar change goes through the same album picker as on the main page.
        fragment(info, UserInfoFragment.class).binding.avatar.performClick();
        tap(info, "从相册选择");
        pick(info, photo(0x8E24AA));
        tap(info, "保存");
        // Each changed item goes by its own call, and the calls may be answered in any order.
        assertTrue(Host.runUntil(() -> name.equals(user().get("username").getAsString())
                && "1".equals(user().get("sex").getAsString())
                && "1991-07-09".equals(user().get("birthday").getAsString())
                && user().get("avatar").getAsString().contains("/files/")));
        assertTrue(loads(user().get("avatar").getAsString(), 0x8E24AA));

        // The back icon has no text and is found by its content description.
        described(info, "返回").performClick();
        assertTrue(Host.runUntil(info::isFinishing));
        // After the info screen closes, the user center page must show the new name and the new
        // avatar.
        assertTrue(Host.texts(page).contains(name));
        assertTrue(shows(fragment(main, UserCenterFragment.class).binding.avatar, 0x8E24AA));
    }

    @Test
    public void feedback() throws Exception {
        tap(main, "意见反馈");
        Activity screen = Host.followStarted();
        View root = screen.getWindow().getDecorView();
        tap(screen, "提交");
        assertTrue(ShadowToast.showedToast("请填写反馈内容"));
        Host.type(root, "请输入您的意见或建议", "作业页面希望能按班级筛选");
        Host.type(root, "请输入联系电话", PHONE);
        // Three colours fill the photo slots; a fourth try to add must give the limit toast and
        // open no picker.
        int[] colours = {0xE53935, 0x1E88E5, 0xFDD835};
        addPhoto(screen);
        pick(screen, photo(colours[0]), photo(colours[1]), photo(colours[2]));
        addPhoto(screen);
        assertTrue(ShadowToast.showedToast("照片数量已达上限"));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        tap(screen, "提交");
        assertTrue(Host.runUntil(screen::isFinishing));
        JsonObject sent;
        synchronized (server) {
            JsonArray all = server.data.getAsJsonArray("feedback");
            // The newest feedback entry is the last one in the server's array.
            sent = all.get(all.size() - 1).getAsJsonObject();
        }
        assertEquals("作业页面希望能按班级筛选", sent.get("content").getAsString());
        assertEquals(PHONE, sent.get("phone").getAsString());
        JsonArray images = sent.getAsJsonArray("images");
        assertEquals(3, images.size());
        // Stored images may come back in any order, so each colour only has to match one of the
        // three addresses.
        for (int colour : colours) {
            boolean stored = false;
            for (int i = 0; i < 3 && !stored; i++) {
                stored = loads(images.get(i).getAsString(), colour);
            }
            assertTrue(Integer.toHexString(colour), stored);
        }
    }

    @Test
    public void changePassword() {
        tap(main, "修改密码");
        // peekNextStartedActivity leaves the intent queued for followStarted, after checking that
        // the screen opens in reset mode.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("reset", asked.getStringExtra("intent_flag"));
        Activity forget = Host.followStarted();
        View root = forget.getWindow().getDecorView();
        assertTrue(Host.texts(root).contains(forget.getString(R.string.reset_title)));
        Host.type(root, "请输入手机号", PHONE);
        tap(forget, "获取验证码");
        assertTrue(Host.runUntil(() -> server.captchaCode(PHONE) != null));
        ((EditText) root.findViewById(R.id.et_verification_code)).setText(server.captchaCode(PHONE));
        root.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Host.runUntil(() -> server.smsCode(PHONE) != null));
        Host.type(root, "请输入短信验证码", server.smsCode(PHONE));
        // One second passes before 下一步, after the code is typed.
        Host.advance(Duration.ofSeconds(1));
        tap(forget, "下一步");
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity reset = Host.followStarted();
        View form = reset.getWindow().getDecorView();
        Host.type(form, "请输入新密码", "170017");
        Host.type(form, "请再次输入新密码", "170017");
        tap(reset, "确定");
        // The password is set back to 123456 even if the check fails, since other tests sign in
        // with it.
        try {
            assertTrue(Host.runUntil(() -> "170017".equals(user().get("pass").getAsString())));
        } finally {
            synchronized (server) {
                user().addProperty("pass", "123456");
            }
        }
    }

    @Test
    public void clearCache() {
        tap(main, "清除缓存");
        // iv_yes is the confirm button of the clear-cache prompt.
        main.getWindow().getDecorView().findViewById(R.id.iv_yes).performClick();
        Host.runUntil(() -> true);
        assertTrue(ShadowToast.showedToast("清理完毕"));
        assertTrue(Host.texts(page).contains("0 B"));
    }

    @Test
    public void updateCheck() {
        tap(main, "版本更新");
        assertTrue(Host.runUntil(() -> ShadowToast.showedToast("您已是最新版本！")));
        synchronized (server) {
            // Raising the release title to 2 makes the next check show the update dialog; finally
            // sets it back to 1 so other tests still see the current version.
            server.data.getAsJsonObject("release").addProperty("title", "2");
        }
        try {
            tap(main, "版本更新");
            assertTrue(Host.runUntil(() -> Host.find(main.getWindow().getDecorView(), ApkUpdateDialog.class) != null));
        } finally {
            synchronized (server) {
                server.data.getAsJsonObject("release").addProperty("title", "1");
            }
        }
    }

    @Test
    public void logOut() {
        tap(main, "退出登录");
        // Logging out asks first, with the exit_tip text.
        assertTrue(Host.texts(main.getWindow().getDecorView()).contains(main.getString(R.string.exit_tip)));
        main.getWindow().getDecorView().findViewById(R.id.iv_yes).performClick();
        Activity next = Host.followStarted();
        assertTrue(next instanceof AccountManagementActivity);
        assertTrue(main.isFinishing());
        // Logging out must leave token, user id and user name as empty strings, not null.
        assertEquals("", LocalDataSource.getInstance().getToken());
        assertEquals("", LocalDataSource.getInstance().getUserId());
        assertEquals("", LocalDataSource.getInstance().getUserName());

        SplashActivity nextStart = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the first-launch flag cleared and no token stored, auto login must go to account
        // management.
        LocalDataSource.getInstance().saveFirstLaunchState(false);
        ViewModelProviders.of(nextStart).get(SplashViewModel.class).autoLogin();
        assertTrue(Host.followStarted() instanceof AccountManagementActivity);
    }
}

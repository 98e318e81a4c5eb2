/*
 * Drives the account screen's password login, SMS login, registration, password reset, privacy
 * link and first-profile flows in Robolectric, checking toasts, stored session values and the next
 * started activity. Before each test, start() takes the server from Host.backend() and builds
 * AccountManagementActivity. page() then pulls the login or register fragment out of that
 * activity's fragment manager. Flows that need a code go through requestSms, which works the
 * captcha dialog with the code the server holds for the phone. started() waits for the next
 * activity start and takes its intent, and the server is read back to confirm what each job wrote.
 */
package com.garlebex.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.login.fragment.PagerItemLoginFragment;
import com.garlebex.teacher.ui.login.fragment.PagerItemRegisterFragment;
import com.garlebex.teacher.ui.login.vm.InformationEntryVM;
import com.garlebex.teacher.ui.login.vm.SplashViewModel;
import com.garlebex.teacher.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import unnamed.LocalDataSource;

/** The login jobs, from the account screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Set again before each test; the tests read captcha codes, SMS codes and user records from it
     * to fill forms and to check results.
     */
    private BackendServer server;
    private AccountManagementActivity activity;

    @Before
    public void start() throws Exception {
        server = Host.backend();
        // setup() takes the activity through create, start and resume, so its pager fragments
        // exist before page() searches for them.
        activity = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        // Called with a condition that already holds, as the tests do after each UI step that may
        // post work.
        Host.runUntil(() -> true);
    }

    /**
     * Returns the first attached fragment of the given class, such as PagerItemLoginFragment for
     * the pager's first page. Throwing an AssertionError instead of returning null makes a missing
     * page fail the test at the call.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Waits until some activity start is recorded, then consumes it with getNextStartedActivity,
     * so a later call sees the following start rather than the same intent again.
     */
    private static Intent started() {
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void passwordLogin() {
        PagerItemLoginFragment login = page(PagerItemLoginFragment.class);
        View root = login.binding.getRoot();
        // The phone field is found by its hint text through Host.type, while the password field is
        // set directly through the binding.
        Host.type(root, "请输入手机号", "13800000001");
        login.binding.etPassword.setText("wrong");
        login.binding.btnLogin.performClick();
        // A wrong password must produce the error toast and leave the stored token empty, so no
        // session was saved.
        assertTrue(Host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", LocalDataSource.getInstance().getToken());

        login.binding.etPassword.setText("123456");
        // The clock moves one second between the two clicks on the same button, as the flows here
        // do before every repeated tap.
        Host.advance(Duration.ofSeconds(1));
        login.binding.btnLogin.performClick();
        Intent next = started();
        // The latest toast is passed as the assertion message, so if no activity started, the
        // failure shows what the app said instead.
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored user id must be "1", and the token must be non-empty and contain no '|'
        // character.
        assertEquals("1", LocalDataSource.getInstance().getUserId());
        assertFalse(LocalDataSource.getInstance().getToken().isEmpty());
        assertFalse(LocalDataSource.getInstance().getToken().contains("|"));
    }

    /** Sends the SMS code through the captcha dialog as a person would, with the stand-in's captcha. */
    private void requestSms(Activity screen, View sendButton, String phone) {
        sendButton.performClick();
        Host.runUntil(() -> true);
        View decor = screen.getWindow().getDecorView();
        // The first confirm is pressed with the code box still empty, so the dialog must answer
        // with the please-input-code toast before the real code is typed.
        decor.findViewById(R.id.tv_confirm).performClick();
        assertEquals(screen.getString(R.string.please_input_verification_code), ShadowToast.getTextOfLatestToast());
        // The captcha code appears on the server only after the dialog has requested it, so the
        // test waits for it to be non-null before typing it.
        assertTrue(Host.runUntil(() -> server.captchaCode(phone) != null));
        ((EditText) decor.findViewById(R.id.et_verification_code)).setText(server.captchaCode(phone));
        decor.findViewById(R.id.tv_confirm).performClick();
        // Passes only once the success toast has become the latest toast.
        assertTrue(Host.runUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void smsLogin() {
        PagerItemLoginFragment login = page(PagerItemLoginFragment.class);
        View root = login.binding.getRoot();
        String phone = "13800000001";
        // Switches the login page to SMS mode before the phone and code fields are used.
        login.binding.btnSwitchMode.performClick();
        Host.runUntil(() -> true);
        // A seven-digit number is rejected on send with the phone-error toast, before any request
        // reaches the server.
        Host.type(root, "请输入手机号", "1380000");
        login.binding.btnSendCode.performClick();
        assertEquals(activity.getString(R.string.tip_error_phone), ShadowToast.getTextOfLatestToast());

        Host.type(root, "请输入手机号", phone);
        Host.advance(Duration.ofSeconds(1));
        requestSms(activity, login.binding.btnSendCode, phone);
        Host.advance(Duration.ofSeconds(2));
        // Two seconds after sending, the button must show a countdown that the pattern 5\d
        // matches, that is 50 to 59 seconds left, and it must stay disabled.
        assertTrue(login.binding.btnSendCode.getText().toString().matches("5\\d秒后重发"));
        assertFalse(login.binding.btnSendCode.isEnabled());

        Host.type(root, "请输入短信验证码", server.smsCode(phone));
        // The login button is found here by its text rather than through the binding.
        Host.withText(root, "登录").performClick();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("1", LocalDataSource.getInstance().getUserId());
    }

    @Test
    public void privacyPolicyOpensInTheWebScreen() {
        PagerItemLoginFragment login = page(PagerItemLoginFragment.class);
        Spanned text = (Spanned) login.binding.tvAgreement.getText();
        // Takes the first clickable span in the agreement text and checks that its covered
        // characters are the policy title before clicking it.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《教师端隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(login.binding.tvAgreement);
        // Host.followStarted yields the started web activity, so its decor view and WebView can be
        // inspected.
        Activity web = Host.followStarted();
        Host.runUntil(() -> true);
        assertTrue(Host.texts(web.getWindow().getDecorView()).contains("隐私政策"));
        WebView page = (WebView) web.findViewById(R.id.webview);
        // The WebView's last loaded URL must equal the privacy policy URL the server reports.
        assertEquals(server.privacyPolicyUrl(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void register() {
        PagerItemRegisterFragment register = page(PagerItemRegisterFragment.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Moves the pager to the register page at index 1; the register fragment was found by
        // class before the move.
        pager.setCurrentItem(1);
        Host.runUntil(() -> true);
        View root = register.binding.getRoot();
        Host.type(root, "请输入手机号", "13800000001");
        // 13800000001 is already registered, so registering it sends the pager back to page 0 with
        // the already-registered toast.
        requestSms(activity, register.binding.btnSendCode, "13800000001");
        register.binding.etSmsCode.setText(server.smsCode("13800000001"));
        register.binding.btnRegister.performClick();
        assertTrue(Host.runUntil(() -> pager.getCurrentItem() == 0));
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());

        pager.setCurrentItem(1);
        Host.type(root, "请输入手机号", "13900000009");
        // Sixty-one seconds pass, which is more than the roughly sixty-second countdown seen
        // above, so the send button can request a code for the new number.
        Host.advance(Duration.ofSeconds(61));
        requestSms(activity, register.binding.btnSendCode, "13900000009");
        register.binding.etSmsCode.setText(server.smsCode("13900000009"));
        Host.advance(Duration.ofSeconds(1));
        register.binding.btnRegister.performClick();
        // A new number goes on to InformationEntryActivity, with the user created on the server
        // and the mobile stored locally.
        assertEquals(InformationEntryActivity.class.getName(), started().getComponent().getClassName());
        assertNotNull(server.user("13900000009"));
        assertEquals("13900000009", LocalDataSource.getInstance().getMobile());

        // With first launch marked done, autoLogin on a fresh splash must route the newly
        // registered session to information entry again.
        RepositoryProvider.provideDemoRepository().saveFirstLaunchState(false);
        SplashActivity restart = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewModelProviders.of(restart).get(SplashViewModel.class).autoLogin();
        assertEquals(InformationEntryActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void resetForgottenPassword() {
        // The forgot-password link opens a separate activity, which is followed through
        // Host.followStarted.
        Host.withText(page(PagerItemLoginFragment.class).binding.getRoot(), "忘记密码").performClick();
        Activity forget = Host.followStarted();
        Host.runUntil(() -> true);
        View root = forget.getWindow().getDecorView();
        assertTrue(Host.texts(root).contains(forget.getString(R.string.forget_title)));
        Host.type(root, "请输入手机号", "13800000003");
        // Pressing next with no code is rejected with the empty-code toast.
        Host.withText(root, "下一步").performClick();
        assertEquals(forget.getString(R.string.tip_empty_code), ShadowToast.getTextOfLatestToast());
        View send = Host.withText(root, "获取验证码");
        requestSms(forget, send, "13800000003");
        Host.advance(Duration.ofSeconds(2));
        assertTrue(((TextView) send).getText().toString().matches("5\\d秒后重发"));
        assertFalse(send.isEnabled());
        Host.type(root, "请输入短信验证码", server.smsCode("13800000003"));
        Host.advance(Duration.ofSeconds(1));
        Host.withText(root, "下一步").performClick();
        // Waits for the reset activity to be started before following it.
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity reset = Host.followStarted();
        View form = reset.getWindow().getDecorView();
        Host.type(form, "请输入新密码", "654321");
        Host.type(form, "请再次输入新密码", "654320");
        Host.withText(form, "确定").performClick();
        // Mismatched passwords give the mismatch toast and leave the reset screen open.
        assertEquals("两次密码输入不一样", ShadowToast.getTextOfLatestToast());
        Host.type(form, "请再次输入新密码", "654321");
        Host.advance(Duration.ofSeconds(1));
        Host.withText(form, "确定").performClick();
        // Finishing the reset screen marks success, and the server's pass field must then hold the
        // new password.
        assertTrue(Host.runUntil(reset::isFinishing));
        assertEquals("654321", server.user("13800000003").get("pass").getAsString());
    }

    @Test
    public void fillInProfileAfterFirstLogin() {
        PagerItemLoginFragment login = page(PagerItemLoginFragment.class);
        Host.type(login.binding.getRoot(), "请输入手机号", "13800000002");
        login.binding.etPassword.setText("123456");
        login.binding.btnLogin.performClick();
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        InformationEntryActivity entry = (InformationEntryActivity) Host.followStarted();
        View root = entry.getWindow().getDecorView();
        InformationEntryVM vm = ViewModelProviders.of(entry).get(InformationEntryVM.class);
        Host.withText(root, "提交").performClick();
        // Submitting without a Chinese name is rejected, and the server's username stays empty.
        assertEquals("请填写您的中文名", ShadowToast.getTextOfLatestToast());
        Host.runUntil(() -> true);
        assertEquals("", server.user("13800000002").get("username").getAsString());

        ((View) Host.withText(root, "未设置").getParent()).performClick();
        Host.runUntil(() -> true);
        ((EditText) root.findViewById(R.id.et_content)).setText("李老师");
        root.findViewById(R.id.bt_ok).performClick();
        assertEquals("李老师", vm.username.get());
        Host.advance(Duration.ofSeconds(1));
        Host.withText(root, "提交").performClick();
        // Submitting reaches MainActivity, and the server keeps the name with english_name empty
        // and userInfo 0, which matches the local userInfo.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("李老师", server.user("13800000002").get("username").getAsString());
        assertEquals("", server.user("13800000002").get("english_name").getAsString());
        assertEquals(0, server.user("13800000002").get("userInfo").getAsInt());
        assertEquals(0, LocalDataSource.getInstance().getUserInfo());
    }
}

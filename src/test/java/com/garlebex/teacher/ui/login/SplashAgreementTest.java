/*
 * Builds SplashActivity in Robolectric and checks its start-up paths. The splash binding must
 * carry a SplashViewModel, and tapping agree in the agreement dialog stores the agreement and
 * starts WelcomeActivity. Letting the timer run ends in the sign-error toast and a finish with no
 * activity started. autoLogin picks the next screen from the stored token and userInfo.
 */
package com.garlebex.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.login.vm.SplashViewModel;
import com.garlebex.teacher.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.DataRepository;
import unnamed.SplashBinding;

/**
 * The start job: the splash's signature check fails here and exits; behind it, the binding, the
 * agreement dialog (accepting is stored and routes on) and the routes of autoLogin. Apart from the
 * signature test, the clock stays below the splash's 1 s timer.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAgreementTest {

    @Test
    public void acceptingAgreementIsStoredAndRoutesToWelcomeOnFirstLaunch() throws Exception {
        Host.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        SplashBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(binding);
        assertTrue(binding.getViewModel() instanceof SplashViewModel);

        splash.showAgreeDialog();
        // The agreement state starts false, so a stored true afterwards can only come from the
        // tap.
        assertFalse(RepositoryProvider.provideDemoRepository().getAgreementState());
        splash.getWindow().getDecorView().findViewById(R.id.tv_agree).performClick();
        Host.runUntil(() -> true);

        assertTrue(RepositoryProvider.provideDemoRepository().getAgreementState());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The dialog is gone after agreeing, because tv_agree is no longer found in the window.
        assertNull(splash.getWindow().getDecorView().findViewById(R.id.tv_agree));
    }

    @Test
    public void signatureCheckStaysInForceAndExits() throws Exception {
        Host.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing exactly one second lets the splash timer fire, which the other tests avoid.
        Host.advance(Duration.ofSeconds(1));
        assertEquals(splash.getString(R.string.tip_sign_error), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void autoLoginRoutesByStoredUser() throws Exception {
        Host.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashViewModel vm = ViewModelProviders.of(splash).get(SplashViewModel.class);
        DataRepository model = RepositoryProvider.provideDemoRepository();
        // Indexed by userInfo + 1. An empty token (userInfo -1) goes to login, a token with
        // userInfo 0 goes to MainActivity, and a token with userInfo 1 goes to information entry.
        Class<?>[] expected = {AccountManagementActivity.class, MainActivity.class, InformationEntryActivity.class};
        // First launch is marked done so that autoLogin routes by the stored user rather than to
        // the welcome screen.
        model.saveFirstLaunchState(false);
        for (int userInfo = -1; userInfo <= 1; userInfo++) {
            model.saveToken(userInfo < 0 ? "" : "t");
            // Math.max stores 0 for the -1 case, where only the empty token decides the route.
            model.saveUserInfo(Math.max(userInfo, 0));
            vm.autoLogin();
            Host.runUntil(() -> true);
            // Each pass consumes its own started intent, so the next pass reads a fresh one.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(expected[userInfo + 1].getName(), next.getComponent().getClassName());
        }
    }
}

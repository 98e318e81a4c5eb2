package com.garlebex.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.login.vm.SplashViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SplashBinding;

/**
 * The splash screen's binding, and its agreement dialog: accepting is stored and routes on. The
 * clock stays below the splash's 1 s timer, whose signature check must fail here.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAgreementTest {

    @Test
    public void acceptingAgreementIsStoredAndRoutesToLogin() throws Exception {
        Host.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        SplashBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(binding);
        assertTrue(binding.getViewModel() instanceof SplashViewModel);

        splash.showAgreeDialog();
        assertFalse(RepositoryProvider.provideDemoRepository().getAgreementState());
        splash.getWindow().getDecorView().findViewById(R.id.tv_agree).performClick();
        Host.runUntil(() -> true);

        assertTrue(RepositoryProvider.provideDemoRepository().getAgreementState());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountManagementActivity.class.getName(), next.getComponent().getClassName());
        assertNull(splash.getWindow().getDecorView().findViewById(R.id.tv_agree));
    }
}

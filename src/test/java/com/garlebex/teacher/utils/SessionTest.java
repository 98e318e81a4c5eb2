/*
 * Runs under Robolectric and checks two things. First, logging in through the login view model
 * leaves the repository holding a token that signed-in calls accept, with the user id kept apart
 * from the token. Second, the values LocalDataSource saves can still be read after its singleton
 * is rebuilt.
 */
package com.garlebex.teacher.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.login.vm.PagerItemLoginVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import unnamed.DataRepository;
import unnamed.LocalDataSource;

/** The signed-in session: the login token as stored, sent and kept, and the stored app state. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void pointAtBackend() throws Exception {
        // Runs before every test, so each one talks to the backend that Host provides.
        Host.backend();
    }

    @Test
    public void loginStoresTokenPartThatSignedInCallsSend() {
        DataRepository repository = RepositoryProvider.provideDemoRepository();
        PagerItemLoginVM vm = new PagerItemLoginVM(RuntimeEnvironment.getApplication(), repository);
        vm.phone.set("13800000001");
        vm.password.set("123456");
        vm.loginCommand.execute();
        // Login finishes asynchronously, so runUntil polls until a token appears, and the
        // assertion fails if polling gives up.
        assertTrue(Host.runUntil(() -> !repository.getToken().isEmpty()));

        String token = repository.getToken();
        // If the check fails, the message shows the stored token that still has a '|' in it.
        assertFalse(token, token.contains("|"));
        assertEquals("1", repository.getUserId());
        assertEquals(200, repository.modSex("1", "2").blockingFirst().getCode());

        // Adding one character gives a token the server does not know, so the same call must now
        // answer 401.
        repository.saveToken(token + "0");
        assertEquals(401, repository.modSex("1", "2").blockingFirst().getCode());
    }

    @Test
    public void storedStateOutlivesTheInstance() throws Exception {
        LocalDataSource local = LocalDataSource.getInstance();
        // These are the defaults before anything is saved: first launch true, agreement false, and
        // an empty token.
        assertTrue(local.getFirstLaunchState());
        assertFalse(local.getAgreementState());
        assertEquals("", local.getToken());

        local.saveFirstLaunchState(false);
        local.saveAgreementState(true);
        local.saveToken("abc");
        local.saveUserInfo(1);
        // Setting the private static instance field to null makes getInstance build a new object,
        // so the reads below must come from storage.
        Field instance = LocalDataSource.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        LocalDataSource fresh = LocalDataSource.getInstance();
        assertFalse(fresh.getFirstLaunchState());
        assertTrue(fresh.getAgreementState());
        assertEquals("abc", fresh.getToken());
        assertEquals(1, fresh.getUserInfo());
    }
}

/*
 * Hosts the login page fragment alone in ContainerActivity and checks two-way data binding. The
 * stored mobile appears in the phone field, a value set on vm.password reaches etPassword, and
 * text typed into the phone field lands in vm.phone.
 */
package com.garlebex.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.login.fragment.PagerItemLoginFragment;
import com.garlebex.teacher.ui.login.vm.PagerItemLoginVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.FragmentPagerItemLoginBinding;

/** The login page in MVVMHabit's container: its binding shows the view model's fields both ways. */
@RunWith(RobolectricTestRunner.class)
public class LoginPageBindingTest {

    @Test
    public void boundFieldsFollowViewModelAndWriteBack() throws Exception {
        Host.backend();
        // The mobile is saved before the activity is built so the fragment can show it on
        // creation, and the field is later found by that text.
        RepositoryProvider.provideDemoRepository().saveMobile("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, PagerItemLoginFragment.class.getCanonicalName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The fragment is looked up in android.R.id.content, where the test expects the container
        // to place it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        FragmentPagerItemLoginBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding);
        PagerItemLoginVM vm = binding.getViewModel();
        assertNotNull(vm);
        EditText phone = (EditText) Host.withText(fragment.getView(), "13800000001");
        assertNotNull("saved phone shown", phone);

        vm.password.set("secret");
        // Pending work runs before the field is read, because the binding may apply the view model
        // change later.
        Host.runUntil(() -> true);
        assertEquals("secret", binding.etPassword.getText().toString());

        phone.setText("13800000002");
        // Typing into the EditText must write back to vm.phone at once, with no extra run.
        assertEquals("13800000002", vm.phone.get());
    }
}

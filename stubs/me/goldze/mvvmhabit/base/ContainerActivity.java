// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.ContainerActivity (library not served).
package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Hosts one fragment screen: the fragment class named by the FRAGMENT extra (its canonical name),
 * with the BUNDLE extra as its arguments. After a re-creation the restored fragment is kept.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            Intent intent = getIntent();
            String fragmentName = intent.getStringExtra(FRAGMENT);
            if (fragmentName == null) {
                throw new IllegalArgumentException("ContainerActivity needs the " + FRAGMENT + " extra");
            }
            Fragment fragment = Fragment.instantiate(this, fragmentName, intent.getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitNow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    /** The intent that opens the fragment named canonicalName here, with bundle as its arguments. */
    static Intent intent(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }
}

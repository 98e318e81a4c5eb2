/*
 * Adapts PermissionHelper to an Activity host. Permission requests and rationale checks go through
 * ActivityCompat with the stored host. The host also serves as the Context and as the source of
 * the framework FragmentManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

class ActivityPermissionHelper extends PermissionHelper<Activity> {

    public ActivityPermissionHelper(Activity host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public Context getContext() {
        return getHost();
    }

    @Override
    @SuppressLint("NewApi")
    public FragmentManager getFragmentManager() {
        // Returns the Activity's platform android.app.FragmentManager, not a support-library one.
        return getHost().getFragmentManager();
    }
}

package com.garlebex.teacher.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.login.AccountManagementActivity;

import java.io.File;
import java.security.MessageDigest;
import java.util.Locale;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.UserStorage;

/**
 * App-level helpers: the signing check, version info, the cache dirs and logout.
 */
public class CacheUtils {

    /**
     * SHA1 fingerprint of the release signing certificate (upper-case hex, colon-separated). The
     * release certificate is not in this project, so this holds no value and the check fails on
     * every build made here.
     */
    private static final String RELEASE_CERT_SHA1 = "";

    /**
     * True only when the app is signed with the release certificate.
     */
    public static boolean checkSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return false;
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sha1 = new StringBuilder();
            for (byte b : digest) {
                if (sha1.length() > 0) {
                    sha1.append(':');
                }
                sha1.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return !RELEASE_CERT_SHA1.isEmpty() && RELEASE_CERT_SHA1.equalsIgnoreCase(sha1.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Size of the internal and external cache dirs, e.g. "0 B", "12.50 KB", "3.20 MB".
     */
    public static String getAppCacheSize(Context context) {
        long size = getSize(context.getCacheDir()) + getSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes the contents of the internal and external cache dirs. True when everything was
     * deleted.
     */
    public static boolean clearAppCache(Context context) {
        boolean cleared = deleteContents(context.getCacheDir());
        return deleteContents(context.getExternalCacheDir()) && cleared;
    }

    /**
     * Clears the stored account, opens the account screen and finishes every other activity, as
     * the view models' own logout() do.
     */
    public static void logout(BaseViewModel viewModel) {
        // The view model's model is the one shared repository the factory hands to every view model.
        UserStorage storage = RepositoryProvider.provideDemoRepository();
        storage.saveEnUserName("");
        storage.saveHeadImgUrl("");
        storage.saveBirthday("");
        storage.saveSex("");
        storage.saveToken("");
        storage.savePassword("");
        storage.saveSchool("");
        storage.saveSchoolId("");
        storage.saveUserId("");
        storage.saveUserName("");
        storage.saveUseMobileNetState(false);
        viewModel.startActivity(AccountManagementActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    private static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean deleted = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleted &= deleteContents(child);
                }
                deleted &= child.delete();
            }
        }
        return deleted;
    }

    private static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }
}

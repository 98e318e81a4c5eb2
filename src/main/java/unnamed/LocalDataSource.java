/*
 * Implements UserStorage as a lazily created process-wide singleton whose getters and setters each
 * map one value to a fixed key in the private "user" preferences file, with no caching of its own.
 * Each save goes through apply(), so the new value is visible to the next get at once while the
 * disk write happens in the background. Every call reaches the file through Utils.getContext(), so
 * that context must be available before any getter or setter is used.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The stored user, login and app state, kept in the app's SharedPreferences so it outlives the
 * process. Strings default to "", numbers to 0, and only the first-launch state to true.
 */
public class LocalDataSource implements UserStorage {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile LocalDataSource instance;

    private LocalDataSource() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static LocalDataSource getInstance() {
        if (instance == null) {
            synchronized (LocalDataSource.class) {
                if (instance == null) {
                    instance = new LocalDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * The file is looked up on every call rather than held in a field; the platform returns the
     * same SharedPreferences object for the same name.
     */
    private SharedPreferences prefs() {
        return Utils.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * Each key is written and read with one type; reading a key that holds another type makes the
     * typed getter throw ClassCastException.
     */
    @Override
    public int getOauth() {
        return prefs().getInt("Oauth", 0);
    }

    @Override
    public void saveOauth(int oauth) {
        prefs().edit().putInt("Oauth", oauth).apply();
    }

    @Override
    public String getSex() {
        return prefs().getString("Sex", "");
    }

    @Override
    public void saveSex(String sex) {
        // Saving null removes the key, so getSex then returns "" again; the other string setters
        // behave the same way.
        prefs().edit().putString("Sex", sex).apply();
    }

    @Override
    public String getEnUserName() {
        return prefs().getString("EnUserName", "");
    }

    @Override
    public void saveEnUserName(String enUserName) {
        prefs().edit().putString("EnUserName", enUserName).apply();
    }

    @Override
    public String getHeadImgUrl() {
        return prefs().getString("HeadImgUrl", "");
    }

    @Override
    public void saveHeadImgUrl(String headImgUrl) {
        prefs().edit().putString("HeadImgUrl", headImgUrl).apply();
    }

    @Override
    public String getSchool() {
        return prefs().getString("School", "");
    }

    @Override
    public void saveSchool(String school) {
        prefs().edit().putString("School", school).apply();
    }

    @Override
    public String getSchoolId() {
        return prefs().getString("SchoolId", "");
    }

    @Override
    public void saveSchoolId(String schoolId) {
        prefs().edit().putString("SchoolId", schoolId).apply();
    }

    @Override
    public String getClassId() {
        return prefs().getString("ClassId", "");
    }

    @Override
    public void saveClassId(String classId) {
        prefs().edit().putString("ClassId", classId).apply();
    }

    @Override
    public String getClassName() {
        return prefs().getString("ClassName", "");
    }

    @Override
    public void saveClassName(String className) {
        prefs().edit().putString("ClassName", className).apply();
    }

    @Override
    public String getMobile() {
        return prefs().getString("Mobile", "");
    }

    @Override
    public void saveMobile(String mobile) {
        prefs().edit().putString("Mobile", mobile).apply();
    }

    @Override
    public String getBirthday() {
        return prefs().getString("Birthday", "");
    }

    @Override
    public void saveBirthday(String birthday) {
        prefs().edit().putString("Birthday", birthday).apply();
    }

    /**
     * Stays true until saveFirstLaunchState(false) is called, so a fresh install or cleared app
     * data reports a first launch.
     */
    @Override
    public boolean getFirstLaunchState() {
        return prefs().getBoolean("FirstLaunchState", true);
    }

    @Override
    public void saveFirstLaunchState(boolean firstLaunchState) {
        prefs().edit().putBoolean("FirstLaunchState", firstLaunchState).apply();
    }

    @Override
    public boolean getAgreementState() {
        // Defaults to false, so the agreement counts as not accepted until saved as true.
        return prefs().getBoolean("AgreementState", false);
    }

    @Override
    public void saveAgreementState(boolean agreementState) {
        prefs().edit().putBoolean("AgreementState", agreementState).apply();
    }

    @Override
    public boolean getUseMobileNetState() {
        // Defaults to false until saveUseMobileNetState(true) is called.
        return prefs().getBoolean("UseMobileNetState", false);
    }

    @Override
    public void saveUseMobileNetState(boolean useMobileNetState) {
        prefs().edit().putBoolean("UseMobileNetState", useMobileNetState).apply();
    }

    @Override
    public String getDeviceTtoken() {
        return prefs().getString("DeviceTtoken", "");
    }

    @Override
    public void saveDeviceTtoken(String deviceToken) {
        prefs().edit().putString("DeviceTtoken", deviceToken).apply();
    }

    @Override
    public String getOpenId() {
        return prefs().getString("OpenId", "");
    }

    @Override
    public void saveOpenId(String openId) {
        prefs().edit().putString("OpenId", openId).apply();
    }

    @Override
    public String getToken() {
        return prefs().getString("Token", "");
    }

    @Override
    public void saveToken(String token) {
        prefs().edit().putString("Token", token).apply();
    }

    @Override
    public String getUserId() {
        return prefs().getString("UserId", "");
    }

    @Override
    public void saveUserId(String userId) {
        prefs().edit().putString("UserId", userId).apply();
    }

    @Override
    public String getUserName() {
        return prefs().getString("UserName", "");
    }

    @Override
    public void saveUserName(String userName) {
        prefs().edit().putString("UserName", userName).apply();
    }

    @Override
    public String getPassword() {
        return prefs().getString("Password", "");
    }

    @Override
    public void savePassword(String password) {
        prefs().edit().putString("Password", password).apply();
    }

    @Override
    public int getUserInfo() {
        // Like Oauth this is an int, read with getInt and 0 when never saved.
        return prefs().getInt("UserInfo", 0);
    }

    @Override
    public void saveUserInfo(int userInfo) {
        prefs().edit().putInt("UserInfo", userInfo).apply();
    }
}

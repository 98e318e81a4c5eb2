/*
 * Persistent storage contract for the signed-in user's profile, session credentials and a few
 * app-state flags. Each value is exposed as a get method and a save method of matching type.
 * Strings cover profile fields, ids, credentials and the device token; oauth and userInfo are
 * ints; the launch, agreement and mobile-network states are booleans.
 */
package unnamed;

public interface UserStorage {
    int getOauth();

    void saveOauth(int oauth);

    String getSex();

    void saveSex(String sex);

    String getEnUserName();

    void saveEnUserName(String enUserName);

    String getHeadImgUrl();

    void saveHeadImgUrl(String headImgUrl);

    String getSchool();

    void saveSchool(String school);

    String getSchoolId();

    void saveSchoolId(String schoolId);

    String getClassId();

    void saveClassId(String classId);

    String getClassName();

    void saveClassName(String className);

    String getMobile();

    void saveMobile(String mobile);

    String getBirthday();

    void saveBirthday(String birthday);

    /**
     * Boolean app-state flags, separate from the profile data above.
     */
    boolean getFirstLaunchState();

    void saveFirstLaunchState(boolean firstLaunchState);

    boolean getAgreementState();

    void saveAgreementState(boolean agreementState);

    boolean getUseMobileNetState();

    void saveUseMobileNetState(boolean useMobileNetState);

    /**
     * The method names use "Ttoken" while the parameter is deviceToken; callers must use the names
     * as declared.
     */
    String getDeviceTtoken();

    void saveDeviceTtoken(String deviceToken);

    String getOpenId();

    void saveOpenId(String openId);

    String getToken();

    void saveToken(String token);

    String getUserId();

    void saveUserId(String userId);

    String getUserName();

    void saveUserName(String userName);

    String getPassword();

    void savePassword(String password);

    int getUserInfo();

    void saveUserInfo(int userInfo);
}

/*
 * Gives the app one object through which every teacher-side network request and every locally
 * stored user setting is reached, by implementing both TeacherApi and UserStorage and forwarding
 * each call to one of two injected sources. Methods that return an RxJava Observable go to
 * remoteSource, while getters and save methods for stored values such as token, user id, class id
 * and the various state flags go to localSource. No method adds caching, threading, retries or
 * transformation, so results and errors reach the caller exactly as the chosen source produces
 * them. Both sources are fixed when the single shared instance is first built through getInstance.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.garlebex.teacher.data.source.http.Result.ADDDetailsResult;
import com.garlebex.teacher.data.source.http.Result.ADDTaskDetailsResult;
import com.garlebex.teacher.data.source.http.Result.AlbumLevelResult;
import com.garlebex.teacher.data.source.http.Result.AlbumResult;
import com.garlebex.teacher.data.source.http.Result.BookCategoryResult;
import com.garlebex.teacher.data.source.http.Result.BookResult;
import com.garlebex.teacher.data.source.http.Result.BookTableResult;
import com.garlebex.teacher.data.source.http.Result.ClassCodeResult;
import com.garlebex.teacher.data.source.http.Result.ClassResult;
import com.garlebex.teacher.data.source.http.Result.ClassTaskResult;
import com.garlebex.teacher.data.source.http.Result.DatiResult;
import com.garlebex.teacher.data.source.http.Result.ErrorBookResult;
import com.garlebex.teacher.data.source.http.Result.ErrorDatiResult;
import com.garlebex.teacher.data.source.http.Result.GrowthShowResult;
import com.garlebex.teacher.data.source.http.Result.LevelResult;
import com.garlebex.teacher.data.source.http.Result.LoginResult;
import com.garlebex.teacher.data.source.http.Result.MusicResult;
import com.garlebex.teacher.data.source.http.Result.NoticeResult;
import com.garlebex.teacher.data.source.http.Result.PointReadDetailsResult;
import com.garlebex.teacher.data.source.http.Result.PreviewBeforeClassResult;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.SchoolResult;
import com.garlebex.teacher.data.source.http.Result.SimpleClassResult;
import com.garlebex.teacher.data.source.http.Result.StudentsResult;
import com.garlebex.teacher.data.source.http.Result.TagResult;
import com.garlebex.teacher.data.source.http.Result.TaskDetailResult;
import com.garlebex.teacher.data.source.http.Result.TaskListRecentResult;
import com.garlebex.teacher.data.source.http.Result.TaskListResult;
import com.garlebex.teacher.data.source.http.Result.TestPaperResult;
import com.garlebex.teacher.data.source.http.Result.UpdateResult;
import com.garlebex.teacher.data.source.http.Result.UserInfoResult;
import com.garlebex.teacher.data.source.http.Result.VideoUploadResult;
import com.garlebex.teacher.data.source.http.Result.VoiceResult;
import com.garlebex.teacher.data.source.http.Result.ZJunitResult;
import com.garlebex.teacher.data.source.http.Result.ZYXDetailsResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends BaseModel and implements both interfaces, so the compiler requires an override for every
 * method of each. Adding a method to either interface means adding a forwarding method here that
 * sends it to the matching source field.
 */
public class DataRepository extends me.goldze.mvvmhabit.base.BaseModel implements TeacherApi,UserStorage {
    /**
     * volatile is needed because getInstance reads this field without holding a lock; it
     * guarantees that a thread seeing a non-null reference also sees a fully constructed object
     * with both sources set.
     */
    private volatile static DataRepository sInstance = null;

    /**
     * Receives every call that returns an Observable. Being final and set once, all calls on the
     * shared instance reach the same remote implementation.
     */
    private final TeacherApi remoteSource;

    /**
     * Receives every stored-value getter and every void save call; like remoteSource it is final
     * and fixed for the instance's lifetime.
     */
    private final UserStorage localSource;

    private DataRepository(@NonNull TeacherApi remoteSource,
                           @NonNull UserStorage localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    /**
     * The arguments only matter on the first call that finds sInstance null. For example,
     * getInstance(a, b) followed later by getInstance(c, d) returns the same object both times,
     * still wired to a and b, and c and d are ignored.
     */
    public static DataRepository getInstance(TeacherApi remoteSource,
                                             UserStorage localSource) {
        // Fast path: once the instance exists it is returned without taking the class lock.
        if (sInstance == null) {
            // Locking on the class object serialises creation among threads that all saw null in
            // the first check.
            synchronized (DataRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the lock; without this second
                // test two instances could be built and one overwritten.
                if (sInstance == null) {
                    sInstance = new DataRepository(remoteSource, localSource);
                }
            }
        }
        return sInstance;
    }

    /**
     * Like every Observable-returning method below, hands back the Observable from remoteSource
     * unchanged; subscribing, choosing schedulers and handling errors are left to the caller.
     */
    @Override
    public Observable<Result> addClass(String className, String schoolId) {
        return remoteSource.addClass(className, schoolId);
    }

    @Override
    public Observable<Result> addSchool(String schoolName) {
        return remoteSource.addSchool(schoolName);
    }

    @Override
    public Observable<Result> addStudentNew(String studentName, String mobile, String classId) {
        return remoteSource.addStudentNew(studentName, mobile, classId);
    }

    /**
     * The version string is passed through untouched; any comparison against it happens in
     * remoteSource or in whoever reads the UpdateResult.
     */
    @Override
    public Observable<UpdateResult> checkUpdata(String version) {
        return remoteSource.checkUpdata(version);
    }

    @Override
    public Observable<AlbumResult> collectAlbum(String userId, int albumId, int status) {
        return remoteSource.collectAlbum(userId, albumId, status);
    }

    /**
     * Takes only a task id, whereas taskCorrectAll further down carries the full set of marking
     * values for a task; both forward to the remote method of the same name.
     */
    @Override
    public Observable<Result> correctAll(String taskId) {
        return remoteSource.correctAll(taskId);
    }

    @Override
    public Observable<GrowthShowResult> deleteCZX(String userId, String growId) {
        return remoteSource.deleteCZX(userId, growId);
    }

    @Override
    public Observable<GrowthShowResult> deleteCZXComment(String commentId, String growId) {
        return remoteSource.deleteCZXComment(commentId, growId);
    }

    @Override
    public Observable<Result> deleteStudent(String studentId, String classId) {
        return remoteSource.deleteStudent(studentId, classId);
    }

    @Override
    public Observable<Result> deleteTask(String taskId) {
        return remoteSource.deleteTask(taskId);
    }

    /**
     * Both collections are forwarded as given, including an empty picture list; nothing is copied
     * or validated here.
     */
    @Override
    public Observable<Result> feedBack(Map<String, RequestBody> params, List<MultipartBody.Part> feedBackPics) {
        return remoteSource.feedBack(params, feedBackPics);
    }

    @Override
    public Observable<PointReadDetailsResult> getADDAnswerDetails(String taskId, String studentId, String bookId) {
        return remoteSource.getADDAnswerDetails(taskId, studentId, bookId);
    }

    @Override
    public Observable<PointReadDetailsResult> getADDTaskPreviewInfo(String taskId) {
        return remoteSource.getADDTaskPreviewInfo(taskId);
    }

    @Override
    public Observable<PointReadDetailsResult> getADDetails(String bookID) {
        return remoteSource.getADDetails(bookID);
    }

    /**
     * First of the local reads: this and the other plain getters answer synchronously from
     * localSource with no Observable involved.
     */
    @Override
    public boolean getAgreementState() {
        return localSource.getAgreementState();
    }

    @Override
    public Observable<SimpleClassResult> getAllClass(String TeacherId) {
        return remoteSource.getAllClass(TeacherId);
    }

    @Override
    public Observable<DatiResult> getAnswerTaskDetail(String taskId, String studentId) {
        return remoteSource.getAnswerTaskDetail(taskId, studentId);
    }

    @Override
    public String getBirthday() {
        return localSource.getBirthday();
    }

    @Override
    public Observable<BookTableResult> getBookLesson(String userName, String type) {
        return remoteSource.getBookLesson(userName, type);
    }

    @Override
    public Observable<LevelResult> getBookLevel(int i) {
        return remoteSource.getBookLevel(i);
    }

    @Override
    public Observable<ADDDetailsResult> getBookModule(String moduleId, int i) {
        return remoteSource.getBookModule(moduleId, i);
    }

    @Override
    public Observable<BookResult> getBooks(int levelId, int unitId, String sortType) {
        return remoteSource.getBooks(levelId, unitId, sortType);
    }

    /**
     * All three values, including the timestamp string, are forwarded as given; this class does
     * not create or check the timestamp.
     */
    @Override
    public Observable<Result> getCaptcha(String mobile, String tpl_id, String iTimeStap) {
        return remoteSource.getCaptcha(mobile, tpl_id, iTimeStap);
    }

    @Override
    public Observable<BookCategoryResult> getCategory() {
        return remoteSource.getCategory();
    }

    @Override
    public Observable<ClassCodeResult> getClassCode(String schoolId) {
        return remoteSource.getClassCode(schoolId);
    }

    @Override
    public String getClassId() {
        return localSource.getClassId();
    }

    @Override
    public Observable<ClassResult> getClassList(String oauthId) {
        return remoteSource.getClassList(oauthId);
    }

    @Override
    public String getClassName() {
        return localSource.getClassName();
    }

    @Override
    public Observable<ClassTaskResult> getClassTask(String classId) {
        return remoteSource.getClassTask(classId);
    }

    @Override
    public Observable<TagResult> getCommentTemplate(String type) {
        return remoteSource.getCommentTemplate(type);
    }

    @Override
    public Observable<ADDTaskDetailsResult> getCorrectDetail(String taskId, String studentId) {
        return remoteSource.getCorrectDetail(taskId, studentId);
    }

    @Override
    public String getDeviceTtoken() {
        return localSource.getDeviceTtoken();
    }

    @Override
    public String getEnUserName() {
        return localSource.getEnUserName();
    }

    @Override
    public boolean getFirstLaunchState() {
        return localSource.getFirstLaunchState();
    }

    @Override
    public Observable<StudentsResult> getGradeDetail(String gradeId) {
        return remoteSource.getGradeDetail(gradeId);
    }

    /**
     * Paging values are forwarded unchanged, so a zero or negative page or size reaches
     * remoteSource without any check here.
     */
    @Override
    public Observable<GrowthShowResult> getGrowthShow(String classId, String userId, int page, int size) {
        return remoteSource.getGrowthShow(classId, userId, page, size);
    }

    @Override
    public String getHeadImgUrl() {
        return localSource.getHeadImgUrl();
    }

    @Override
    public Observable<PointReadDetailsResult> getHuibenDetailsInfo(String taskId, String Key) {
        return remoteSource.getHuibenDetailsInfo(taskId, Key);
    }

    @Override
    public Observable<GrowthShowResult> getKCZTaskDetails(String userId, String skillId, String timeImproveId) {
        return remoteSource.getKCZTaskDetails(userId, skillId, timeImproveId);
    }

    @Override
    public Observable<LevelResult> getLevelResultById(String bookId) {
        return remoteSource.getLevelResultById(bookId);
    }

    @Override
    public String getMobile() {
        return localSource.getMobile();
    }

    /**
     * Paged variant; getNotices below takes no page and forwards only the user id.
     */
    @Override
    public Observable<NoticeResult> getNoticeList(String user_id, int page) {
        return remoteSource.getNoticeList(user_id, page);
    }

    @Override
    public Observable<NoticeResult> getNotices(String user_id) {
        return remoteSource.getNotices(user_id);
    }

    /**
     * Returns an int, unlike the string-valued getters; it pairs with saveOauth, just as
     * getUserInfo pairs with saveUserInfo.
     */
    @Override
    public int getOauth() {
        return localSource.getOauth();
    }

    @Override
    public String getOpenId() {
        return localSource.getOpenId();
    }

    @Override
    public String getPassword() {
        return localSource.getPassword();
    }

    @Override
    public Observable<UserInfoResult> getPersonInfo(String accountId) {
        return remoteSource.getPersonInfo(accountId);
    }

    @Override
    public Observable<PointReadDetailsResult> getPointReadDetailsInfo(String taskId, String Key) {
        return remoteSource.getPointReadDetailsInfo(taskId, Key);
    }

    @Override
    public Observable<TestPaperResult> getPricticeList(String unitId, String bookInfoId, int taskId) {
        return remoteSource.getPricticeList(unitId, bookInfoId, taskId);
    }

    /**
     * Overloaded: this form takes only a task id and the next adds a student id; each forwards to
     * the remote overload with the same parameters.
     */
    @Override
    public Observable<DatiResult> getPricticePreView(String taskId) {
        return remoteSource.getPricticePreView(taskId);
    }

    @Override
    public Observable<DatiResult> getPricticePreView(String taskId, String studentId) {
        return remoteSource.getPricticePreView(taskId, studentId);
    }

    @Override
    public Observable<BookResult> getReadBookResultById(String bookId, String type) {
        return remoteSource.getReadBookResultById(bookId, type);
    }

    @Override
    public String getSchool() {
        return localSource.getSchool();
    }

    @Override
    public String getSchoolId() {
        return localSource.getSchoolId();
    }

    @Override
    public Observable<SchoolResult> getSchoolList(String ss) {
        return remoteSource.getSchoolList(ss);
    }

    @Override
    public String getSex() {
        return localSource.getSex();
    }

    @Override
    public Observable<TaskDetailResult> getTaskDetail(String task_id, int page) {
        return remoteSource.getTaskDetail(task_id, page);
    }

    /**
     * Takes a class id and a teacher id and yields a TaskListResult, while getTaskNewList below
     * needs only the class id and yields a different result type, TaskListRecentResult.
     */
    @Override
    public Observable<TaskListResult> getTaskHistoryList(String classId, String teacherId) {
        return remoteSource.getTaskHistoryList(classId, teacherId);
    }

    @Override
    public Observable<TaskListRecentResult> getTaskNewList(String classId) {
        return remoteSource.getTaskNewList(classId);
    }

    @Override
    public String getToken() {
        return localSource.getToken();
    }

    @Override
    public boolean getUseMobileNetState() {
        return localSource.getUseMobileNetState();
    }

    @Override
    public String getUserId() {
        return localSource.getUserId();
    }

    @Override
    public int getUserInfo() {
        return localSource.getUserInfo();
    }

    @Override
    public String getUserName() {
        return localSource.getUserName();
    }

    @Override
    public Observable<DatiResult> getZLXTaskDetail(String taskId) {
        return remoteSource.getZLXTaskDetail(taskId);
    }

    @Override
    public Observable<ZYXDetailsResult> getZYXBookDetails(String key, int i) {
        return remoteSource.getZYXBookDetails(key, i);
    }

    @Override
    public Observable<LevelResult> getZYXBookDetailsLevel(String leval) {
        return remoteSource.getZYXBookDetailsLevel(leval);
    }

    @Override
    public Observable<PreviewBeforeClassResult> getZYXTaskDetailInfo(String taskId, String studentId) {
        return remoteSource.getZYXTaskDetailInfo(taskId, studentId);
    }

    @Override
    public Observable<PreviewBeforeClassResult> getZYXTaskPreviewInfo(String taskId) {
        return remoteSource.getZYXTaskPreviewInfo(taskId);
    }

    @Override
    public Observable<ErrorBookResult> homeErrorBook(String userId) {
        return remoteSource.homeErrorBook(userId);
    }

    @Override
    public Observable<GrowthShowResult> insertComment(String userId, String groupId, String comment) {
        return remoteSource.insertComment(userId, groupId, comment);
    }

    /**
     * The only method here whose Observable carries a raw String instead of a result type; the
     * mobile value, though named moblie, is passed in the same first position.
     */
    @Override
    public Observable<String> jumpLive(String moblie, String classId, String teacherId) {
        return remoteSource.jumpLive(moblie, classId, teacherId);
    }

    @Override
    public Observable<GrowthShowResult> laud(String userId) {
        return remoteSource.laud(userId);
    }


    @Override
    public Observable<Result> modBirthday(String mobile, String id) {
        return remoteSource.modBirthday(mobile, id);
    }

    @Override
    public Observable<Result> modEnName(String mobile, String id) {
        return remoteSource.modEnName(mobile, id);
    }

    @Override
    public Observable<Result> modSex(String mobile, String id) {
        return remoteSource.modSex(mobile, id);
    }

    /**
     * Params map first, part second. publishCourse takes these in the opposite order, so arguments
     * must follow each method's own signature.
     */
    @Override
    public Observable<Result> modUserHeadImg(Map<String, RequestBody> params, MultipartBody.Part part) {
        return remoteSource.modUserHeadImg(params, part);
    }

    @Override
    public Observable<Result> modUserInfo(Map<String, RequestBody> params, MultipartBody.Part part) {
        return remoteSource.modUserInfo(params, part);
    }

    @Override
    public Observable<Result> modUserName(String mobile, String id) {
        return remoteSource.modUserName(mobile, id);
    }

    @Override
    public Observable<Result> onLineTime(String userId, String time) {
        return remoteSource.onLineTime(userId, time);
    }

    @Override
    public Observable<LoginResult> onLogin(String mobile, String password) {
        return remoteSource.onLogin(mobile, password);
    }

    @Override
    public Observable<LoginResult> onRegisterLogin(String st, String phone, int from) {
        return remoteSource.onRegisterLogin(st, phone, from);
    }

    @Override
    public Observable<Result> onResetPass(String userName, String pass, String tel) {
        return remoteSource.onResetPass(userName, pass, tel);
    }

    /**
     * The part comes before the params map here, the reverse of modUserHeadImg, modUserInfo and
     * saveVoice.
     */
    @Override
    public Observable<GrowthShowResult> publishCourse(MultipartBody.Part part, Map<String, RequestBody> params) {
        return remoteSource.publishCourse(part, params);
    }

    @Override
    public Observable<Result> publishNotice(String classId, String content, String userId) {
        return remoteSource.publishNotice(classId, content, userId);
    }

    /**
     * All ten arguments are forwarded in the same positional order. Because most are plain
     * Strings, swapping two of them, such as the time values, still compiles but sends the wrong
     * data.
     */
    @Override
    public Observable<Result> publishTask(String classIds, String taskId, String unitId, String userId, String id, String time, String time1, String endTime, int from, String repID) {
        return remoteSource.publishTask(classIds, taskId, unitId, userId, id, time, time1, endTime, from, repID);
    }

    @Override
    public Observable<Result> replacementTask(String taskId) {
        return remoteSource.replacementTask(taskId);
    }

    @Override
    public Observable<AlbumResult> requestAlbumInfo(String userId, String albumId, int songId) {
        return remoteSource.requestAlbumInfo(userId, albumId, songId);
    }

    @Override
    public Observable<AlbumLevelResult> requestAlbumLevelInfo() {
        return remoteSource.requestAlbumLevelInfo();
    }

    @Override
    public Observable<MusicResult> requestSongInfo(String versionId, String musicId, String i) {
        return remoteSource.requestSongInfo(versionId, musicId, i);
    }

    /**
     * Takes userId as an int while the other calls take it as a String, so a caller holding the
     * stored String id from getUserId must convert it first.
     */
    @Override
    public Observable<AlbumResult> requestWodeAlbum(int userId, int sortType) {
        return remoteSource.requestWodeAlbum(userId, sortType);
    }

    @Override
    public Observable<MusicResult> requestZJMusicInfo(String userId) {
        return remoteSource.requestZJMusicInfo(userId);
    }

    /**
     * Three-argument overload of the call above; each form goes to the remote overload with the
     * same parameters.
     */
    @Override
    public Observable<MusicResult> requestZJMusicInfo(String userId, String musicIds, String versionId) {
        return remoteSource.requestZJMusicInfo(userId, musicIds, versionId);
    }

    @Override
    public Observable<ZJunitResult> requestZJunitInfo(String userId) {
        return remoteSource.requestZJunitInfo(userId);
    }


    /**
     * Start of the save methods. Each returns void, so a failure inside localSource is only
     * visible if it throws; nothing is read back to confirm the write.
     */
    @Override
    public void saveAgreementState(boolean state) {
        localSource.saveAgreementState(state);
    }

    @Override
    public void saveBirthday(String str) {
        localSource.saveBirthday(str);
    }

    @Override
    public void saveClassId(String id) {
        localSource.saveClassId(id);
    }


    @Override
    public void saveClassName(String keyName) {
        localSource.saveClassName(keyName);
    }

    @Override
    public void saveDeviceTtoken(String token) {
        localSource.saveDeviceTtoken(token);
    }

    @Override
    public void saveEnUserName(String keyName) {
        localSource.saveEnUserName(keyName);
    }

    @Override
    public void saveFirstLaunchState(boolean state) {
        localSource.saveFirstLaunchState(state);
    }

    @Override
    public void saveHeadImgUrl(String str) {
        localSource.saveHeadImgUrl(str);
    }

    @Override
    public void saveMobile(String keyName) {
        localSource.saveMobile(keyName);
    }

    @Override
    public void saveOauth(int id) {
        localSource.saveOauth(id);
    }

    @Override
    public void saveOpenId(String keyName) {
        localSource.saveOpenId(keyName);
    }

    @Override
    public void savePassword(String keyName) {
        localSource.savePassword(keyName);
    }

    @Override
    public void saveSchool(String keyName) {
        localSource.saveSchool(keyName);
    }

    @Override
    public void saveSchoolId(String keyName) {
        localSource.saveSchoolId(keyName);
    }

    @Override
    public void saveSex(String keyName) {
        localSource.saveSex(keyName);
    }

    /**
     * Only stores the value through localSource; nothing in this class passes the token on to
     * remoteSource.
     */
    @Override
    public void saveToken(String token) {
        localSource.saveToken(token);
    }

    @Override
    public void saveUseMobileNetState(boolean Key) {
        localSource.saveUseMobileNetState(Key);
    }

    @Override
    public void saveUserId(String keyName) {
        localSource.saveUserId(keyName);
    }

    @Override
    public void saveUserInfo(int id) {
        localSource.saveUserInfo(id);
    }

    @Override
    public void saveUserName(String keyName) {
        localSource.saveUserName(keyName);
    }

    /**
     * Despite its save prefix, this is forwarded to remoteSource and returns an Observable, unlike
     * the void save methods above that go to localSource.
     */
    @Override
    public Observable<VoiceResult> saveVoice(Map<String, RequestBody> params, MultipartBody.Part part) {
        return remoteSource.saveVoice(params, part);
    }

    @Override
    public Observable<ErrorDatiResult> starErrorBook(String userId) {
        return remoteSource.starErrorBook(userId);
    }

    @Override
    public Observable<Result> submitADDAns(String bookInfoId, String answers, String clip, String bookName, String taskId, String userId) {
        return remoteSource.submitADDAns(bookInfoId, answers, clip, bookName, taskId, userId);
    }

    @Override
    public Observable<Result> submitErrorBook(String userId, String taskId, String answers) {
        return remoteSource.submitErrorBook(userId, taskId, answers);
    }

    @Override
    public Observable<Result> submitSTTask(String taskId, String userId, String tag, String file) {
        return remoteSource.submitSTTask(taskId, userId, tag, file);
    }

    /**
     * Eight arguments with mark as the only int; the rest are Strings forwarded positionally, so
     * their order must match the remote signature exactly.
     */
    @Override
    public Observable<Result> taskCorrectAll(String taskId, String name, int mark, String userId, String idList, String id, String starName, String starId) {
        return remoteSource.taskCorrectAll(taskId, name, mark, userId, idList, id, starName, starId);
    }

    @Override
    public Observable<Result> toUrge(String taskId) {
        return remoteSource.toUrge(taskId);
    }

    /**
     * Sends a single multipart part with no accompanying params map, unlike the other upload calls
     * in this class.
     */
    @Override
    public Observable<VideoUploadResult> uploadRecord(MultipartBody.Part part) {
        return remoteSource.uploadRecord(part);
    }

    /**
     * Like getCaptcha, forwards its tpl_id unchanged, together with the second value, to
     * remoteSource.
     */
    @Override
    public Observable<Result> verificationCode(String tpl_id, String at) {
        return remoteSource.verificationCode(tpl_id, at);
    }
}

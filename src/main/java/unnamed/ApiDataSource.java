/*
 * Adapts a TeacherApi2 to the TeacherApi interface as one shared instance, so callers depend on
 * TeacherApi while every request goes through a single delegate. getInstance must run before any
 * request method. The TeacherApi2 given to the call that creates the instance is kept in the api
 * field. Each interface method forwards its arguments, in the same order, to the same-named
 * TeacherApi2 method and returns that Observable untouched. No mapping, caching, retry or thread
 * switching happens here, so schedulers, error handling and subscription are the caller's job.
 * destroyInstance drops the shared instance so a later getInstance can wrap a different
 * TeacherApi2.
 */
package unnamed;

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

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiDataSource implements TeacherApi {
    /**
     * volatile so that a thread reading a non-null instance outside the lock also sees the fully
     * built object, including its api field. Without it, the unlocked first check in getInstance
     * could observe a partly initialised object.
     */
    private static volatile ApiDataSource instance;
    /**
     * Assigned only in the constructor and never changed afterwards, so an instance keeps the
     * delegate that was passed when it was created.
     */
    private TeacherApi2 api;

    /**
     * Private, so getInstance is the only way to obtain an instance, and all callers share one
     * delegate.
     */
    private ApiDataSource(TeacherApi2 api) {
        this.api = api;
    }

    /**
     * Only clears the static reference. Instances already handed out keep working with their old
     * api, and the next getInstance call builds a new instance around whatever TeacherApi2 it
     * receives.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * 双重校验
     */
    public static ApiDataSource getInstance(TeacherApi2 api) {
        // The first check skips the lock on the common path, where the instance already exists.
        if (instance == null) {
            synchronized (ApiDataSource.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the monitor; without this recheck
                // two instances could be built and one would overwrite the other.
                if (instance == null) {
                    // The api argument is used only here. getInstance(a) followed by
                    // getInstance(b) returns the same object wrapping a in both cases. If the
                    // first call passes null, every later request method throws
                    // NullPointerException when it dereferences api.
                    instance = new ApiDataSource(api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<Result> addClass(String teacherId, String schoolId) {
        // This method returns the TeacherApi2 Observable as is, like every method below. Whether
        // and when a request runs depends on that Observable and its subscriber, not on this
        // class.
        return api.addClass(teacherId, schoolId);
    }

    @Override
    public Observable<Result> addSchool(String schoolName) {
        return api.addSchool(schoolName);
    }

    @Override
    public Observable<Result> addStudentNew(String classId, String studentName, String studentNo) {
        return api.addStudentNew(classId, studentName, studentNo);
    }

    @Override
    public Observable<UpdateResult> checkUpdata(String version) {
        return api.checkUpdata(version);
    }

    /**
     * Both int flags are forwarded with no range check, so any value the caller passes reaches
     * TeacherApi2 unchanged.
     */
    @Override
    public Observable<AlbumResult> collectAlbum(String albumId, int isCollect, int isSubscribe) {
        return api.collectAlbum(albumId, isCollect, isSubscribe);
    }

    @Override
    public Observable<Result> correctAll(String jsonArray) {
        // The array arrives already serialised as a String; nothing here parses or validates it,
        // so malformed JSON is only noticed further down the chain.
        return api.correctAll(jsonArray);
    }

    @Override
    public Observable<GrowthShowResult> deleteCZX(String Id, String USER_ID) {
        return api.deleteCZX(Id, USER_ID);
    }

    @Override
    public Observable<GrowthShowResult> deleteCZXComment(String Id, String COMMENT_ID) {
        return api.deleteCZXComment(Id, COMMENT_ID);
    }

    @Override
    public Observable<Result> deleteStudent(String classId, String studentId) {
        return api.deleteStudent(classId, studentId);
    }

    @Override
    public Observable<Result> deleteTask(String task_user_id) {
        return api.deleteTask(task_user_id);
    }

    @Override
    public Observable<Result> feedBack(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        // The field map and the part list are handed over as the same objects, not copies. An
        // empty map or list goes through as is, and changes made to them before the request uses
        // them are seen by TeacherApi2.
        return api.feedBack(params, parts);
    }

    @Override
    public Observable<PointReadDetailsResult> getADDAnswerDetails(String TASK_ID, String STUDENT_ID, String BOOK_ID) {
        return api.getADDAnswerDetails(TASK_ID, STUDENT_ID, BOOK_ID);
    }

    @Override
    public Observable<PointReadDetailsResult> getADDTaskPreviewInfo(String BOOK_ID) {
        return api.getADDTaskPreviewInfo(BOOK_ID);
    }

    @Override
    public Observable<PointReadDetailsResult> getADDetails(String BOOK_ID) {
        return api.getADDetails(BOOK_ID);
    }

    @Override
    public Observable<SimpleClassResult> getAllClass(String USER_ID) {
        return api.getAllClass(USER_ID);
    }

    @Override
    public Observable<DatiResult> getAnswerTaskDetail(String TASK_ID, String STUDENT_ID) {
        return api.getAnswerTaskDetail(TASK_ID, STUDENT_ID);
    }

    @Override
    public Observable<BookTableResult> getBookLesson(String bookId, String bookAbilityId) {
        return api.getBookLesson(bookId, bookAbilityId);
    }

    @Override
    public Observable<LevelResult> getBookLevel(int bookAbilityId) {
        // Takes bookAbilityId as an int, while getBooks and getBookLesson take it as a String.
        // Callers holding one form must convert it to match each signature.
        return api.getBookLevel(bookAbilityId);
    }

    @Override
    public Observable<ADDDetailsResult> getBookModule(String BOOK_ID, int MODULE_TYPE) {
        return api.getBookModule(BOOK_ID, MODULE_TYPE);
    }

    @Override
    public Observable<BookResult> getBooks(int paging, int pagingSize, String bookAbilityId) {
        // paging and pagingSize are forwarded without bounds checks, so zero or negative values
        // reach TeacherApi2 unchanged.
        return api.getBooks(paging, pagingSize, bookAbilityId);
    }

    @Override
    public Observable<Result> getCaptcha(String phone, String type, String token) {
        return api.getCaptcha(phone, type, token);
    }

    @Override
    public Observable<BookCategoryResult> getCategory() {
        return api.getCategory();
    }

    @Override
    public Observable<ClassCodeResult> getClassCode(String classId) {
        return api.getClassCode(classId);
    }

    @Override
    public Observable<ClassResult> getClassList(String teacherId) {
        return api.getClassList(teacherId);
    }

    @Override
    public Observable<ClassTaskResult> getClassTask(String classId) {
        return api.getClassTask(classId);
    }

    @Override
    public Observable<TagResult> getCommentTemplate(String COMMENT_TYPE) {
        return api.getCommentTemplate(COMMENT_TYPE);
    }

    @Override
    public Observable<ADDTaskDetailsResult> getCorrectDetail(String task_id, String student_no) {
        return api.getCorrectDetail(task_id, student_no);
    }

    @Override
    public Observable<StudentsResult> getGradeDetail(String classId) {
        return api.getGradeDetail(classId);
    }

    @Override
    public Observable<GrowthShowResult> getGrowthShow(String CLASS_ID, String ID, int IS_SELF, int TYPE) {
        // IS_SELF and TYPE are plain ints passed through untouched. Any meaning or allowed range
        // for them is enforced, if at all, beyond this class.
        return api.getGrowthShow(CLASS_ID, ID, IS_SELF, TYPE);
    }

    @Override
    public Observable<PointReadDetailsResult> getHuibenDetailsInfo(String BOOK_ID, String MODULE_TYPE) {
        return api.getHuibenDetailsInfo(BOOK_ID, MODULE_TYPE);
    }

    @Override
    public Observable<GrowthShowResult> getKCZTaskDetails(String BOOK_ID, String CLASS_ID, String USER_ID) {
        return api.getKCZTaskDetails(BOOK_ID, CLASS_ID, USER_ID);
    }

    @Override
    public Observable<LevelResult> getLevelResultById(String ID) {
        return api.getLevelResultById(ID);
    }

    @Override
    public Observable<NoticeResult> getNoticeList(String TeacherId, int paging) {
        return api.getNoticeList(TeacherId, paging);
    }

    @Override
    public Observable<NoticeResult> getNotices(String userId) {
        return api.getNotices(userId);
    }

    @Override
    public Observable<UserInfoResult> getPersonInfo(String id) {
        return api.getPersonInfo(id);
    }

    @Override
    public Observable<PointReadDetailsResult> getPointReadDetailsInfo(String BOOK_ID, String LESSON_ID) {
        return api.getPointReadDetailsInfo(BOOK_ID, LESSON_ID);
    }

    @Override
    public Observable<TestPaperResult> getPricticeList(String CLASS_ID, String USER_ID, int paging) {
        // paging is forwarded unchecked here too, as in getBooks and getNoticeList.
        return api.getPricticeList(CLASS_ID, USER_ID, paging);
    }

    @Override
    public Observable<DatiResult> getPricticePreView(String BOOK_ID) {
        return api.getPricticePreView(BOOK_ID);
    }

    @Override
    public Observable<BookResult> getReadBookResultById(String bookIds, String KEYWORD) {
        return api.getReadBookResultById(bookIds, KEYWORD);
    }

    @Override
    public Observable<SchoolResult> getSchoolList(String KEYWORD) {
        return api.getSchoolList(KEYWORD);
    }

    @Override
    public Observable<TaskDetailResult> getTaskDetail(String task_id, int taskType) {
        return api.getTaskDetail(task_id, taskType);
    }

    @Override
    public Observable<TaskListResult> getTaskHistoryList(String TEACHER_ID, String CLASS_ID) {
        return api.getTaskHistoryList(TEACHER_ID, CLASS_ID);
    }

    @Override
    public Observable<TaskListRecentResult> getTaskNewList(String TEACHER_ID) {
        return api.getTaskNewList(TEACHER_ID);
    }

    @Override
    public Observable<DatiResult> getZLXTaskDetail(String CLASS_ID) {
        return api.getZLXTaskDetail(CLASS_ID);
    }

    @Override
    public Observable<ZYXDetailsResult> getZYXBookDetails(String TASK_ID, int type) {
        return api.getZYXBookDetails(TASK_ID, type);
    }

    @Override
    public Observable<LevelResult> getZYXBookDetailsLevel(String CATEGORY_ID) {
        return api.getZYXBookDetailsLevel(CATEGORY_ID);
    }

    @Override
    public Observable<PreviewBeforeClassResult> getZYXTaskDetailInfo(String TASK_ID, String USER_ID) {
        return api.getZYXTaskDetailInfo(TASK_ID, USER_ID);
    }

    @Override
    public Observable<PreviewBeforeClassResult> getZYXTaskPreviewInfo(String BOOK_ID) {
        return api.getZYXTaskPreviewInfo(BOOK_ID);
    }

    @Override
    public Observable<ErrorBookResult> homeErrorBook(String STUDENT_ID) {
        return api.homeErrorBook(STUDENT_ID);
    }

    @Override
    public Observable<GrowthShowResult> insertComment(String ID, String COMMENT, String USER_ID) {
        return api.insertComment(ID, COMMENT, USER_ID);
    }

    @Override
    public Observable<String> jumpLive(String userId, String type, String classNo) {
        // Unlike most methods here, this one yields a raw String rather than a Result subtype, so
        // interpreting the payload is left entirely to the caller.
        return api.jumpLive(userId, type, classNo);
    }

    @Override
    public Observable<GrowthShowResult> laud(String ID) {
        return api.laud(ID);
    }

    @Override
    public Observable<Result> modBirthday(String id, String birthday) {
        return api.modBirthday(id, birthday);
    }

    @Override
    public Observable<Result> modEnName(String id, String enName) {
        return api.modEnName(id, enName);
    }

    @Override
    public Observable<Result> modSex(String id, String sex) {
        return api.modSex(id, sex);
    }

    @Override
    public Observable<Result> modUserHeadImg(Map<String, RequestBody> params, MultipartBody.Part file) {
        // modUserHeadImg and modUserInfo have identical signatures (params, then file) but reach
        // different TeacherApi2 methods. The compiler cannot tell them apart by their arguments,
        // so callers must choose the right one by name.
        return api.modUserHeadImg(params, file);
    }

    @Override
    public Observable<Result> modUserInfo(Map<String, RequestBody> params, MultipartBody.Part file) {
        return api.modUserInfo(params, file);
    }

    @Override
    public Observable<Result> modUserName(String id, String nameCn) {
        return api.modUserName(id, nameCn);
    }

    @Override
    public Observable<Result> onLineTime(String userId, String onlineTime) {
        return api.onLineTime(userId, onlineTime);
    }

    @Override
    public Observable<LoginResult> onLogin(String userId, String password) {
        return api.onLogin(userId, password);
    }

    @Override
    public Observable<LoginResult> onRegisterLogin(String phone, String schoolId, int studentId) {
        // studentId is an int here, while the other identifiers in this class are Strings; it is
        // forwarded without conversion.
        return api.onRegisterLogin(phone, schoolId, studentId);
    }

    @Override
    public Observable<Result> onResetPass(String password, String repPassword, String code) {
        return api.onResetPass(password, repPassword, code);
    }

    @Override
    public Observable<GrowthShowResult> publishCourse(MultipartBody.Part file, Map<String, RequestBody> params) {
        // The argument order here is file first, then params, which is the reverse of modUserInfo
        // and saveVoice. The order is kept exactly when forwarding, matching
        // TeacherApi2.publishCourse.
        return api.publishCourse(file, params);
    }

    @Override
    public Observable<Result> publishNotice(String userName, String noticInfo, String noticTime) {
        return api.publishNotice(userName, noticInfo, noticTime);
    }

    @Override
    public Observable<Result> publishTask(String userName, String userId, String id, String taskType, String taskId, String levelId, String bookId, String time, int studentCount, String classId) {
        // All ten arguments are forwarded by position. Nine of them are Strings, so the compiler
        // will not catch two swapped values, and the order must match TeacherApi2.publishTask
        // exactly. For example, exchanging userId and id still compiles but sends each value in
        // the other's slot.
        return api.publishTask(userName, userId, id, taskType, taskId, levelId, bookId, time, studentCount, classId);
    }

    @Override
    public Observable<Result> replacementTask(String TASK_ID) {
        return api.replacementTask(TASK_ID);
    }

    @Override
    public Observable<AlbumResult> requestAlbumInfo(String albumId, String songId, int isFree) {
        // isFree is an int here, while the three-argument requestZJMusicInfo takes isFree as a
        // String. Each is forwarded in its own type.
        return api.requestAlbumInfo(albumId, songId, isFree);
    }

    @Override
    public Observable<AlbumLevelResult> requestAlbumLevelInfo() {
        return api.requestAlbumLevelInfo();
    }

    @Override
    public Observable<MusicResult> requestSongInfo(String albumId, String uutId, String songLevelName) {
        return api.requestSongInfo(albumId, uutId, songLevelName);
    }

    @Override
    public Observable<AlbumResult> requestWodeAlbum(int paging, int pagingSize) {
        return api.requestWodeAlbum(paging, pagingSize);
    }

    @Override
    public Observable<MusicResult> requestZJMusicInfo(String musicId) {
        return api.requestZJMusicInfo(musicId);
    }

    @Override
    public Observable<ZJunitResult> requestZJunitInfo(String albumId) {
        return api.requestZJunitInfo(albumId);
    }

    @Override
    public Observable<VoiceResult> saveVoice(Map<String, RequestBody> params, MultipartBody.Part file) {
        return api.saveVoice(params, file);
    }

    @Override
    public Observable<ErrorDatiResult> starErrorBook(String ID) {
        return api.starErrorBook(ID);
    }

    @Override
    public Observable<Result> submitADDAns(String TASK_ID, String STUDENT_ID, String BOOK_ID, String IS_CORRECT, String QUESTION_ANSWER, String MODULE_ID) {
        // Six String parameters are forwarded by position. As with publishTask, a swapped pair
        // such as IS_CORRECT and QUESTION_ANSWER would compile and be passed through unnoticed.
        return api.submitADDAns(TASK_ID, STUDENT_ID, BOOK_ID, IS_CORRECT, QUESTION_ANSWER, MODULE_ID);
    }

    @Override
    public Observable<Result> submitErrorBook(String STUDENT_ID, String QUESTION_ANSWER, String BOOK_ID) {
        return api.submitErrorBook(STUDENT_ID, QUESTION_ANSWER, BOOK_ID);
    }

    @Override
    public Observable<Result> submitSTTask(String TASK_ID, String BOOK_ID, String FIRST_SCORE, String ACCURACY_RATE) {
        // FIRST_SCORE and ACCURACY_RATE arrive as Strings, already formatted by the caller; no
        // numeric parsing or range checking happens here.
        return api.submitSTTask(TASK_ID, BOOK_ID, FIRST_SCORE, ACCURACY_RATE);
    }

    @Override
    public Observable<Result> taskCorrectAll(String TASK_ID, String STUDENT_ID, int TASK_TYPE, String COMMENT_NO, String USER_ID, String USER_NAME, String TYPE_ALL, String VIDEO_ON) {
        // Eight arguments are forwarded by position. TASK_TYPE is the only int, so only that slot
        // is type-checked against its neighbours, and the seven String slots rely on the caller
        // keeping the order.
        return api.taskCorrectAll(TASK_ID, STUDENT_ID, TASK_TYPE, COMMENT_NO, USER_ID, USER_NAME, TYPE_ALL, VIDEO_ON);
    }

    @Override
    public Observable<Result> toUrge(String Id) {
        return api.toUrge(Id);
    }

    @Override
    public Observable<VideoUploadResult> uploadRecord(MultipartBody.Part file) {
        return api.uploadRecord(file);
    }

    @Override
    public Observable<Result> verificationCode(String phone, String type) {
        return api.verificationCode(phone, type);
    }

    @Override
    public Observable<DatiResult> getPricticePreView(String bookId, String taskId) {
        // Overloads the one-argument getPricticePreView. Java picks the overload by argument
        // count, and each forwards to the matching TeacherApi2 overload.
        return api.getPricticePreView(bookId,taskId);
    }

    @Override
    public Observable<MusicResult> requestZJMusicInfo(String musicId, String isFree, String songLevelName) {
        // Overloads the one-argument requestZJMusicInfo in the same way. Callers that pass only
        // musicId reach the other TeacherApi2 method, not this one with empty extras.
        return api.requestZJMusicInfo(musicId,isFree,songLevelName);
    }
}

/*
 * Declares the network calls for the teacher side: accounts, classes and students, growth-show
 * posts, task publishing and correction, books, levels, albums, notices and updates. Every method
 * returns an io.reactivex.Observable. Nearly all of them are typed with a class from the http
 * Result package; jumpLive instead yields a plain String. Callers subscribe to receive the
 * response, and errors arrive through the same stream. Identifiers are passed as Strings, while
 * paging values and type switches are mostly ints. File uploads use OkHttp MultipartBody.Part
 * values, and extra form fields go in a Map from field name to RequestBody.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;

public interface TeacherApi {
    /**
     * 发送验证码
     */
    io.reactivex.Observable<Result> getCaptcha(String phone, String type, String key);

    /**
     * 教师登陆，注册
     */
    io.reactivex.Observable<LoginResult> onRegisterLogin(String phone, String code, int grade);

    /**
     * 教师登陆
     */
    io.reactivex.Observable<LoginResult> onLogin(String phone, String pass);

    /**
     * Returns the base Result type rather than the LoginResult of onLogin, so signing in after a
     * reset is a separate onLogin call.
     */
    io.reactivex.Observable<Result> onResetPass(String phone, String code, String pass);

    /**
     * 在线时长
     */
    io.reactivex.Observable<Result> onLineTime(String userId, String minute);

    /**
     * 上传记录
     */
    io.reactivex.Observable<VideoUploadResult> uploadRecord(MultipartBody.Part file);

    /**
     * 获取所有班级
     */
    io.reactivex.Observable<SimpleClassResult> getAllClass(String userId);

    /**
     * 获取班级学生
     */
    io.reactivex.Observable<StudentsResult> getGradeDetail(String classId);

    /**
     * 班级成长秀
     */
    io.reactivex.Observable<GrowthShowResult> getGrowthShow(String classId, String studentId, int pageNo, int pageSize);

    /**
     * 班级成长秀评论
     */
    io.reactivex.Observable<GrowthShowResult> insertComment(String studentId, String userId, String growthId);

    /**
     * 删除班级成长秀
     */
    io.reactivex.Observable<GrowthShowResult> deleteCZX(String studentId, String userId);

    /**
     * 点赞
     */
    io.reactivex.Observable<GrowthShowResult> laud(String growthId);

    /**
     * Takes the same studentId and userId pair as deleteCZX and also returns GrowthShowResult.
     * Only the method chosen tells the two deletions apart, so a caller must not swap them.
     */
    io.reactivex.Observable<GrowthShowResult> deleteCZXComment(String studentId, String userId);

    /**
     * 发布成长秀内容
     */
    io.reactivex.Observable<GrowthShowResult> publishCourse(MultipartBody.Part file, Map<String, RequestBody> map);

    /**
     * 删除班级学生
     */
    io.reactivex.Observable<Result> deleteStudent(String studentId, String classId);

    /**
     * 新增学生
     */
    io.reactivex.Observable<Result> addStudentNew(String studentName, String sex, String classId);

    /**
     * 一键订正
     */
    io.reactivex.Observable<Result> correctAll(String taskId);

    /**
     * 新增班级
     */
    io.reactivex.Observable<Result> addClass(String className, String gradeName);

    /**
     * 添加学校
     */
    io.reactivex.Observable<Result> addSchool(String nickName);

    /**
     * 修改个人信息
     */
    io.reactivex.Observable<Result> modUserInfo(Map<String, RequestBody> map, MultipartBody.Part file);

    /**
     * 选择班级学校
     */
    io.reactivex.Observable<SchoolResult> getSchoolList(String userId);

    /**
     * 个人中心
     */
    io.reactivex.Observable<UserInfoResult> getPersonInfo(String userId);

    /**
     * 修改用户姓名
     */
    io.reactivex.Observable<Result> modUserName(String userId, String name);

    /**
     * 修改英文姓名
     */
    io.reactivex.Observable<Result> modEnName(String userId, String name);

    /**
     * 修改用户生日
     */
    io.reactivex.Observable<Result> modBirthday(String userId, String date);

    /**
     * 修改用户性别
     */
    io.reactivex.Observable<Result> modSex(String userId, String sex);

    /**
     * 修改头像
     */
    io.reactivex.Observable<Result> modUserHeadImg(Map<String, RequestBody> map, MultipartBody.Part file);

    /**
     * 意见反馈
     */
    io.reactivex.Observable<Result> feedBack(Map<String, RequestBody> map, List<MultipartBody.Part> files);

    /**
     * 获取更新信息
     */
    io.reactivex.Observable<UpdateResult> checkUpdata(@Field("type") String type);

    /**
     * 班级任务
     */
    io.reactivex.Observable<ClassTaskResult> getClassTask(String classId);

    /**
     * 班级邀请码
     */
    io.reactivex.Observable<ClassCodeResult> getClassCode(String classId);

    /**
     * Takes the same userId as getAllClass but is typed ClassResult instead of SimpleClassResult,
     * so the two calls feed different result classes.
     */
    io.reactivex.Observable<ClassResult> getClassList(String userId);

    /**
     * 任务最近列表
     */
    io.reactivex.Observable<TaskListRecentResult> getTaskNewList(String classId);

    /**
     * 任务历史列表
     */
    io.reactivex.Observable<TaskListResult> getTaskHistoryList(String classId, String topDate);


    /**
     * 删除任务
     */
    io.reactivex.Observable<Result> deleteTask(String taskId);

    io.reactivex.Observable<ZJunitResult> requestZJunitInfo(String bookId);

    /**
     * The one-argument form needs only the book id. The overload below also passes musicId and
     * pageNum, both as Strings, so a page number is sent as text such as "2".
     */
    io.reactivex.Observable<MusicResult> requestZJMusicInfo(String bookId);

    io.reactivex.Observable<MusicResult> requestZJMusicInfo(String bookId, String musicId, String pageNum);

    /**
     * The int type travels with courseId. getZYXBookDetailsLevel below takes only the courseId and
     * returns LevelResult instead.
     */
    io.reactivex.Observable<ZYXDetailsResult> getZYXBookDetails(String courseId, int type);

    io.reactivex.Observable<LevelResult> getZYXBookDetailsLevel(String courseId);

    /**
     * Same parameters and PointReadDetailsResult as getHuibenDetailsInfo. Here type is a String,
     * while getZYXBookDetails takes it as an int.
     */
    io.reactivex.Observable<PointReadDetailsResult> getPointReadDetailsInfo(String bookId, String type);

    io.reactivex.Observable<PointReadDetailsResult> getHuibenDetailsInfo(String bookId, String type);

    /**
     * 布置作业前预览信息
     */
    io.reactivex.Observable<PreviewBeforeClassResult> getZYXTaskPreviewInfo(String typeId);

    /**
     * 作业预览信息
     */
    io.reactivex.Observable<PreviewBeforeClassResult> getZYXTaskDetailInfo(String typeId, String stuId);

    io.reactivex.Observable<TaskDetailResult> getTaskDetail(String taskId, int type);

    /**
     * The only call whose Observable emits a raw String instead of a Result class, so any
     * structure in the reply is the caller's to read. putOn is also a String.
     */
    io.reactivex.Observable<String> jumpLive(String classId, String courseId, String putOn);

    /**
     * 一键催促
     */
    io.reactivex.Observable<Result> toUrge(String taskId);

    /**
     * 获取评语
     */
    io.reactivex.Observable<TagResult> getCommentTemplate(String type);

    io.reactivex.Observable<ErrorBookResult> homeErrorBook(String studentId);


    /**
     * 上传录音
     */
    io.reactivex.Observable<VoiceResult> saveVoice(Map<String, RequestBody> map, MultipartBody.Part file);

    /**
     * 获取总公告
     */
    io.reactivex.Observable<NoticeResult> getNoticeList(String type, int page);

    /**
     * Unpaged counterpart of getNoticeList: it takes the same type argument and emits
     * NoticeResult, but has no page number.
     */
    io.reactivex.Observable<NoticeResult> getNotices(String type);

    io.reactivex.Observable<PointReadDetailsResult> getADDetails(String bookId);

    /**
     * The token is an explicit argument here, as in publishTask and the other token-taking calls,
     * so the caller must pass it on every request.
     */
    io.reactivex.Observable<ADDTaskDetailsResult> getCorrectDetail(String correctGetBook, String token);

    io.reactivex.Observable<PointReadDetailsResult> getADDTaskPreviewInfo(String bookId);

    io.reactivex.Observable<LevelResult> getBookLevel(int pageNum);

    io.reactivex.Observable<BookTableResult> getBookLesson(String labelId, String parentId);

    /**
     * Sends the whole assignment in one call. IDs for book, class, level and local course are
     * Strings, contentIdS is a single String, and classType is the only int. Arguments are
     * positional, so swapping two of the many String parameters, such as classId and className,
     * compiles without error.
     */
    io.reactivex.Observable<Result> publishTask(String token, String taskName,
                                       String bookId, String classId,
                                       String levelId, String levelDeadline,
                                       String className, String contentIdS,
                                       int classType, String localCourseId);

    /**
     * 公告发布
     */
    io.reactivex.Observable<Result> publishNotice(String token, String msgTitle, String msgContent);

    io.reactivex.Observable<Result> submitSTTask(String token, String answerId,
                                        String contentId, String questionAnswer);

    /**
     * The score is a String, so the caller formats it, for example "95". remarkDesc, remarkPic and
     * remarkAudio can each carry part of the remark, and type is the only int argument.
     */
    io.reactivex.Observable<Result> taskCorrectAll(String token, String itemId,
                                          int type, String score,
                                          String remarkDesc, String remarkPic, String remarkAudio, String fromType);

    io.reactivex.Observable<DatiResult> getZLXTaskDetail(String taskId);

    io.reactivex.Observable<DatiResult> getAnswerTaskDetail(String token, String taskId);

    /**
     * Two overloads: taskId alone, or taskId with a studentId. Both emit DatiResult, as do
     * getZLXTaskDetail and getAnswerTaskDetail, so one handler can serve all four.
     */
    io.reactivex.Observable<DatiResult> getPricticePreView(String taskId);

    io.reactivex.Observable<DatiResult> getPricticePreView(String taskId, String studentId);

    /**
     * levelId is an int here, while publishTask passes levelId as a String, so the caller converts
     * it at the call site.
     */
    io.reactivex.Observable<TestPaperResult> getPricticeList(String token, String bookId, int levelId);

    io.reactivex.Observable<BookResult> getReadBookResultById(String token, String bookId);

    io.reactivex.Observable<LevelResult> getLevelResultById(String gradeName);

    /**
     * Paged by int pageNo and pageSize. For example, getBooks(1, 20, name) asks for page 1 with a
     * page size of 20.
     */
    io.reactivex.Observable<BookResult> getBooks(int pageNo, int pageSize, String name);

    io.reactivex.Observable<ErrorDatiResult> starErrorBook(String taskId);

    io.reactivex.Observable<Result> submitErrorBook(String studentId, String token, String collectionId);

    io.reactivex.Observable<BookCategoryResult> getCategory();

    io.reactivex.Observable<PointReadDetailsResult> getADDAnswerDetails(String token, String studentId, String collectionId);

    /**
     * questionScore and userLevel are Strings. The token sits fourth rather than first, unlike
     * most token-taking calls, so calls must follow this exact order.
     */
    io.reactivex.Observable<Result> submitADDAns(String taskId, String studentId, String questionScore,
                                        String token, String questionId, String userLevel);

    /**
     * pageType is an int sent with the task id. The response is ADDDetailsResult, not the
     * ADDTaskDetailsResult of getCorrectDetail.
     */
    io.reactivex.Observable<ADDDetailsResult> getBookModule(String taskId, int pageType);

    io.reactivex.Observable<AlbumResult> collectAlbum(String albumId, int pageNo, int pageSize);

    io.reactivex.Observable<GrowthShowResult> getKCZTaskDetails(String taskId, String classId, String studentId);

    io.reactivex.Observable<Result> replacementTask(String taskId);

    /**
     * collectAlbum, this call and requestWodeAlbum all emit AlbumResult. This one takes a page
     * number but no page size.
     */
    io.reactivex.Observable<AlbumResult> requestAlbumInfo(String userId, String levelId, int pageNo);

    io.reactivex.Observable<AlbumLevelResult> requestAlbumLevelInfo();

    /**
     * pageNo and pageSize are Strings here, unlike the int paging in requestWodeAlbum and
     * getBooks, so numbers must be converted first, for example with String.valueOf(2).
     */
    io.reactivex.Observable<MusicResult> requestSongInfo(String albumId, String pageNo, String pageSize);

    io.reactivex.Observable<AlbumResult> requestWodeAlbum(int pageNo, int pageSize);

    /**
     * Sends a phone and code pair on its own and returns the base Result. onRegisterLogin and
     * onResetPass instead take the code together with their other fields.
     */
    io.reactivex.Observable<Result> verificationCode(String phone, String code);
}

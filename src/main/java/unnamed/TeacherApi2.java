/*
 * Declares the HTTP endpoints the client calls, for a Retrofit proxy to implement. Each method
 * maps to one path under the configured base URL and returns an RxJava Observable of the parsed
 * response type. Most calls POST form-encoded fields, a few POST multipart bodies carrying file
 * parts, and one uses GET with no parameters. With the usual RxJava call adapter nothing is sent
 * until the Observable is subscribed, and each subscription issues a fresh request. Several
 * methods share a path, such as the profile update path, and differ only in the fields they send.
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 老师相关的API
 */
public interface TeacherApi2
{
    //班级列表
    @FormUrlEncoded
    @POST("Grade/grade_list")
    Observable<ClassResult> getClassList(@Field("uid") String uid);

    //学校
    @FormUrlEncoded
    @POST("User/join_school")
    Observable<Result> addSchool(@Field("uniqid") String uniqid);

    //加入班级
    @FormUrlEncoded
    @POST("User/joinclass")
    Observable<Result> addClass(@Field("uid") String uid, @Field("class_uniqid") String class_uniqid);


    //班级
    @FormUrlEncoded
    @POST("Grade/t_gradelist")
    Observable<SimpleClassResult> getAllClass(@Field("id") String uid);

    /**
     * Takes the type as a String, so any numeric kind must already be formatted as text by the
     * caller.
     */
    @FormUrlEncoded
    @POST("User/check_update")
    Observable<UpdateResult> checkUpdata(@Field("type") String type);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths used elsewhere here.
     */
    @FormUrlEncoded
    @POST("/User/online_time")
    Observable<Result> onLineTime(@Field("id") String id, @Field("time") String time);

    //学校
   @FormUrlEncoded
   @POST("Job/scholl_zone")
   Observable<SchoolResult> getSchoolList(@Field("id") String uid);

    /**
     * The Java parameter studentId goes out under the field name student_id.
     */
    @FormUrlEncoded
    @POST("Job/correct_new")
    Observable<ADDTaskDetailsResult> getCorrectDetail(@Field("id") String id, @Field("student_id") String studentId);

    //一键批改
    @FormUrlEncoded
    @POST("Abm/work_correction")
    Observable<Result> correctAll(@Field("work_id") String workId);

    //作业列表
    @FormUrlEncoded
    @POST("Job/job_list")
    Observable<TaskListResult> getTaskHistoryList(@Field("class_id") String classId, @Field("page") String page);

    /**
     * Overloaded with the next method: this form posts paper_id to Job/paper_details, while the
     * two-argument form posts id and test_id to Job/papersDetails, so the argument count picks the
     * endpoint; both parse DatiResult.
     */
    @FormUrlEncoded
    @POST("Job/paper_details")
    Observable<DatiResult> getPricticePreView(@Field("paper_id") String paper_id);

    @FormUrlEncoded
    @POST("Job/papersDetails")
    Observable<DatiResult> getPricticePreView(@Field("id") String id, @Field("test_id") String testId);

    //获取练习列表
    @FormUrlEncoded
    @POST("Job/index_new")
    Observable<ClassTaskResult> getClassTask(@Field("zid") String zid);

    /**
     * A single-field request; the class id travels as class_id and the reply is parsed into
     * TaskListRecentResult.
     */
    @FormUrlEncoded
    @POST("Job/new_job")
    Observable<TaskListRecentResult> getTaskNewList(@Field("class_id") String class_id);

    /**
     * PointReadDetailsResult is also the reply type of the next method, getADDAnswerDetails,
     * getHuibenDetailsInfo and getPointReadDetailsInfo, so one parser serves these different
     * paths.
     */
    @FormUrlEncoded
    @POST("Paper/paper_listen_details_new")
    Observable<PointReadDetailsResult> getADDetails(@Field("test_id") String test_id);

    /**
     * choose_ids takes one String, so any list of ids has to be combined into it by the caller
     * before the call.
     */
    @FormUrlEncoded
    @POST("Job/listen_preview_new")
    Observable<PointReadDetailsResult> getADDTaskPreviewInfo(@Field("choose_ids") String choose_ids);

    //提交答案
    @FormUrlEncoded
    @POST("Paper/save_questions_listen_new")
    Observable<Result> submitADDAns(@Field("id") String id, @Field("test_id") String test_id, @Field("start_time") String start_time, @Field("answer_info") String answer_info, @Field("average") String average, @Field("type") String type);

    /**
     * Sends the same fields as submitADDAns minus average and type, to a different path;
     * answer_info is a plain string, so answers must be serialised first.
     */
    @FormUrlEncoded
    @POST("Paper/save_questions")
    Observable<Result> submitSTTask(@Field("id") String id, @Field("test_id") String test_id, @Field("start_time") String start_time, @Field("answer_info") String answer_info);

    //获取答案接口
    @FormUrlEncoded
    @POST("Paper/answer_listen_details_new")
    Observable<PointReadDetailsResult> getADDAnswerDetails(@Field("id") String id, @Field("test_id") String test_id, @Field("type") String type);

    //催作业
    @FormUrlEncoded
    @POST("Job/to_notice")
    Observable<Result> toUrge(@Field("id") String id);

    /**
     * Posts only test_id; getAnswerTaskDetail below adds an id and posts to Paper/answer_details,
     * and both parse DatiResult.
     */
    @FormUrlEncoded
    @POST("Paper/paper_details")
    Observable<DatiResult> getZLXTaskDetail(@Field("test_id") String test_id);

    @FormUrlEncoded
    @POST("Paper/answer_details")
    Observable<DatiResult> getAnswerTaskDetail(@Field("id") String id, @Field("test_id") String test_id);

    @FormUrlEncoded
    @POST("Job/job_supply_again")
    Observable<Result> replacementTask(@Field("id") String id);

    //老师提交录音
    @Multipart
    @POST("Paper/save_audio")
    Observable<VoiceResult> saveVoice(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part header);

    //上传评语和评分
    @FormUrlEncoded
    @POST("Job/give_score_new")
    Observable<Result> taskCorrectAll(@Field("test_id") String test_id, @Field("student_id") String student_id, @Field("genre") int genre, @Field("teacher_score") String teacher_score, @Field("teacher_remark") String teacher_remark, @Field("star") String star, @Field("teacher_remark_audio") String teacher_remark_audio, @Field("answer_info") String answer_info);


    /**
     * genre is an int sent as its decimal text, as on getTaskDetail, taskCorrectAll,
     * getZYXBookDetails and publishTask.
     */
    @FormUrlEncoded
    @POST("Job/choose_unit")
    Observable<ADDDetailsResult> getBookModule(@Field("book_id") String book_id, @Field("genre") int genre);

    @FormUrlEncoded
    @POST("Job/job_detail")
    Observable<TaskDetailResult> getTaskDetail(@Field("id") String id, @Field("genre") int genre);

    @FormUrlEncoded
    @POST("Job/get_comment_template")
    Observable<TagResult> getCommentTemplate(@Field("id") String id);

    //意见反馈
    @Multipart
    @POST("Index/feedback")
    Observable<Result> feedBack(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * The only GET endpoint here and it takes no parameters, so every call requests the same URL.
     */
    @GET("Study/category")
    Observable<BookCategoryResult> getCategory();

    /**
     * The Java parameter leve_id is sent as level_id, and the int page is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("Job/unit_test")
    Observable<TestPaperResult> getPricticeList(@Field("id") String id, @Field("level_id") String leve_id, @Field("page") int page);

    //消息通知列表
    @FormUrlEncoded
    @POST("Notice/notices_list")
    Observable<NoticeResult> getNoticeList(@Field("uid") String uid, @Field("page") int page);

    //通知详情
    @FormUrlEncoded
    @POST("Notice/notices")
    Observable<NoticeResult> getNotices(@Field("id") String id);

    /**
     * classes is a single String field, the same field name publishTask sends.
     */
    @FormUrlEncoded
    @POST("Notice/publish_notice")
    Observable<Result> publishNotice(@Field("title") String title, @Field("content") String content, @Field("classes") String classes);

    //删除学生
    @FormUrlEncoded
    @POST("Grade/del_student")
    Observable<Result> deleteStudent(@Field("id") String id, @Field("student_id") String student_id);

    @FormUrlEncoded
    @POST("Grade/grade_studentlist2")
    Observable<StudentsResult> getGradeDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("Job/delete_job")
    Observable<Result> deleteTask(@Field("id") String id);

    /**
     * This and getPointReadDetailsInfo share the id field and the reply type, and differ by path
     * and by sending book_id or catalog_id beside it.
     */
    @FormUrlEncoded
    @POST("Study/HunbenContent")
    Observable<PointReadDetailsResult> getHuibenDetailsInfo(@Field("id") String id, @Field("book_id") String book_id);

    @FormUrlEncoded
    @POST("Study/content")
    Observable<PointReadDetailsResult> getPointReadDetailsInfo(@Field("id") String id, @Field("catalog_id") String catalog_id);


    //绘本课本目录列表
    @FormUrlEncoded
    @POST("Study/catalog")
    Observable<BookTableResult> getBookLesson(@Field("id") String id, @Field("book_id") String book_id);

    /**
     * Two id fields, class_id and study_id, pick the BookResult; getBooks below parses the same
     * type from a different path.
     */
    @FormUrlEncoded
    @POST("Study/class_book")
    Observable<BookResult> getReadBookResultById(@Field("class_id") String class_id, @Field("study_id") String study_id);

    /**
     * The Java parameter grade_id is sent under the field name id.
     */
    @FormUrlEncoded
    @POST("Study/level")
    Observable<LevelResult> getLevelResultById(@Field("id")String grade_id);

    /**
     * Returns LevelResult like getLevelResultById and getBookLevel, each from its own path.
     */
    @FormUrlEncoded
    @POST("JobNew/choose_video_level")
    Observable<LevelResult> getZYXBookDetailsLevel(@Field("catalog_id")String catalog_id);

    /**
     * Sends the same catalog_id as the level call above, plus an int genre.
     */
    @FormUrlEncoded
    @POST("JobNew/choose_video")
    Observable<ZYXDetailsResult> getZYXBookDetails(@Field("catalog_id")String catalog_id, @Field("genre") int genre);

    //选择阅读绘本列表
    @FormUrlEncoded
    @POST("JobNew/choose_book")
    Observable<BookResult> getBooks(@Field("type")int type, @Field("page")int page, @Field("level_id")String level_id);

    //选择绘本等级
    @FormUrlEncoded
    @POST("JobNew/choose_level")
    Observable<LevelResult> getBookLevel(@Field("type")int type);

    /**
     * imageCode is sent as image_code alongside mobile and type; all three are strings.
     */
    @FormUrlEncoded
    @POST("Index/sendSMS")
    Observable<Result> getCaptcha(@Field("mobile") String mobile, @Field("type") String type, @Field("image_code") String imageCode);

    //登录
    @FormUrlEncoded
    @POST("Index/login")
    Observable<LoginResult> onLogin(@Field("mobile") String mobile, @Field("pass") String pwd);

    //注册登录接口
    @FormUrlEncoded
    @POST("Index/register")
    Observable<LoginResult> onRegisterLogin(@Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("type") int roleId);

    /**
     * Sends the same mobile and smsCode pair as verificationCode plus the new pass, but to
     * Index/resetpwd instead of Index/resetpwd_code.
     */
    @FormUrlEncoded
    @POST("Index/resetpwd")
    Observable<Result> onResetPass(@Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("pass") String pass);

    @FormUrlEncoded
    @POST("Index/resetpwd_code")
    Observable<Result> verificationCode(@Field("mobile") String mobile, @Field("smsCode") String smsCode);

    /**
     * Only id is sent; UserInfoResult is parsed from the reply.
     */
    @FormUrlEncoded
    @POST("User/user_info")
    Observable<UserInfoResult> getPersonInfo(@Field("id") String id);

    /**
     * One of seven methods posting to User/updateuserinfo; this multipart form pairs a PartMap of
     * text bodies with one file part.
     */
    @Multipart
    @POST("User/updateuserinfo")
    Observable<Result> modUserHeadImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part header);

    //修改个人信息
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<Result> modUserName(@Field("uid") String uid, @Field("username") String username);

    //修改个人信息接口
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<Result> modSex(@Field("uid") String uid, @Field("sex") String sex);

    //修改生日信息接口
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<Result> modBirthday(@Field("uid") String uid, @Field("birthday") String birthday);

    /**
     * englishName is sent as english_name; like the other form-encoded update calls it sends uid
     * and one changed field per request.
     */
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<Result> modEnName(@Field("uid") String uid, @Field("english_name") String englishName);

    /**
     * Overload of modUserInfo that hands back the reply as a String; uid is turned into a named
     * part by the configured request converter.
     */
    @Multipart
    @POST("User/updateuserinfo")
    Observable<String> modUserInfo(@Part("uid") String uid, @Part MultipartBody.Part part);

    /**
     * Same parameter types, path and encoding as modUserHeadImg, so both names issue the same kind
     * of request.
     */
    @Multipart
    @POST("User/updateuserinfo")
    Observable<Result> modUserInfo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part header);

    //获取班级码
    @POST("Grade/get_class_code")
    @FormUrlEncoded
    Observable<ClassCodeResult> getClassCode(@Field("class_id") String content);

    /**
     * test_id and uid pick the PreviewBeforeClassResult; the next method gets the same type from
     * video_id alone.
     */
    @FormUrlEncoded
    @POST("JobNew/video_paper_detail")
    Observable<PreviewBeforeClassResult> getZYXTaskDetailInfo(@Field("test_id") String test_id, @Field("uid") String uid);

    //上课前预览
    @FormUrlEncoded
    @POST("JobNew/video_preview")
    Observable<PreviewBeforeClassResult> getZYXTaskPreviewInfo(@Field("video_id") String videoId);

    /**
     * Every field but genre is a String, so times and class ids must be formatted by the caller;
     * several neighbouring parameters share a type, so swapped arguments would compile and post
     * wrong values.
     */
    @FormUrlEncoded
    @POST("JobNew/publish_job")
    Observable<Result> publishTask(@Field("book_id") String book_id,
                          @Field("jobId") String jobId,
                          @Field("title") String title,//题目标题
                          @Field("job_demand") String job_demand,//作业要求
                          @Field("teacher_message") String teacher_message,//老师寄语
                          @Field("classes") String classes,//班级id
                          @Field("closing_time") String closing_time,//作业截至时间
                          @Field("publish_time") String publish_time,//发布作业时间
                          @Field("genre") int genre,
                          @Field("simg")String simg);


    /**
     * Overloaded: one id posts to JobNew/med_correct_detail, while three ids post to Album/audio,
     * and both parse MusicResult.
     */
    @FormUrlEncoded
    @POST("JobNew/med_correct_detail")
    Observable<MusicResult> requestZJMusicInfo(@Field("id") String id);

    /**
     * Same path, fields and reply type as requestSongInfo, so either name issues an identical
     * request.
     */
    @FormUrlEncoded
    @POST("Album/audio")
    Observable<MusicResult> requestZJMusicInfo(@Field("album_id") String album_id, @Field("class_id") String class_id, @Field("unit_id") String unit_id);

    /**
     * A POST with no parameters and no form encoding, so Retrofit sends an empty body.
     */
    @POST("Album/level")
    Observable<AlbumLevelResult> requestAlbumLevelInfo();

    /**
     * grade_id and version_id go as text and page as the decimal form of the int.
     */
    @FormUrlEncoded
    @POST("Album/testAlbum")
    Observable<AlbumResult> requestAlbumInfo(@Field("grade_id") String grade_id, @Field("version_id") String version_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("Album/unit")
    Observable<ZJunitResult> requestZJunitInfo(@Field("album_id") String album_id);

    @FormUrlEncoded
    @POST("Album/audio")
    Observable<MusicResult> requestSongInfo(@Field("album_id") String album_id, @Field("class_id") String class_id, @Field("unit_id") String unit_id);

    /**
     * type and function are ints sent as text, the same pair requestWodeAlbum sends without
     * album_id.
     */
    @FormUrlEncoded
    @POST("Album/handle")
    Observable<AlbumResult> collectAlbum(@Field("album_id") String album_id, @Field("type") int type, @Field("function") int function);

    @FormUrlEncoded
    @POST("Album/handleList")
    Observable<AlbumResult> requestWodeAlbum(@Field("type") int type, @Field("function") int function);

    //成长分享

    //成长分享列表
    @FormUrlEncoded
    @POST("Herlesson/herlesson")
    Observable<GrowthShowResult> getGrowthShow(@Field("class_id") String classId, @Field("user_id") String userId,
                                     @Field("limit_time") int limit_time, @Field("page") int page);

    //发布微课堂
    @Multipart
    @POST("Herlesson/insertHerlesson")
    Observable<GrowthShowResult> publishCourse(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    //删除成长分享
    @FormUrlEncoded
    @POST("Herlesson/delHerlesson")
    Observable<GrowthShowResult> deleteCZX(@Field("herlesson_id") String herlessonId, @Field("user_id") String userId);

    //点赞
    @FormUrlEncoded
    @POST("Herlesson/laud")
    Observable<GrowthShowResult> laud(@Field("herlesson_id") String herlessonId);

    //评论
    @FormUrlEncoded
    @POST("Herlesson/insertComment")
    Observable<GrowthShowResult> insertComment(@Field("herlesson_id") String herlessonId, @Field("content") String comment, @Field("comment_id") String commentId);

    //删除评论
    @FormUrlEncoded
    @POST("Herlesson/delComment")
    Observable<GrowthShowResult> deleteCZXComment(@Field("comment_id") String herlessonId, @Field("user_id") String userId);

    /**
     * studentId and classId are sent as student_id and class_id beside task_id.
     */
    @FormUrlEncoded
    @POST("Herlesson/getHuikeTask")
    Observable<GrowthShowResult> getKCZTaskDetails(@Field("task_id") String taskId, @Field("student_id") String studentId, @Field("class_id") String classId);

    //教师添加学生
    @POST("Grade/add_student_new")
    @FormUrlEncoded
    Observable<Result> addStudentNew(@Field("id") String id, @Field("mobile") String mobile, @Field("class_code") String classCode);

    /**
     * This call and starErrorBook below both send only id, but parse ErrorBookResult and
     * ErrorDatiResult respectively.
     */
    @FormUrlEncoded
    @POST("ErrorBook/index")
    Observable<ErrorBookResult> homeErrorBook(@Field("id") String id);

    @FormUrlEncoded
    @POST("ErrorBook/errorbook_list")
    Observable<ErrorDatiResult> starErrorBook(@Field("id") String id);

    /**
     * answer and status are plain strings, so any structured answer must be serialised before the
     * call.
     */
    @FormUrlEncoded
    @POST("ErrorBook/submit_test")
    Observable<Result> submitErrorBook(@Field("error_book_id") String errorBookId, @Field("answer") String answer, @Field("status") String status);

    /**
     * Hands back the reply as a raw String instead of a parsed result; courseId and classId keep
     * their camelCase field names in the request.
     */
    @FormUrlEncoded
    @POST("zhibo/school")
    Observable<String> jumpLive(@Field("user_id") String userId, @Field("courseId") String courseId, @Field("classId") String classId);

    /**
     * The lone part has no PartMap beside it, so a null part leaves the multipart body with no
     * parts, which OkHttp refuses to build.
     */
    @Multipart
    @POST("Job/save_teacher_message")
    Observable<VideoUploadResult> uploadRecord(@Part MultipartBody.Part part);

}

/*
 * Maps the app's layout resource ids to binding classes and builds the right binding for an
 * inflated view. The class-init block converts each R.layout id into a compact internal id from 1
 * to 81. getDataBinder turns a layout id into that internal id and sends it to one of two switch
 * methods, which hold 50 ids each. Each switch branch checks the root view's tag against the exact
 * "layout/<name>_0" string before it constructs the binding. getLayoutId runs the other way, from
 * tag string to R.layout id, through a lazily built map. convertBrIdToString reads a small table
 * of variable names, and collectDependencies lists the other mappers that are consulted alongside
 * this one.
 */
package com.garlebex.teacher;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAccountManagementLayoutBinding;
import unnamed.ActivityForgetPwdNewLayoutBinding;
import unnamed.ShowListBinding;
import unnamed.ActivityInformationEntryLayoutBinding;
import unnamed.ActivityMainLayoutBinding;
import unnamed.PublishShowActivityBindingImpl;
import unnamed.ActivityResetPwdNewLayoutBinding;
import unnamed.ActivityShowDetailBinding;
import unnamed.ShowListActivityBindingImpl;
import unnamed.SplashBinding2;
import unnamed.WebActivityBinding;
import unnamed.ActivityWelcomeLayoutBinding2;
import unnamed.DetailShowCommentLayoutBinding;
import unnamed.TestPaperFragmentBinding;
import unnamed.AddBookDetailsFragmentBinding2;
import unnamed.PointCorrectFragmentBinding;
import unnamed.FragmentAddStudentLayoutBinding;
import unnamed.TaskDetailsFragmentBinding;
import unnamed.ViewPagerTabBindingImpl;
import unnamed.BookSelectFragmentBinding;
import unnamed.ClassDetailFragmentBindingImpl;
import unnamed.ClassFragmentBindingImpl;
import unnamed.ClassTaskFragmentBinding;
import unnamed.FragmentCorrectHomeworkBinding;
import unnamed.DailyTestFragmentBinding;
import unnamed.FeedbackFragmentBinding;
import unnamed.MedPreviewFragmentBinding;
import unnamed.NoticeDetailFragmentBinding2;
import unnamed.NoticeListFragmentBinding2;
import unnamed.FragmentPagerItemLoginLayoutBinding;
import unnamed.PagerItemRegisterBinding;
import unnamed.PublishNoticeFragmentBindingImpl;
import unnamed.PublishTaskFragmentBinding;
import unnamed.TaskDetailFragmentBindingImpl;
import unnamed.TaskFragmentBinding;
import unnamed.TaskListBindingImpl;
import unnamed.UserCenterFragmentBinding;
import unnamed.UserInfoFragmentBinding;
import unnamed.AgreementBinding;
import unnamed.ItemListFragmentBinding;
import unnamed.FragmentZlxPreviewLayoutBindingImpl;
import unnamed.FragmentZlxTestpaperLayoutBindingImpl;
import unnamed.FragmentZlxUnitTestLayoutBinding;
import unnamed.BookDetailsBinding;
import unnamed.CorrectHomeworkTaskDetailsBinding;
import unnamed.SonItemBinding;
import unnamed.AddDetailsBinding;
import unnamed.CorrectScoreBinding;
import unnamed.BookItemBindingImpl;
import unnamed.BookLevelItemBinding2;
import unnamed.BookLevelItemBinding3;
import unnamed.TaskListBinding;
import unnamed.NestedListBinding;
import unnamed.BookLevelItemBinding4;
import unnamed.BookLevelItemBinding5;
import unnamed.ItemBookZlxLayoutBinding;
import unnamed.ClassItemBinding;
import unnamed.GradeItemBinding;
import unnamed.ClassItemBinding2;
import unnamed.ClassTaskBinding2;
import unnamed.BookLevelItemBinding;
import unnamed.LevelItemBindingImpl;
import unnamed.NoticeItemBinding;
import unnamed.OptionItemBinding;
import unnamed.OptionItemBinding2;
import unnamed.ItemOptTextLayoutBinding;
import unnamed.ItemOptVoiceLayoutBinding;
import unnamed.CorrectHomeworkBinding;
import unnamed.TaskTestPaperBinding;
import unnamed.GrowthCommentBinding;
import unnamed.ItemShowLayoutBinding;
import unnamed.StudentGradeItemBinding;
import unnamed.StudentTaskBinding;
import unnamed.ItemSxtZjMusicLayoutBinding;
import unnamed.TaskItemBindingImpl;
import unnamed.ItemTaskLayoutBinding;
import unnamed.TestPaperItemBinding;
import unnamed.ItemZlxTestLayoutBinding;
import unnamed.ItemZyxChildLayoutBinding;
import unnamed.ItemZyxDetailsLayoutBinding;
import unnamed.TaskLevelBinding;

/**
 * Every method here holds no instance state; the static lookup tables are shared by all instances.
 * This mapper is also stateless between calls: each getDataBinder call builds a fresh binding
 * object and never caches it. A layout that has no entry in INTERNAL_LAYOUT_ID_LOOKUP is not this
 * mapper's concern, so it returns null rather than throwing, which leaves the layout to the
 * mappers that collectDependencies reports.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids run without gaps from 1 to 81 and must stay above zero, because
   * getDataBinder treats 0 as "not found". The value also picks the dispatch block: (id - 1) / 50
   * selects internalGetViewDataBinding0 for 1..50 and internalGetViewDataBinding1 for 51..100. So
   * a new layout needs four things: a new constant, a put in the static block, a case in the block
   * its number falls into, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGEMENTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYFORGETPWDNEWLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYGROWTHRECORDLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYINFORMATIONENTRYLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYMAINLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYPUBLISHSHOWLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYRESETPWDNEWLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYSHOWDETAILLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYSHOWLISTLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYSPLASHLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYWEBTESTDETAILS = 11;

  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 12;

  private static final int LAYOUT_DETAILSHOWCOMMENTLAYOUT = 13;

  private static final int LAYOUT_DIALOGZLXLEVELSELECTEDLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTADDBOOKDETAILSLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTADDPOINTCORRECTLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTADDSTUDENTLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTADDTASKDETAILSLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 19;

  private static final int LAYOUT_FRAGMENTBOOKSELECTLAYOUT = 20;

  private static final int LAYOUT_FRAGMENTCLASSDETAILLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTCLASSLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTCLASSTASKLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTCORRECTHOMEWORKLAYOUT = 24;

  private static final int LAYOUT_FRAGMENTDAILYTESTLAYOUT = 25;

  private static final int LAYOUT_FRAGMENTFEEDBACKLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTMEDPREVIEWLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTNOTICEDETAILLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTNOTICELISTLAYOUT = 29;

  private static final int LAYOUT_FRAGMENTPAGERITEMLOGINLAYOUT = 30;

  private static final int LAYOUT_FRAGMENTPAGERITEMREGISTERLAYOUT = 31;

  private static final int LAYOUT_FRAGMENTPUBLISHNOTICELAYOUT = 32;

  private static final int LAYOUT_FRAGMENTPUBLISHTASKLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTTASKDETAILLAYOUT = 34;

  private static final int LAYOUT_FRAGMENTTASKLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTTASKLISTLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTUSERCENTERLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTUSERINFOLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTWEBAGREEMENT = 39;

  private static final int LAYOUT_FRAGMENTZLXITEMLISTLAYOUT = 40;

  private static final int LAYOUT_FRAGMENTZLXPREVIEWLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTZLXTESTPAPERLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTZLXUNITTESTLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTZYXBOOKDETAILSLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTZYXDETAILSLAYOUT = 45;

  private static final int LAYOUT_ITEMADDCHILDLAYOUT = 46;

  private static final int LAYOUT_ITEMADDDETAILSLAYOUT = 47;

  private static final int LAYOUT_ITEMADDPREVIEWLAYOUT = 48;

  private static final int LAYOUT_ITEMBOOKLAYOUT = 49;

  /**
   * This is id 50, the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMBOOKLEVEL1LAYOUT = 50;

  /**
   * This is id 51, the first one handled by internalGetViewDataBinding1, because (51 - 1) / 50 =
   * 1. If this constant or any later one were moved below 51, the case would still sit in the
   * second switch but would never be reached.
   */
  private static final int LAYOUT_ITEMBOOKLEVEL1ZLXLAYOUT = 51;

  private static final int LAYOUT_ITEMBOOKLEVEL2LAYOUT = 52;

  private static final int LAYOUT_ITEMBOOKLEVEL2ZLXLAYOUT = 53;

  private static final int LAYOUT_ITEMBOOKLEVEL3LAYOUT = 54;

  private static final int LAYOUT_ITEMBOOKLEVEL3ZLXLAYOUT = 55;

  private static final int LAYOUT_ITEMBOOKZLXLAYOUT = 56;

  private static final int LAYOUT_ITEMCLASSLAYOUT = 57;

  private static final int LAYOUT_ITEMCLASSNOTICELAYOUT = 58;

  private static final int LAYOUT_ITEMCLASSPUBLISHLAYOUT = 59;

  private static final int LAYOUT_ITEMCLASSTASKLAYOUT = 60;

  private static final int LAYOUT_ITEMITEMLEVEL2LAYOUT = 61;

  private static final int LAYOUT_ITEMITEMLEVEL2ZLXLAYOUT = 62;

  private static final int LAYOUT_ITEMNOTICELAYOUT = 63;

  private static final int LAYOUT_ITEMOPTIMGLAYOUT = 64;

  private static final int LAYOUT_ITEMOPTSPELLWORDSLAYOUT = 65;

  private static final int LAYOUT_ITEMOPTTEXTLAYOUT = 66;

  private static final int LAYOUT_ITEMOPTVOICELAYOUT = 67;

  private static final int LAYOUT_ITEMPREVIEWBEFORECLASSLAYOUT = 68;

  private static final int LAYOUT_ITEMPUBLISHTESTPAPERLAYOUT = 69;

  private static final int LAYOUT_ITEMSHOWCOMMENTLAYOUT = 70;

  private static final int LAYOUT_ITEMSHOWLAYOUT = 71;

  private static final int LAYOUT_ITEMSTUDENTLAYOUT = 72;

  private static final int LAYOUT_ITEMSTUDENTTASKLAYOUT = 73;

  private static final int LAYOUT_ITEMSXTZJMUSICLAYOUT = 74;

  private static final int LAYOUT_ITEMTASKCHILDLAYOUT = 75;

  private static final int LAYOUT_ITEMTASKLAYOUT = 76;

  private static final int LAYOUT_ITEMTESTPAPERLAYOUT = 77;

  private static final int LAYOUT_ITEMZLXTESTLAYOUT = 78;

  private static final int LAYOUT_ITEMZYXCHILDLAYOUT = 79;

  private static final int LAYOUT_ITEMZYXDETAILSLAYOUT = 80;

  /**
   * This is id 81, the highest in use, with (81 - 1) / 50 = 1. Ids up to 100 would still go to the
   * second block, but an id of 101 or more gives (101 - 1) / 50 = 2, which has no case in
   * getDataBinder and would quietly return null.
   */
  private static final int LAYOUT_ITEMZYXDETAILSLEVELLAYOUT = 81;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 81 matches the number of entries, so no array has to grow while the class initializes.
   * SparseIntArray.get returns 0 for a missing key, and that is why no internal id may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put pairs one R.layout id with its internal constant. This runs once, when the class
    // first initializes, and nothing writes to the table afterward. If two puts used the same
    // R.layout key, the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_management_layout, LAYOUT_ACTIVITYACCOUNTMANAGEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd_new_layout, LAYOUT_ACTIVITYFORGETPWDNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth_record_layout, LAYOUT_ACTIVITYGROWTHRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_entry_layout, LAYOUT_ACTIVITYINFORMATIONENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_show_layout, LAYOUT_ACTIVITYPUBLISHSHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd_new_layout, LAYOUT_ACTIVITYRESETPWDNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_detail_layout, LAYOUT_ACTIVITYSHOWDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_list_layout, LAYOUT_ACTIVITYSHOWLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_layout, LAYOUT_ACTIVITYSPLASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_test_details, LAYOUT_ACTIVITYWEBTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_show_comment_layout, LAYOUT_DETAILSHOWCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zlx_level_selected_layout, LAYOUT_DIALOGZLXLEVELSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_book_details_layout, LAYOUT_FRAGMENTADDBOOKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_point_correct_layout, LAYOUT_FRAGMENTADDPOINTCORRECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_student_layout, LAYOUT_FRAGMENTADDSTUDENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_task_details_layout, LAYOUT_FRAGMENTADDTASKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_select_layout, LAYOUT_FRAGMENTBOOKSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_detail_layout, LAYOUT_FRAGMENTCLASSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_layout, LAYOUT_FRAGMENTCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_task_layout, LAYOUT_FRAGMENTCLASSTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_correct_homework_layout, LAYOUT_FRAGMENTCORRECTHOMEWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_test_layout, LAYOUT_FRAGMENTDAILYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_layout, LAYOUT_FRAGMENTFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_med_preview_layout, LAYOUT_FRAGMENTMEDPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_detail_layout, LAYOUT_FRAGMENTNOTICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_list_layout, LAYOUT_FRAGMENTNOTICELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_item_login_layout, LAYOUT_FRAGMENTPAGERITEMLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_item_register_layout, LAYOUT_FRAGMENTPAGERITEMREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_notice_layout, LAYOUT_FRAGMENTPUBLISHNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_task_layout, LAYOUT_FRAGMENTPUBLISHTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail_layout, LAYOUT_FRAGMENTTASKDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_layout, LAYOUT_FRAGMENTTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list_layout, LAYOUT_FRAGMENTTASKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center_layout, LAYOUT_FRAGMENTUSERCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_layout, LAYOUT_FRAGMENTUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_agreement, LAYOUT_FRAGMENTWEBAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zlx_item_list_layout, LAYOUT_FRAGMENTZLXITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zlx_preview_layout, LAYOUT_FRAGMENTZLXPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zlx_testpaper_layout, LAYOUT_FRAGMENTZLXTESTPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zlx_unit_test_layout, LAYOUT_FRAGMENTZLXUNITTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zyx_book_details_layout, LAYOUT_FRAGMENTZYXBOOKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zyx_details_layout, LAYOUT_FRAGMENTZYXDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_child_layout, LAYOUT_ITEMADDCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_details_layout, LAYOUT_ITEMADDDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_preview_layout, LAYOUT_ITEMADDPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_layout, LAYOUT_ITEMBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_level_1_layout, LAYOUT_ITEMBOOKLEVEL1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_level_1_zlx_layout, LAYOUT_ITEMBOOKLEVEL1ZLXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_level_2_layout, LAYOUT_ITEMBOOKLEVEL2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_level_2_zlx_layout, LAYOUT_ITEMBOOKLEVEL2ZLXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_level_3_layout, LAYOUT_ITEMBOOKLEVEL3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_level_3_zlx_layout, LAYOUT_ITEMBOOKLEVEL3ZLXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_zlx_layout, LAYOUT_ITEMBOOKZLXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_layout, LAYOUT_ITEMCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_notice_layout, LAYOUT_ITEMCLASSNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_publish_layout, LAYOUT_ITEMCLASSPUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_task_layout, LAYOUT_ITEMCLASSTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_level_2_layout, LAYOUT_ITEMITEMLEVEL2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_level_2_zlx_layout, LAYOUT_ITEMITEMLEVEL2ZLXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_layout, LAYOUT_ITEMNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_img_layout, LAYOUT_ITEMOPTIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_spell_words_layout, LAYOUT_ITEMOPTSPELLWORDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_text_layout, LAYOUT_ITEMOPTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_voice_layout, LAYOUT_ITEMOPTVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_before_class_layout, LAYOUT_ITEMPREVIEWBEFORECLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_testpaper_layout, LAYOUT_ITEMPUBLISHTESTPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_comment_layout, LAYOUT_ITEMSHOWCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_layout, LAYOUT_ITEMSHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_layout, LAYOUT_ITEMSTUDENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_task_layout, LAYOUT_ITEMSTUDENTTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sxt_zj_music_layout, LAYOUT_ITEMSXTZJMUSICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_child_layout, LAYOUT_ITEMTASKCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_layout, LAYOUT_ITEMTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_testpaper_layout, LAYOUT_ITEMTESTPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zlx_test_layout, LAYOUT_ITEMZLXTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zyx_child_layout, LAYOUT_ITEMZYXCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zyx_details_layout, LAYOUT_ITEMZYXDETAILSLAYOUT);
    // This is the last of 81 puts, one for each constant, so every internal id from 1 to 81 can be
    // reached from some layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zyx_details_level_layout, LAYOUT_ITEMZYXDETAILSLEVELLAYOUT);
  }

  /**
   * This is the single-root entry point: it returns a new binding for a view inflated from
   * layoutId, or null when this mapper does not know the layout. For a known layout it requires a
   * tag on the view, and a wrong tag ends in an exception rather than a null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, which skips the whole block below and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal ids, since 0 is the default SparseIntArray gives for a
    // missing key.
    if(localizedLayoutId > 0) {
      // The root's tag names the layout file the view came from. It is read once here and passed
      // down, so each switch case only has to compare it with its expected string.
      final Object tag = view.getTag();
      // A mapped layout with a null tag fails fast with a RuntimeException instead of returning
      // null. A view inflated from a layout that data binding did not process would reach this
      // branch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method
      int intermediate = (localizedLayoutId - 1) / 50;
      // Worked case: the internal id for item_book_zlx_layout is 56, and (56 - 1) / 50 = 1, so the
      // call goes to internalGetViewDataBinding1. The internal id for fragment_base_pager is 19,
      // and (19 - 1) / 50 = 0, so it goes to internalGetViewDataBinding0. There is no default
      // branch, so any other quotient falls through to the final null.
      switch(intermediate) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when the quotient has no case. A null return tells
    // the caller that a different mapper should be tried.
    return null;
  }

  /**
   * This block handles internal ids 1 to 50. Every case has the same shape: if the tag equals the
   * expected string, it constructs that layout's binding class with the component and view, and
   * otherwise it throws IllegalArgumentException. The binding classes are fixed by the case, not
   * by their names, so read the constructor call to see which class a layout gets.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch labels are the private constants, so renumbering a constant moves its case
    // without any change here. It must still stay within 1..50 to be dispatched to this block.
    switch(internalId) {
      // Internal id 1 is the first case of the block.
      case  LAYOUT_ACTIVITYACCOUNTMANAGEMENTLAYOUT: {
        // Calling equals on the literal means a tag that is not a String, or any other string,
        // fails the test instead of throwing a ClassCastException. A null tag has already been
        // rejected in getDataBinder.
        if ("layout/activity_account_management_layout_0".equals(tag)) {
          return new ActivityAccountManagementLayoutBinding(component, view);
        }
        // The message includes the tag that was actually received, so a view inflated from a
        // different layout, or with its tag changed, can be seen in the stack trace.
        throw new IllegalArgumentException("The tag for activity_account_management_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWDNEWLAYOUT: {
        if ("layout/activity_forget_pwd_new_layout_0".equals(tag)) {
          return new ActivityForgetPwdNewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd_new_layout is invalid. Received: " + tag);
      }
      // Here the layout name and the binding class name differ: activity_growth_record_layout is
      // bound by ShowListBinding. The tag check still uses the layout's own name.
      case  LAYOUT_ACTIVITYGROWTHRECORDLAYOUT: {
        if ("layout/activity_growth_record_layout_0".equals(tag)) {
          return new ShowListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_growth_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONENTRYLAYOUT: {
        if ("layout/activity_information_entry_layout_0".equals(tag)) {
          return new ActivityInformationEntryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_entry_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINLAYOUT: {
        if ("layout/activity_main_layout_0".equals(tag)) {
          return new ActivityMainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSHOWLAYOUT: {
        if ("layout/activity_publish_show_layout_0".equals(tag)) {
          return new PublishShowActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_show_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWDNEWLAYOUT: {
        if ("layout/activity_reset_pwd_new_layout_0".equals(tag)) {
          return new ActivityResetPwdNewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWDETAILLAYOUT: {
        if ("layout/activity_show_detail_layout_0".equals(tag)) {
          return new ActivityShowDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWLISTLAYOUT: {
        if ("layout/activity_show_list_layout_0".equals(tag)) {
          return new ShowListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHLAYOUT: {
        if ("layout/activity_splash_layout_0".equals(tag)) {
          return new SplashBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBTESTDETAILS: {
        if ("layout/activity_web_test_details_0".equals(tag)) {
          return new WebActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_test_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMELAYOUT: {
        if ("layout/activity_welcome_layout_0".equals(tag)) {
          return new ActivityWelcomeLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSHOWCOMMENTLAYOUT: {
        if ("layout/detail_show_comment_layout_0".equals(tag)) {
          return new DetailShowCommentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_show_comment_layout is invalid. Received: " + tag);
      }
      // The dialog layout dialog_zlx_level_selected_layout is bound by TestPaperFragmentBinding.
      // Code that casts the result must expect that class.
      case  LAYOUT_DIALOGZLXLEVELSELECTEDLAYOUT: {
        if ("layout/dialog_zlx_level_selected_layout_0".equals(tag)) {
          return new TestPaperFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zlx_level_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBOOKDETAILSLAYOUT: {
        if ("layout/fragment_add_book_details_layout_0".equals(tag)) {
          return new AddBookDetailsFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_book_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPOINTCORRECTLAYOUT: {
        if ("layout/fragment_add_point_correct_layout_0".equals(tag)) {
          return new PointCorrectFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_point_correct_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSTUDENTLAYOUT: {
        if ("layout/fragment_add_student_layout_0".equals(tag)) {
          return new FragmentAddStudentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_student_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTASKDETAILSLAYOUT: {
        if ("layout/fragment_add_task_details_layout_0".equals(tag)) {
          return new TaskDetailsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_task_details_layout is invalid. Received: " + tag);
      }
      // Internal id 19, so (19 - 1) / 50 = 0 places it in this block. The result is a
      // ViewPagerTabBindingImpl.
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new ViewPagerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSELECTLAYOUT: {
        if ("layout/fragment_book_select_layout_0".equals(tag)) {
          return new BookSelectFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSDETAILLAYOUT: {
        if ("layout/fragment_class_detail_layout_0".equals(tag)) {
          return new ClassDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSLAYOUT: {
        if ("layout/fragment_class_layout_0".equals(tag)) {
          return new ClassFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSTASKLAYOUT: {
        if ("layout/fragment_class_task_layout_0".equals(tag)) {
          return new ClassTaskFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORRECTHOMEWORKLAYOUT: {
        if ("layout/fragment_correct_homework_layout_0".equals(tag)) {
          return new FragmentCorrectHomeworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_correct_homework_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYTESTLAYOUT: {
        if ("layout/fragment_daily_test_layout_0".equals(tag)) {
          return new DailyTestFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_test_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKLAYOUT: {
        if ("layout/fragment_feed_back_layout_0".equals(tag)) {
          return new FeedbackFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDPREVIEWLAYOUT: {
        if ("layout/fragment_med_preview_layout_0".equals(tag)) {
          return new MedPreviewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_med_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEDETAILLAYOUT: {
        if ("layout/fragment_notice_detail_layout_0".equals(tag)) {
          return new NoticeDetailFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICELISTLAYOUT: {
        if ("layout/fragment_notice_list_layout_0".equals(tag)) {
          return new NoticeListFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERITEMLOGINLAYOUT: {
        if ("layout/fragment_pager_item_login_layout_0".equals(tag)) {
          return new FragmentPagerItemLoginLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_item_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERITEMREGISTERLAYOUT: {
        if ("layout/fragment_pager_item_register_layout_0".equals(tag)) {
          return new PagerItemRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_item_register_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHNOTICELAYOUT: {
        if ("layout/fragment_publish_notice_layout_0".equals(tag)) {
          return new PublishNoticeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHTASKLAYOUT: {
        if ("layout/fragment_publish_task_layout_0".equals(tag)) {
          return new PublishTaskFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDETAILLAYOUT: {
        if ("layout/fragment_task_detail_layout_0".equals(tag)) {
          return new TaskDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKLAYOUT: {
        if ("layout/fragment_task_layout_0".equals(tag)) {
          return new TaskFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKLISTLAYOUT: {
        if ("layout/fragment_task_list_layout_0".equals(tag)) {
          return new TaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCENTERLAYOUT: {
        if ("layout/fragment_user_center_layout_0".equals(tag)) {
          return new UserCenterFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFOLAYOUT: {
        if ("layout/fragment_user_info_layout_0".equals(tag)) {
          return new UserInfoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBAGREEMENT: {
        if ("layout/fragment_web_agreement_0".equals(tag)) {
          return new AgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZLXITEMLISTLAYOUT: {
        if ("layout/fragment_zlx_item_list_layout_0".equals(tag)) {
          return new ItemListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zlx_item_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZLXPREVIEWLAYOUT: {
        if ("layout/fragment_zlx_preview_layout_0".equals(tag)) {
          return new FragmentZlxPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zlx_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZLXTESTPAPERLAYOUT: {
        if ("layout/fragment_zlx_testpaper_layout_0".equals(tag)) {
          return new FragmentZlxTestpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zlx_testpaper_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZLXUNITTESTLAYOUT: {
        if ("layout/fragment_zlx_unit_test_layout_0".equals(tag)) {
          return new FragmentZlxUnitTestLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zlx_unit_test_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZYXBOOKDETAILSLAYOUT: {
        if ("layout/fragment_zyx_book_details_layout_0".equals(tag)) {
          return new BookDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zyx_book_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZYXDETAILSLAYOUT: {
        if ("layout/fragment_zyx_details_layout_0".equals(tag)) {
          return new CorrectHomeworkTaskDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zyx_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDCHILDLAYOUT: {
        if ("layout/item_add_child_layout_0".equals(tag)) {
          return new SonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDDETAILSLAYOUT: {
        if ("layout/item_add_details_layout_0".equals(tag)) {
          return new AddDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPREVIEWLAYOUT: {
        if ("layout/item_add_preview_layout_0".equals(tag)) {
          return new CorrectScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLAYOUT: {
        if ("layout/item_book_layout_0".equals(tag)) {
          return new BookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_layout is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case here. Its neighbour item_book_level_1_zlx_layout, id 51,
      // lives in internalGetViewDataBinding1.
      case  LAYOUT_ITEMBOOKLEVEL1LAYOUT: {
        if ("layout/item_book_level_1_layout_0".equals(tag)) {
          return new BookLevelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_level_1_layout is invalid. Received: " + tag);
      }
    }
    // This is only reachable for an internal id with no case in this block. getDataBinder sends
    // only ids 1..50 here, and each of those has a case, so under that dispatch every path returns
    // a binding or throws.
    return null;
  }

  /**
   * This block handles internal ids 51 to 81 and follows the same pattern as
   * internalGetViewDataBinding0: an exact tag match constructs the binding, and any mismatch
   * throws IllegalArgumentException with the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, and (51 - 1) / 50 = 1, so this is the first case dispatched to this block.
      case  LAYOUT_ITEMBOOKLEVEL1ZLXLAYOUT: {
        if ("layout/item_book_level_1_zlx_layout_0".equals(tag)) {
          return new BookLevelItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_level_1_zlx_layout is invalid. Received: " + tag);
      }
      // item_book_level_2_layout is bound by TaskListBinding. That is a separate class from
      // TaskListBindingImpl, which fragment_task_list_layout uses in the first block.
      case  LAYOUT_ITEMBOOKLEVEL2LAYOUT: {
        if ("layout/item_book_level_2_layout_0".equals(tag)) {
          return new TaskListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_level_2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLEVEL2ZLXLAYOUT: {
        if ("layout/item_book_level_2_zlx_layout_0".equals(tag)) {
          return new NestedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_level_2_zlx_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLEVEL3LAYOUT: {
        if ("layout/item_book_level_3_layout_0".equals(tag)) {
          return new BookLevelItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_level_3_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLEVEL3ZLXLAYOUT: {
        if ("layout/item_book_level_3_zlx_layout_0".equals(tag)) {
          return new BookLevelItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_level_3_zlx_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKZLXLAYOUT: {
        if ("layout/item_book_zlx_layout_0".equals(tag)) {
          return new ItemBookZlxLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_zlx_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLAYOUT: {
        if ("layout/item_class_layout_0".equals(tag)) {
          return new ClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSNOTICELAYOUT: {
        if ("layout/item_class_notice_layout_0".equals(tag)) {
          return new GradeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSPUBLISHLAYOUT: {
        if ("layout/item_class_publish_layout_0".equals(tag)) {
          return new ClassItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_publish_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSTASKLAYOUT: {
        if ("layout/item_class_task_layout_0".equals(tag)) {
          return new ClassTaskBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_task_layout is invalid. Received: " + tag);
      }
      // item_item_level_2_layout is bound by BookLevelItemBinding, while the item_book_level_*
      // layouts use the numbered BookLevelItemBinding classes.
      case  LAYOUT_ITEMITEMLEVEL2LAYOUT: {
        if ("layout/item_item_level_2_layout_0".equals(tag)) {
          return new BookLevelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_level_2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMITEMLEVEL2ZLXLAYOUT: {
        if ("layout/item_item_level_2_zlx_layout_0".equals(tag)) {
          return new LevelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_level_2_zlx_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICELAYOUT: {
        if ("layout/item_notice_layout_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIMGLAYOUT: {
        if ("layout/item_opt_img_layout_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_img_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTSPELLWORDSLAYOUT: {
        if ("layout/item_opt_spell_words_layout_0".equals(tag)) {
          return new OptionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_spell_words_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTTEXTLAYOUT: {
        if ("layout/item_opt_text_layout_0".equals(tag)) {
          return new ItemOptTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTVOICELAYOUT: {
        if ("layout/item_opt_voice_layout_0".equals(tag)) {
          return new ItemOptVoiceLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_voice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWBEFORECLASSLAYOUT: {
        if ("layout/item_preview_before_class_layout_0".equals(tag)) {
          return new CorrectHomeworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_before_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISHTESTPAPERLAYOUT: {
        if ("layout/item_publish_testpaper_layout_0".equals(tag)) {
          return new TaskTestPaperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_testpaper_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCOMMENTLAYOUT: {
        if ("layout/item_show_comment_layout_0".equals(tag)) {
          return new GrowthCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWLAYOUT: {
        if ("layout/item_show_layout_0".equals(tag)) {
          return new ItemShowLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTLAYOUT: {
        if ("layout/item_student_layout_0".equals(tag)) {
          return new StudentGradeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTTASKLAYOUT: {
        if ("layout/item_student_task_layout_0".equals(tag)) {
          return new StudentTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXTZJMUSICLAYOUT: {
        if ("layout/item_sxt_zj_music_layout_0".equals(tag)) {
          return new ItemSxtZjMusicLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxt_zj_music_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCHILDLAYOUT: {
        if ("layout/item_task_child_layout_0".equals(tag)) {
          return new TaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKLAYOUT: {
        if ("layout/item_task_layout_0".equals(tag)) {
          return new ItemTaskLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTPAPERLAYOUT: {
        if ("layout/item_testpaper_layout_0".equals(tag)) {
          return new TestPaperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_testpaper_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZLXTESTLAYOUT: {
        if ("layout/item_zlx_test_layout_0".equals(tag)) {
          return new ItemZlxTestLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zlx_test_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZYXCHILDLAYOUT: {
        if ("layout/item_zyx_child_layout_0".equals(tag)) {
          return new ItemZyxChildLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zyx_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZYXDETAILSLAYOUT: {
        if ("layout/item_zyx_details_layout_0".equals(tag)) {
          return new ItemZyxDetailsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zyx_details_layout is invalid. Received: " + tag);
      }
      // Internal id 81, the highest in use; (81 - 1) / 50 = 1.
      case  LAYOUT_ITEMZYXDETAILSLEVELLAYOUT: {
        if ("layout/item_zyx_details_level_layout_0".equals(tag)) {
          return new TaskLevelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zyx_details_level_layout is invalid. Received: " + tag);
      }
    }
    // This is only reachable for an internal id with no case in this block. Ids 51..81 each have
    // one, so under getDataBinder's dispatch this line is not hit.
    return null;
  }

  /**
   * This is the multi-root entry point, taking an array of root views. For a mapped layout it
   * still demands a tag on the first view and throws if that tag is null. Every other path returns
   * null, so this mapper never builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view method, and 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first root's tag is inspected. Even when the tag is present the method goes on to
    // return null, because none of the 81 layouts has a case here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No merge layouts are mapped here
    return null;
  }

  /**
   * This converts a root tag such as "layout/item_task_layout_0" back into its R.layout id. It
   * returns 0 for a null tag or for any tag not in InnerLayoutIdLookup, so 0 plays the same
   * "unknown" role it has in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag never reaches the map and never forces the lookup
    // class to initialize.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the 81-entry map is only built once a tag is actually resolved. The lookup needs an exact
    // string match, including the "layout/" prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer; mapping it to 0 here avoids an unboxing
    // NullPointerException on return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This turns a numeric variable id into its name using InnerBrLookup. Unlike getLayoutId, it
   * returns null rather than a default for an unknown id, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a key that was never put, so only ids 0 through 10 give a
    // name. The first call also triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * This returns the other mappers that are consulted along with this one. A new list is built on
   * each call, holding fresh instances of the two mappers constructed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Layouts or variable ids that are not in this class's tables can only be resolved by the
    // mappers added to this list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class, so its table is only built when convertBrIdToString first reads sKeys.
   * Keys are variable ids and values are the names used in layouts.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is 12, but only 11 entries, keys 0 to 10, are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all", and ids 1 to 10 map to adapter and viewModel variable names. The keys
      // form a continuous range, and a new variable name needs its own unused key.
      sKeys.put(0, "_all");
      sKeys.put(1, "levelAdapter");
      sKeys.put(2, "imgOptAdapter");
      sKeys.put(3, "adapter");
      sKeys.put(4, "bookAdapter");
      sKeys.put(5, "levelAdapter2");
      sKeys.put(6, "textOptAdapter");
      sKeys.put(7, "zlxAdapter");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "levelAdapter3");
      sKeys.put(10, "voiceOptAdapter");
    }
  }

  /**
   * This is a holder class, so its map is only built when getLayoutId first reads sKeys. It goes
   * the other way from INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id, and it lists the
   * same 81 layouts in the same order.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 81 equals the number of entries, but HashMap resizes once it passes
     * three quarters full. So the map may grow once while this block runs, which changes no
     * results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is exactly the tag string that the matching switch case in getDataBinder checks.
      // If a key here and the string in that case ever differ, getLayoutId and getDataBinder will
      // disagree about the same view.
      sKeys.put("layout/activity_account_management_layout_0", com.garlebex.teacher.R.layout.activity_account_management_layout);
      sKeys.put("layout/activity_forget_pwd_new_layout_0", com.garlebex.teacher.R.layout.activity_forget_pwd_new_layout);
      sKeys.put("layout/activity_growth_record_layout_0", com.garlebex.teacher.R.layout.activity_growth_record_layout);
      sKeys.put("layout/activity_information_entry_layout_0", com.garlebex.teacher.R.layout.activity_information_entry_layout);
      sKeys.put("layout/activity_main_layout_0", com.garlebex.teacher.R.layout.activity_main_layout);
      sKeys.put("layout/activity_publish_show_layout_0", com.garlebex.teacher.R.layout.activity_publish_show_layout);
      sKeys.put("layout/activity_reset_pwd_new_layout_0", com.garlebex.teacher.R.layout.activity_reset_pwd_new_layout);
      sKeys.put("layout/activity_show_detail_layout_0", com.garlebex.teacher.R.layout.activity_show_detail_layout);
      sKeys.put("layout/activity_show_list_layout_0", com.garlebex.teacher.R.layout.activity_show_list_layout);
      sKeys.put("layout/activity_splash_layout_0", com.garlebex.teacher.R.layout.activity_splash_layout);
      sKeys.put("layout/activity_web_test_details_0", com.garlebex.teacher.R.layout.activity_web_test_details);
      sKeys.put("layout/activity_welcome_layout_0", com.garlebex.teacher.R.layout.activity_welcome_layout);
      sKeys.put("layout/detail_show_comment_layout_0", com.garlebex.teacher.R.layout.detail_show_comment_layout);
      sKeys.put("layout/dialog_zlx_level_selected_layout_0", com.garlebex.teacher.R.layout.dialog_zlx_level_selected_layout);
      sKeys.put("layout/fragment_add_book_details_layout_0", com.garlebex.teacher.R.layout.fragment_add_book_details_layout);
      sKeys.put("layout/fragment_add_point_correct_layout_0", com.garlebex.teacher.R.layout.fragment_add_point_correct_layout);
      sKeys.put("layout/fragment_add_student_layout_0", com.garlebex.teacher.R.layout.fragment_add_student_layout);
      sKeys.put("layout/fragment_add_task_details_layout_0", com.garlebex.teacher.R.layout.fragment_add_task_details_layout);
      sKeys.put("layout/fragment_base_pager_0", com.garlebex.teacher.R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_book_select_layout_0", com.garlebex.teacher.R.layout.fragment_book_select_layout);
      sKeys.put("layout/fragment_class_detail_layout_0", com.garlebex.teacher.R.layout.fragment_class_detail_layout);
      sKeys.put("layout/fragment_class_layout_0", com.garlebex.teacher.R.layout.fragment_class_layout);
      sKeys.put("layout/fragment_class_task_layout_0", com.garlebex.teacher.R.layout.fragment_class_task_layout);
      sKeys.put("layout/fragment_correct_homework_layout_0", com.garlebex.teacher.R.layout.fragment_correct_homework_layout);
      sKeys.put("layout/fragment_daily_test_layout_0", com.garlebex.teacher.R.layout.fragment_daily_test_layout);
      sKeys.put("layout/fragment_feed_back_layout_0", com.garlebex.teacher.R.layout.fragment_feed_back_layout);
      sKeys.put("layout/fragment_med_preview_layout_0", com.garlebex.teacher.R.layout.fragment_med_preview_layout);
      sKeys.put("layout/fragment_notice_detail_layout_0", com.garlebex.teacher.R.layout.fragment_notice_detail_layout);
      sKeys.put("layout/fragment_notice_list_layout_0", com.garlebex.teacher.R.layout.fragment_notice_list_layout);
      sKeys.put("layout/fragment_pager_item_login_layout_0", com.garlebex.teacher.R.layout.fragment_pager_item_login_layout);
      sKeys.put("layout/fragment_pager_item_register_layout_0", com.garlebex.teacher.R.layout.fragment_pager_item_register_layout);
      sKeys.put("layout/fragment_publish_notice_layout_0", com.garlebex.teacher.R.layout.fragment_publish_notice_layout);
      sKeys.put("layout/fragment_publish_task_layout_0", com.garlebex.teacher.R.layout.fragment_publish_task_layout);
      sKeys.put("layout/fragment_task_detail_layout_0", com.garlebex.teacher.R.layout.fragment_task_detail_layout);
      sKeys.put("layout/fragment_task_layout_0", com.garlebex.teacher.R.layout.fragment_task_layout);
      sKeys.put("layout/fragment_task_list_layout_0", com.garlebex.teacher.R.layout.fragment_task_list_layout);
      sKeys.put("layout/fragment_user_center_layout_0", com.garlebex.teacher.R.layout.fragment_user_center_layout);
      sKeys.put("layout/fragment_user_info_layout_0", com.garlebex.teacher.R.layout.fragment_user_info_layout);
      sKeys.put("layout/fragment_web_agreement_0", com.garlebex.teacher.R.layout.fragment_web_agreement);
      sKeys.put("layout/fragment_zlx_item_list_layout_0", com.garlebex.teacher.R.layout.fragment_zlx_item_list_layout);
      sKeys.put("layout/fragment_zlx_preview_layout_0", com.garlebex.teacher.R.layout.fragment_zlx_preview_layout);
      sKeys.put("layout/fragment_zlx_testpaper_layout_0", com.garlebex.teacher.R.layout.fragment_zlx_testpaper_layout);
      sKeys.put("layout/fragment_zlx_unit_test_layout_0", com.garlebex.teacher.R.layout.fragment_zlx_unit_test_layout);
      sKeys.put("layout/fragment_zyx_book_details_layout_0", com.garlebex.teacher.R.layout.fragment_zyx_book_details_layout);
      sKeys.put("layout/fragment_zyx_details_layout_0", com.garlebex.teacher.R.layout.fragment_zyx_details_layout);
      sKeys.put("layout/item_add_child_layout_0", com.garlebex.teacher.R.layout.item_add_child_layout);
      sKeys.put("layout/item_add_details_layout_0", com.garlebex.teacher.R.layout.item_add_details_layout);
      sKeys.put("layout/item_add_preview_layout_0", com.garlebex.teacher.R.layout.item_add_preview_layout);
      sKeys.put("layout/item_book_layout_0", com.garlebex.teacher.R.layout.item_book_layout);
      sKeys.put("layout/item_book_level_1_layout_0", com.garlebex.teacher.R.layout.item_book_level_1_layout);
      sKeys.put("layout/item_book_level_1_zlx_layout_0", com.garlebex.teacher.R.layout.item_book_level_1_zlx_layout);
      sKeys.put("layout/item_book_level_2_layout_0", com.garlebex.teacher.R.layout.item_book_level_2_layout);
      sKeys.put("layout/item_book_level_2_zlx_layout_0", com.garlebex.teacher.R.layout.item_book_level_2_zlx_layout);
      sKeys.put("layout/item_book_level_3_layout_0", com.garlebex.teacher.R.layout.item_book_level_3_layout);
      sKeys.put("layout/item_book_level_3_zlx_layout_0", com.garlebex.teacher.R.layout.item_book_level_3_zlx_layout);
      sKeys.put("layout/item_book_zlx_layout_0", com.garlebex.teacher.R.layout.item_book_zlx_layout);
      sKeys.put("layout/item_class_layout_0", com.garlebex.teacher.R.layout.item_class_layout);
      sKeys.put("layout/item_class_notice_layout_0", com.garlebex.teacher.R.layout.item_class_notice_layout);
      sKeys.put("layout/item_class_publish_layout_0", com.garlebex.teacher.R.layout.item_class_publish_layout);
      sKeys.put("layout/item_class_task_layout_0", com.garlebex.teacher.R.layout.item_class_task_layout);
      sKeys.put("layout/item_item_level_2_layout_0", com.garlebex.teacher.R.layout.item_item_level_2_layout);
      sKeys.put("layout/item_item_level_2_zlx_layout_0", com.garlebex.teacher.R.layout.item_item_level_2_zlx_layout);
      sKeys.put("layout/item_notice_layout_0", com.garlebex.teacher.R.layout.item_notice_layout);
      sKeys.put("layout/item_opt_img_layout_0", com.garlebex.teacher.R.layout.item_opt_img_layout);
      sKeys.put("layout/item_opt_spell_words_layout_0", com.garlebex.teacher.R.layout.item_opt_spell_words_layout);
      sKeys.put("layout/item_opt_text_layout_0", com.garlebex.teacher.R.layout.item_opt_text_layout);
      sKeys.put("layout/item_opt_voice_layout_0", com.garlebex.teacher.R.layout.item_opt_voice_layout);
      sKeys.put("layout/item_preview_before_class_layout_0", com.garlebex.teacher.R.layout.item_preview_before_class_layout);
      sKeys.put("layout/item_publish_testpaper_layout_0", com.garlebex.teacher.R.layout.item_publish_testpaper_layout);
      sKeys.put("layout/item_show_comment_layout_0", com.garlebex.teacher.R.layout.item_show_comment_layout);
      sKeys.put("layout/item_show_layout_0", com.garlebex.teacher.R.layout.item_show_layout);
      sKeys.put("layout/item_student_layout_0", com.garlebex.teacher.R.layout.item_student_layout);
      sKeys.put("layout/item_student_task_layout_0", com.garlebex.teacher.R.layout.item_student_task_layout);
      sKeys.put("layout/item_sxt_zj_music_layout_0", com.garlebex.teacher.R.layout.item_sxt_zj_music_layout);
      sKeys.put("layout/item_task_child_layout_0", com.garlebex.teacher.R.layout.item_task_child_layout);
      sKeys.put("layout/item_task_layout_0", com.garlebex.teacher.R.layout.item_task_layout);
      sKeys.put("layout/item_testpaper_layout_0", com.garlebex.teacher.R.layout.item_testpaper_layout);
      sKeys.put("layout/item_zlx_test_layout_0", com.garlebex.teacher.R.layout.item_zlx_test_layout);
      sKeys.put("layout/item_zyx_child_layout_0", com.garlebex.teacher.R.layout.item_zyx_child_layout);
      sKeys.put("layout/item_zyx_details_layout_0", com.garlebex.teacher.R.layout.item_zyx_details_layout);
      // This is the last of the 81 entries. Its R.layout value is the key that the static block
      // maps to internal id 81, which closes the round trip from tag to layout id to binding.
      sKeys.put("layout/item_zyx_details_level_layout_0", com.garlebex.teacher.R.layout.item_zyx_details_level_layout);
    }
  }
}

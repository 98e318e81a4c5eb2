/*
 * Backs the teacher's publish-task screen by holding the form state bound to the layout, the class
 * list loaded from the server, the ids of the chosen content and an optional voice note. genre
 * selects which picker chooseCommand opens, which preview previewCommand opens and which content
 * check publishTask applies. The init...Data methods take picked results, fill taskItemIds and
 * switch the empty and content flags. requestNetwork fills classItems and hooks each row's
 * selected flag to one shared callback that keeps selectAll in step. Publishing starts at
 * publishTaskRecord, which uploads recordFile first when one exists and hands the returned URL to
 * publishTask.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.garlebex.teacher.app.AppConstants;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.SimpleClassResult;
import com.garlebex.teacher.data.source.http.Result.VideoUploadResult;
import com.garlebex.teacher.entity.ADDDetailsEntity;
import com.garlebex.teacher.entity.BookEntity;
import com.garlebex.teacher.entity.SimpleClassEntity;
import com.garlebex.teacher.entity.TestPaperEntity;
import com.garlebex.teacher.entity.ZYXDetailsEntity;
import com.garlebex.teacher.ui.correcthomework.fragment.ADDTaskDetailsFragment;
import com.garlebex.teacher.ui.correcthomework.fragment.ZYXTaskDetailsFragment;
import com.garlebex.teacher.ui.login.AccountManagementActivity;
import com.garlebex.teacher.ui.task.activity.ZLXWebDetailsActivity;
import com.garlebex.teacher.ui.task.fragment.BookSelectFragment;
import com.garlebex.teacher.ui.task.fragment.MEDPreviewFragment;
import com.garlebex.teacher.ui.task.fragment.ZLXPreviewFrgment;
import com.garlebex.teacher.ui.task.fragment.ZLXTestPaperFragment;
import com.garlebex.teacher.utils.AudioPlayer;
import com.garlebex.teacher.utils.AudioRecorder;
import com.garlebex.teacher.utils.ToastUtils;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Its model is the DataRepository, used for the class list, the record upload, the publish request
 * and clearing stored login fields on logout.
 */
public class PublishTaskFragmentVM extends BaseViewModel<DataRepository> {

	/**
	 * 发布任务请求的参数字段
	 */
	private String remark;
	/**
	 * Comma-joined ids of the chosen content, rebuilt by each init...Data method; an empty value
	 * blocks publishing for every genre except 6 and 7.
	 */
	private String taskItemIds;
	/**
	 * Drives the branching in chooseCommand, previewCommand, notifyTaskTypeChange, initTitleData
	 * and publishTask, and is sent as a field of the publish request.
	 */
	public int genre;//作业类型
	private String classIds;
	/**
	 * Starts empty and keeps the last book id read in publishTask, so a publish with no selected
	 * book sends the previous value.
	 */
	private String bookId = "";
	/**
	 * One instance is shared by every class row's selected flag, so any toggle re-runs
	 * ensureAllChoose.
	 */
	private final SelectionChangeCallback selectionCallback;
	//录音工具
	public AudioRecorder audioRecorderUtil;
	public AudioPlayer audioPlayerUtil;

	/**
	 * Gates startRecordCommand; nothing in this class sets it, so it stays false unless set from
	 * outside.
	 */
	public boolean canRecord;//是否可以录制
	/**
	 * Created in the external cache dir when recording starts; a non-null value makes
	 * publishTaskRecord upload it before publishing.
	 */
	public File recordFile;//录音文件
	public String audioUrl;//录音URL
	//录音图标状态
	public ObservableBoolean recording = new ObservableBoolean(false);//是否正在录音
	public ObservableBoolean audioCleared = new ObservableBoolean(true);//录音是否已清空
	public ObservableBoolean playing = new ObservableBoolean(false);//是否正在播放录音
	/**
	 * Each change to playing is followed by posting the same value here as a one-shot event.
	 */
	public SingleLiveEvent<Boolean> playingState = new SingleLiveEvent<>();

	public ObservableInt recordStatus = new ObservableInt(0);//标识当前录音状态
	public ObservableInt recordVisibility = new ObservableInt(View.GONE);//展示录音选项

	public SingleLiveEvent chooseEvent = new SingleLiveEvent();
	public ObservableBoolean hasRecord = new ObservableBoolean(false);
	public int chooseMode;//0未选择录音方式，1选择录音，2选择其他

	public ObservableBoolean emptyShown = new ObservableBoolean(true);//是否显示空的背景
	public ObservableBoolean contentShown = new ObservableBoolean(false);//是否显示展示数据背景
	public ObservableBoolean testPaperShown = new ObservableBoolean(false);//显示试卷列表
	public ObservableBoolean optionShown = new ObservableBoolean(false);
	public ObservableBoolean addShown = new ObservableBoolean(false);//爱点读类型显示
	public ObservableField<BookEntity> selectedBook = new ObservableField<>();//选中的书本
	public ObservableBoolean zyxShown = new ObservableBoolean(false);//早预习类型显示

	//作业摘要、标题、要求及其他输入
	public ObservableField<String> summaryText = new ObservableField<>();//展示已选定的题目个数
	public ObservableField<String> taskTitle = new ObservableField<>();
	public ObservableField<String> taskRequirement = new ObservableField<>();
	public ObservableField<String> descriptionText = new ObservableField<>("");
	public ObservableField<String> inputText = new ObservableField<>();
	public ObservableField<String> extraText = new ObservableField<>();


	public ObservableField<String> typeLabel = new ObservableField<>();//类型文字标签
	public ObservableField<String> pageTitle = new ObservableField<>();//标题

	public TestPaperEntity selectedTestPaper;//选中的试卷

	public ObservableBoolean selectAll = new ObservableBoolean(false);
	public Drawable checkedIcon;
	public Drawable uncheckedIcon;
	/**
	 * 班级item集合
	 */
	public ObservableList<PublishClassItemVM> classItems = new ObservableArrayList<>();
	public ItemBinding<PublishClassItemVM> classItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_class_publish_layout);

	/**
	 * 试卷集合
	 */
	public ObservableList<PublishPaperItemVM> testPaperItems = new ObservableArrayList<>();
	public ItemBinding<PublishPaperItemVM> testPaperItemBinding = ItemBinding.of(BR.viewModel,R.layout.item_publish_testpaper_layout);

	public final ObservableField<Drawable> taskTypeIcon = new ObservableField<>();

	/**
	 * Maps genre to a mipmap id; a genre without an entry reads back as 0, which
	 * notifyTaskTypeChange turns into a null icon.
	 */
	private final SparseIntArray typeIconMap = new SparseIntArray();//作业类型与对应的图标

	//提交作业
	public BindingCommand publishCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			publishTaskRecord();
		}
	});
	//单击选择全部
	public BindingCommand selectAllCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			// The new value is pushed into both the entity and the row flag because getClassIds
			// reads the entity while the view reads the row. Each row change fires
			// selectionCallback, which recomputes selectAll, and once every row matches it lands
			// on the same value.
			selectAll.set(!selectAll.get());
			boolean checked = selectAll.get();
			for (PublishClassItemVM itemViewModel : classItems) {
				itemViewModel.entity.get().setSelected(checked);
				itemViewModel.selected.set(checked);
			}
		}
	});

	public BindingCommand chooseCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			Bundle bundle = new Bundle();
			bundle.putInt("genre",genre);
			// Genres 2 and 15 pick a test paper, while 3, 5, 9 and 14 pick a book; the request
			// code equals genre in each branch and any other genre opens nothing.
			if (genre == 2 || genre ==15) {
				startContainerActivityForResult(ZLXTestPaperFragment.class.getCanonicalName(),bundle,genre);
			}else if (genre == 14){
				//勤复习
				startContainerActivityForResult(BookSelectFragment.class.getCanonicalName(), bundle, 14);
			}else if (genre == 3){
				//爱点读
				startContainerActivityForResult(BookSelectFragment.class.getCanonicalName(), bundle, 3);
				typeLabel.set(Utils.getContext().getResources().getString(R.string.tv_aidiandu_task));
			}else if (genre == 5) {
				//早预习
				startContainerActivityForResult(BookSelectFragment.class.getCanonicalName(), bundle, 5);
			}else if (genre == 9) {
				typeLabel.set(Utils.getContext().getResources().getString(R.string.tv_med_task));
				//磨耳朵
				startContainerActivityForResult(BookSelectFragment.class.getCanonicalName(), bundle, 9);
			}
		}
	});

	//单击题目预览跳转
	public BindingCommand previewCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			//做练习
			if (genre == 2 && selectedTestPaper != null) {
				Bundle bundle = new Bundle();
				bundle.putString("id",selectedTestPaper.getId());
				bundle.putString("title",selectedTestPaper.getTitle());
				startContainerActivity(ZLXPreviewFrgment.class.getCanonicalName(),bundle);
			}else if (genre == 15 && selectedTestPaper != null) {
				//网页预览
				String url = AppConstants.baseUrl() + "Practice/choose?id=" + selectedBook.get().getId() + "&catid=" + selectedTestPaper.getId() + "&type=1";
				Bundle bundle = new Bundle();
				bundle.putString("url",url);
				startActivity(ZLXWebDetailsActivity.class,bundle);
			}else if (genre == 5 || genre == 14) {
				//早预习和勤复习
				Bundle bundle = new Bundle();
				bundle.putString("test_id", taskItemIds);
				bundle.putInt("is_answer", 2);
				startContainerActivity(ZYXTaskDetailsFragment.class.getCanonicalName(), bundle);
			}else if (genre == 3) {
				//爱点读
				Bundle bundle = new Bundle();
				bundle.putString("table_item_id", taskItemIds);
				bundle.putInt("flag",genre);
				bundle.putInt("is_answer",2);
				bundle.putString("title",selectedBook.get().getTitle());
				startContainerActivity(ADDTaskDetailsFragment.class.getCanonicalName(), bundle);
			}else if (genre == 9) {
				//磨耳朵
				Bundle bundle = new Bundle();
				bundle.putString("table_item_id", taskItemIds);
				startContainerActivity(MEDPreviewFragment.class.getCanonicalName(), bundle);
			}
		}
	});

	//录音开始
	public BindingCommand startRecordCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			if (canRecord) {
				recording.set(true);
				// The name is the current millisecond time, so each recording gets a new file; the
				// recorder writes to the path set just before startRecord.
				recordFile = new File(Utils.getContext().getExternalCacheDir().getPath() + "/" + System.currentTimeMillis() + ".mp3");
				audioRecorderUtil.setFilePath(recordFile.getAbsolutePath());
				audioRecorderUtil.startRecord();
			}
		}
	});
	//录音播放
	public BindingCommand playCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			// Plays audioUrl, not recordFile; an empty URL only shows a toast.
			playAudio(audioUrl,0);
		}
	});
	//选择录音
	public BindingCommand chooseRecordCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			chooseEvent.call();
			// Mode 1 marks the recording option; chooseEvent only signals the view to react.
			chooseMode = 1;
		}
	});

	public BindingCommand clearInputCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			inputText.set("");
		}
	});

	//选择其他方式
	public BindingCommand chooseOtherCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			chooseEvent.call();
			chooseMode = 2;
		}
	});

	//删除录音文件
	public BindingCommand deleteRecordCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			// Playback stops before anything is removed, and only an existing file is deleted and
			// cleared; a recordFile whose file is already gone stays set.
			pauseAudio();//停止播放
			audioUrl = "";//清空录音
			audioCleared.set(true);
			if (recordFile != null && recordFile.exists()) {
				recordFile.delete();//清空录音文件
				recordFile = null;
			}
		}
	});

	public PublishTaskFragmentVM(@NonNull Application application, DataRepository repository) {
		super(application, repository);
		// The callback exists before any class rows do; requestNetwork attaches it to each row it
		// creates.
		selectionCallback = new SelectionChangeCallback();
		initPlayUtil();
		audioRecorderUtil = new AudioRecorder();
		checkedIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_checked);
		uncheckedIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_uncheck);
		typeIconMap.put(5,R.mipmap.btn_zaoyuxi);
		typeIconMap.put(3,R.mipmap.btn_aidiandu);
		typeIconMap.put(14,R.mipmap.btn_qinfuxi);
		typeIconMap.put(2,R.mipmap.btn_zuolianxi);
		typeIconMap.put(7,R.mipmap.btn_kuchuangzuo);
		typeIconMap.put(9,R.mipmap.btn_moerduo);
		// Genres 2 and 15 share one icon, and genre 6 has no entry.
		typeIconMap.put(15,R.mipmap.btn_zuolianxi);
	}

	public void notifyTaskTypeChange() {
		// SparseIntArray.get returns 0 for a missing key, so genre 6 yields 0 and a null drawable.
		int iconRes = typeIconMap.get(genre);
		Drawable drawable = iconRes != 0 ? Utils.getContext().getResources().getDrawable(iconRes) : null;
		taskTypeIcon.set(drawable);
	}

	public void initTitleData() {
		// Genre 15 falls to default and leaves pageTitle unchanged.
		switch (genre) {
			case 2:
				pageTitle.set("发布做练习");
				break;
			case 3:
				pageTitle.set("发布爱点读");
				break;
			case 5:
				pageTitle.set("发布早预习");
				break;
			case 6:
				pageTitle.set("发布公告");
				break;
			case 7:
				pageTitle.set("发布酷创作");
				break;
			case 9:
				pageTitle.set("发布磨耳朵");
				break;
			case 14:
				pageTitle.set("发布勤复习");
				break;
			default:
					break;
		}
	}

	public void initZLXListData(List<TestPaperEntity> data) {
		// A null or empty list hides the paper list and shows the empty background without
		// touching testPaperItems or taskItemIds.
		if (data != null && data.size() > 0) {
			testPaperItems.clear();
			testPaperShown.set(true);
			contentShown.set(true);
			emptyShown.set(false);
			// The first paper becomes the selected one and is the only entity flagged selected;
			// every other entity has its flag cleared.
			selectedTestPaper = data.get(0);
			StringBuilder taskItemIdSb = new StringBuilder();
			for (int j = 0; j < data.size(); j++) {
				if (j == 0) {
					data.get(j).setSelected(true);
					taskItemIdSb.append(data.get(j).getId());//初始化选中第一个
				}else {
					data.get(j).setSelected(false);
					taskItemIdSb.append(",");
					taskItemIdSb.append(data.get(j).getId());
				}
				PublishPaperItemVM itemViewModel = new PublishPaperItemVM(this, data.get(j));
				testPaperItems.add(itemViewModel);
			}
			// taskItemIds holds the ids of all papers in list order, e.g. ids 4, 7 and 9 give
			// "4,7,9".
			taskItemIds = taskItemIdSb.toString();
		}else {
			testPaperShown.set(false);
			contentShown.set(false);
			emptyShown.set(true);
		}
	}

	public void initADDData(List<ADDDetailsEntity.Son> data) {
		// Needs a selected book and a non-null list; an empty list still shows content but leaves
		// taskItemIds empty, which publishTask then rejects.
		if (selectedBook.get() != null && data != null) {
			addShown.set(true);
			contentShown.set(true);
			emptyShown.set(false);
			StringBuilder taskItemIdSb = new StringBuilder();
			for (int j = 0; j < data.size(); j++) {
				if (j == 0) {
					taskItemIdSb.append(data.get(j).getId());
				}else {
					taskItemIdSb.append(",");
					taskItemIdSb.append(data.get(j).getId());
				}
			}
			taskItemIds = taskItemIdSb.toString();
		}else {
			addShown.set(false);
			contentShown.set(false);
			emptyShown.set(true);
		}
	}

	public void initZYXData(List<ZYXDetailsEntity> data) {
		// Same guard as initADDData: with no book or no list the empty background shows and the
		// previous taskItemIds is kept.
		if (selectedBook.get() == null || data == null) {
			zyxShown.set(false);
			contentShown.set(false);
			emptyShown.set(true);
		}else {
			zyxShown.set(true);
			contentShown.set(true);
			emptyShown.set(false);
			StringBuilder taskItemIdSb = new StringBuilder();
			StringBuilder desc = new StringBuilder();
			// Each category adds its name, an open bracket and the count of its selected details,
			// and the selected ids of all categories go into one comma list. Only the second
			// category's entry ends with a newline, e.g. categories A, B and C with 2, 0 and 1
			// selected give "A(2个)B(0个)\nC(1个)".
			for (int i = 0; i < data.size(); i++) {
				ZYXDetailsEntity entity = data.get(i);
				desc.append(entity.getCategory());
				desc.append("(");
				int selectNum = 0;
				for (ZYXDetailsEntity.Detail entityDatum : entity.getData()) {
					if (entityDatum.isSelected()) {
						selectNum++;
						// Testing the builder instead of the index avoids a leading comma when
						// earlier details were not selected.
						if (TextUtils.isEmpty(taskItemIdSb.toString())) {
							taskItemIdSb.append(entityDatum.getId());
						}else {
							taskItemIdSb.append(",");
							taskItemIdSb.append(entityDatum.getId());
						}
					}
				}
				desc.append(selectNum);
				if (i == 1) {
					desc.append("个)\n");
				}else {
					desc.append("个)");
				}
			}
			summaryText.set(desc.toString());//显示选定题目选定个数
			taskItemIds = taskItemIdSb.toString();
		}
	}


	public void initPlayUtil() {
		audioPlayerUtil = new AudioPlayer();
		audioPlayerUtil.setListener(new AudioPlayer.AudioPlayerListener() {
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {

			}

			@Override
			public void onCompletion(MediaPlayer mediaPlayer, int i) {
				// Only completion code 0 clears the playing state; other codes leave it set.
				if (i == 0) {
					playing.set(false);
					playingState.setValue(playing.get());
				}
			}

			@Override
			public void onError(MediaPlayer mediaPlayer, int i) {
				playing.set(false);
				playingState.setValue(playing.get());
			}
		});
	}

	/**
	 * Marks playing before handing the URL to the player, then clears the recording flag.
	 */
	public void playAudio(String url, int errorNum) {
		if(TextUtils.isEmpty(url)) {
			ToastUtils.toastMessage("音频文件为空");
			return;
		}
		playing.set(true);
		playingState.setValue(playing.get());
		audioPlayerUtil.setMedia(url,true,errorNum);
		pauseRecord();
	}


	/**
	 * Blanks every stored account field, turns off the mobile-network setting, opens the account
	 * screen and finishes all activities; requestNetwork calls it on a 401 reply.
	 */
	public void logout() {
		model.saveEnUserName("");
		model.saveHeadImgUrl("");
		model.saveBirthday("");
		model.saveSex("");
		model.saveToken("");
		model.savePassword("");
		model.saveSchool("");
		model.saveSchoolId("");
		model.saveUserId("");
		model.saveUserName("");
		model.saveUseMobileNetState(false);
		startActivity(AccountManagementActivity.class);
		AppManager.getAppManager().finishAllActivity();
	}

	/**
	 * 拼接选中班级的id，去掉未选中的id
	 */
	public String getClassIds() {
		// Reads the entity's selected flag, not the row's, so rows must update both; e.g. selected
		// ids 3 and 8 give "3,8", and no selection gives an empty string.
		StringBuilder classIdSb = new StringBuilder();
		for (PublishClassItemVM itemViewModel : classItems) {
			if (itemViewModel.entity.get().isSelected()) {
				if (TextUtils.isEmpty(classIdSb.toString())) {
					classIdSb.append(itemViewModel.entity.get().getId());
				}else {
					classIdSb.append(",");
					classIdSb.append(itemViewModel.entity.get().getId());
				}
			}
		}
		return classIdSb.toString();
	}

	/**
	 * 确保当前全选状态
	 */
	private void ensureAllChoose() {
		// The first unchecked row clears selectAll at once; an empty list sets it to true.
		for (PublishClassItemVM itemViewModel : classItems) {
			if (!itemViewModel.selected.get()) {
				selectAll.set(false);
				return;
			}
		}
		selectAll.set(true);
	}

	/**
	 * 班级选中状态变化时刷新全选状态
	 */
	private final class SelectionChangeCallback extends Observable.OnPropertyChangedCallback {
		@Override
		public void onPropertyChanged(Observable observable, int i) {
			ensureAllChoose();
		}
	}

	//暂停播放
	public void pauseAudio() {
		playing.set(false);
		playingState.setValue(playing.get());
		if (audioPlayerUtil != null && audioPlayerUtil.getPlayer() != null) {
			audioPlayerUtil.getPlayer().pause();
			audioPlayerUtil.reset();
		}
	}
	//暂停录音
	public void pauseRecord() {
		// Only the flag the view binds to is changed here.
		if (recording.get()) {
			recording.set(false);
		}
	}

	@Override
	public void onPause() {
		// Leaving the screen stops playback and clears the recording flag.
		pauseAudio();
		pauseRecord();
	}

	public void onDestory() {
		pauseAudio();
	}

	/**
	 * 发布作业
	 * @param audioUrl 录音url
	 */
	public void publishTask(String audioUrl) {
		// Class ids are collected fresh on each publish, while the book id changes only when a
		// book is selected.
		classIds = getClassIds();
		BookEntity selectBook = selectedBook.get();
		if (selectBook != null) {
			bookId = selectBook.getId();
		}
		//公告和酷创作无需添加作业内容
		if (genre != 6 && genre != 7) {
			// Checks run in the order content, classes, title, requirement; the first failing
			// check shows its toast and stops the publish.
			if (TextUtils.isEmpty(taskItemIds)) {
				ToastUtils.toastMessage("请添加作业内容");
				return;
			}
		}
		if (TextUtils.isEmpty(classIds)) {
			ToastUtils.toastMessage("请选择至少一个班级");
			return;
		}
		if (TextUtils.isEmpty(taskTitle.get())) {
			ToastUtils.toastMessage("请添加作业标题");
			return;
		}
		if (TextUtils.isEmpty(taskRequirement.get())) {
			ToastUtils.toastMessage("请添加作业要求");
			return;
		}
		//请求发布网络请求
		addSubscribe(model.publishTask(bookId, taskItemIds, taskTitle.get(), taskRequirement.get(),audioUrl, classIds,inputText.get(),extraText.get(), genre,remark)
				.compose(RxTransformers.schedulersTransformer())
				.subscribe(new Consumer<Result>() {
					@Override
					public void accept(Result result) throws Exception {
						// Only code 200 closes the page; the server message is toasted either way.
						if (200 == result.getCode()) {
							finish();//发布成功回退上一页面
						}
						ToastUtils.showShort(result.getMessage());
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Errors without a message produce no toast.
						if (throwable.getMessage() != null) {
							ToastUtils.showShort(throwable.getMessage());
						}
					}
				}));

	}

	/**
	 * 上传录音后发布作业，无录音时直接发布
	 */
	public void publishTaskRecord() {
		// With a recording, publishing waits for the upload and uses its returned URL; without one
		// it publishes with an empty audio URL.
		if (recordFile != null) {
			RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), recordFile);
			// Sent as the multipart part "avatar" under the file's own name.
			MultipartBody.Part partRequestBody = MultipartBody.Part.createFormData("avatar", recordFile.getName(), requestBody);
			addSubscribe(model.uploadRecord(partRequestBody)
					.compose(RxTransformers.schedulersTransformer())
					.doOnSubscribe(new Consumer<Disposable>() {
						@Override
						public void accept(Disposable disposable) throws Exception {
							showDialog();//显示对话框
						}
					})
					.subscribe(new Consumer<VideoUploadResult>() {
						@Override
						public void accept(VideoUploadResult result) throws Exception {
							// The dialog opened on subscribe is closed on both success and error.
							dismissDialog();
							// A 200 reply with null data neither publishes nor shows a toast.
							if (200 == result.getCode()) {
								if (result.getData() != null) {
									//再发布作业
									publishTask(result.getData().getUrl());
								}
							}else {
								ToastUtils.showShort(result.getMessage());
							}
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							dismissDialog();
							if (throwable.getMessage() != null) {
								ToastUtils.showShort(throwable.getMessage());
							}
						}
					}));
		}else {
			publishTask("");
		}


	}

	/**
	 * 获取班级信息
	 */
	public void requestNetwork() {
		// Loads the classes for the stored user id.
		addSubscribe(model.getAllClass(model.getUserId())
				.compose(RxTransformers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						showDialog();
					}
				})
				.subscribe(new Consumer<SimpleClassResult>() {
					@Override
					public void accept(SimpleClassResult result) throws Exception {
						dismissDialog();
						if (200 == result.getCode()) {
							// Clearing before adding makes a repeated call replace the list
							// instead of appending; null data leaves it empty, and a non-200 reply
							// keeps the old list.
							classItems.clear();//清空，避免重复添加
							if (result.getData() != null) {
								for (int i = 0; i < result.getData().size(); i++) {
									SimpleClassEntity entity = result.getData().get(i);
									PublishClassItemVM itemViewModel = new PublishClassItemVM(PublishTaskFragmentVM.this, entity);
									// Each new row reports changes of its selected flag to the
									// shared callback, which keeps selectAll in step.
									itemViewModel.selected.addOnPropertyChangedCallback(selectionCallback);
									classItems.add(itemViewModel);
								}
							}
						}else if (401 == result.getCode()) {
							//清除登录信息
							logout();
							// The login state is cleared and the account screen opened before the
							// message is toasted.
							ToastUtils.showShort(result.getMessage());
						}else {
							ToastUtils.showShort(result.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						dismissDialog();
						if (throwable.getMessage() != null) {
							ToastUtils.showShort(throwable.getMessage());
						}
					}
				}));
	}
}

/*
 * Drives the screen where a teacher grades one student's homework: a ruler sets the score, a text
 * box and tag chips fill in the written remark, and a press-and-hold area records a voice remark.
 * State lives in CorrectHomeworkFragmentVM. initParam copies the bundle into it, initData wires
 * the touch and text listeners and then starts the view model's setup and network load, and
 * initViewObservable reacts to its events by showing submit dialogs, locking the screen read-only
 * or building tag chips. Recording passes through the permission helper driven by the annotated
 * methods, which ends with recordEnabled being set; releasing the hold stops the recorder and
 * stores the file path. A result for request code 3 replaces the item point list.
 */
package com.garlebex.teacher.ui.correcthomework.fragment;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.entity.ADDTaskDetailsEntity;
import com.garlebex.teacher.entity.TagEntity;
import com.garlebex.teacher.ui.correcthomework.vm.CorrectHomeworkFragmentVM;
import com.garlebex.teacher.ui.correcthomework.vm.ItemPointReadVM;
import com.garlebex.teacher.ui.dialog.CorrectTaskDialog;
import com.garlebex.teacher.ui.dialog.QsxTipDialog;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.ToastUtils;
import com.garlebex.teacher.view.widget.RulerView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.FragmentCorrectHomeworkLayoutBinding;

/**
 * The annotated permission methods below are called by CorrectHomeworkPermissions, so they must
 * stay non-private.
 */
@RuntimePermissions
public class CorrectHomeworkFragment extends BaseFragment<FragmentCorrectHomeworkLayoutBinding, CorrectHomeworkFragmentVM> {


	/**
	 * 录音状态控制
	 */
	private void setIsRecording(boolean isRecording) {
		// Only recordEnabled is set here. The release branch of the layoutThird touch listener
		// checks it, together with isRecording, before it stops the recorder.
		viewModel.recordEnabled = true;
	}

	/**
	 * 设置课文标签
	 */
	private void setTag(List<TagEntity> list){
		// One Random serves every tag view, so each chip's look is drawn separately as the adapter
		// builds it.
		final Random random = new Random();
		binding.tagLayout.setAdapter(new TagAdapter<TagEntity>(list) {
			@Override
			public View getView(FlowLayout parent, int position, TagEntity tagEntity) {
				View view = LayoutInflater.from(getActivity()).inflate(R.layout.module_tag_item_layout, binding.tagLayout, false);
				TextView tvTag = view.findViewById(R.id.tv_tag);

				// The same index, 0 to 3, picks from both mTagBg and mTagColor, which keeps each
				// background paired with its text colour.
				int randomI = random.nextInt(4);
				tvTag.setText("#" + tagEntity.getContent());
				tvTag.setBackgroundResource(mTagBg[randomI]);
				tvTag.setTextColor(mTagColor[randomI]);
				return view;
			}
		});

		binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view1, int i, FlowLayout parent) {
				// Tapping a chip replaces the whole remark with the tag's text through the bound
				// teacherRemark field, then moves the cursor to the end of the new text.
				String content = list.get(i).getContent();
				viewModel.teacherRemark.set(content);
				binding.editText.setSelection(binding.editText.getText().length());
				return false;
			}
		});
	}


	@Override
	public void initData() {
		ImmersionBar.with(this).titleBar(binding.toolbar).init();
		//加载背景
		ImageUtils.setBackgroundImg(getActivity(), binding.toolbar, R.mipmap.bg_title);
		Glide.with(this).load(R.mipmap.iv_recording).into(binding.imageViewSecond);


		binding.layoutThird.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				switch (motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						//判断是否有录音权限
						CorrectHomeworkPermissions.requestRecordAudio(CorrectHomeworkFragment.this);
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// Release or cancel acts only while a recording is running. A stopRecord()
						// result below 1000 gets a too-short toast and leaves remarkAudioUrl
						// unchanged. Otherwise the recorder's file path becomes the remark audio,
						// and a non-empty path hides the no-audio hint and reads the duration from
						// the player.
						if (viewModel.recordEnabled && viewModel.isRecording.get()) {
							if (viewModel.audioRecorder.stopRecord() < 1000) {
								ToastUtils.toastMessage("说话时间太短");
							} else {
								viewModel.remarkAudioUrl = viewModel.audioRecorder.getFilePath();
								if (!TextUtils.isEmpty(viewModel.remarkAudioUrl)) {
									viewModel.noAudioHint.set(false);
									viewModel.noAudioControl.set(false);
									viewModel.audioDuration.set(viewModel.audioPlayer.getTime(viewModel.remarkAudioUrl));
								}
							}
							// isRecording is cleared in both outcomes, so later releases are
							// ignored until a new recording starts.
							viewModel.isRecording.set(false);
						}
						break;
				}
				return false;
			}
		});

		binding.rulerView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				switch (motionEvent.getAction()){
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_POINTER_DOWN:
					case MotionEvent.ACTION_HOVER_ENTER:
					case MotionEvent.ACTION_BUTTON_PRESS:
					case MotionEvent.ACTION_MOVE:
						// While a finger is on the ruler, the scroll view is told not to intercept
						// and is disabled, so drags move the ruler instead of scrolling the page.
						binding.scrollView.requestDisallowInterceptTouchEvent(true);
						binding.scrollView.setEnabled(false);
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// ACTION_UP and ACTION_CANCEL give scrolling back to the scroll view.
						binding.scrollView.requestDisallowInterceptTouchEvent(false);
						binding.scrollView.setEnabled(true);
						break;
				}
				return false;
			}
		});
		//最终得分
		binding.rulerView.setOnChooseResulterListener(new RulerView.RulerResultListener() {
			@Override
			public void onEndResult(String result) {
				// The ruler's string value is rounded half up to a whole score: "7.5" truncates to
				// 7 and then becomes 8, while "7.4" stays 7. The ruler is then snapped to that
				// whole value, and the score is passed to setRating.
				double i = Double.parseDouble(result);
				int score = (int) i;
				score = i-score>=0.5? score+1 : score;

				viewModel.score.set(score+"");
				binding.rulerView.setFirstScale(score);
				viewModel.setRating(score);
			}

			@Override
			public void onScrollResult(String result) {

			}
		});

		//输入评语监听
		binding.editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Shows the length out of 100; for example, twelve characters give "12/100".
				String str = binding.editText.getText().toString();
				viewModel.remarkCount.set(str.length() + "/100");
			}
		});
		// View listeners are attached before the view model prepares its state and starts loading.
		viewModel.initDataView();
		//加载数据
		viewModel.requestNetwork();

	}

	@Override
	public void initParam() {
		super.initParam();
		// Each bundle key maps to a view model field, and getInt yields 0 for a missing key.
		// "genre" becomes taskType, which later chooses the submit dialog.
		Bundle arguments = getArguments();
		viewModel.homeworkId = arguments.getString("id");
		viewModel.studentId = arguments.getString("student_id");
		viewModel.taskType = arguments.getInt("genre");
		viewModel.isAnswer = arguments.getInt("is_answer");
	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		//播放语音
		viewModel.playStateEvent.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(@Nullable Boolean aBoolean) {
				// true shows the playing image and false the idle record image. Error and
				// placeholder use the same resource, so Glide shows no other image while loading.
				if (aBoolean){
					Glide.with(getActivity()).load(R.mipmap.iv_voice_play)
							.apply(new RequestOptions().error(R.mipmap.iv_voice_play).placeholder(R.mipmap.iv_voice_play)).into(binding.imageViewThird);
				}else {
					Glide.with(getActivity()).load(R.mipmap.icon_record_play)
							.apply(new RequestOptions().error(R.mipmap.icon_record_play).placeholder(R.mipmap.icon_record_play)).into(binding.imageViewThird);
				}
			}
		});
		viewModel.dismissEvent.observe(this, new Observer() {
			@Override
			public void onChanged(@Nullable Object o) {
				// Task types 5 and 14 get a plain confirmation tip, and type 3 gets a dialog that
				// also shows the chosen score; any other type shows nothing. Only confirming calls
				// submitCorrectRecord, and cancelling does nothing.
				if (viewModel.taskType==5||viewModel.taskType==14){
					new XPopup.Builder(getActivity()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
							.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
							.asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.task_submit_tip), new QsxTipDialog.TipDialogListener() {
								@Override
								public void onConfirmClick() {
									viewModel.submitCorrectRecord();
								}

								@Override
								public void onCancleClick() {
								}
							})).show();
				}else if (viewModel.taskType==3){
					new XPopup.Builder(getActivity()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
							.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
							.asCustom(new CorrectTaskDialog(getActivity(), getResources().getString(R.string.task_submit_tip), viewModel.score.get(),new CorrectTaskDialog.TaskConfirmListener() {
								@Override
								public void onConfirmClick() {
									viewModel.submitCorrectRecord();
								}

								@Override
								public void onCancleClick() {
								}
							})).show();

				}
			}
		});

		viewModel.showReadOnlyEvent.observe(this, new Observer() {
			@Override
			public void onChanged(@Nullable Object o) {
				try {
					// teacher_score is parsed as an integer. A non-numeric value is logged and the
					// ruler stays where it was, while the rest of the read-only setup still runs.
					int score = Integer.parseInt(viewModel.taskDetails.get().getTeacher_score());
					binding.rulerView.setFirstScale(score);
				}catch (NumberFormatException e){
					e.printStackTrace();
				}
				binding.editText.setEnabled(false);
				//设置不能评语
				binding.textViewSecond.setVisibility(View.GONE);
				binding.layoutThird.setEnabled(false);
				binding.layoutThird.setVisibility(View.GONE);

				//隐藏标签
				binding.tagLayout.setVisibility(View.GONE);
				//设置不能修改评分
				binding.layoutSecond.setVisibility(View.INVISIBLE);
				// The new listener consumes every touch, so the ruler cannot be dragged. It
				// replaces the listener from initData, so touching the ruler no longer blocks the
				// scroll view.
				binding.rulerView.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View view, MotionEvent motionEvent) {
						return true;
					}
				});

			}
		});
		//模板
		viewModel.templatesEvent.observe(this, new Observer<List<TagEntity>>() {
			@Override
			public void onChanged(@Nullable List<TagEntity> tagEntities) {
				setTag(tagEntities);
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 3 with result code 200 is handled, and the list arrives under the
		// "entitys" extra.
		if (requestCode==3&&resultCode==200){
			List<ADDTaskDetailsEntity.ItemPointReadEntity> list = data.getParcelableArrayListExtra("entitys");
			// itemPoints is always replaced by the returned list, and itemViewModels is rebuilt
			// from it; an empty result leaves no item view models.
			viewModel.itemPoints.clear();
			viewModel.itemPoints.addAll(list);
			viewModel.itemViewModels.clear();
			if (viewModel.itemPoints!=null&&viewModel.itemPoints.size()>0){
				for (ADDTaskDetailsEntity.ItemPointReadEntity item:list){
					// Each returned entry gets its own item view model, which holds a reference to
					// this screen's view model.
					ItemPointReadVM viewmodel = new ItemPointReadVM(viewModel,item);
					viewModel.itemViewModels.add(viewmodel);
				}
			}
		}

	}



	@Override
	public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return R.layout.fragment_correct_homework_layout;
	}

	@Override
	public CorrectHomeworkFragmentVM initViewModel() {
		// The shared factory builds the view model, and ViewModelProviders scopes it to this
		// fragment so it survives configuration changes.
		AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
		return ViewModelProviders.of(this,factory).get(CorrectHomeworkFragmentVM.class);
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		viewModel.onDestory();
	}

	@Override
	public void onPause() {
		super.onPause();
		viewModel.onPause();
	}


	/**
	 * These are parallel arrays: index n of mTagBg pairs with index n of mTagColor. Because setTag
	 * draws n from 0 to 3, both arrays must keep four entries in the same order.
	 */
	private int[] mTagBg = new int[]{R.drawable.bg_correct_tag_00a2ff, R.drawable.bg_correct_tag_cf62f8, R.drawable.bg_correct_tag_f86289, R.drawable.bg_correct_tag_ffb400};
	private int[] mTagColor = new int[]{Color.parseColor("#00A2ff"),Color.parseColor("#cf62f8"),Color.parseColor("#f86289"),Color.parseColor("#ffb400")};


	//==========================================请求权限===================================================

	/**
	 * 请求权限回调处理
	 */
	@NeedsPermission({android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	void recordAudio() {
		// Runs only once all three permissions are held.
		setIsRecording(true);
	}

	/**
	 * 当拒绝了危险权限弹出提示框
	 */
	@OnShowRationale({android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	void showRationale(final PermissionRequest request) {
		// Shown when a rationale is due. Confirming resumes the pending request, and cancelling
		// ends it, which leads to the denied callback.
		new AlertDialog.Builder(getActivity())
				.setMessage("请开启录音权限才可以进行语音评测")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						request.proceed();//在该方法里在此请求权限
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						request.cancel();//取消请求权限
					}
				})
				.show();
	}

	/**
	 * 拒绝了权限后调用
	 */
	@OnPermissionDenied({android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	void showDeniedForCamera() {
		// Called after a plain denial; pressing the record area again asks again.
		ToastUtils.showShort("请开启录音权限才可以进行语音评测");
	}

	/**
	 * 勾选不在提示，又拒绝了权限然后在调用
	 */
	@OnNeverAskAgain({android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
	void showNeverAskForCamera() {
		// Called when the user denied with never-ask-again, so the system dialog will not show
		// again and the toast points to the settings.
		ToastUtils.showShort("如需语音评测请前往设置开启录音权限");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwarding the result lets the helper route it to recordAudio, showDeniedForCamera or
		// showNeverAskForCamera.
		CorrectHomeworkPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
	}
}

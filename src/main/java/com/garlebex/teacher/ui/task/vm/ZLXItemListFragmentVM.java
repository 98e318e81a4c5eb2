/*
 * Loads one student's answers for one paper and shows one numbered row per question, each a
 * ListItemVM holding its 1-based number and the is_right value of that answer, plus a total count
 * text. requestNetwork requires paperId and also sends studentId. previewCommand opens
 * ZLXPreviewFrgment in a container activity with paperId, title, isAnswer and studentId in its
 * bundle. Callers set these fields before either runs, since both read them directly.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.DatiResult;
import com.garlebex.teacher.ui.task.fragment.ZLXPreviewFrgment;
import com.garlebex.teacher.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import io.reactivex.functions.Consumer;

public class ZLXItemListFragmentVM extends BaseViewModel<DataRepository> {
    public String paperId;
    public String studentId;//学生id
    public String title;
    /**
     * Only passed on to the preview screen under the key "is_answer".
     */
    public int isAnswer;
    /**
     * Set only after a 200 response with a non-empty list, so it stays empty until then.
     */
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableList<ListItemVM> questionItems = new ObservableArrayList<>();
    public ItemBinding<ListItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_zlx_test_layout);

    public ZLXItemListFragmentVM(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void requestNetwork() {
        // Without a paperId no request is sent; a toast reports the failure and the list keeps
        // whatever it held.
        if (TextUtils.isEmpty(paperId)) {
            ToastUtils.toastMessage("答题分数获取失败");
            return;
        }
        addSubscribe(model.getPricticePreView(studentId, paperId)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<DatiResult>() {
                    @Override
                    public void accept(@NonNull DatiResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // Rows are replaced only when the data is non-empty, so an empty 200
                            // response leaves the earlier rows and count untouched.
                            if (result.getData() != null && result.getData().size() > 0) {
                                questionItems.clear();
                                for (int i = 0; i < result.getData().size(); i++) {
                                    // Numbers follow the list position, not anything in the data:
                                    // the third entry is shown as "3".
                                    String number = (i + 1) + "";
                                    // The is_right value is handed to the row unchanged as its
                                    // score string.
                                    String score = result.getData().get(i).getIs_right();
                                    ListItemVM itemVM = new ListItemVM(ZLXItemListFragmentVM.this, number, score);
                                    questionItems.add(itemVM);
                                }
                                // For example, 12 entries give 共12题.
                                countText.set("共" + result.getData().size() + "题");
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    //预览
    public BindingCommand previewCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bundle keys "id", "title", "is_answer" and "student_id" carry the four fields;
            // this command does not check paperId, so an empty one is passed on as is.
            Bundle bundle = new Bundle();
            bundle.putString("id", paperId);
            bundle.putString("title", title);
            bundle.putInt("is_answer", isAnswer);
            bundle.putString("student_id", studentId);
            startContainerActivity(ZLXPreviewFrgment.class.getCanonicalName(), bundle);
        }
    });
}

/*
 * Item view model for one student's row in a task's detail list. A click dispatches on the task
 * genre to a correction or viewing screen. Each handled genre (2, 3, 5, 7, 14, 15) first requires
 * the student's is_correct value to be 1 or 2; otherwise it shows a toast and navigates nowhere.
 * Other genres do nothing on click.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garlebex.teacher.app.AppConstants;
import com.garlebex.teacher.entity.TaskDetailEntity;
import com.garlebex.teacher.ui.correcthomework.fragment.CorrectHomeworkFragment;
import com.garlebex.teacher.ui.growthshow.activity.ShowDetailActivity;
import com.garlebex.teacher.ui.task.activity.ZLXWebDetailsActivity;
import com.garlebex.teacher.ui.task.fragment.ZLXItemListFragment;
import com.garlebex.teacher.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 任务对应学生,vm
 */
public class StudentTaskItemVM extends me.goldze.mvvmhabit.base.ItemViewModel<TaskDetailFragmentVM> {
    /**
     * 学生任务信息
     */
    public ObservableField<TaskDetailEntity.StudentTaskEntity> studentTask = new ObservableField<>();
    //fragment使用时传递参数
    private String testId;
    /**
     * title is only sent for genre 2.
     */
    private String title;
    private int genre;
    /**
     * 批改/查看任务详情
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // testId, title and genre come from the constructor and are the same for every student
            // row of a task; only the student entity differs.
            switch (genre) {
                case 2:
                    // The break inside the if leaves the switch, so the toast replaces navigation
                    // for students whose is_correct is neither 1 nor 2.
                    if (studentTask.get().getIs_correct() != 1 && studentTask.get().getIs_correct() != 2) {
                        ToastUtils.toastMessage("该学生还未完成作业");
                        break;
                    }
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("id", testId);
                    bundle3.putString("title", title);
                    bundle3.putString("student_id", studentTask.get().getId());
                    // is_answer carries the raw is_correct value, so the next screen can tell the
                    // two accepted states apart.
                    bundle3.putInt("is_answer", studentTask.get().getIs_correct());
                    // startContainerActivity opens the fragment by its canonical class name inside
                    // a container activity, passing the bundle as arguments.
                    viewModel.startContainerActivity(ZLXItemListFragment.class.getCanonicalName(), bundle3);
                    break;
                // Genres 3, 5 and 14 share one correction screen, and the genre is put in the
                // bundle so that screen can tell them apart.
                case 3:
                case 5:
                case 14:
                    if (studentTask.get().getIs_correct() != 1 && studentTask.get().getIs_correct() != 2) {
                        ToastUtils.toastMessage("该学生还未完成作业");
                        break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", testId);
                    bundle.putString("student_id", studentTask.get().getId());
                    bundle.putInt("genre", genre);
                    bundle.putInt("is_answer", studentTask.get().getIs_correct());
                    viewModel.startContainerActivity(CorrectHomeworkFragment.class.getCanonicalName(), bundle);
                    break;
                // Genre 7 starts an activity directly instead of a fragment container.
                case 7:
                    if (studentTask.get().getIs_correct() != 1 && studentTask.get().getIs_correct() != 2) {
                        ToastUtils.toastMessage("该学生还未完成作业");
                        break;
                    }
                    Bundle bundle1 = new Bundle();
                    // Uses viewModel.taskId rather than the testId field, under the different keys test_id
                    // and user_id.
                    bundle1.putString("test_id", viewModel.taskId);
                    bundle1.putString("user_id", studentTask.get().getId());
                    viewModel.startActivity(ShowDetailActivity.class, bundle1);
                    break;
                // Genre 15 opens a web page: only the title is passed through Uri.encode, and the
                // other values are appended to the query string as they are.
                case 15:
                    if (studentTask.get().getIs_correct() != 1 && studentTask.get().getIs_correct() != 2) {
                        ToastUtils.toastMessage("该学生还未完成作业");
                        break;
                    }
                    //拼接字词的URL
                    String url = AppConstants.baseUrl() + "Practice/choose?id=" + viewModel.taskDetail.get().getBook_id() +
                            "&catid=" + viewModel.taskDetail.get().getBook_classification_id() + "&type=4" +
                            "&user_id=" + studentTask.get().getId() + "&test_id=" + viewModel.taskDetail.get().getId() + "&title=" + Uri.encode(viewModel.taskDetail.get().getTitle());
                    // Every value except the student id comes from viewModel.taskDetail, which must
                    // already hold a value when this is clicked.
                    Bundle bundle4 = new Bundle();
                    // The whole URL travels as one string under the key url.
                    bundle4.putString("url", url);
                    viewModel.startActivity(ZLXWebDetailsActivity.class, bundle4);
                    break;
            }
        }
    });

    /**
     * The constructor only stores its arguments; nothing is checked until a click reads
     * studentTask.
     */
    public StudentTaskItemVM(@NonNull TaskDetailFragmentVM viewModel, String testId, String testTitle, int genre, TaskDetailEntity.StudentTaskEntity student) {
        super(viewModel);
        studentTask.set(student);
        this.testId = testId;
        this.title = testTitle;
        this.genre = genre;
    }
}

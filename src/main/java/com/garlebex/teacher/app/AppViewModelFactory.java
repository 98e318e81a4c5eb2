/*
 * Supplies every page ViewModel through one process-wide factory that hands each new ViewModel the
 * same Application and DataRepository. getInstance lazily builds the single instance with
 * double-checked locking and takes the repository from RepositoryProvider. create then picks a
 * constructor by testing the requested class against a fixed list of ViewModel types, in order.
 * The factory keeps no per-ViewModel state, so each create call returns a fresh object.
 * destroyInstance clears the shared instance so that the next getInstance call builds a new
 * factory.
 */
package com.garlebex.teacher.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.garlebex.teacher.ui.correcthomework.vm.ADDPointCorrectFragmentVM;
import com.garlebex.teacher.ui.correcthomework.vm.ADDTaskDetailsFragmentVM;
import com.garlebex.teacher.ui.correcthomework.vm.CorrectHomeworkFragmentVM;
import com.garlebex.teacher.ui.correcthomework.vm.ZYXTaskDetailsFragmentVM;
import com.garlebex.teacher.ui.grade.vm.AddStudentFragmentVM;
import com.garlebex.teacher.ui.grade.vm.ClassDetailFragmentVM;
import com.garlebex.teacher.ui.grade.vm.NoticeDetailFragmentVM;
import com.garlebex.teacher.ui.grade.vm.NoticeListFragmentVM;
import com.garlebex.teacher.ui.grade.vm.PublishNoticeFragmentVM;
import com.garlebex.teacher.ui.growthshow.vm.PublishShowActivityVM;
import com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM;
import com.garlebex.teacher.ui.growthshow.vm.ShowListActivityVM;
import com.garlebex.teacher.ui.login.vm.AccountManagementVM;
import com.garlebex.teacher.ui.login.vm.ForgetPwdViewModel;
import com.garlebex.teacher.ui.login.vm.InformationEntryVM;
import com.garlebex.teacher.ui.login.vm.PagerItemLoginVM;
import com.garlebex.teacher.ui.login.vm.PagerItemRegisterVM;
import com.garlebex.teacher.ui.login.vm.ResetPwdViewModel;
import com.garlebex.teacher.ui.login.vm.SplashViewModel;
import com.garlebex.teacher.ui.main.vm.ClassFragmentVM;
import com.garlebex.teacher.ui.main.vm.TaskFragmentVM;
import com.garlebex.teacher.ui.main.vm.UserCenterFragmentVM;
import com.garlebex.teacher.ui.task.vm.ADDBookDetailsFragmentVM;
import com.garlebex.teacher.ui.task.vm.BookSelectFragmentVM;
import com.garlebex.teacher.ui.task.vm.ClassTaskFragmentVM;
import com.garlebex.teacher.ui.task.vm.MEDPreviewFragmentVM;
import com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM;
import com.garlebex.teacher.ui.task.vm.TaskDetailFragmentVM;
import com.garlebex.teacher.ui.task.vm.TaskListFragmentVM;
import com.garlebex.teacher.ui.task.vm.ZLXDailyTestFragmentVM;
import com.garlebex.teacher.ui.task.vm.ZLXItemListFragmentVM;
import com.garlebex.teacher.ui.task.vm.ZLXPreviewFragmentVM;
import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;
import com.garlebex.teacher.ui.task.vm.ZLXUnitTestFragmentVM;
import com.garlebex.teacher.ui.task.vm.ZYXBookDetailsFragmentVM;
import com.garlebex.teacher.ui.usercenter.vm.FeedbackFragmentVM;
import com.garlebex.teacher.ui.usercenter.vm.UserInfoFragmentVM;

import unnamed.DataRepository;

/**
 * 创建各页面ViewModel的工厂，向ViewModel注入Application和DataRepository
 */

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The static field keeps the Application for the life of the process, and an Application lives
     * that long anyway, so the lint warning about a leaked context is suppressed. The field is
     * volatile so that other threads see a fully built factory once the unlocked null check in
     * getInstance finds it non-null.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory instance;
    /**
     * The one repository passed to every ViewModel the factory builds, so all pages go through the
     * same data layer object.
     */
    private final DataRepository repository;
    /**
     * Taken from the first getInstance call. Later calls return the existing factory and do not
     * use their argument.
     */
    private final Application application;

    /**
     * Private so that instances come only from getInstance, which keeps one factory per process.
     */
    private AppViewModelFactory(Application application, DataRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Lets tests drop the shared factory. The next getInstance call then runs the constructor
     * again and asks RepositoryProvider for a repository anew.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    public static AppViewModelFactory getInstance(Application application) {
        // The first check skips the lock on the common path, once the instance exists.
        if (instance == null) {
            // Locking on the class object serializes the threads that all saw null on the first
            // check.
            synchronized (AppViewModelFactory.class) {
                // The second check stops a thread that waited for the lock from building a second
                // factory after another thread has already set the field.
                if (instance == null) {
                    // The repository is requested here, inside the lock, so it is asked for only
                    // when a factory is actually constructed.
                    instance = new AppViewModelFactory(application, RepositoryProvider.provideDemoRepository());
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new ViewModel of the requested type and gives it the shared Application and
     * repository. The branches are tested top to bottom, and modelClass.isAssignableFrom(X) is
     * true when modelClass is X or a supertype of X. A request for a common superclass therefore
     * gets the first listed subclass: passing ViewModel.class itself would match the
     * SplashViewModel branch.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            // T is erased at runtime, so this cast checks nothing. The result is correct only
            // because each branch constructs the same class it tested.
            return (T) new SplashViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(ForgetPwdViewModel.class)) {
            return (T) new ForgetPwdViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(ResetPwdViewModel.class)) {
            return (T) new ResetPwdViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(AccountManagementVM.class)) {
            return (T) new AccountManagementVM(application, repository);
        } else if (modelClass.isAssignableFrom(PagerItemLoginVM.class)) {
            return (T) new PagerItemLoginVM(application, repository);
        } else if (modelClass.isAssignableFrom(PagerItemRegisterVM.class)) {
            return (T) new PagerItemRegisterVM(application, repository);
        } else if (modelClass.isAssignableFrom(InformationEntryVM.class)) {
            return (T) new InformationEntryVM(application, repository);
            //主页面
        } else if (modelClass.isAssignableFrom(UserCenterFragmentVM.class)) {
            return (T) new UserCenterFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(UserInfoFragmentVM.class)) {
            return (T) new UserInfoFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ShowListActivityVM.class)) {
            return (T) new ShowListActivityVM(application, repository);
        } else if (modelClass.isAssignableFrom(ShowDetailActivityVM.class)) {
            return (T) new ShowDetailActivityVM(application, repository);
        } else if (modelClass.isAssignableFrom(PublishShowActivityVM.class)) {
            return (T) new PublishShowActivityVM(application, repository);
        } else if (modelClass.isAssignableFrom(ClassFragmentVM.class)) {
            return (T) new ClassFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ClassDetailFragmentVM.class)) {
            return (T) new ClassDetailFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(AddStudentFragmentVM.class)) {
            return (T) new AddStudentFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(TaskFragmentVM.class)) {
            return (T) new TaskFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ClassTaskFragmentVM.class)) {
            return (T) new ClassTaskFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(TaskListFragmentVM.class)) {
            return (T) new TaskListFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(TaskDetailFragmentVM.class)) {
            return (T) new TaskDetailFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(PublishTaskFragmentVM.class)) {
            return (T) new PublishTaskFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(BookSelectFragmentVM.class)) {
            return (T) new BookSelectFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ZLXTestPaperFragmentVM.class)) {
            return (T) new ZLXTestPaperFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ZLXUnitTestFragmentVM.class)) {
            return (T) new ZLXUnitTestFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ZLXDailyTestFragmentVM.class)) {
            return (T) new ZLXDailyTestFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ZLXPreviewFragmentVM.class)) {
            return (T) new ZLXPreviewFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ZYXBookDetailsFragmentVM.class)) {
            return (T) new ZYXBookDetailsFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ADDBookDetailsFragmentVM.class)) {
            return (T) new ADDBookDetailsFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ZLXItemListFragmentVM.class)) {
            return (T) new ZLXItemListFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(CorrectHomeworkFragmentVM.class)) {
            return (T) new CorrectHomeworkFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ZYXTaskDetailsFragmentVM.class)) {
            return (T) new ZYXTaskDetailsFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ADDTaskDetailsFragmentVM.class)) {
            return (T) new ADDTaskDetailsFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(ADDPointCorrectFragmentVM.class)) {
            return (T) new ADDPointCorrectFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(MEDPreviewFragmentVM.class)) {
            return (T) new MEDPreviewFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(NoticeListFragmentVM.class)) {
            return (T) new NoticeListFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(NoticeDetailFragmentVM.class)) {
            return (T) new NoticeDetailFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(PublishNoticeFragmentVM.class)) {
            return (T) new PublishNoticeFragmentVM(application, repository);
        } else if (modelClass.isAssignableFrom(FeedbackFragmentVM.class)) {
            return (T) new FeedbackFragmentVM(application, repository);
        }
        // Reached only when no branch matched. Asking for a ViewModel that is not in the chain
        // fails at runtime, with the class name in the message, rather than returning null.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}

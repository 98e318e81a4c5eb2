// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseViewModel (library not served).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Base of the screens' view models. It keeps the model and the Rx subscriptions (disposed when the
 * view model is cleared), and asks its screen (BaseActivity / BaseFragment, which observe getUC())
 * to navigate, go back, finish and show or hide the progress dialog. BaseActivity and BaseFragment register
 * it as an observer of their lifecycle, so onPause and onDestroy follow the screen's.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    /** Message of the progress dialog that showDialog() asks for. */
    public static final String DEFAULT_DIALOG_MESSAGE = "请稍后...";

    protected M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private CompositeDisposable compositeDisposable;

    /** For a layout's back button: goes back as the system back key does. */
    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /** What the view model asks its screen to do. */
    public static final class UIChangeLiveData {
        /** Value: the dialog's message. */
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Navigation> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Navigation> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }

    /**
     * A screen to open: an activity class, or (for the container) a fragment's canonical name; the
     * extras bundle (may be null); and the request code, or -1 when no result is wanted.
     */
    public static final class Navigation {
        public final Class<?> activity;
        public final String fragmentName;
        public final Bundle bundle;
        public final int requestCode;

        Navigation(Class<?> activity, String fragmentName, Bundle bundle, int requestCode) {
            this.activity = activity;
            this.fragmentName = fragmentName;
            this.bundle = bundle;
            this.requestCode = requestCode;
        }
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    /**
     * Keeps the subscription until the view model is cleared, when it is disposed.
     */
    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void showDialog() {
        uc.showDialogEvent.setValue(DEFAULT_DIALOG_MESSAGE);
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uc.startActivityEvent.setValue(new Navigation(clz, null, bundle, -1));
    }

    /**
     * Opens the fragment with this canonical name in a ContainerActivity.
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        uc.startContainerActivityEvent.setValue(new Navigation(null, canonicalName, bundle, -1));
    }

    /**
     * As startContainerActivity; the result comes back to the screen's onActivityResult with
     * requestCode.
     */
    public void startContainerActivityForResult(String canonicalName, Bundle bundle, int requestCode) {
        uc.startContainerActivityEvent.setValue(new Navigation(null, canonicalName, bundle, requestCode));
    }

    public void finish() {
        uc.finishEvent.call();
    }

    public void onBackPressed() {
        uc.onBackPressedEvent.call();
    }

    /** Called once the screen is set up: subscribe to RxBus events here. */
    public void registerRxBus() {
    }

    /** Called when the screen (or the fragment's view) is destroyed: drop the RxBus subscriptions. */
    public void removeRxBus() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /** The view model class a screen names as its second type argument, else BaseViewModel. */
    @SuppressWarnings("unchecked")
    static Class<BaseViewModel> typeOf(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type vmType = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (vmType instanceof ParameterizedType) {
                vmType = ((ParameterizedType) vmType).getRawType();
            }
            if (vmType instanceof Class) {
                return (Class<BaseViewModel>) vmType;
            }
        }
        return BaseViewModel.class;
    }
}

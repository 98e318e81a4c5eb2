// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseActivity (library not served).
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;


/**
 * Base of the data-bound screens. onCreate inflates initContentView() through DataBindingUtil,
 * takes the view model from initViewModel() (or, when that returns null, from ViewModelProviders
 * for the class's VM type), binds it as variable initVariableId(), makes it follow this screen's
 * lifecycle, carries out what it asks (getUC()), and then runs initParam(), initData(),
 * initViewObservable() and the view model's registerRxBus().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        binding.setVariable(initVariableId(), viewModel);
        getLifecycle().addObserver(viewModel);
        registerUIChangeObservers();
        // In this stub initParam runs after the view model is made and bound, unlike the library,
        // which calls it first in onCreate, before inflating the layout.
        initParam();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        // Unlike the library, this stub does not unbind the binding when the screen is destroyed.
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        dismissDialog();
    }

    /** The layout to inflate. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id the view model is set as. */
    public abstract int initVariableId();

    /** The view model to use; null makes one with ViewModelProviders. */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        return (VM) ViewModelProviders.of(this).get(BaseViewModel.typeOf(getClass()));
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeObservers() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(this, new Observer<BaseViewModel.Navigation>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.Navigation n) {
                startActivity(n.activity, n.bundle);
            }
        });
        uc.startContainerActivityEvent.observe(this, new Observer<BaseViewModel.Navigation>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.Navigation n) {
                if (n.requestCode >= 0) {
                    startContainerActivityForResult(n.fragmentName, n.bundle, n.requestCode);
                } else {
                    startContainerActivity(n.fragmentName, n.bundle);
                }
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        uc.onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
    }

    /**
     * This stub shows a platform ProgressDialog, where the library shows a MaterialDialog progress
     * dialog.
     */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }

    public void startContainerActivityForResult(String canonicalName, Bundle bundle, int requestCode) {
        startActivityForResult(ContainerActivity.intent(this, canonicalName, bundle), requestCode);
    }
}

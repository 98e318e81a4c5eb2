/*
 * Declares the inflate and bind entry points for item_opt_spell_words_layout and the
 * PreviewOptionItemVM field that a concrete subclass sets. Calls without a component get
 * DataBindingUtil's default one and are passed on to the deprecated overloads. Those overloads
 * give the layout id to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM;

/**
 * Binding for item_opt_spell_words_layout: a spelling option. It exposes no view fields, only
 * the view model.
 */
public abstract class ItemOptSpellWordsBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected PreviewOptionItemVM mViewModel;

  /**
   * No views are handed up, so callers reach the layout's content only through the view model.
   */
  protected ItemOptSpellWordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PreviewOptionItemVM viewModel);

  @Nullable
  public PreviewOptionItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOptSpellWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both inflate paths reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptSpellWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptSpellWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptSpellWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptSpellWordsBinding>inflateInternal(inflater, R.layout.item_opt_spell_words_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOptSpellWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root.
    return ViewDataBinding.<ItemOptSpellWordsBinding>inflateInternal(inflater, R.layout.item_opt_spell_words_layout, null, false, component);
  }

  @Deprecated
  public static ItemOptSpellWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_opt_spell_words_layout.
    return (ItemOptSpellWordsBinding)bind(component, view, R.layout.item_opt_spell_words_layout);
  }
}

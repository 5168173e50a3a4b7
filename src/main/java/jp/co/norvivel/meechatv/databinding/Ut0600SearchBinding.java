/*
 * Declares the binding for the search screen. It exposes as final fields the keyword input, two
 * radio buttons in a radio group, the container hosting the search result fragment, a title, a
 * left side panel, two focus control views and the ut0600Search layout, plus one bindable
 * SearchViewModel variable. Callers get an instance from the static inflate or bind methods, which
 * pass the search layout resource to the data binding library. The library builds the concrete
 * subclass, hands the located views to the protected constructor, and that subclass implements
 * setViewModel.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut0600_search.SearchViewModel;

public abstract class Ut0600SearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText keywordEditText;

  @NonNull
  public final ConstraintLayout leftSideView;

  @NonNull
  public final View lowerFocusControlView;

  @NonNull
  public final RadioGroup searchResultButtonGroup;

  @NonNull
  public final FragmentContainerView searchResultContainer;

  @NonNull
  public final RadioButton searchResultFreeButton;

  @NonNull
  public final RadioButton searchResultKochareButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View upperFocusControlView;

  @NonNull
  public final ConstraintLayout ut0600Search;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it as last stored,
   * which is null before any set.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Stores views that the subclass found in the inflated layout. The argument order must match the
   * order the subclass passes them.
   */
  protected Ut0600SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText keywordEditText, ConstraintLayout leftSideView, View lowerFocusControlView,
      RadioGroup searchResultButtonGroup, FragmentContainerView searchResultContainer,
      RadioButton searchResultFreeButton, RadioButton searchResultKochareButton,
      TextView titleTextView, View upperFocusControlView, ConstraintLayout ut0600Search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordEditText = keywordEditText;
    this.leftSideView = leftSideView;
    this.lowerFocusControlView = lowerFocusControlView;
    this.searchResultButtonGroup = searchResultButtonGroup;
    this.searchResultContainer = searchResultContainer;
    this.searchResultFreeButton = searchResultFreeButton;
    this.searchResultKochareButton = searchResultKochareButton;
    this.titleTextView = titleTextView;
    this.upperFocusControlView = upperFocusControlView;
    this.ut0600Search = ut0600Search;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0600SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component. With attachToRoot false, root only supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0600SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the ut0600_search layout and returns its binding. When attachToRoot is false,
    // adding the view to a parent is left to the caller.
    return ViewDataBinding.<Ut0600SearchBinding>inflateInternal(inflater, R.layout.ut0600_search, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0600SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0600SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters until a container adds
    // it.
    return ViewDataBinding.<Ut0600SearchBinding>inflateInternal(inflater, R.layout.ut0600_search, null, false, component);
  }

  public static Ut0600SearchBinding bind(@NonNull View view) {
    // Binds an already inflated search view with the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0600SearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this search binding class. A view from another
    // layout would not yield this type.
    return (Ut0600SearchBinding)bind(component, view, R.layout.ut0600_search);
  }
}

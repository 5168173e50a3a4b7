/*
 * Binds the ut0800_information layout. The abstract class keeps final references to two text
 * views, a FragmentContainerView, an InformationRecyclerView and two ConstraintLayouts, along with
 * a bindable InformationViewModel. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component. They then defer to deprecated overloads that inflate or
 * bind R.layout.ut0800_information through ViewDataBinding, which returns the binding registered
 * for that layout. A subclass's setViewModel stores the model, and getViewModel returns it.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut0800_information.InformationRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0800_information.InformationViewModel;

public abstract class Ut0800InformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final FragmentContainerView informationDetailContainer;

  @NonNull
  public final InformationRecyclerView informationRecyclerView;

  @NonNull
  public final ConstraintLayout leftSideView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout ut0800Information;

  /**
   * Null until setViewModel assigns it, so callers of getViewModel must handle null.
   */
  @Bindable
  protected InformationViewModel mViewModel;

  /**
   * Every view field is final and non-null, so the layout must supply each view. _localFieldCount
   * tells the base class how many observable slots the subclass uses.
   */
  protected Ut0800InformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTextView, FragmentContainerView informationDetailContainer,
      InformationRecyclerView informationRecyclerView, ConstraintLayout leftSideView,
      TextView titleTextView, ConstraintLayout ut0800Information) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.informationDetailContainer = informationDetailContainer;
    this.informationRecyclerView = informationRecyclerView;
    this.leftSideView = leftSideView;
    this.titleTextView = titleTextView;
    this.ut0800Information = ut0800Information;
  }

  /**
   * Whether assigning the model triggers a rebind depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable InformationViewModel viewModel);

  @Nullable
  public InformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0800InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Ut0800InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ut0800_information, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0800InformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Ut0800InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ut0800_information, null, false, component);
  }

  public static Ut0800InformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0800InformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.ut0800_information.
    return (Ut0800InformationBinding)bind(component, view, R.layout.ut0800_information);
  }
}

/*
 * Gives typed access to the terms-of-service layout: an agreement checkbox, an AppWebView for the
 * content, a next button, a right-side container and the root, plus a bindable
 * TermsOfServiceViewModel. The static inflate methods create a new tree from
 * R.layout.ut0005_terms_of_service_fragment, and bind wraps an existing one. Each passes
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. The subclass
 * implements setViewModel and keeps the views in step with the model.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.app.AppWebView;
import jp.co.norvivel.meechatv.ui.ut0005_terms_of_service.TermsOfServiceViewModel;

public abstract class Ut0005TermsOfServiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreedCheckbox;

  @NonNull
  public final AppWebView contentWebView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout rightSideView;

  @NonNull
  public final ConstraintLayout ut0005TermsOfUse;

  /**
   * Set only through setViewModel in a subclass; getViewModel returns it as is, and it is null
   * before any model is assigned.
   */
  @Bindable
  protected TermsOfServiceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register. The
   * view references are stored once in final fields.
   */
  protected Ut0005TermsOfServiceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreedCheckbox, AppWebView contentWebView, Button nextButton,
      ConstraintLayout rightSideView, ConstraintLayout ut0005TermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreedCheckbox = agreedCheckbox;
    this.contentWebView = contentWebView;
    this.nextButton = nextButton;
    this.rightSideView = rightSideView;
    this.ut0005TermsOfUse = ut0005TermsOfUse;
  }

  public abstract void setViewModel(@Nullable TermsOfServiceViewModel viewModel);

  @Nullable
  public TermsOfServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0005TermsOfServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root and attachToRoot pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0005TermsOfServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Ut0005TermsOfServiceFragmentBinding>inflateInternal(inflater, R.layout.ut0005_terms_of_service_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0005TermsOfServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and the tree is not attached, as the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0005TermsOfServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate form ends here, in inflateInternal with this layout id.
    return ViewDataBinding.<Ut0005TermsOfServiceFragmentBinding>inflateInternal(inflater, R.layout.ut0005_terms_of_service_fragment, null, false, component);
  }

  @NonNull
  public static Ut0005TermsOfServiceFragmentBinding bind(@NonNull View view) {
    // Expects view to be the root of ut0005_terms_of_service_fragment; the result of the shared
    // bind call is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0005TermsOfServiceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Ut0005TermsOfServiceFragmentBinding)bind(component, view, R.layout.ut0005_terms_of_service_fragment);
  }
}

/*
 * An abstract binding for the ut1900_license layout holding four view references: an AppWebView, a
 * side layout, a title text and the root layout. It also holds one bindable LicenseViewModel. The
 * static inflate and bind overloads all resolve against R.layout.ut1900_license, and a concrete
 * subclass supplies the views and the setter.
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

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.app.AppWebView;
import jp.co.norvivel.meechatv.ui.ut1900_license.LicenseViewModel;

public abstract class Ut1900LicenseBinding extends ViewDataBinding {
  @NonNull
  public final AppWebView contentWebView;

  @NonNull
  public final ConstraintLayout leftSideView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout ut1900License;

  /**
   * Written by the subclass setter and returned by getViewModel.
   */
  @Bindable
  protected LicenseViewModel mViewModel;

  /**
   * The views must be passed in this parameter order, and each is assigned once.
   */
  protected Ut1900LicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppWebView contentWebView, ConstraintLayout leftSideView, TextView titleTextView,
      ConstraintLayout ut1900License) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebView = contentWebView;
    this.leftSideView = leftSideView;
    this.titleTextView = titleTextView;
    this.ut1900License = ut1900License;
  }

  /**
   * The subclass decides whether setting this variable triggers any rebind or notification.
   */
  public abstract void setViewModel(@Nullable LicenseViewModel viewModel);

  @Nullable
  public LicenseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut1900LicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut1900LicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one at 724 carry the work; the overloads without a component delegate
    // to them with DataBindingUtil's default component.
    return ViewDataBinding.<Ut1900LicenseBinding>inflateInternal(inflater, R.layout.ut1900_license, root, attachToRoot, component);
  }

  @NonNull
  public static Ut1900LicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut1900LicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a view not attached to any parent.
    return ViewDataBinding.<Ut1900LicenseBinding>inflateInternal(inflater, R.layout.ut1900_license, null, false, component);
  }

  public static Ut1900LicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut1900LicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the ut1900_license layout; the cast narrows the result to this
    // type.
    return (Ut1900LicenseBinding)bind(component, view, R.layout.ut1900_license);
  }
}

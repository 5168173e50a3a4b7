/*
 * An abstract binding for the ut1000_setting layout holding final references to eight views and
 * two bindable variables, a MainViewModel and a SettingViewModel. A concrete subclass supplies the
 * views and implements the setters. Every static inflate and bind overload passes
 * R.layout.ut1000_setting to ViewDataBinding.inflateInternal or bind, with the default component
 * when none is given.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.MainViewModel;
import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut1000_setting.SettingViewModel;

public abstract class Ut1000SettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView informationBadgeIconImageView;

  @NonNull
  public final Button informationButton;

  @NonNull
  public final ConstraintLayout leftSideView;

  @NonNull
  public final Button licenseButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button timerButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout ut1000Setting;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Each view field is assigned once here, and callers must pass the views in exactly this
   * parameter order.
   */
  protected Ut1000SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView informationBadgeIconImageView, Button informationButton,
      ConstraintLayout leftSideView, Button licenseButton, Button logoutButton,
      Button timerButton, TextView titleTextView, ConstraintLayout ut1000Setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationBadgeIconImageView = informationBadgeIconImageView;
    this.informationButton = informationButton;
    this.leftSideView = leftSideView;
    this.licenseButton = licenseButton;
    this.logoutButton = logoutButton;
    this.timerButton = timerButton;
    this.titleTextView = titleTextView;
    this.ut1000Setting = ut1000Setting;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut1000SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; the overloads that
    // take one are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut1000SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<Ut1000SettingBinding>inflateInternal(inflater, R.layout.ut1000_setting, root, attachToRoot, component);
  }

  @NonNull
  public static Ut1000SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut1000SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view, so no parent layout parameters are applied.
    return ViewDataBinding.<Ut1000SettingBinding>inflateInternal(inflater, R.layout.ut1000_setting, null, false, component);
  }

  public static Ut1000SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut1000SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the ut1000_setting layout; the cast narrows the result to this
    // type.
    return (Ut1000SettingBinding)bind(component, view, R.layout.ut1000_setting);
  }
}

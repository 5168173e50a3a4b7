/*
 * Declares the view references and the bindable view model for the timer setting screen. The views
 * sit in final fields that are set once by the constructor. Every static inflate and bind overload
 * ends in ViewDataBinding using R.layout.ut0900_timer_setting. Overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies setViewModel and all binding
 * logic.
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
import jp.co.norvivel.meechatv.ui.ut0900_timer_setting.TimerSettingSpinner;
import jp.co.norvivel.meechatv.ui.ut0900_timer_setting.TimerSettingViewModel;

public abstract class Ut0900TimerSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout leftSideView;

  @NonNull
  public final TimerSettingSpinner spinner;

  @NonNull
  public final TextView supplementTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout ut0800Information;

  @Bindable
  protected TimerSettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the timer setting
   * subclass passes 0.
   */
  protected Ut0900TimerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, ConstraintLayout leftSideView, TimerSettingSpinner spinner,
      TextView supplementTextView, TextView titleTextView, ConstraintLayout ut0800Information) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.leftSideView = leftSideView;
    this.spinner = spinner;
    this.supplementTextView = supplementTextView;
    this.titleTextView = titleTextView;
    this.ut0800Information = ut0800Information;
  }

  public abstract void setViewModel(@Nullable TimerSettingViewModel viewModel);

  @Nullable
  public TimerSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0900TimerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0900TimerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ut0900_timer_setting under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<Ut0900TimerSettingBinding>inflateInternal(inflater, R.layout.ut0900_timer_setting, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0900TimerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0900TimerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<Ut0900TimerSettingBinding>inflateInternal(inflater, R.layout.ut0900_timer_setting, null, false, component);
  }

  @NonNull
  public static Ut0900TimerSettingBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0900TimerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ut0900_timer_setting layout, so that the lookup
    // returns this binding type for the cast.
    return (Ut0900TimerSettingBinding)bind(component, view, R.layout.ut0900_timer_setting);
  }
}

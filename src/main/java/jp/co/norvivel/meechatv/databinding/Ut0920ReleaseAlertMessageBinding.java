/*
 * Declares the views and bindable view model for the release alert message screen: ten numbered
 * buttons, a cancel button, four text views and two constraint layouts. The views sit in final
 * fields that are set once by the constructor, and the subclass supplies setViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding using
 * R.layout.ut0920_release_alert_message. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageViewModel;

public abstract class Ut0920ReleaseAlertMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button eightButton;

  @NonNull
  public final Button fiveButton;

  @NonNull
  public final Button fourButton;

  @NonNull
  public final ConstraintLayout leftSideView;

  @NonNull
  public final Button nineButton;

  @NonNull
  public final Button oneButton;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final Button sevenButton;

  @NonNull
  public final Button sixButton;

  @NonNull
  public final TextView supplementTextView;

  @NonNull
  public final TextView targetTextView;

  @NonNull
  public final Button tenButton;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button twoButton;

  @NonNull
  public final ConstraintLayout ut0920ReleaseAlertMessage;

  @Bindable
  protected ReleaseAlertMessageViewModel mViewModel;

  /**
   * The parameters are in alphabetical order of field name, not in screen order. Eleven of them
   * are Buttons, so a caller that passes two views in the wrong order still compiles and wires the
   * wrong button.
   */
  protected Ut0920ReleaseAlertMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button eightButton, Button fiveButton,
      Button fourButton, ConstraintLayout leftSideView, Button nineButton, Button oneButton,
      TextView questionTextView, Button sevenButton, Button sixButton, TextView supplementTextView,
      TextView targetTextView, Button tenButton, Button threeButton, TextView titleTextView,
      Button twoButton, ConstraintLayout ut0920ReleaseAlertMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.eightButton = eightButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.leftSideView = leftSideView;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.questionTextView = questionTextView;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.supplementTextView = supplementTextView;
    this.targetTextView = targetTextView;
    this.tenButton = tenButton;
    this.threeButton = threeButton;
    this.titleTextView = titleTextView;
    this.twoButton = twoButton;
    this.ut0920ReleaseAlertMessage = ut0920ReleaseAlertMessage;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ReleaseAlertMessageViewModel viewModel);

  @Nullable
  public ReleaseAlertMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0920ReleaseAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0920ReleaseAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ut0920_release_alert_message under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<Ut0920ReleaseAlertMessageBinding>inflateInternal(inflater, R.layout.ut0920_release_alert_message, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0920ReleaseAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0920ReleaseAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<Ut0920ReleaseAlertMessageBinding>inflateInternal(inflater, R.layout.ut0920_release_alert_message, null, false, component);
  }

  @NonNull
  public static Ut0920ReleaseAlertMessageBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0920ReleaseAlertMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated ut0920_release_alert_message layout, so that the
    // cast to this type holds.
    return (Ut0920ReleaseAlertMessageBinding)bind(component, view, R.layout.ut0920_release_alert_message);
  }
}

/*
 * Gives typed access to the login layout: phone-number and password AppEditText fields, an
 * auto-login checkbox, login and detail buttons, a logo, a title, three description text views, a
 * left-side container and the root constraint layout. It also holds a bindable LoginViewModel. The
 * static inflate methods build the tree from R.layout.ut0100_login_fragment, and bind wraps an
 * existing one. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setViewModel and decide how a new model reaches these views.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.app.AppEditText;
import jp.co.norvivel.meechatv.ui.ut0100_login.LoginViewModel;

public abstract class Ut0100LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoLoginCheckbox;

  @NonNull
  public final TextView description1TextView;

  @NonNull
  public final TextView description2TextView;

  @NonNull
  public final TextView description3TextView;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final ConstraintLayout leftSideView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final AppEditText passwordEditText;

  @NonNull
  public final AppEditText phoneNumberEditText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout ut0100Login;

  /**
   * Assigned only through a subclass's setViewModel; getViewModel returns it unchanged, and it is
   * null before one is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, and each is kept in a final field for the
   * life of the binding.
   */
  protected Ut0100LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoLoginCheckbox, TextView description1TextView, TextView description2TextView,
      TextView description3TextView, Button detailButton, ConstraintLayout leftSideView,
      Button loginButton, ImageView logoImageView, AppEditText passwordEditText,
      AppEditText phoneNumberEditText, TextView titleTextView, ConstraintLayout ut0100Login) {
    // _localFieldCount tells the base class how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLoginCheckbox = autoLoginCheckbox;
    this.description1TextView = description1TextView;
    this.description2TextView = description2TextView;
    this.description3TextView = description3TextView;
    this.detailButton = detailButton;
    this.leftSideView = leftSideView;
    this.loginButton = loginButton;
    this.logoImageView = logoImageView;
    this.passwordEditText = passwordEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.titleTextView = titleTextView;
    this.ut0100Login = ut0100Login;
  }

  /**
   * Left to the subclass, which decides whether replacing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0100LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot are passed on unchanged to the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0100LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overload above; every inflate form ends in inflateInternal with
    // R.layout.ut0100_login_fragment.
    return ViewDataBinding.<Ut0100LoginFragmentBinding>inflateInternal(inflater, R.layout.ut0100_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0100LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, since the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0100LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Ut0100LoginFragmentBinding>inflateInternal(inflater, R.layout.ut0100_login_fragment, null, false, component);
  }

  @NonNull
  public static Ut0100LoginFragmentBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of ut0100_login_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0100LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind call returns a general binding for that layout id, which is cast to this
    // type.
    return (Ut0100LoginFragmentBinding)bind(component, view, R.layout.ut0100_login_fragment);
  }
}

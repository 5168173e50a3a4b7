/*
 * Gives typed access to the splash screen layout: two image views, the root constraint layout and
 * a bindable SplashViewModel. The static inflate methods build a new view tree from
 * R.layout.ut0001_splash_fragment, and bind wraps a tree that already exists. Both fall back to
 * DataBindingUtil.getDefaultComponent() when the caller passes no component. A subclass supplies
 * setViewModel and decides what storing the model does.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut0001_splash.SplashViewModel;

public abstract class Ut0001SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyLogoImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ConstraintLayout ut0001Splash;

  /**
   * Written by a subclass through setViewModel and read back by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * Receives the views already found in the inflated tree, so the public fields are filled once
   * and never reassigned.
   */
  protected Ut0001SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyLogoImageView, ImageView logoImageView, ConstraintLayout ut0001Splash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLogoImageView = companyLogoImageView;
    this.logoImageView = logoImageView;
    this.ut0001Splash = ut0001Splash;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0001SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; root and attachToRoot are
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0001SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Ut0001SplashFragmentBinding>inflateInternal(inflater, R.layout.ut0001_splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0001SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, since the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0001SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Ut0001SplashFragmentBinding>inflateInternal(inflater, R.layout.ut0001_splash_fragment, null, false, component);
  }

  @NonNull
  public static Ut0001SplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0001SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of ut0001_splash_fragment; the shared bind call returns
    // a general binding for that layout id, which is cast to this type.
    return (Ut0001SplashFragmentBinding)bind(component, view, R.layout.ut0001_splash_fragment);
  }
}

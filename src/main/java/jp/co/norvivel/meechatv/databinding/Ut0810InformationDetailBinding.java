/*
 * Declares the views of the information detail screen and its single bindable
 * InformationDetailViewModel. The screen holds a title, the publish time, the content text and an
 * image inside a custom scroll view, plus three QR code slots, each made of an image, a title and
 * an enclosing layout. A subclass supplies setViewModel and the binding logic. The static inflate
 * and bind methods create the binding for the detail layout or attach it to an existing view,
 * using DataBindingUtil's default component unless one is given.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.custom.CustomScrollView;
import jp.co.norvivel.meechatv.ui.ut0810_information_detail.InformationDetailViewModel;

public abstract class Ut0810InformationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView qrCode1;

  @NonNull
  public final LinearLayout qrCode1Layout;

  @NonNull
  public final TextView qrCode1Title;

  @NonNull
  public final ImageView qrCode2;

  @NonNull
  public final LinearLayout qrCode2Layout;

  @NonNull
  public final TextView qrCode2Title;

  @NonNull
  public final ImageView qrCode3;

  @NonNull
  public final LinearLayout qrCode3Layout;

  @NonNull
  public final TextView qrCode3Title;

  @NonNull
  public final TextView scheduleStartAtTextView;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout ut0810InformationDetail;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it as is, and it is null until one
   * is set.
   */
  @Bindable
  protected InformationDetailViewModel mViewModel;

  /**
   * Receives every view already located by the subclass and keeps each as a public final field;
   * _localFieldCount goes to the base class as the number of observed fields to track.
   */
  protected Ut0810InformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTextView, ImageView imageView, ImageView qrCode1,
      LinearLayout qrCode1Layout, TextView qrCode1Title, ImageView qrCode2,
      LinearLayout qrCode2Layout, TextView qrCode2Title, ImageView qrCode3,
      LinearLayout qrCode3Layout, TextView qrCode3Title, TextView scheduleStartAtTextView,
      CustomScrollView scrollView, TextView titleTextView,
      ConstraintLayout ut0810InformationDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.imageView = imageView;
    this.qrCode1 = qrCode1;
    this.qrCode1Layout = qrCode1Layout;
    this.qrCode1Title = qrCode1Title;
    this.qrCode2 = qrCode2;
    this.qrCode2Layout = qrCode2Layout;
    this.qrCode2Title = qrCode2Title;
    this.qrCode3 = qrCode3;
    this.qrCode3Layout = qrCode3Layout;
    this.qrCode3Title = qrCode3Title;
    this.scheduleStartAtTextView = scheduleStartAtTextView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.ut0810InformationDetail = ut0810InformationDetail;
  }

  /**
   * The subclass decides how setting the view model marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InformationDetailViewModel viewModel);

  @Nullable
  public InformationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0810InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0810InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters for the inflated root,
    // and the caller attaches the view.
    return ViewDataBinding.<Ut0810InformationDetailBinding>inflateInternal(inflater, R.layout.ut0810_information_detail, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0810InformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0810InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<Ut0810InformationDetailBinding>inflateInternal(inflater, R.layout.ut0810_information_detail, null, false, component);
  }

  public static Ut0810InformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0810InformationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from the detail layout instead of inflating a new one.
    return (Ut0810InformationDetailBinding)bind(component, view, R.layout.ut0810_information_detail);
  }
}

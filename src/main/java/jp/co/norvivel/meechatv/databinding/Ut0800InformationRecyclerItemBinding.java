/*
 * Declares the views and bindable variables of one row in the information list: the unread icon,
 * the date text and the title, fed by an Information item, a row-level view model and the screen's
 * InformationViewModel. A subclass supplies the setters and the binding logic. The static inflate
 * and bind methods create a binding for the row layout or attach one to an existing view, using
 * the default binding component unless one is passed.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.data.Information;
import jp.co.norvivel.meechatv.ui.ut0800_information.InformationRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0800_information.InformationViewModel;

public abstract class Ut0800InformationRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newIconImageView;

  @NonNull
  public final TextView scheduleStartAtTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The setters live in the subclass; the getters below just return these fields, so a value read
   * back is whatever the last setter stored.
   */
  @Bindable
  protected InformationRecyclerView.ViewModel mViewModel;

  @Bindable
  protected InformationViewModel mInformationViewModel;

  @Bindable
  protected Information mInformation;

  /**
   * _localFieldCount goes to the base class as the number of observed fields it must track; the
   * view arguments are kept as public final fields.
   */
  protected Ut0800InformationRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView newIconImageView, TextView scheduleStartAtTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newIconImageView = newIconImageView;
    this.scheduleStartAtTextView = scheduleStartAtTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable InformationRecyclerView.ViewModel viewModel);

  @Nullable
  public InformationRecyclerView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInformationViewModel(
      @Nullable InformationViewModel informationViewModel);

  @Nullable
  public InformationViewModel getInformationViewModel() {
    return mInformationViewModel;
  }

  public abstract void setInformation(@Nullable Information information);

  @Nullable
  public Information getInformation() {
    return mInformation;
  }

  @NonNull
  public static Ut0800InformationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so both overloads inflate the same row
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0800InformationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // row view itself.
    return ViewDataBinding.<Ut0800InformationRecyclerItemBinding>inflateInternal(inflater, R.layout.ut0800_information_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0800InformationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0800InformationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<Ut0800InformationRecyclerItemBinding>inflateInternal(inflater, R.layout.ut0800_information_recycler_item, null, false, component);
  }

  public static Ut0800InformationRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0800InformationRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from the row layout rather than inflating a new one.
    return (Ut0800InformationRecyclerItemBinding)bind(component, view, R.layout.ut0800_information_recycler_item);
  }
}

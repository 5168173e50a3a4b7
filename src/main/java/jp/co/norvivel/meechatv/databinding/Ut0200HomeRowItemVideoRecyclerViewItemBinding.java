/*
 * Declares the binding for the home-row video item layout. It exposes the layout's views as final
 * fields, holds five bindable variables with getters whose setters an implementation must provide,
 * and offers static factories that inflate the layout or bind an already inflated view. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * matching overload that takes one.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.data.PlayableItem;
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowItemVideoRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel;
import jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView;

public abstract class Ut0200HomeRowItemVideoRecyclerViewItemBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor from the mapped layout and never reassigned.
   */
  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ImageView playlistIconImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoTagRecyclerView tagRecyclerView;

  @NonNull
  public final CardView videoCardView;

  /**
   * The bindable variables are written only through the subclass setters; each getter returns the
   * last value set, which may be null.
   */
  @Bindable
  protected HomeRowItemVideoRecyclerView.ViewModel mViewModel;

  @Bindable
  protected HomeRowRecyclerView.ViewModel mHomeRowViewModel;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  @Bindable
  protected PlayableItem mVideo;

  @Bindable
  protected HomeRowRecyclerView.HomeRowItem mHomeRowItem;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it is passed straight to
   * ViewDataBinding with the bound views.
   */
  protected Ut0200HomeRowItemVideoRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView durationTextView, ImageView playlistIconImageView,
      ProgressBar progressBar, VideoTagRecyclerView tagRecyclerView, CardView videoCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTextView = durationTextView;
    this.playlistIconImageView = playlistIconImageView;
    this.progressBar = progressBar;
    this.tagRecyclerView = tagRecyclerView;
    this.videoCardView = videoCardView;
  }

  /**
   * Whether setting a variable triggers a rebind is left to the implementation.
   */
  public abstract void setViewModel(@Nullable HomeRowItemVideoRecyclerView.ViewModel viewModel);

  @Nullable
  public HomeRowItemVideoRecyclerView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHomeRowViewModel(@Nullable HomeRowRecyclerView.ViewModel homeRowViewModel);

  @Nullable
  public HomeRowRecyclerView.ViewModel getHomeRowViewModel() {
    return mHomeRowViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setVideo(@Nullable PlayableItem video);

  @Nullable
  public PlayableItem getVideo() {
    return mVideo;
  }

  public abstract void setHomeRowItem(@Nullable HomeRowRecyclerView.HomeRowItem homeRowItem);

  @Nullable
  public HomeRowRecyclerView.HomeRowItem getHomeRowItem() {
    return mHomeRowItem;
  }

  /**
   * The returned binding has not run its first executeBindings yet. When attachToRoot is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static Ut0200HomeRowItemVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0200HomeRowItemVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the ut0200_home_row_item_video_recycler_view_item layout and
    // returns its binding cast to this type.
    return ViewDataBinding.<Ut0200HomeRowItemVideoRecyclerViewItemBinding>inflateInternal(inflater, R.layout.ut0200_home_row_item_video_recycler_view_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied and nothing is
   * attached.
   */
  @NonNull
  public static Ut0200HomeRowItemVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0200HomeRowItemVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Ut0200HomeRowItemVideoRecyclerViewItemBinding>inflateInternal(inflater, R.layout.ut0200_home_row_item_video_recycler_view_item, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from this same layout, because the lookup is
   * keyed by that layout id.
   */
  public static Ut0200HomeRowItemVideoRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0200HomeRowItemVideoRecyclerViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Ut0200HomeRowItemVideoRecyclerViewItemBinding)bind(component, view, R.layout.ut0200_home_row_item_video_recycler_view_item);
  }
}

/*
 * Data-binding class for the recommended-video list item layout. It holds the four views found in
 * that layout and three bindable variables, and leaves the setters to a concrete subclass that
 * decides when to refresh the views. Callers get an instance in one of two ways: the inflate
 * overloads all build the layout through ViewDataBinding.inflateInternal with the same layout id,
 * and bind wraps a view that has already been inflated. Each getter returns whatever the last
 * setter stored, so it is null until that setter has run.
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
import jp.co.norvivel.meechatv.data.PlayableItem;
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel;
import jp.co.norvivel.meechatv.ui.ut0200_home.RecommendedVideoRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView;

/**
 * The public view fields are set once in the constructor and are marked non-null, so callers can
 * reach the item's views without a findViewById lookup.
 */
public abstract class Ut0200RecommendedVideoRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final VideoTagRecyclerView tagRecyclerView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The variable fields are protected so that the subclass setters can write them directly; the
   * getters below only read them back.
   */
  @Bindable
  protected RecommendedVideoRecyclerView.ViewModel mViewModel;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  @Bindable
  protected PlayableItem mVideo;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve for listening to changes.
   */
  protected Ut0200RecommendedVideoRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView durationTextView, VideoTagRecyclerView tagRecyclerView,
      ImageView thumbnailImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTextView = durationTextView;
    this.tagRecyclerView = tagRecyclerView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable RecommendedVideoRecyclerView.ViewModel viewModel);

  @Nullable
  public RecommendedVideoRecyclerView.ViewModel getViewModel() {
    return mViewModel;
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

  @NonNull
  public static Ut0200RecommendedVideoRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component, so this call behaves like the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0200RecommendedVideoRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the new view is
    // returned without a parent.
    return ViewDataBinding.<Ut0200RecommendedVideoRecyclerItemBinding>inflateInternal(inflater, R.layout.ut0200_recommended_video_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0200RecommendedVideoRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0200RecommendedVideoRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout parameters of the layout's top element,
    // so the caller must set them when adding the view.
    return ViewDataBinding.<Ut0200RecommendedVideoRecyclerItemBinding>inflateInternal(inflater, R.layout.ut0200_recommended_video_recycler_item, null, false, component);
  }

  public static Ut0200RecommendedVideoRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0200RecommendedVideoRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches this layout id. Passing a view that was inflated from another layout is not
    // what this overload expects.
    return (Ut0200RecommendedVideoRecyclerItemBinding)bind(component, view, R.layout.ut0200_recommended_video_recycler_item);
  }
}

/*
 * Declares the binding for one search-result video card: three views taken from the item layout,
 * three bindable variables, and static inflate and bind factories that all resolve to
 * R.layout.ut0610_search_result_video_recycler_view_item. The setters are abstract, so the
 * implementing class decides which variables mark work and trigger a rebind. The getters just
 * return the stored fields.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.data.PlayableItem;
import jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel;

public abstract class Ut0610SearchResultVideoRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final VideoTagRecyclerView tagRecyclerView;

  @NonNull
  public final CardView videoCardView;

  /**
   * Written only through the abstract setters; protected so the implementing class can read them
   * while binding and handling clicks.
   */
  @Bindable
  protected SearchResultRecyclerView.ViewModel mViewModel;

  @Bindable
  protected SearchResultViewModel mSearchResultViewModel;

  @Bindable
  protected PlayableItem mVideo;

  /**
   * _localFieldCount is the number of observable slots the implementing class will register.
   */
  protected Ut0610SearchResultVideoRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView durationTextView, VideoTagRecyclerView tagRecyclerView,
      CardView videoCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTextView = durationTextView;
    this.tagRecyclerView = tagRecyclerView;
    this.videoCardView = videoCardView;
  }

  public abstract void setViewModel(@Nullable SearchResultRecyclerView.ViewModel viewModel);

  @Nullable
  public SearchResultRecyclerView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel);

  @Nullable
  public SearchResultViewModel getSearchResultViewModel() {
    return mSearchResultViewModel;
  }

  public abstract void setVideo(@Nullable PlayableItem video);

  @Nullable
  public PlayableItem getVideo() {
    return mVideo;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToParent true the
   * inflated card is added to parent.
   */
  @NonNull
  public static Ut0610SearchResultVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0610SearchResultVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this item layout and returns the binding created for it, which is
    // why the result can be returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ut0610_search_result_video_recycler_view_item, parent, attachToParent, component);
  }

  @NonNull
  public static Ut0610SearchResultVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0610SearchResultVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is created detached and without layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ut0610_search_result_video_recycler_view_item, null, false, component);
  }

  public static Ut0610SearchResultVideoRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0610SearchResultVideoRecyclerViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when the view came from this item
    // layout.
    return (Ut0610SearchResultVideoRecyclerViewItemBinding)bind(component, view, R.layout.ut0610_search_result_video_recycler_view_item);
  }
}

/*
 * Declares the binding base for the ut0200_home_free_content layout. It holds final references to
 * the layout's eleven views and three bindable view-model variables. It offers static factories
 * that either inflate the layout or attach to an already inflated view. Subclasses implement the
 * three setters, while the getters here only return the stored fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, passing either the caller's
 * component or the default one from DataBindingUtil.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;

/**
 * Views are public final fields, so callers reach them directly without looking them up by id.
 */
public abstract class Ut0200HomeFreeContentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView durationTextView;
  @NonNull
  public final jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView homeRowRecyclerView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
  @NonNull
  public final jp.co.norvivel.meechatv.ui.ut0200_home.RecommendedVideoRecyclerView recommendedVideoRecyclerView;
  @NonNull
  public final android.widget.FrameLayout recommendedVideoRecyclerViewWrapper;
  @NonNull
  public final android.widget.TextView recommendedVideosEmptyTextView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout selectedVideoLayout;
  @NonNull
  public final jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView selectedVideoTagRecyclerView;
  @NonNull
  public final android.widget.ImageView selectedVideoThumbnailImageView;
  @NonNull
  public final android.widget.TextView selectedVideoTitleTextView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ut0200HomeFreeContent;
  // variables
  @Bindable
  protected jp.co.norvivel.meechatv.ui.ut0200_home.FreeContentViewModel mViewModel;
  @Bindable
  protected jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel mHomeViewModel;
  @Bindable
  protected jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel mHomeRowViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change listeners.
   * The views arrive already located and are stored unchanged.
   */
  protected Ut0200HomeFreeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView durationTextView
      , jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView homeRowRecyclerView
      , androidx.constraintlayout.widget.ConstraintLayout loadingLayout
      , jp.co.norvivel.meechatv.ui.ut0200_home.RecommendedVideoRecyclerView recommendedVideoRecyclerView
      , android.widget.FrameLayout recommendedVideoRecyclerViewWrapper
      , android.widget.TextView recommendedVideosEmptyTextView
      , androidx.constraintlayout.widget.ConstraintLayout selectedVideoLayout
      , jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView selectedVideoTagRecyclerView
      , android.widget.ImageView selectedVideoThumbnailImageView
      , android.widget.TextView selectedVideoTitleTextView
      , androidx.constraintlayout.widget.ConstraintLayout ut0200HomeFreeContent
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTextView = durationTextView;
    this.homeRowRecyclerView = homeRowRecyclerView;
    this.loadingLayout = loadingLayout;
    this.recommendedVideoRecyclerView = recommendedVideoRecyclerView;
    this.recommendedVideoRecyclerViewWrapper = recommendedVideoRecyclerViewWrapper;
    this.recommendedVideosEmptyTextView = recommendedVideosEmptyTextView;
    this.selectedVideoLayout = selectedVideoLayout;
    this.selectedVideoTagRecyclerView = selectedVideoTagRecyclerView;
    this.selectedVideoThumbnailImageView = selectedVideoThumbnailImageView;
    this.selectedVideoTitleTextView = selectedVideoTitleTextView;
    this.ut0200HomeFreeContent = ut0200HomeFreeContent;
  }
  /**
   * Abstract, so each concrete binding decides how setting the variable updates its views. The
   * getter below returns the stored field, which is null until set.
   */
  public abstract void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.FreeContentViewModel viewModel);
  @Nullable
  public jp.co.norvivel.meechatv.ui.ut0200_home.FreeContentViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel);
  @Nullable
  public jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }
  public abstract void setHomeRowViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel homeRowViewModel);
  @Nullable
  public jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel getHomeRowViewModel() {
    return mHomeRowViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the root only
   * supplies layout parameters and the view is not added to it.
   */
  public static Ut0200HomeFreeContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static Ut0200HomeFreeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return ViewDataBinding.<Ut0200HomeFreeContentBinding>inflateInternal(inflater, R.layout.ut0200_home_free_content, root, attachToRoot, component);
  }
  public static Ut0200HomeFreeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static Ut0200HomeFreeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
    return ViewDataBinding.<Ut0200HomeFreeContentBinding>inflateInternal(inflater, R.layout.ut0200_home_free_content, null, false, component);
  }
  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static Ut0200HomeFreeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static Ut0200HomeFreeContentBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
    // The cast assumes the view came from ut0200_home_free_content, since the base bind chooses
    // the binding class by this layout id.
    return (Ut0200HomeFreeContentBinding)bind(component, view, R.layout.ut0200_home_free_content);
  }
}

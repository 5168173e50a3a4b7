/*
 * Declares the binding for one playlist video row. It exposes the row's duration text, tag list,
 * thumbnail and card views as final fields, and holds three bindable variables: the row view
 * model, the playlist view model and the video. Callers get an instance from the static inflate or
 * bind methods, which hand the row layout resource to the data binding library. The library builds
 * the concrete subclass and passes the found views to the protected constructor. That subclass
 * implements the abstract setters that store the variables and refresh the views.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistVideoRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel;

public abstract class Ut0240PlaylistVideoRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final VideoTagRecyclerView tagRecyclerView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final CardView videoCardView;

  /**
   * Only the subclass setters write these variables. The getters below return whatever was last
   * stored, which is null until a setter runs.
   */
  @Bindable
  protected PlaylistVideoRecyclerView.ViewModel mViewModel;

  @Bindable
  protected PlaylistViewModel mPlaylistViewModel;

  @Bindable
  protected PlayableItem mVideo;

  /**
   * Stores views that the subclass located in the inflated layout, and passes _localFieldCount
   * through to the base class unchanged. The argument order must match the order the subclass
   * supplies them.
   */
  protected Ut0240PlaylistVideoRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView durationTextView, VideoTagRecyclerView tagRecyclerView,
      ImageView thumbnailImageView, CardView videoCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTextView = durationTextView;
    this.tagRecyclerView = tagRecyclerView;
    this.thumbnailImageView = thumbnailImageView;
    this.videoCardView = videoCardView;
  }

  public abstract void setViewModel(@Nullable PlaylistVideoRecyclerView.ViewModel viewModel);

  @Nullable
  public PlaylistVideoRecyclerView.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPlaylistViewModel(@Nullable PlaylistViewModel playlistViewModel);

  @Nullable
  public PlaylistViewModel getPlaylistViewModel() {
    return mPlaylistViewModel;
  }

  public abstract void setVideo(@Nullable PlayableItem video);

  @Nullable
  public PlayableItem getVideo() {
    return mVideo;
  }

  @NonNull
  public static Ut0240PlaylistVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component. With attachToRoot false, root only supplies
    // layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0240PlaylistVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the playlist row layout and returns its binding. When attachToRoot is false, adding
    // the view to a parent is left to the caller.
    return ViewDataBinding.<Ut0240PlaylistVideoRecyclerViewItemBinding>inflateInternal(inflater, R.layout.ut0240_playlist_video_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0240PlaylistVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ut0240PlaylistVideoRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row's root gets no layout parameters until a container adds it.
    return ViewDataBinding.<Ut0240PlaylistVideoRecyclerViewItemBinding>inflateInternal(inflater, R.layout.ut0240_playlist_video_recycler_view_item, null, false, component);
  }

  public static Ut0240PlaylistVideoRecyclerViewItemBinding bind(@NonNull View view) {
    // Binds an already inflated row view using the default component rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0240PlaylistVideoRecyclerViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the existing view tree to a binding through the layout id. The cast relies on that id
    // resolving to this row's binding class.
    return (Ut0240PlaylistVideoRecyclerViewItemBinding)bind(component, view, R.layout.ut0240_playlist_video_recycler_view_item);
  }
}

/*
 * Binds the ut0710_video_player layout. The abstract class keeps final references to the
 * Brightcove video view and the root ConstraintLayout, plus a bindable VideoPlayerViewModel. The
 * static inflate and bind factories pass through ViewDataBinding, which returns the concrete
 * binding registered for this layout. The non-deprecated overloads only add DataBindingUtil's
 * default component and then delegate to the deprecated ones.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel;

public abstract class Ut0710VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final BrightcoveExoPlayerVideoView brightcoveVideoView;

  @NonNull
  public final ConstraintLayout ut0710VideoPlayer;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected VideoPlayerViewModel mViewModel;

  protected Ut0710VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrightcoveExoPlayerVideoView brightcoveVideoView, ConstraintLayout ut0710VideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightcoveVideoView = brightcoveVideoView;
    this.ut0710VideoPlayer = ut0710VideoPlayer;
  }

  /**
   * Each concrete subclass decides whether assigning the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @Nullable
  public VideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0710VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Ut0710VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ut0710_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0710VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Ut0710VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so layout parameters on the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ut0710_video_player, null, false, component);
  }

  public static Ut0710VideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0710VideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.ut0710_video_player; a view from
    // another layout maps to a different binding type.
    return (Ut0710VideoPlayerBinding)bind(component, view, R.layout.ut0710_video_player);
  }
}

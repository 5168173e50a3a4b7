/*
 * Binds the ut0710_video_player_controller layout. The abstract class holds final references to
 * the control bar, the transport buttons, two Brightcove seek bars, the time and title text views
 * and the nested layouts, alongside a bindable VideoPlayerViewModel. The static inflate and bind
 * overloads that take no component supply DataBindingUtil's default component. They then defer to
 * deprecated overloads that inflate or bind R.layout.ut0710_video_player_controller through
 * ViewDataBinding. Subclasses assign the model in setViewModel, and getViewModel returns whatever
 * was last set, or null.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel;

public abstract class Ut0710VideoPlayerControllerBinding extends ViewDataBinding {
  @NonNull
  public final Button audioTracks;

  @NonNull
  public final BrightcoveControlBar brightcoveControlBar;

  @NonNull
  public final TextView currentTimeTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final Button forwardButton;

  @NonNull
  public final Button play;

  @NonNull
  public final BrightcoveSeekBar playerSeekBar;

  @NonNull
  public final Button replayButton;

  @NonNull
  public final Button rewindButton;

  @NonNull
  public final BrightcoveSeekBar seekBar;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout ut0710VideoPlayerController;

  /**
   * Null until setViewModel runs. The controller subclass reads this field both during binding
   * passes and at click time, and treats null as nothing to do.
   */
  @Bindable
  protected VideoPlayerViewModel mViewModel;

  /**
   * Every view field is final and non-null, so the layout must contain each view. _localFieldCount
   * tells the base class how many observable slots the subclass tracks.
   */
  protected Ut0710VideoPlayerControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button audioTracks, BrightcoveControlBar brightcoveControlBar,
      TextView currentTimeTextView, TextView endTimeTextView, Button forwardButton, Button play,
      BrightcoveSeekBar playerSeekBar, Button replayButton, Button rewindButton,
      BrightcoveSeekBar seekBar, LinearLayout timeLayout, TextView titleTextView,
      ConstraintLayout ut0710VideoPlayerController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTracks = audioTracks;
    this.brightcoveControlBar = brightcoveControlBar;
    this.currentTimeTextView = currentTimeTextView;
    this.endTimeTextView = endTimeTextView;
    this.forwardButton = forwardButton;
    this.play = play;
    this.playerSeekBar = playerSeekBar;
    this.replayButton = replayButton;
    this.rewindButton = rewindButton;
    this.seekBar = seekBar;
    this.timeLayout = timeLayout;
    this.titleTextView = titleTextView;
    this.ut0710VideoPlayerController = ut0710VideoPlayerController;
  }

  /**
   * The subclass implementation also raises a dirty flag and requests a rebind, so the title and
   * duration text refresh from the new model.
   */
  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @Nullable
  public VideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Ut0710VideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Ut0710VideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ut0710_video_player_controller, root, attachToRoot, component);
  }

  @NonNull
  public static Ut0710VideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Ut0710VideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root element's layout parameters are not resolved against
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ut0710_video_player_controller, null, false, component);
  }

  public static Ut0710VideoPlayerControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ut0710VideoPlayerControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.ut0710_video_player_controller.
    return (Ut0710VideoPlayerControllerBinding)bind(component, view, R.layout.ut0710_video_player_controller);
  }
}

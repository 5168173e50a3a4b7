/*
 * Concrete controller binding. It fills the title and end-time text from the view model's current
 * video and routes rewind, replay and forward clicks to the view model. setViewModel raises flag
 * 0x2 and requests a rebind. executeBindings then reads viewModel.getVideo(), registers that
 * LiveData as local field 0 so its changes set flag 0x1, and writes the item's title and duration
 * label. Click listeners are attached only when flag 0x4 is set by invalidateAll. Each listener
 * carries a source id that _internalCallbackOnClick maps to a view model method.
 */
package jp.co.norvivel.meechatv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.generated.callback.OnClickListener;

public class Ut0710VideoPlayerControllerBindingImpl extends Ut0710VideoPlayerControllerBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 hold views that have no expressions. Slots 0 to 5 hold the control bar and
        // the views whose tags the constructor clears, for 13 slots in total.
        sViewsWithIds.put(R.id.ut0710_video_player_controller, 6);
        sViewsWithIds.put(R.id.play, 7);
        sViewsWithIds.put(R.id.audio_tracks, 8);
        sViewsWithIds.put(R.id.time_layout, 9);
        sViewsWithIds.put(R.id.current_time_text_view, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.player_seek_bar, 12);
    }
    /**
     * Each listener is created once in the constructor and reused on every pass. mCallback3 is
     * rewind (id 1), mCallback4 is replay (id 2) and mCallback5 is forward (id 3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public Ut0710VideoPlayerControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Ut0710VideoPlayerControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed video LiveData. The casts
        // follow slot numbers: for example, bindings[1] is the title view and bindings[6] is the
        // inner ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (com.brightcove.player.mediacontroller.BrightcoveControlBar) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.brightcove.player.mediacontroller.BrightcoveSeekBar) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.brightcove.player.mediacontroller.BrightcoveSeekBar) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.brightcoveControlBar.setTag(null);
        this.endTimeTextView.setTag(null);
        this.forwardButton.setTag(null);
        this.replayButton.setTag(null);
        this.rewindButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x4, and that flag is the one that reattaches listeners.
                // Because 0x4 lies within mask 0x7, it also refreshes the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the model reference as changed. requestRebind then schedules
            // executeBindings, which re-reads video from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the video LiveData registered in executeBindings; no other id is
        // tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideo((androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideo(androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> ViewModelVideo, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive as BR._all. This sets flag 0x1, and returning true makes the
            // base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh flags and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoGetValueTitle = null;
        java.lang.String viewModelVideoGetValueDurationLabel = null;
        androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> viewModelVideo = null;
        jp.co.norvivel.meechatv.data.PlayableItem viewModelVideoValue = null;
        jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so a new video value, a new model or a full
        // invalidation each re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.video
                    viewModelVideo = viewModel.getVideo();
                }
                // Passing null, when there is no model or no LiveData, drops any earlier
                // registration in slot 0. This stops a replaced model's video from triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelVideo);


                if (viewModelVideo != null) {
                    // read viewModel.video.getValue()
                    viewModelVideoValue = viewModelVideo.getValue();
                }


                // With no current item, both strings stay null and setText receives null rather
                // than keeping the previous item's title and duration.
                if (viewModelVideoValue != null) {
                    // read viewModel.video.getValue().getTitle()
                    viewModelVideoGetValueTitle = viewModelVideoValue.getTitle();
                    // read viewModel.video.getValue().durationLabel()
                    viewModelVideoGetValueDurationLabel = viewModelVideoValue.durationLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, viewModelVideoGetValueDurationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelVideoGetValueTitle);
        }
        // Example: setViewModel alone yields flags 0x2. That passes the 0x7 text check but fails
        // this 0x4 check, so the listeners already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.forwardButton.setOnClickListener(mCallback5);
            this.replayButton.setOnClickListener(mCallback4);
            this.rewindButton.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is rewind, 2 is replay and 3 is forward.
        switch(sourceId) {
            case 1: {
                // The model is read when the click happens, so a click before setViewModel, or
                // after the model is set to null, does nothing.
                jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rewindButtonOnClick();
                }
                break;
            }
            case 2: {
                jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.replayButtonOnClick();
                }
                break;
            }
            case 3: {
                jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.forwardButtonOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.video
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

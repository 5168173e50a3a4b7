/*
 * Concrete binding for the playlist video row. Setters record each changed input as a bit in
 * mDirtyFlags and schedule a rebind, and executeBindings later reads those bits to push only the
 * affected values into the views. The video supplies the title, duration label, tags and thumbnail
 * address, while the playlist view model supplies the thumbnail fallback drawable and receives
 * clicks. One click callback is attached to the card on a full bind and forwards the current video
 * to the playlist view model. All access to mDirtyFlags synchronizes on the binding itself.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;

public class Ut0240PlaylistVideoRecyclerViewItemBindingImpl extends Ut0240PlaylistVideoRecyclerViewItemBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, meaning this layout declares no included layouts and no views tracked
        // only by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor with source id 1 and then reused. It calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public Ut0240PlaylistVideoRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 6 views, indexed 0 to 5, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Ut0240PlaylistVideoRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // handle. Indices 1 to 4 become the public views of the base class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tags used to locate each view during mapping, for every mapped view including
        // the root and the title view.
        this.durationTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.videoCardView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x8 bit. Field initializers run before this body, so the all-ones initial
        // value of mDirtyFlags is replaced here, and the first executeBindings binds every view
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already enters every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id for a variable not in this layout returns false, so the
        // caller can tell nothing was set.
        if (BR.playlistViewModel == variableId) {
            setPlaylistViewModel((jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel) variable);
        }
        else if (BR.video == variableId) {
            setVideo((jp.co.norvivel.meechatv.data.PlayableItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistVideoRecyclerView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylistViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel PlaylistViewModel) {
        this.mPlaylistViewModel = PlaylistViewModel;
        synchronized(this) {
            // Bit 0x1 only falls inside mask 0xb, so swapping the playlist view model reloads the
            // thumbnail with the new fallback and leaves texts and tags untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlistViewModel);
        super.requestRebind();
    }
    public void setVideo(@Nullable jp.co.norvivel.meechatv.data.PlayableItem Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x2 is in both masks 0xa and 0xb, so a new video refreshes the texts, the tags
            // and the thumbnail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistVideoRecyclerView.ViewModel ViewModel) {
        // Only stores the reference. Unlike the other two setters, it sets no dirty bit and
        // requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the constructor registered no observable fields (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter running during this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel playlistViewModel = mPlaylistViewModel;
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        java.lang.String videoDurationLabel = null;
        android.graphics.drawable.Drawable playlistViewModelFallbackDrawable = null;
        java.lang.String videoThumbnail = null;
        java.lang.String videoTitle = null;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> videoVideoTags = null;

        // 0xb is 0x8|0x2|0x1. For flags 0x1, 0x1&0xb = 0x1, so the fallback and thumbnail are
        // read, while 0x1&0xa = 0 skips the text reads below.
        if ((dirtyFlags & 0xbL) != 0) {



                if (playlistViewModel != null) {
                    // read playlistViewModel.fallbackDrawable
                    playlistViewModelFallbackDrawable = playlistViewModel.getFallbackDrawable();
                }
                // With a null video these locals stay null, and the nulls are still passed on to
                // the views and adapters below.
                if (video != null) {
                    // read video.thumbnail
                    videoThumbnail = video.getThumbnail();
                }
        }
        // 0xa is 0x8|0x2, because the duration, title and tags depend only on the video.
        if ((dirtyFlags & 0xaL) != 0) {



                if (video != null) {
                    // read video.durationLabel()
                    videoDurationLabel = video.durationLabel();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.videoTags
                    videoVideoTags = video.getVideoTags();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, videoDurationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoTitle);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.tagRecyclerView, videoVideoTags);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Thumbnail address and fallback drawable come from two different variables, which is
            // why this branch uses the wider 0xb mask.
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.thumbnailImageView, videoThumbnail, playlistViewModelFallbackDrawable, false);
        }
        // Only the full-rebind bit attaches the listener, so it is set on the first bind and on
        // any later invalidateAll, always as the same object.
        if ((dirtyFlags & 0x8L) != 0) {

            this.videoCardView.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback. The fields are read at
     * click time, so the click uses whichever video and playlist view model are current.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel playlistViewModel = mPlaylistViewModel;
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        // playlistViewModel != null
        boolean playlistViewModelJavaLangObjectNull = false;



        playlistViewModelJavaLangObjectNull = (playlistViewModel) != (null);
        // A click before a playlist view model is set does nothing. The video is passed on even
        // when it is null.
        if (playlistViewModelJavaLangObjectNull) {



            playlistViewModel.onSelectVideo(video);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: playlistViewModel
        0x2L: video
        0x8L: rebind everything
    */
}

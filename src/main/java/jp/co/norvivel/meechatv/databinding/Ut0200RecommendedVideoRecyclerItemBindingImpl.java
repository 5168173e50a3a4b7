/*
 * Concrete binding for the recommended-video item, driven by a bit mask, mDirtyFlags, that records
 * pending work. setVideo sets 0x2, setHomeViewModel sets 0x4, a change in the observed LiveData
 * sets 0x1 and invalidateAll sets 0x10, and each of these requests a rebind. executeBindings takes
 * the mask and clears it under the lock, then refreshes only the groups whose bits are set: the
 * video's text, tags and thumbnail, the home view model's thumbnail foreground, and the root click
 * listener. A click on the root goes through mCallback33 to _internalCallbackOnClick, which passes
 * the current video to HomeViewModel.onSelectVideo.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;

public class Ut0200RecommendedVideoRecyclerItemBindingImpl extends Ut0200RecommendedVideoRecyclerItemBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included and no view is looked up by id alone, so mapBindings finds every
        // bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public Ut0200RecommendedVideoRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indexes 0 to 4: the root layout and the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Ut0200RecommendedVideoRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings uses for the
        // thumbnail-foreground LiveData. Array indexes: 3 is duration, 2 is tags, 1 is thumbnail
        // and 4 is title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used for lookup leaves each view's tag free for other
        // code.
        this.durationTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.titleTextView.setTag(null);
        // Storing this binding on the root lets later lookups by the root view return this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback33 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty makes the first binding pass install the click listener and
        // read both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x10 alone is enough because every group mask in
                // executeBindings (0x12, 0x15 and 0x10) contains that bit.
                mDirtyFlags = 0x10L;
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

    /**
     * Unknown ids return false, which lets a caller see that the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.video == variableId) {
            setVideo((jp.co.norvivel.meechatv.data.PlayableItem) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.RecommendedVideoRecyclerView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable jp.co.norvivel.meechatv.data.PlayableItem Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x2 selects the video group, whose mask is 0x12, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    public void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x4 selects the 0x15 group, which reads the new view model's LiveData again and
            // moves the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    /**
     * Stores the value only. It sets no dirty bit and requests no rebind because executeBindings
     * never reads mViewModel, so bit 0x8 is never set.
     */
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.RecommendedVideoRecyclerView.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, the one filled by updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelRecommendedVideoThumbnailForegroundDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelRecommendedVideoThumbnailForegroundDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> HomeViewModelRecommendedVideoThumbnailForegroundDrawable, int fieldId) {
        // Only a BR._all report marks the foreground dirty and returns true to ask for a rebind;
        // any other field id returns false and causes no work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the mask and clearing it in one locked step means that changes arriving
        // during this pass set new bits and trigger another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoThumbnail = null;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> videoVideoTags = null;
        android.graphics.drawable.Drawable recommendedVideoThumbnailForegroundDrawableGetValue = null;
        java.lang.String videoTitle = null;
        // The variables are read once so that every expression in this pass uses the same objects.
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        java.lang.String videoDurationLabel = null;
        android.graphics.drawable.Drawable videoFallbackDrawable = null;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> recommendedVideoThumbnailForegroundDrawable = null;

        // 0x12 means the video changed or everything was invalidated. After only setVideo, the
        // flags are 0x2: 0x2 & 0x12 is non-zero, so the video views update, while 0x2 & 0x15 is 0,
        // so the foreground is left alone.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null video every local stays null, and the views receive null text, tags
                // and thumbnail.
                if (video != null) {
                    // read video.fallbackDrawable
                    videoFallbackDrawable = video.getFallbackDrawable();
                    // read video.durationLabel()
                    videoDurationLabel = video.durationLabel();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.videoTags
                    videoVideoTags = video.getVideoTags();
                    // read video.thumbnail
                    videoThumbnail = video.getThumbnail();
                }
        }
        // 0x15 covers a LiveData change (0x1), a replaced home view model (0x4) or a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x15L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.recommendedVideoThumbnailForegroundDrawable
                    recommendedVideoThumbnailForegroundDrawable = homeViewModel.getRecommendedVideoThumbnailForegroundDrawable();
                }
                // This call runs even when homeViewModel is null. Registering null in slot 0 drops
                // the old observer, and a different LiveData replaces the earlier one.
                updateLiveDataRegistration(0, recommendedVideoThumbnailForegroundDrawable);


                // getValue can also be null while the LiveData holds no value, in which case the
                // foreground is cleared.
                if (recommendedVideoThumbnailForegroundDrawable != null) {
                    // read homeViewModel.recommendedVideoThumbnailForegroundDrawable.getValue()
                    recommendedVideoThumbnailForegroundDrawableGetValue = recommendedVideoThumbnailForegroundDrawable.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, videoDurationLabel);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.tagRecyclerView, videoVideoTags);
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.thumbnailImageView, videoThumbnail, videoFallbackDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, videoTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is installed only on a full invalidation because it never changes; it
            // reads the variables at click time instead.
            this.mboundView0.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // View.setForeground exists only from API 23, so on older devices the foreground is
            // never applied.
            if(getBuildSdkInt() >= 23) {
                this.thumbnailImageView.setForeground(recommendedVideoThumbnailForegroundDrawableGetValue);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeViewModel
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        // video
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;



        // If no home view model is set, the click does nothing. The video is passed on even when
        // it is null.
        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {




            homeViewModel.onSelectVideo(video);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.recommendedVideoThumbnailForegroundDrawable
        flag 1 (0x2L): video
        flag 2 (0x4L): homeViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Concrete binding for the teaching-material item, with the same dirty-bit scheme as the
 * recommended item but no observed LiveData. setVideo sets 0x1, setHomeViewModel sets 0x2 and
 * invalidateAll sets 0x8. executeBindings refreshes the thumbnail, duration, title and tags when
 * the mask shares a bit with 0x9, and installs the card click listener on 0x8. A click on the card
 * goes through mCallback25 to _internalCallbackOnClick, which hands the current video to
 * HomeViewModel.onSelectVideo.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0200TeachingMaterialVideoRecyclerItemBindingImpl extends Ut0200TeachingMaterialVideoRecyclerItemBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The playlist icon has no binding expression, so it is located by its id and stored at
        // array index 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playlist_icon_image_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public Ut0200TeachingMaterialVideoRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indexes 0 to 6: the root, five tagged views and the playlist icon
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Ut0200TeachingMaterialVideoRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved. Array indexes: 4 is duration, 2 is image, 6 is
        // playlist icon, 3 is tags and 1 is card.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.durationTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title TextView is held only in this private field and is not exposed as a public
        // view.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.videoCardView.setTag(null);
        // Storing this binding on the root lets later lookups by the root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback25 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        // Full invalidation makes the first pass install the card listener and fill the video
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks used in executeBindings, 0x9 and 0x8,
                // contain that bit.
                mDirtyFlags = 0x8L;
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
        if (BR.video == variableId) {
            setVideo((jp.co.norvivel.meechatv.data.PlayableItem) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable jp.co.norvivel.meechatv.data.PlayableItem Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x1 selects the video group, whose mask is 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    public void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so this rebind updates no view: 0x2 & 0x9 and 0x2 & 0x8
            // are both 0. The click handler reads mHomeViewModel directly when the card is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit or rebind, because no binding reads mViewModel.
     */
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the mask and clearing it in one locked step lets bits set during the pass
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoThumbnail = null;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> videoVideoTags = null;
        java.lang.String videoTitle = null;
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        java.lang.String videoDurationLabel = null;
        android.graphics.drawable.Drawable videoFallbackDrawable = null;

        // 0x9 means the video changed or everything was invalidated. For example, the first pass
        // after construction has flags 0x8, and 0x8 & 0x9 is non-zero, so it reads the video even
        // if the video is still null.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null video all locals stay null, and the views receive null text, image
                // and tags.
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
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The title goes to the private mboundView5; the thumbnail goes to imageView through
            // lazySrc together with the fallback drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, videoDurationLabel);
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.imageView, videoThumbnail, videoFallbackDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoTitle);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.tagRecyclerView, videoVideoTags);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is placed on the card rather than the root, so only the card area
            // responds to a click.
            this.videoCardView.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // video
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        // homeViewModel
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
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
        flag 0 (0x1L): video
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

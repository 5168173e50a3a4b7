/*
 * Binds one video row of the home list. A PlayableItem's duration label, thumbnail with fallback
 * drawable, title and tag list are pushed into the row's views, and a tap on the card calls
 * HomeViewModel.onSelectVideo with the current item. Each setter records which input changed in a
 * bit mask and asks for a rebind. executeBindings later snapshots and clears that mask, then
 * updates only the views whose inputs changed. The click listener is a single object, attached on
 * a full refresh, and it reads the current fields only when the tap happens.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

/**
 * Implements the callback listener interface so that the card's click listener, created with
 * source id 1, routes taps back into _internalCallbackOnClick.
 */
public class Ut0200TeachingMaterialVideoRecyclerItemBindingV28Impl extends Ut0200TeachingMaterialVideoRecyclerItemBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The playlist icon has an id but no bound expression, so it is mapped only into slot 6 of
        // the bindings array and handed to the parent as is.
        sViewsWithIds.put(R.id.playlist_icon_image_view, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // long of data flags to mark which binds have been changed.
    private long mDirtyFlags = -1L;

    public Ut0200TeachingMaterialVideoRecyclerItemBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 7 slots, 0 to 6, which the private
        // constructor casts by index into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Ut0200TeachingMaterialVideoRecyclerItemBindingV28Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tag of each bound view once mapping is done; the playlist icon in slot 6 is
        // not touched here.
        this.durationTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.videoCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone stands for everything, and both the 0x9
                // test and the 0x8 test in executeBindings match it.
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
            // Bit 0x1 marks the video as changed; executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    public void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x2 marks the home model as changed, but no mask in executeBindings includes it,
            // since the model is read only when the card is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> videoVideoTags = null;
        java.lang.String videoThumbnail = null;
        java.lang.String videoTitle = null;
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        java.lang.String videoDurationLabel = null;
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        android.graphics.drawable.Drawable videoFallbackDrawable = null;

        // 0x9 matches a new video (0x1) or a full refresh (0x8). With a null video every local
        // stays null, so the texts, the image and the tags are all set to null rather than
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (video != null) {
                    // read video.thumbnail
                    videoThumbnail = video.getThumbnail();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.videoTags
                    videoVideoTags = video.getVideoTags();
                    // read video.durationLabel()
                    videoDurationLabel = video.durationLabel();
                    // read video.fallbackDrawable
                    videoFallbackDrawable = video.getFallbackDrawable();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, videoDurationLabel);
            // The thumbnail string and the fallback drawable come from the same item; the final
            // false is passed through to lazySrc as is.
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.imageView, videoThumbnail, videoFallbackDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoTitle);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.tagRecyclerView, videoVideoTags);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh; it never needs re-attaching because it reads mVideo
            // and mHomeViewModel at the moment of the tap.
            this.videoCardView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;
        // homeViewModel
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        // Video
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;



        // Because the fields are read at tap time, a tap after setVideo but before the next rebind
        // already uses the new item. With no home model the tap does nothing, while a null video
        // is still passed on.
        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {




            homeViewModel.onSelectVideo(video);
        }
    }
}

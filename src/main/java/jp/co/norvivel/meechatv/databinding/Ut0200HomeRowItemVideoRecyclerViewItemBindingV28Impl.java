/*
 * Binds one video card in a home row: it keeps the video, row item and home view model set on it,
 * records which of them changed as bits in mDirtyFlags, and on the next rebind pushes the video's
 * duration label, thumbnail, progress and tags, plus the row's tag visibility, into the card's
 * views. Each setter that matters ORs in its bit and requests a rebind; executeBindings takes and
 * clears the mask under the lock, then updates only the view groups whose bits are set. A tap on
 * the card reaches _internalCallbackOnClick, which hands the current video to the home view model
 * when one is set. The homeRowViewModel and viewModel setters only store their value.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0200HomeRowItemVideoRecyclerViewItemBindingV28Impl extends Ut0200HomeRowItemVideoRecyclerViewItemBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The playlist icon has no binding expression, so it is found by id and put in slot 5,
        // which the private constructor passes on as the superclass's image view.
        sViewsWithIds.put(R.id.playlist_icon_image_view, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public Ut0200HomeRowItemVideoRecyclerViewItemBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed because the private constructor reads bindings[0] through
        // bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Ut0200HomeRowItemVideoRecyclerViewItemBindingV28Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The views are found through their tags during mapBindings; clearing them afterwards
        // leaves the tags free for other use.
        this.durationTextView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.videoCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x20 is part of every mask
                // executeBindings tests (0x22, 0x24 and 0x20), so every view group is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding counts as pending even before its first
            // invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // homeRowViewModel
        if (BR.homeRowViewModel == variableId) {
            setHomeRowViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel) variable);
        }
        // video
        else if (BR.video == variableId) {
            setVideo((jp.co.norvivel.meechatv.data.PlayableItem) variable);
        }
        // homeRowItem
        else if (BR.homeRowItem == variableId) {
            setHomeRowItem((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem) variable);
        }
        // homeViewModel
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel) variable);
        }
        // viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowItemVideoRecyclerView.ViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeRowViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel HomeRowViewModel) {
        // No dirty bit is set and no rebind is requested, since no bound expression reads this
        // value.
        this.mHomeRowViewModel = HomeRowViewModel;
    }
    @Override
    public void setVideo(@Nullable jp.co.norvivel.meechatv.data.PlayableItem Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x2 falls inside mask 0x22, so only the video-derived views are refreshed; for
            // example a mask of 0x2 gives 0x2 & 0x24 = 0, so tag visibility is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    @Override
    public void setHomeRowItem(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem HomeRowItem) {
        this.mHomeRowItem = HomeRowItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeRowItem);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // No branch of executeBindings tests 0x8; the home view model is only read when the
            // card is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowItemVideoRecyclerView.ViewModel ViewModel) {
        // Stored without a dirty bit or rebind, like the homeRowViewModel setter.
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
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // video
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        // !homeRowItem.teachingMaterialType
        boolean notHomeRowItemTeachingMaterialType = false;
        // homeRowItem.teachingMaterialType
        boolean homeRowItemTeachingMaterialType = false;
        // homeRowItem
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem homeRowItem = mHomeRowItem;
        // video.fallbackDrawable
        android.graphics.drawable.Drawable videoFallbackDrawable = null;
        // video.durationLabel
        java.lang.String videoDurationLabel = null;
        // video.showProgress
        boolean videoShowProgress = false;
        // video.videoTags
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> videoVideoTags = null;
        // video.thumbnail
        java.lang.String videoThumbnail = null;
        // video.progress
        int videoProgress = 0;
        // video.duration
        int videoDuration = 0;

        // 0x22 combines the video bit 0x2 with the full-rebind bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {



                // With a null video the defaults stay: no label, thumbnail or tags, duration and
                // progress 0, and showProgress false, which hides the bar.
                if (video != null) {
                    // read video.fallbackDrawable
                    videoFallbackDrawable = video.getFallbackDrawable();
                    // read video.durationLabel
                    videoDurationLabel = video.durationLabel();
                    // read video.showProgress
                    videoShowProgress = video.getShowProgress();
                    // read video.videoTags
                    videoVideoTags = video.getVideoTags();
                    // read video.progress
                    videoProgress = video.getProgress();
                    // read video.duration
                    videoDuration = video.getDuration();
                    // read video.thumbnail
                    videoThumbnail = video.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // A null row item leaves teachingMaterialType false, so the tag list is shown.
                if (homeRowItem != null) {
                    // read homeRowItem.teachingMaterialType
                    homeRowItemTeachingMaterialType = homeRowItem.isTeachingMaterialType();
                }


                // read !homeRowItem.teachingMaterialType
                notHomeRowItemTeachingMaterialType = !homeRowItemTeachingMaterialType;
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, videoDurationLabel);
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.mboundView1, videoThumbnail, videoFallbackDrawable, false);
            // Max is set before progress so the new progress is not clamped against the previous
            // max, for example progress 90 against an old max of 60.
            this.progressBar.setMax(videoDuration);
            this.progressBar.setProgress(videoProgress);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.progressBar, videoShowProgress);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.tagRecyclerView, videoVideoTags);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The tag list is hidden for teaching-material rows and shown for all others.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.tagRecyclerView, notHomeRowItemTeachingMaterialType);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.videoCardView.setOnClickListener(mCallback36);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // homeViewModel
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;
        // video
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;



        // With no home view model set, the click is ignored; the video passed on may be null.
        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {




            homeViewModel.onSelectVideo(video);
        }
    }
    // dirty flag
    // 0x2L: video, 0x4L: homeRowItem, 0x8L: homeViewModel, 0x20L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

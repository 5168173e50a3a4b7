/*
 * Fills a video card from a PlayableItem and row metadata: thumbnail, duration label, progress
 * bar, tag list and tag visibility; card clicks go to HomeViewModel.onSelectVideo. setVideo,
 * setHomeRowItem and setHomeViewModel set dirty bits and request a rebind, while setViewModel and
 * setHomeRowViewModel only store their value. No LiveData is observed, so the views change only
 * when a variable is set again or invalidateAll runs. executeBindings takes and clears the flags
 * under lock, then updates each view group whose mask matches.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0200HomeRowItemVideoRecyclerViewItemBindingImpl extends Ut0200HomeRowItemVideoRecyclerViewItemBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The playlist icon is reached by its id and stored in slot 5, which the constructor
        // passes as playlistIconImageView.
        sViewsWithIds.put(R.id.playlist_icon_image_view, 5);
    }
    /**
     * This is the thumbnail ImageView from slot 1; the base class has no field for it, so the
     * implementation keeps it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created once in the constructor with source id 1; it routes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    public Ut0200HomeRowItemVideoRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Ut0200HomeRowItemVideoRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.durationTextView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.videoCardView.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so it exists by the time the first full
        // bind attaches it to the card.
        mCallback1 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x22, 0x24, 0x20) contains 0x20, so a full bind
                // refreshes every view and re-attaches the click listener.
                mDirtyFlags = 0x20L;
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
        if (BR.homeRowViewModel == variableId) {
            setHomeRowViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel) variable);
        }
        else if (BR.video == variableId) {
            setVideo((jp.co.norvivel.meechatv.data.PlayableItem) variable);
        }
        else if (BR.homeRowItem == variableId) {
            setHomeRowItem((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowItemVideoRecyclerView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeRowViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel HomeRowViewModel) {
        // No dirty bit and no rebind are requested, so changing this value alone updates no view.
        this.mHomeRowViewModel = HomeRowViewModel;
    }
    @Override
    public void setVideo(@Nullable jp.co.norvivel.meechatv.data.PlayableItem Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x2 is the video bit, which the 0x22 mask in executeBindings checks.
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
            // Bit 0x8 is in none of the masks executeBindings tests, so this rebind changes no
            // view. The click handler reads mHomeViewModel when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowItemVideoRecyclerView.ViewModel ViewModel) {
        // Only stored, with no dirty bit, so no rebind follows.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDurationLabel = null;
        int videoProgress = 0;
        android.graphics.drawable.Drawable videoFallbackDrawable = null;
        boolean videoShowProgress = false;
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem homeRowItem = mHomeRowItem;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> videoVideoTags = null;
        boolean notHomeRowItemIsTeachingMaterialType = false;
        boolean homeRowItemIsTeachingMaterialType = false;
        int videoDuration = 0;
        java.lang.String videoThumbnail = null;
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;

        // 0x24 = full bind | homeRowItem. A null homeRowItem counts as not teaching material, so
        // the tag list is shown.
        if ((dirtyFlags & 0x24L) != 0) {



            if (homeRowItem != null) {
                // read homeRowItem.isTeachingMaterialType()
                homeRowItemIsTeachingMaterialType = homeRowItem.isTeachingMaterialType();
            }


            // read !homeRowItem.isTeachingMaterialType()
            notHomeRowItemIsTeachingMaterialType = !homeRowItemIsTeachingMaterialType;
        }
        // 0x22 = full bind | video. When video is null, every value keeps its default (null label
        // and thumbnail, max and progress 0, tags null, showProgress false), which clears the card
        // instead of leaving old content.
        if ((dirtyFlags & 0x22L) != 0) {

            if (video != null) {
                // read video.getFallbackDrawable()
                videoFallbackDrawable = video.getFallbackDrawable();
                // read video.durationLabel()
                videoDurationLabel = video.durationLabel();
                // read video.getShowProgress()
                videoShowProgress = video.getShowProgress();
                // read video.getVideoTags()
                videoVideoTags = video.getVideoTags();
                // read video.getProgress()
                videoProgress = video.getProgress();
                // read video.getDuration()
                videoDuration = video.getDuration();
                // read video.getThumbnail()
                videoThumbnail = video.getThumbnail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, videoDurationLabel);
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.mboundView1, videoThumbnail, videoFallbackDrawable, false);
            // The max is set before the progress because ProgressBar clamps progress to its
            // current max. For example, with an old max of 100, a new duration of 600 and progress
            // 300, setting progress first would clamp it to 100.
            this.progressBar.setMax(videoDuration);
            this.progressBar.setProgress(videoProgress);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.progressBar, videoShowProgress);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.tagRecyclerView, videoVideoTags);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The tag list's visibility uses the negated flag, so rows of teaching-material type
            // are passed false.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.tagRecyclerView, notHomeRowItemIsTeachingMaterialType);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full bind; it reads the current variables each
            // time a click happens, so later setVideo calls need no re-attach.
            this.videoCardView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // homeViewModel
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        // video
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;



        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {


            // callback: homeViewModel::onSelectVideo
            homeViewModel.onSelectVideo(video);
        }
    }
    /* flag mapping
        flag 1 (0x2L): video
        flag 2 (0x4L): homeRowItem
        flag 3 (0x8L): homeViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

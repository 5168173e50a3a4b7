/*
 * Keeps eleven views of one home-screen content layout in step with three view models: a home-row
 * model, a home model and a content model. These supply seven LiveData values in all. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes a snapshot of those bits, reads only the values whose groups are dirty, re-registers
 * observers on the LiveData it read, and writes the results into the views. mDirtyFlags is the
 * shared state, and every method reads or changes it under a lock on this object. The constructor
 * must end with invalidateAll so that the first pass sets every view.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0200HomeFreeContentBindingImpl extends Ut0200HomeFreeContentBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The wrapper view has an id but no binding expression, so it is found by id and placed at
        // slot 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommended_video_recycler_view_wrapper, 10);
    }

    public Ut0200HomeFreeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (0 to 10) from the inflated root; slot 0 is the root
        // ConstraintLayout and slot 10 is the wrapper registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Ut0200HomeFreeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots this binding can observe, matching localFieldId 0
        // to 6 in onFieldChange and updateLiveDataRegistration; the cast array indexes must line
        // up with the base constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.RecommendedVideoRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the ten views that carry bindings; the wrapper in slot 10 is left
        // untouched because it was located by id rather than by tag.
        this.durationTextView.setTag(null);
        this.homeRowRecyclerView.setTag(null);
        this.loadingLayout.setTag(null);
        this.recommendedVideoRecyclerView.setTag(null);
        this.recommendedVideosEmptyTextView.setTag(null);
        this.selectedVideoLayout.setTag(null);
        this.selectedVideoTagRecyclerView.setTag(null);
        this.selectedVideoThumbnailImageView.setTag(null);
        this.selectedVideoTitleTextView.setTag(null);
        this.ut0200HomeFreeContent.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings (0x4c0,
     * 0x51e, 0x502, 0x504, 0x508, 0x510, 0x621, 0x601, 0x620), so any bits already pending add
     * nothing and the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change is waiting for executeBindings, which resets the field to
        // 0 as its first step.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; an unknown id returns false and changes nothing, while a value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeRowViewModel == variableId) {
            setHomeRowViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.FreeContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 lies only inside mask 0x4c0, so the next pass re-reads selectedVideo from the new
     * model and moves the slot-6 observer to its LiveData, skipping the home and content groups; a
     * null model leaves the selected-video texts null and its layout hidden.
     */
    public void setHomeRowViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel HomeRowViewModel) {
        this.mHomeRowViewModel = HomeRowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.homeRowViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 lies in 0x51e and in all four of its inner masks, so the four HomeViewModel
     * LiveData in slots 1 to 4 are all re-read and re-observed.
     */
    public void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x200 lies under 0x621, 0x601 and 0x620, so loading (slot 0) and recommendedVideos (slot
     * 5) are re-read and re-observed.
     */
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.FreeContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration,
     * and each case casts to the LiveData type registered there. Returning true tells the base
     * class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelSelectedVideoThumbnailForegroundDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelContentBackgroundColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelMenuOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelHomeRowRecyclerViewForegroundDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelRecommendedVideos((androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.SvodVideo>>) object, fieldId);
            case 6 :
                return onChangeHomeRowViewModelSelectedVideo((androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId BR._all, the id that LiveData changes arrive with, and sets the one bit
     * for its slot: slot 0 sets 0x1, which matches only the 0x621 and 0x601 masks, so just the
     * loading layout is rewritten.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelSelectedVideoThumbnailForegroundDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> HomeViewModelSelectedVideoThumbnailForegroundDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelContentBackgroundColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> HomeViewModelContentBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMenuOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelMenuOpened, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelHomeRowRecyclerViewForegroundDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> HomeViewModelHomeRowRecyclerViewForegroundDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendedVideos(androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.SvodVideo>> ViewModelRecommendedVideos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only 0x4c0, so a new selected video refreshes title, duration, thumbnail,
     * tags and layout visibility without touching the other groups.
     */
    private boolean onChangeHomeRowViewModelSelectedVideo(androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> HomeRowViewModelSelectedVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before reading anything. A change that arrives
     * mid-pass therefore sets fresh bits and brings another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three view-model fields are read once into locals, so a setter running during the
        // pass cannot mix old and new models within it.
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel homeRowViewModel = mHomeRowViewModel;
        // Every value starts as null, false or 0 and keeps that default wherever a link in its
        // read chain is null; those defaults are what reach the views.
        boolean homeRowViewModelHasSelectedVideo = false;
        boolean viewModelHasRecommendedVideos = false;
        boolean viewModelRecommendedVideosIsEmpty = false;
        java.util.List<jp.co.norvivel.meechatv.data.SvodVideo> viewModelRecommendedVideosGetValue = null;
        java.lang.String homeRowViewModelSelectedVideoGetThumbnail = null;
        java.lang.String homeRowViewModelSelectedVideoGetTitle = null;
        java.lang.String homeRowViewModelSelectedVideoDurationLabel = null;
        androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.SvodVideo>> viewModelRecommendedVideos = null;
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.Integer homeViewModelContentBackgroundColorGetValue = null;
        int homeViewModelContentBackgroundColorIntValue = 0;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> homeViewModelSelectedVideoThumbnailForegroundDrawable = null;
        jp.co.norvivel.meechatv.ui.ut0200_home.FreeContentViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable homeRowViewModelSelectedVideoGetFallbackDrawable = null;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> homeViewModelHomeRowRecyclerViewForegroundDrawable = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        android.graphics.drawable.Drawable homeViewModelHomeRowRecyclerViewForegroundDrawableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean homeViewModelMenuOpenedGetValue = null;
        boolean homeViewModelMenuNotOpened = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> homeViewModelContentBackgroundColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelMenuOpened = null;
        androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> homeRowViewModelSelectedVideo = null;
        jp.co.norvivel.meechatv.data.PlayableItem homeRowViewModelSelectedVideoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        android.graphics.drawable.Drawable homeViewModelSelectedVideoThumbnailForegroundDrawableGetValue = null;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> homeRowViewModelSelectedVideoGetVideoTags = null;

        // 0x4c0 combines invalidateAll (0x400), homeRowViewModel (0x80) and selectedVideo (0x40).
        if ((dirtyFlags & 0x4c0L) != 0) {


                if (homeRowViewModel != null) {
                    // read HomeRowViewModel.selectedVideo
                    homeRowViewModelSelectedVideo = homeRowViewModel.getSelectedVideo();
                }
                // Called even when the LiveData is null, which drops the observer on any earlier
                // LiveData in slot 6; otherwise later values of the new one arrive through
                // onFieldChange case 6.
                updateLiveDataRegistration(6, homeRowViewModelSelectedVideo);


                if (homeRowViewModelSelectedVideo != null) {
                    // read HomeRowViewModel.selectedVideo.getValue()
                    homeRowViewModelSelectedVideoGetValue = homeRowViewModelSelectedVideo.getValue();
                }


                // With no selected video, all five values stay null, so the title and duration
                // texts are cleared and the thumbnail gets no source string.
                if (homeRowViewModelSelectedVideoGetValue != null) {
                    // read HomeRowViewModel.selectedVideo.getValue().durationLabel()
                    homeRowViewModelSelectedVideoDurationLabel = homeRowViewModelSelectedVideoGetValue.durationLabel();
                    // read HomeRowViewModel.selectedVideo.getValue().getTitle()
                    homeRowViewModelSelectedVideoGetTitle = homeRowViewModelSelectedVideoGetValue.getTitle();
                    // read HomeRowViewModel.selectedVideo.getValue().getThumbnail()
                    homeRowViewModelSelectedVideoGetThumbnail = homeRowViewModelSelectedVideoGetValue.getThumbnail();
                    // read HomeRowViewModel.selectedVideo.getValue().getVideoTags()
                    homeRowViewModelSelectedVideoGetVideoTags = homeRowViewModelSelectedVideoGetValue.getVideoTags();
                    // read HomeRowViewModel.selectedVideo.getValue().getFallbackDrawable()
                    homeRowViewModelSelectedVideoGetFallbackDrawable = homeRowViewModelSelectedVideoGetValue.getFallbackDrawable();
                }


                // read (HomeRowViewModel.selectedVideo.getValue()) != (null)
                homeRowViewModelHasSelectedVideo = (homeRowViewModelSelectedVideoGetValue) != (null);
        }
        // 0x51e combines invalidateAll, homeViewModel (0x100) and slots 1 to 4; each inner mask
        // narrows to one slot, e.g. 0x504 is invalidateAll, homeViewModel and
        // contentBackgroundColor.
        if ((dirtyFlags & 0x51eL) != 0) {


            if ((dirtyFlags & 0x502L) != 0) {

                        if (homeViewModel != null) {
                            // read HomeViewModel.selectedVideoThumbnailForegroundDrawable
                            homeViewModelSelectedVideoThumbnailForegroundDrawable = homeViewModel.getSelectedVideoThumbnailForegroundDrawable();
                        }
                        updateLiveDataRegistration(1, homeViewModelSelectedVideoThumbnailForegroundDrawable);


                        if (homeViewModelSelectedVideoThumbnailForegroundDrawable != null) {
                            // read HomeViewModel.selectedVideoThumbnailForegroundDrawable.getValue()
                            homeViewModelSelectedVideoThumbnailForegroundDrawableGetValue = homeViewModelSelectedVideoThumbnailForegroundDrawable.getValue();
                        }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                        if (homeViewModel != null) {
                            // read HomeViewModel.contentBackgroundColor
                            homeViewModelContentBackgroundColor = homeViewModel.getContentBackgroundColor();
                        }
                        updateLiveDataRegistration(2, homeViewModelContentBackgroundColor);


                        if (homeViewModelContentBackgroundColor != null) {
                            // read HomeViewModel.contentBackgroundColor.getValue()
                            homeViewModelContentBackgroundColorGetValue = homeViewModelContentBackgroundColor.getValue();
                        }


                        // A null color leaves the int at 0, so both backgrounds then get a
                        // drawable for color value 0.
                        if (homeViewModelContentBackgroundColorGetValue != null) {
                            homeViewModelContentBackgroundColorIntValue = homeViewModelContentBackgroundColorGetValue;
                        }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                        if (homeViewModel != null) {
                            // read HomeViewModel.menuOpened
                            homeViewModelMenuOpened = homeViewModel.getMenuOpened();
                        }
                        // Slot 3 is re-registered with the menuOpened LiveData read just above, or
                        // cleared when none was found.
                        updateLiveDataRegistration(3, homeViewModelMenuOpened);


                        if (homeViewModelMenuOpened != null) {
                            // read HomeViewModel.menuOpened.getValue()
                            homeViewModelMenuOpenedGetValue = homeViewModelMenuOpened.getValue();
                        }


                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModel.menuOpened.getValue()))
                        homeViewModelMenuNotOpened = !androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMenuOpenedGetValue);
            }
            if ((dirtyFlags & 0x510L) != 0) {

                        if (homeViewModel != null) {
                            // read HomeViewModel.homeRowRecyclerViewForegroundDrawable
                            homeViewModelHomeRowRecyclerViewForegroundDrawable = homeViewModel.getHomeRowRecyclerViewForegroundDrawable();
                        }
                        updateLiveDataRegistration(4, homeViewModelHomeRowRecyclerViewForegroundDrawable);


                        if (homeViewModelHomeRowRecyclerViewForegroundDrawable != null) {
                            // read HomeViewModel.homeRowRecyclerViewForegroundDrawable.getValue()
                            homeViewModelHomeRowRecyclerViewForegroundDrawableGetValue = homeViewModelHomeRowRecyclerViewForegroundDrawable.getValue();
                        }
            }
        }
        // 0x621 combines invalidateAll, viewModel (0x200), loading (0x1) and recommendedVideos
        // (0x20).
        if ((dirtyFlags & 0x621L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.recommendedVideos
                            viewModelRecommendedVideos = viewModel.getRecommendedVideos();
                        }
                        updateLiveDataRegistration(5, viewModelRecommendedVideos);


                        if (viewModelRecommendedVideos != null) {
                            // read viewModel.recommendedVideos.getValue()
                            viewModelRecommendedVideosGetValue = viewModelRecommendedVideos.getValue();
                        }


                        // Traces of the two visibilities: a null list leaves isEmpty false, so
                        // hasRecommendedVideos is true, the list is shown and the empty text
                        // hidden; an empty list gives the reverse; a non-empty list shows the
                        // list.
                        if (viewModelRecommendedVideosGetValue != null) {
                            // read viewModel.recommendedVideos.getValue().isEmpty()
                            viewModelRecommendedVideosIsEmpty = viewModelRecommendedVideosGetValue.isEmpty();
                        }


                        // read !(viewModel.recommendedVideos.getValue().isEmpty())
                        viewModelHasRecommendedVideos = !viewModelRecommendedVideosIsEmpty;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4c0L) != 0) {
            // The write phase tests the same masks as the read phase, so each view is written only
            // when one of its inputs may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, homeRowViewModelSelectedVideoDurationLabel);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.selectedVideoLayout, homeRowViewModelHasSelectedVideo);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.selectedVideoTagRecyclerView, homeRowViewModelSelectedVideoGetVideoTags);
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.selectedVideoThumbnailImageView, homeRowViewModelSelectedVideoGetThumbnail, homeRowViewModelSelectedVideoGetFallbackDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedVideoTitleTextView, homeRowViewModelSelectedVideoGetTitle);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // View.setForeground exists from API 23; on older devices the foreground drawable is
            // simply not applied.
            if(getBuildSdkInt() >= 23) {
                this.homeRowRecyclerView.setForeground(homeViewModelHomeRowRecyclerViewForegroundDrawableGetValue);
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.loadingLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // Receives true while the menu is not open; see the safeUnbox step above for the null
            // case.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.requestFocus(this.recommendedVideoRecyclerView, homeViewModelMenuNotOpened);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.recommendedVideoRecyclerView, viewModelHasRecommendedVideos);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.recommendedVideosEmptyTextView, viewModelRecommendedVideosIsEmpty);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // The same color is converted once per view, so the selected-video panel and the root
            // layout always share one background color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectedVideoLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(homeViewModelContentBackgroundColorIntValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ut0200HomeFreeContent, androidx.databinding.adapters.Converters.convertColorToDrawable(homeViewModelContentBackgroundColorIntValue));
        }
        // Only the 0x502 group feeds this call, so a thumbnail foreground change touches no other
        // view.
        if ((dirtyFlags & 0x502L) != 0) {

            if(getBuildSdkInt() >= 23) {
                this.selectedVideoThumbnailImageView.setForeground(homeViewModelSelectedVideoThumbnailForegroundDrawableGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): HomeViewModel.selectedVideoThumbnailForegroundDrawable
        flag 2 (0x4L): HomeViewModel.contentBackgroundColor
        flag 3 (0x8L): HomeViewModel.menuOpened
        flag 4 (0x10L): HomeViewModel.homeRowRecyclerViewForegroundDrawable
        flag 5 (0x20L): viewModel.recommendedVideos
        flag 6 (0x40L): HomeRowViewModel.selectedVideo
        flag 7 (0x80L): homeRowViewModel
        flag 8 (0x100L): homeViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}

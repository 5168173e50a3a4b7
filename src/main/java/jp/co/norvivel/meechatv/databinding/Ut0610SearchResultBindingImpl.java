/*
 * Binds the search-result screen's views to two view models through the Android Data Binding
 * library. SearchResultViewModel supplies loading, empty-result, label and drawable LiveData, and
 * SearchResultRecyclerView.ViewModel supplies the result list and the selected video. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. Each LiveData is
 * registered under a slot number from 0 to 5, and onFieldChange maps the same slot back to its
 * dirty bit, so the two numberings must stay in step. Bit 0x100, set by invalidateAll, is part of
 * every mask, so it forces a full refresh that includes the font setup.
 */
package jp.co.norvivel.meechatv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class Ut0610SearchResultBindingImpl extends Ut0610SearchResultBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no included-layout or id-only view mapping
     * and finds every bound view through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Bit map of pending work. 0x1 to 0x8 mark changes in the loading, emptyResult,
     * foreground-drawable and resultLabel LiveData. 0x10 and 0x20 mark the result list and
     * selected video, 0x40 and 0x80 a new resultViewModel or viewModel, and 0x100 a full refresh.
     * The all-ones start value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public Ut0610SearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views into an array indexed by the numbers the private
        // constructor reads; index 0 is the root HorizontalScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private Ut0610SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the number of LiveData observer slots, matching the
        // updateLiveDataRegistration ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[0]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.durationTextView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.resultVideoRecyclerView.setTag(null);
        this.searchResultLabelHighlightTextView.setTag(null);
        this.searchResultLabelTextView.setTag(null);
        this.selectedVideoLayout.setTag(null);
        this.selectedVideoTagRecyclerView.setTag(null);
        this.selectedVideoThumbnailImageView.setTag(null);
        this.selectedVideoTitleTextView.setTag(null);
        this.ut0610SearchResult.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is contained in every mask tested in
                // executeBindings, so this one bit alone refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by a setter or LiveData change
            // while a bind is in progress.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell
        // whether the variable was applied.
        boolean variableSet = true;
        if (jp.co.norvivel.meechatv.BR.resultViewModel == variableId) {
            setResultViewModel((jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultRecyclerView.ViewModel) variable);
        }
        else if (jp.co.norvivel.meechatv.BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultRecyclerView.ViewModel ResultViewModel) {
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            // 0x40 makes executeBindings re-read both the result list (mask 0x150) and the
            // selected video (masks 0x1e0 and 0x160), since both LiveData come from this object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(jp.co.norvivel.meechatv.BR.resultViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 makes executeBindings re-read every viewModel LiveData (masks 0x181, 0x182,
            // 0x184, 0x188) plus fallbackDrawable (mask 0x1e0).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(jp.co.norvivel.meechatv.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. For example, a change in
        // viewModel.resultLabel arrives as slot 3 and sets bit 0x8. An unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyResult((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelResultVideoRecyclerViewForegroundDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelResultLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResultViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.PlayableItem>>) object, fieldId);
            case 5 :
                return onChangeResultViewModelSelectedVideo((androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value notification (BR._all), which is how a LiveData change is reported,
        // sets the bit. Returning true tells the base class to schedule a rebind; other field ids
        // are ignored.
        if (fieldId == jp.co.norvivel.meechatv.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, under the same BR._all rule as the loading handler.
     */
    private boolean onChangeViewModelEmptyResult(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEmptyResult, int fieldId) {
        if (fieldId == jp.co.norvivel.meechatv.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the foreground drawable of the result list.
     */
    private boolean onChangeViewModelResultVideoRecyclerViewForegroundDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> ViewModelResultVideoRecyclerViewForegroundDrawable, int fieldId) {
        if (fieldId == jp.co.norvivel.meechatv.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the text shown in both label views.
     */
    private boolean onChangeViewModelResultLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelResultLabel, int fieldId) {
        if (fieldId == jp.co.norvivel.meechatv.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the result list from resultViewModel.
     */
    private boolean onChangeResultViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.PlayableItem>> ResultViewModelList, int fieldId) {
        if (fieldId == jp.co.norvivel.meechatv.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the selected video from resultViewModel.
     */
    private boolean onChangeResultViewModelSelectedVideo(androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> ResultViewModelSelectedVideo, int fieldId) {
        if (fieldId == jp.co.norvivel.meechatv.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> selectedVideoGetVideoTags = null;
        java.lang.String durationLabelSelectedVideoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean selectedVideoGetValueNullBoolean = false;
        androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.PlayableItem>> resultViewModelList = null;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem> resultViewModelListGetValue = null;
        boolean resultViewModelListGetValueBoolean = false;
        jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultRecyclerView.ViewModel resultViewModel = mResultViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEmptyResult = null;
        android.graphics.drawable.Drawable viewModelResultVideoRecyclerViewForegroundDrawableGetValue = null;
        androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> resultViewModelSelectedVideo = null;
        boolean viewModelEmptyResultGetValueBoolean = false;
        boolean selectedVideoGetValueNotNullBoolean = false;
        float selectedVideoGetValueNullFloat = 0.0f;
        android.graphics.drawable.Drawable viewModelFallbackDrawable = null;
        jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel viewModel = mViewModel;
        java.lang.String viewModelResultLabelGetValue = null;
        java.lang.String selectedVideoGetThumbnail = null;
        boolean viewModelLoadingGetValueBoolean = false;
        jp.co.norvivel.meechatv.data.PlayableItem selectedVideoGetValue = null;
        java.lang.String selectedVideoTitle = null;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> viewModelResultVideoRecyclerViewForegroundDrawable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelResultLabel = null;

        // 0x1f0 covers everything the list and selected-video values depend on: their LiveData
        // (0x10, 0x20), either view model (0x40, 0x80) or a full refresh (0x100).
        if ((dirtyFlags & 0x1f0L) != 0) {


            // 0x150 is list change, new resultViewModel or full refresh; a new viewModel alone
            // does not re-read the list.
            if ((dirtyFlags & 0x150L) != 0) {
                    if (resultViewModel != null) {
                        // read resultViewModel.list
                        resultViewModelList = resultViewModel.getList();
                    }
                    // Slot 4 now observes the current list LiveData, or nothing when it is null,
                    // in place of whatever was registered there before.
                    updateLiveDataRegistration(4, resultViewModelList);


                    // The flag computed below is false only for an empty list. A null LiveData or
                    // null value gives true. For example, [] gives false and hides mboundView1,
                    // while [item] or null gives true and shows it.
                    if (resultViewModelList != null) {
                        // read resultViewModel.list.getValue()
                        resultViewModelListGetValue = resultViewModelList.getValue();
                    }

                    // read !(resultViewModel.list.getValue().isEmpty())
                    resultViewModelListGetValueBoolean = !(resultViewModelListGetValue != null ? resultViewModelListGetValue.isEmpty() : false);
            }
            // 0x1e0 adds the viewModel bit because the thumbnail also needs
            // viewModel.fallbackDrawable; the selected-video value read here is reused by the
            // 0x160 block below.
            if ((dirtyFlags & 0x1e0L) != 0) {


                    if (resultViewModel != null) {
                        // read resultViewModel.selectedVideo
                        resultViewModelSelectedVideo = resultViewModel.getSelectedVideo();
                    }
                    // Slot 5 observes the selected-video LiveData, so choosing another video later
                    // raises bit 0x20.
                    updateLiveDataRegistration(5, resultViewModelSelectedVideo);


                    if (resultViewModelSelectedVideo != null) {
                        // read resultViewModel.selectedVideo.getValue()
                        selectedVideoGetValue = resultViewModelSelectedVideo.getValue();
                    }


                    // The thumbnail is read even when only the viewModel changed, because lazySrc
                    // is called with both values together.
                    if (selectedVideoGetValue != null) {
                        // read resultViewModel.selectedVideo.getValue().getThumbnail()
                        selectedVideoGetThumbnail = selectedVideoGetValue.getThumbnail();
                    }
                // 0x160 leaves out 0x80, so replacing only the viewModel does not touch the title,
                // duration, tags, alpha or label visibility.
                if ((dirtyFlags & 0x160L) != 0) {
                    if (selectedVideoGetValue != null) {
                        // read resultViewModel.selectedVideo.getValue().durationLabel()
                        durationLabelSelectedVideoGetValue = selectedVideoGetValue.durationLabel();
                        selectedVideoTitle = selectedVideoGetValue.getTitle();
                        selectedVideoGetVideoTags = selectedVideoGetValue.getVideoTags();
                    }
                    // Both polarities are kept because the highlight label and the plain label
                    // take opposite flags in the invisible calls. With no selected video, the
                    // highlight flag is true, the plain flag is false and the list alpha is 0.6;
                    // with a video, these become false, true and 1.0.
                    selectedVideoGetValueNotNullBoolean = selectedVideoGetValue != null;
                    selectedVideoGetValueNullBoolean = selectedVideoGetValue == null;
                    if(selectedVideoGetValueNullBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // dim the result list while no video is selected
                    selectedVideoGetValueNullFloat = selectedVideoGetValueNullBoolean ? 0.6f : 1.0f;
                }
            }
        }
        // 0x1ef is every bit except 0x10, the result list, which no viewModel value depends on.
        if ((dirtyFlags & 0x1efL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 0 observes loading. safeUnbox below turns a null LiveData or null value
                    // into false, so a missing loading state hides mboundView11.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyResult
                        viewModelEmptyResult = viewModel.getEmptyResult();
                    }
                    // Slot 1 observes emptyResult. A null LiveData or null value again unboxes to
                    // false and hides mboundView10.
                    updateLiveDataRegistration(1, viewModelEmptyResult);

                    // read viewModel.emptyResult.getValue()
                    viewModelEmptyResultGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyResult != null ? viewModelEmptyResult.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resultVideoRecyclerViewForegroundDrawable
                        viewModelResultVideoRecyclerViewForegroundDrawable = viewModel.getResultVideoRecyclerViewForegroundDrawable();
                    }
                    // Slot 2 observes the foreground drawable; a null LiveData leaves the drawable
                    // null, which clears the foreground on API 23 and above.
                    updateLiveDataRegistration(2, viewModelResultVideoRecyclerViewForegroundDrawable);


                    if (viewModelResultVideoRecyclerViewForegroundDrawable != null) {
                        // read viewModel.resultVideoRecyclerViewForegroundDrawable.getValue()
                        viewModelResultVideoRecyclerViewForegroundDrawableGetValue = viewModelResultVideoRecyclerViewForegroundDrawable.getValue();
                    }
            }
            // fallbackDrawable is a plain getter, not LiveData, so it gets no registration. It is
            // re-read only when a view model, the selected video or a full refresh is flagged.
            if ((dirtyFlags & 0x1e0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fallbackDrawable
                        viewModelFallbackDrawable = viewModel.getFallbackDrawable();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resultLabel
                        viewModelResultLabel = viewModel.getResultLabel();
                    }
                    // Slot 3 observes resultLabel; its value feeds both label TextViews.
                    updateLiveDataRegistration(3, viewModelResultLabel);


                    if (viewModelResultLabel != null) {
                        // read viewModel.resultLabel.getValue()
                        viewModelResultLabelGetValue = viewModelResultLabel.getValue();
                    }
            }
        }

        // mboundView1 shows while the result list is non-empty or not yet available (null) and
        // hides for an empty list.
        if ((dirtyFlags & 0x150L) != 0) {
        if(resultViewModelListGetValueBoolean) {
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView1, true);
        } else {
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView1, false);
        }
        }

        // mboundView10 follows emptyResult, and mboundView11 below follows loading, independently
        // of each other.
        if ((dirtyFlags & 0x182L) != 0) {
        if(viewModelEmptyResultGetValueBoolean) {
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView10, true);
        } else {
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView10, false);
        }
        }

        if ((dirtyFlags & 0x181L) != 0) {
        if(viewModelLoadingGetValueBoolean) {
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView11, true);
        } else {
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView11, false);
        }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                // View.setForeground exists only from API 23, so on older devices the drawable is
                // never applied.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 23) {
                        // api target 23

                        this.resultVideoRecyclerView.setForeground(viewModelResultVideoRecyclerViewForegroundDrawableGetValue);
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Both labels get the same text; which one is hidden is decided by the selected-video
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResultLabelHighlightTextView, viewModelResultLabelGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResultLabelTextView, viewModelResultLabelGetValue);
        }
        // Fonts are applied only on a full refresh (0x100), meaning after invalidateAll, and never
        // on a data change.
        if ((dirtyFlags & 0x100L) != 0) {
            jp.co.norvivel.meechatv.extension.TextViewExtensionKt.fontMplus(this.searchResultLabelHighlightTextView, true);
            jp.co.norvivel.meechatv.extension.TextViewExtensionKt.fontMplus(this.searchResultLabelTextView, true);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // With no selected video, the duration, title and tags all receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, durationLabelSelectedVideoGetValue);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.invisible(this.searchResultLabelHighlightTextView, selectedVideoGetValueNullBoolean);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.invisible(this.searchResultLabelTextView, selectedVideoGetValueNotNullBoolean);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.invisible(this.selectedVideoLayout, selectedVideoGetValueNullBoolean);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.selectedVideoTagRecyclerView, selectedVideoGetVideoTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedVideoTitleTextView, selectedVideoTitle);
                // setAlpha requires API 11, hence the guard.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                        this.resultVideoRecyclerView.setAlpha(selectedVideoGetValueNullFloat);
                }
        }
        // Runs when the selected video, the resultViewModel or the viewModel changes. With no
        // selected video, lazySrc receives a null thumbnail alongside the fallback drawable.
        if ((dirtyFlags & 0x1e0L) != 0) {
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.selectedVideoThumbnailImageView, selectedVideoGetThumbnail, viewModelFallbackDrawable, false);
        }
    }
}

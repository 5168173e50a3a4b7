/*
 * Drives the video detail screen. The setters of four variables mark mDirtyFlags bits, and so do
 * three LiveData fields of the view model (loading, video and detailMode) observed through
 * updateLiveDataRegistration. executeBindings takes those bits and writes only what they touch:
 * the loading overlay, the video's title, description, duration, thumbnail and tags across two
 * sets of views, and which of videoLayout or videoDetailLayout is shown. Three click callbacks go
 * through _internalCallbackOnClick: play asks the main view model to play the current video, while
 * detail and close are forwarded to the video detail view model. Bits 8 to 11 are never stored;
 * executeBindings adds them while running to record whether a video is present.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0700VideoDetailBindingImpl extends Ut0700VideoDetailBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // scroll_view has an id but no binding expression, so it is listed here to make
        // mapBindings place it at index 16.
        sViewsWithIds.put(R.id.scroll_view, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public Ut0700VideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold indices 0 to 15 for the tagged views and 16 for the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private Ut0700VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the LiveData slots 0, 1 and 2 that onFieldChange dispatches on.
        // Indices 10 to 13 stay in private fields: a second image, a second tag list, a second
        // title and a second description, which show the same video data as the public views.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[7]
            , (android.widget.ScrollView) bindings[16]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The tags were used only to locate views during mapping, so all of them are cleared.
        this.closeButton.setTag(null);
        this.descriptionTextView.setTag(null);
        this.detailButton.setTag(null);
        this.durationTextView.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.playButton.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.ut0700VideoDetail.setTag(null);
        this.videoDetailLayout.setTag(null);
        this.videoLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 2);
        mCallback9 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 3);
        mCallback7 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every data mask (0xc7, 0xc1, 0xc2, 0xc6), so a full invalidate
                // re-reads all three LiveData fields and also runs the listener and focus setup
                // that only 0x80 triggers.
                mDirtyFlags = 0x80L;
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
        if (BR.keyword == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (BR.transitionSource == variableId) {
            setTransitionSource((java.lang.String) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((jp.co.norvivel.meechatv.MainViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false lets the caller know that the id is not a variable of this layout.
            return variableSet;
    }

    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, 0x10 or 0x20, so changing the keyword, the
            // transition source or the main view model writes no views. Those values are read only
            // when play is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    public void setTransitionSource(@Nullable java.lang.String TransitionSource) {
        this.mTransitionSource = TransitionSource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.transitionSource);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable jp.co.norvivel.meechatv.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 sits in 0xc1, 0xc2 and 0xc6, so replacing the view model re-reads all three
            // LiveData fields and re-points the observers at the new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 is loading, 1 is
        // video and 2 is detailMode. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVideo((androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem>) object, fieldId);
            case 2 :
                return onChangeViewModelDetailMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all. Setting the bit and returning true asks the base
        // class to schedule a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideo(androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> ViewModelVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change that lands during this
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        java.lang.String transitionSource = mTransitionSource;
        jp.co.norvivel.meechatv.MainViewModel mainViewModel = mMainViewModel;
        jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelFallbackDrawable = null;
        android.graphics.drawable.Drawable viewModelVideoGetFallbackDrawable = null;
        java.lang.String videoLongDescription = null;
        java.lang.String videoTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> viewModelVideo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailMode = null;
        jp.co.norvivel.meechatv.data.PlayableItem videoGetValue = null;
        boolean videoGetValueNotNull = false;
        java.lang.String videoThumbnail = null;
        boolean videoDetailLayoutVisible = false;
        boolean videoLayoutVisible = false;
        java.lang.Boolean viewModelDetailModeGetValue = null;
        boolean viewModelDetailModeGetValue1 = false;
        boolean viewModelLoadingGetValue1 = false;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> videoFullTags = null;
        java.lang.String durationLabel = null;

        // 0xc7 covers the three LiveData bits, the view model bit and the full-invalidate bit. The
        // keyword, transition-source and main-view-model bits fall outside it.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // The registration is also made with null, so slot 0 always follows the
                    // loading LiveData of the current view model, or none at all.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null LiveData or null value is unboxed by safeUnbox to false, which hides
                    // the loading overlay.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // The view model's own fallback drawable is needed only for thumbnailImageView, so it
            // is read under the same 0xc2 mask that writes the video fields.
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fallbackDrawable
                        viewModelFallbackDrawable = viewModel.getFallbackDrawable();
                    }
            }
            // 0xc6 also includes the detailMode bit 0x4, because the layout visibility below needs
            // to know whether a video exists. A detailMode change therefore re-reads
            // video.getValue().
            if (((dirtyFlags & 0xc6L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.getVideo();
                    }
                    updateLiveDataRegistration(1, viewModelVideo);


                    if (viewModelVideo != null) {
                        // read viewModel.video.getValue()
                        videoGetValue = viewModelVideo.getValue();
                    }


                    // These reads share the 0xc2 mask with the writes further down. With
                    // dirtyFlags 0x4 they stay null but are never applied, so the shown text is
                    // kept.
                    if ((dirtyFlags & 0xc2L) != 0 && videoGetValue != null) {
                        // read viewModel.video.getValue().getFallbackDrawable()
                        viewModelVideoGetFallbackDrawable = videoGetValue.getFallbackDrawable();
                        // read viewModel.video.getValue().title
                        videoTitle = videoGetValue.getTitle();
                        // read viewModel.video.getValue().thumbnail
                        videoThumbnail = videoGetValue.getThumbnail();
                        // read viewModel.video.getValue().longDescription
                        videoLongDescription = videoGetValue.getLongDescription();
                        // read viewModel.video.getValue().getFullTags()
                        videoFullTags = videoGetValue.getFullTags();
                        // read viewModel.video.getValue().durationLabel()
                        durationLabel = videoGetValue.durationLabel();
                    }

                    // read viewModel.video.getValue() != null
                    videoGetValueNotNull = videoGetValue != null;
                    // The added bits record whether a video is present. For example, a present
                    // video turns dirtyFlags 0x2 into 0xa02, which passes the 0xa00 test below,
                    // while a null video adds 0x500, which fails it.
                    if (videoGetValueNotNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
            }
        }
        // detail mode is only read while a video is present
        if ((dirtyFlags & 0xa00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailMode
                    viewModelDetailMode = viewModel.getDetailMode();
                }
                // Slot 2 is registered only when a video is present. Without one, the detailMode
                // observer keeps whatever registration it had before.
                updateLiveDataRegistration(2, viewModelDetailMode);


                if (viewModelDetailMode != null) {
                    // read viewModel.detailMode.getValue()
                    viewModelDetailModeGetValue = viewModelDetailMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailMode.getValue())
                viewModelDetailModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailModeGetValue);
        }
        // Worked case: with a video and detailMode true, the detail layout shows and the video
        // layout hides. With a video and detailMode null, safeUnbox gives false and the video
        // layout shows.
        if ((dirtyFlags & 0xc6L) != 0) {
            // both layouts stay hidden while there is no video
            videoDetailLayoutVisible = videoGetValueNotNull ? viewModelDetailModeGetValue1 : false;
            videoLayoutVisible = videoGetValueNotNull ? !viewModelDetailModeGetValue1 : false;
        }

        // 0x80 comes only from invalidateAll, so the listeners and the focus request are set on
        // full invalidates alone.
        if ((dirtyFlags & 0x80L) != 0) {

            this.closeButton.setOnClickListener(mCallback9);
            // requestFocus runs on each full invalidate, right before the listeners are attached.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.requestFocus(this.closeButton, true);
            this.detailButton.setOnClickListener(mCallback8);
            this.playButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // descriptionTextView and mboundView13 both receive the long description, and
            // titleTextView and mboundView12 both receive the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, videoLongDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, durationLabel);
            // The two thumbnails differ only in fallback: mboundView10 uses the video's own
            // fallback drawable, and thumbnailImageView further down uses the view model's.
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.mboundView10, videoThumbnail, viewModelVideoGetFallbackDrawable, false);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.mboundView11, videoFullTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, videoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, videoLongDescription);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.tagRecyclerView, videoFullTags);
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.thumbnailImageView, videoThumbnail, viewModelFallbackDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, videoTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // loadingLayout is shown exactly when the unboxed loading value is true.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.loadingLayout, viewModelLoadingGetValue1);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.videoDetailLayout, videoDetailLayoutVisible);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.videoLayout, videoLayoutVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields it needs when the click happens, so a setter called later
        // has no effect on a click already in progress.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // keyword
                java.lang.String keyword = mKeyword;
                // transitionSource
                java.lang.String transitionSource = mTransitionSource;
                // mainViewModel
                jp.co.norvivel.meechatv.MainViewModel mainViewModel = mMainViewModel;
                // viewModel
                jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailViewModel viewModel = mViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.video
                androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> viewModelVideo = null;

                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Play needs both view models. The video's current value may be null and is passed
                // as it is, together with the transition source and keyword read at click time.
                if (mainViewModelJavaLangObjectNull && viewModelJavaLangObjectNull) {



                    viewModelVideo = viewModel.getVideo();

                    if (viewModelVideo != null) {
                        mainViewModel.playVideo(viewModelVideo.getValue(), transitionSource, keyword);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Close is forwarded only when a view model is set; otherwise the click is
                    // dropped.
                    viewModel.closeButtonOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Detail behaves like close: the click is forwarded to the view model, which
                    // is expected to flip detailMode and so switch which layout is visible.
                    viewModel.detailButtonOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.video
        flag 2 (0x4L): viewModel.detailMode
        flag 3 (0x8L): keyword
        flag 4 (0x10L): transitionSource
        flag 5 (0x20L): mainViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.video.getValue() == null
        flag 9 (0x200L): viewModel.video.getValue() != null
        flag 10 (0x400L): viewModel.video.getValue() == null
        flag 11 (0x800L): viewModel.video.getValue() != null
    flag mapping end*/
}

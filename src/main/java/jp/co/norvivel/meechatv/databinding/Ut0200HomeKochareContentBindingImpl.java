/*
 * Binds four view models to the Kochare home content layout through AndroidX data binding,
 * switching the loading, member, not-member, preparing and selected-video views on and off.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, rereads only the
 * LiveData that each set bit touches, re-registers observers with updateLiveDataRegistration and
 * writes the results into views. Bits 0x1 to 0x200 stand for the ten observed LiveData slots,
 * 0x400 to 0x2000 for the four variables and 0x4000 for a full refresh; 0x8000 and 0x10000 are
 * chosen during a pass.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the OnClickListener instance built in the constructor
 * call back into _internalCallbackOnClick with its source id.
 */
public class Ut0200HomeKochareContentBindingImpl extends Ut0200HomeKochareContentBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions. mapBindings places each one at the
        // slot given here, after slots 0 to 15, which hold the bound views. The constructor reads
        // them back by those indexes, so header_layout arrives as bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 16);
        sViewsWithIds.put(R.id.icon_image_view, 17);
        sViewsWithIds.put(R.id.preparing_title_text_view, 18);
        sViewsWithIds.put(R.id.playlist_badge_layout, 19);
        sViewsWithIds.put(R.id.not_member_title_text_view, 20);
        sViewsWithIds.put(R.id.not_member_description_text_view, 21);
        sViewsWithIds.put(R.id.not_member_image_view, 22);
        sViewsWithIds.put(R.id.not_member_supplement_text_view, 23);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4000
     * before any pass runs. The per-bit meanings are those set in the setters and the onChange
     * methods below.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    /**
     * mapBindings walks the view tree under root and fills a 24-slot array, indexes 0 to 23, with
     * the tagged views and with the id-only views from sViewsWithIds.
     */
    public Ut0200HomeKochareContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private Ut0200HomeKochareContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots. It must match the localFieldId values 0
        // to 9 that onFieldChange switches on and that updateLiveDataRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so those views'
        // tags are empty for other code.
        this.durationTextView.setTag(null);
        this.homeRowRecyclerView.setTag(null);
        this.loadingLayout.setTag(null);
        // Slot 3 is a bound ImageView with no public field in the base class. Only this class
        // keeps it, to show the teaching-material video thumbnail.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.memberLayout.setTag(null);
        this.notMemberLayout.setTag(null);
        this.notMemberReloadButton.setTag(null);
        this.preparingLayout.setTag(null);
        this.selectedVideoLayout.setTag(null);
        this.selectedVideoTagRecyclerView.setTag(null);
        this.selectedVideoThumbnailImageView.setTag(null);
        this.selectedVideoTitleTextView.setTag(null);
        this.teachingMaterialVideoRecyclerView.setTag(null);
        this.teachingMaterialVideoRecyclerViewWrapper.setTag(null);
        this.titleTextView.setTag(null);
        this.ut0200HomeKochareContent.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // Runs last, after every view field and mCallback35 exist, because the first pass under
        // bit 0x4000 installs the click listener and reads all the variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This does not lose anything, because every mask tested
                // in executeBindings includes 0x4000, so a full pass recomputes all views.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, a LiveData change or invalidateAll, counts as
            // a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id from BR to its typed setter. It returns false for ids this layout
        // does not declare. A value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.homeRowViewModel == variableId) {
            setHomeRowViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.KochareContentViewModel) variable);
        }
        else if (BR.teachingMaterialVideoViewModel == variableId) {
            setTeachingMaterialVideoViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeRowViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel HomeRowViewModel) {
        // The field is assigned first and bit 0x400 is set second, so the rebind that follows sees
        // the new model. executeBindings then re-registers its selectedVideo LiveData in slot 2.
        this.mHomeRowViewModel = HomeRowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.homeRowViewModel);
        super.requestRebind();
    }
    public void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel HomeViewModel) {
        // Bit 0x800 reaches every block that reads homeViewModel's foreground drawables and
        // background colour. It also reaches the membership block, where homeViewModel.loading
        // decides whether the member layout is shown.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.KochareContentViewModel ViewModel) {
        // Bit 0x1000 reruns the loading, membership and data-loaded reads of this model. The
        // reload click also reads mViewModel directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTeachingMaterialVideoViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView.ViewModel TeachingMaterialVideoViewModel) {
        // Bit 0x2000 reruns both the list and the selectedVideo reads of this model.
        this.mTeachingMaterialVideoViewModel = TeachingMaterialVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.teachingMaterialVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot given to
        // updateLiveDataRegistration, so slot n maps to dirty bit 1 << n, for example slot 5, the
        // content background colour, to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTeachingMaterialVideoViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.PlayableItem>>) object, fieldId);
            case 2 :
                return onChangeHomeRowViewModelSelectedVideo((androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelSelectedVideoThumbnailForegroundDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelContentBackgroundColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsKochareMember((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeHomeViewModelHomeRowRecyclerViewForegroundDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelIsDataLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeTeachingMaterialVideoViewModelSelectedVideo((androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelLoading, int fieldId) {
        // Only a change reported as BR._all marks the bit and returns true. Any other field id is
        // ignored. Each sibling method below follows the same rule for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeachingMaterialVideoViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.PlayableItem>> TeachingMaterialVideoViewModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeRowViewModelSelectedVideo(androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> HomeRowViewModelSelectedVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelSelectedVideoThumbnailForegroundDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> HomeViewModelSelectedVideoThumbnailForegroundDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelContentBackgroundColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> HomeViewModelContentBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKochareMember(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsKochareMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelHomeRowRecyclerViewForegroundDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> HomeViewModelHomeRowRecyclerViewForegroundDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDataLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeachingMaterialVideoViewModelSelectedVideo(androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> TeachingMaterialVideoViewModelSelectedVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while this pass runs sets fresh bits and so triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable field once into a local, so a setter running at the same time cannot
        // change the model halfway through the pass.
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel homeRowViewModel = mHomeRowViewModel;
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        jp.co.norvivel.meechatv.ui.ut0200_home.KochareContentViewModel viewModel = mViewModel;
        jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView.ViewModel teachingMaterialVideoViewModel = mTeachingMaterialVideoViewModel;
        androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> homeRowViewModelSelectedVideo = null;
        jp.co.norvivel.meechatv.data.PlayableItem homeRowViewModelSelectedVideoValue = null;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> homeRowViewModelSelectedVideoVideoTags = null;
        java.lang.String homeRowViewModelSelectedVideoDurationLabel = null;
        java.lang.String homeRowViewModelSelectedVideoTitle = null;
        java.lang.String homeRowViewModelSelectedVideoThumbnail = null;
        android.graphics.drawable.Drawable homeRowViewModelSelectedVideoFallbackDrawable = null;
        boolean homeRowViewModelSelectedVideoNotNull = false;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> homeViewModelSelectedVideoThumbnailForegroundDrawable = null;
        android.graphics.drawable.Drawable homeViewModelSelectedVideoThumbnailForegroundDrawableValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> homeViewModelContentBackgroundColor = null;
        java.lang.Integer homeViewModelContentBackgroundColorValue = null;
        int contentBackgroundColor = 0;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> homeViewModelHomeRowRecyclerViewForegroundDrawable = null;
        android.graphics.drawable.Drawable homeViewModelHomeRowRecyclerViewForegroundDrawableValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsKochareMember = null;
        boolean viewModelIsKochareMemberValue = false;
        boolean viewModelIsKochareMemberValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDataLoaded = null;
        boolean viewModelIsDataLoadedValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.PlayableItem>> teachingMaterialVideoViewModelList = null;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem> teachingMaterialVideoViewModelListValue = null;
        boolean teachingMaterialVideoViewModelListIsEmpty = false;
        boolean teachingMaterialVideoViewModelListIsNotEmpty = false;
        androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.PlayableItem> teachingMaterialVideoViewModelSelectedVideo = null;
        jp.co.norvivel.meechatv.data.PlayableItem teachingMaterialVideoViewModelSelectedVideoValue = null;
        java.lang.String teachingMaterialVideoViewModelSelectedVideoThumbnail = null;
        boolean teachingMaterialVideoViewModelSelectedVideoNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelLoading = null;
        boolean homeViewModelLoadingValueNot = false;
        boolean memberLayoutVisible = false;

        // 0x4404 means a full refresh, a new homeRowViewModel (0x400) or a change to its
        // selectedVideo (0x4).
        if ((dirtyFlags & 0x4404L) != 0) {

                if (homeRowViewModel != null) {
                    // read homeRowViewModel.selectedVideo
                    homeRowViewModelSelectedVideo = homeRowViewModel.getSelectedVideo();
                }
                // Registers before reading so that the observer follows whichever LiveData the
                // current model holds. A null model passes null and drops the observer on slot 2.
                updateLiveDataRegistration(2, homeRowViewModelSelectedVideo);

                if (homeRowViewModelSelectedVideo != null) {
                    // read homeRowViewModel.selectedVideo.getValue()
                    homeRowViewModelSelectedVideoValue = homeRowViewModelSelectedVideo.getValue();
                }
                // With no selected video, the title, duration, tags, thumbnail and fallback all
                // stay null, so the views are cleared rather than left showing the previous video.
                if (homeRowViewModelSelectedVideoValue != null) {
                    // read homeRowViewModel.selectedVideo.getValue().videoTags
                    homeRowViewModelSelectedVideoVideoTags = homeRowViewModelSelectedVideoValue.getVideoTags();
                    // read homeRowViewModel.selectedVideo.getValue().durationLabel()
                    homeRowViewModelSelectedVideoDurationLabel = homeRowViewModelSelectedVideoValue.durationLabel();
                    // read homeRowViewModel.selectedVideo.getValue().title
                    homeRowViewModelSelectedVideoTitle = homeRowViewModelSelectedVideoValue.getTitle();
                    // read homeRowViewModel.selectedVideo.getValue().thumbnail
                    homeRowViewModelSelectedVideoThumbnail = homeRowViewModelSelectedVideoValue.getThumbnail();
                    // read homeRowViewModel.selectedVideo.getValue().fallbackDrawable
                    homeRowViewModelSelectedVideoFallbackDrawable = homeRowViewModelSelectedVideoValue.getFallbackDrawable();
                }

                // read homeRowViewModel.selectedVideo.getValue() != null
                homeRowViewModelSelectedVideoNotNull = (homeRowViewModelSelectedVideoValue) != (null);
            }
        // 0x48b0 gathers the three homeViewModel LiveData bits (0x10, 0x20, 0x80) with 0x800 and
        // 0x4000. Each inner block then checks only its own bit.
        if ((dirtyFlags & 0x48b0L) != 0) {

                if ((dirtyFlags & 0x4810L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.selectedVideoThumbnailForegroundDrawable
                            homeViewModelSelectedVideoThumbnailForegroundDrawable = homeViewModel.getSelectedVideoThumbnailForegroundDrawable();
                        }
                        updateLiveDataRegistration(4, homeViewModelSelectedVideoThumbnailForegroundDrawable);

                        if (homeViewModelSelectedVideoThumbnailForegroundDrawable != null) {
                            // read homeViewModel.selectedVideoThumbnailForegroundDrawable.getValue()
                            homeViewModelSelectedVideoThumbnailForegroundDrawableValue = homeViewModelSelectedVideoThumbnailForegroundDrawable.getValue();
                        }
                }
                if ((dirtyFlags & 0x4820L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.contentBackgroundColor
                            homeViewModelContentBackgroundColor = homeViewModel.getContentBackgroundColor();
                        }
                        updateLiveDataRegistration(5, homeViewModelContentBackgroundColor);

                        if (homeViewModelContentBackgroundColor != null) {
                            // read homeViewModel.contentBackgroundColor.getValue()
                            homeViewModelContentBackgroundColorValue = homeViewModelContentBackgroundColor.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.contentBackgroundColor.getValue())
                        contentBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelContentBackgroundColorValue);
                }
                if ((dirtyFlags & 0x4880L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.homeRowRecyclerViewForegroundDrawable
                            homeViewModelHomeRowRecyclerViewForegroundDrawable = homeViewModel.getHomeRowRecyclerViewForegroundDrawable();
                        }
                        updateLiveDataRegistration(7, homeViewModelHomeRowRecyclerViewForegroundDrawable);

                        if (homeViewModelHomeRowRecyclerViewForegroundDrawable != null) {
                            // read homeViewModel.homeRowRecyclerViewForegroundDrawable.getValue()
                            homeViewModelHomeRowRecyclerViewForegroundDrawableValue = homeViewModelHomeRowRecyclerViewForegroundDrawable.getValue();
                        }
                }
            }
        // 0x5949 covers the viewModel variable (0x1000), its three LiveData bits (0x8, 0x40,
        // 0x100), and also homeViewModel (0x800) and its loading bit (0x1), because the member
        // layout depends on both models.
        if ((dirtyFlags & 0x5949L) != 0) {

                if ((dirtyFlags & 0x5008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(3, viewModelLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                }
                if ((dirtyFlags & 0x5841L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isKochareMember
                            viewModelIsKochareMember = viewModel.isKochareMember();
                        }
                        updateLiveDataRegistration(6, viewModelIsKochareMember);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKochareMember.getValue())
                        viewModelIsKochareMemberValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKochareMember != null ? viewModelIsKochareMember.getValue() : null);
                    // Records which side of memberLayoutVisible's conditional is needed. Only
                    // 0x10000, set when the user is a member, makes the pass read
                    // homeViewModel.loading. So when isKochareMember is false, slot 0 is not
                    // re-registered.
                    if((dirtyFlags & 0x5841L) != 0) {
                        // members additionally depend on homeViewModel.loading
                        if(viewModelIsKochareMemberValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // The not-member layout depends only on isKochareMember, so 0x5040 leaves out
                    // the homeViewModel bits that 0x5841 carries.
                    if ((dirtyFlags & 0x5040L) != 0) {
                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKochareMember.getValue()))
                        viewModelIsKochareMemberValueNot = !(viewModelIsKochareMemberValue);
                    }
                }
                if ((dirtyFlags & 0x5100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDataLoaded
                            viewModelIsDataLoaded = viewModel.isDataLoaded();
                        }
                        updateLiveDataRegistration(8, viewModelIsDataLoaded);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataLoaded.getValue())
                        viewModelIsDataLoadedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataLoaded != null ? viewModelIsDataLoaded.getValue() : null);
                }
            }
        // 0x6202 covers teachingMaterialVideoViewModel (0x2000), its list (0x2) and its
        // selectedVideo (0x200).
        if ((dirtyFlags & 0x6202L) != 0) {

                if ((dirtyFlags & 0x6002L) != 0) {

                        if (teachingMaterialVideoViewModel != null) {
                            // read teachingMaterialVideoViewModel.list
                            teachingMaterialVideoViewModelList = teachingMaterialVideoViewModel.getList();
                        }
                        updateLiveDataRegistration(1, teachingMaterialVideoViewModelList);

                        if (teachingMaterialVideoViewModelList != null) {
                            // read teachingMaterialVideoViewModel.list.getValue()
                            teachingMaterialVideoViewModelListValue = teachingMaterialVideoViewModelList.getValue();
                        }

                        // read teachingMaterialVideoViewModel.list.getValue().isEmpty()
                        teachingMaterialVideoViewModelListIsEmpty = (teachingMaterialVideoViewModelListValue)!=null?teachingMaterialVideoViewModelListValue.isEmpty():false;
                        // read !(teachingMaterialVideoViewModel.list.getValue().isEmpty())
                        teachingMaterialVideoViewModelListIsNotEmpty = (!(teachingMaterialVideoViewModelListIsEmpty));
                }
                if ((dirtyFlags & 0x6200L) != 0) {

                        if (teachingMaterialVideoViewModel != null) {
                            // read teachingMaterialVideoViewModel.selectedVideo
                            teachingMaterialVideoViewModelSelectedVideo = teachingMaterialVideoViewModel.getSelectedVideo();
                        }
                        updateLiveDataRegistration(9, teachingMaterialVideoViewModelSelectedVideo);

                        if (teachingMaterialVideoViewModelSelectedVideo != null) {
                            // read teachingMaterialVideoViewModel.selectedVideo.getValue()
                            teachingMaterialVideoViewModelSelectedVideoValue = teachingMaterialVideoViewModelSelectedVideo.getValue();
                        }

                        // read teachingMaterialVideoViewModel.selectedVideo.getValue() != null
                        teachingMaterialVideoViewModelSelectedVideoNotNull = (teachingMaterialVideoViewModelSelectedVideoValue) != (null);
                        if (teachingMaterialVideoViewModelSelectedVideoValue != null) {
                            // read teachingMaterialVideoViewModel.selectedVideo.getValue().thumbnail
                            teachingMaterialVideoViewModelSelectedVideoThumbnail = teachingMaterialVideoViewModelSelectedVideoValue.getThumbnail();
                        }
                }
            }

        // Reached only when isKochareMember was true in this pass, so homeViewModel.loading is
        // observed only while the user is a member.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.loading
                    homeViewModelLoading = homeViewModel.getLoading();
                }
                updateLiveDataRegistration(0, homeViewModelLoading);

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.loading.getValue()))
                homeViewModelLoadingValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelLoading != null ? homeViewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x5841L) != 0) {
            // read (viewModel.isKochareMember.getValue()) ? (!homeViewModel.loading.getValue()) : (false)
            memberLayoutVisible = ((viewModelIsKochareMemberValue)) ? (homeViewModelLoadingValueNot) : (false);
        }

        // Each write block below reuses the mask of the read block that computed its values, so a
        // view is touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x4404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, homeRowViewModelSelectedVideoDurationLabel);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.selectedVideoLayout, homeRowViewModelSelectedVideoNotNull);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.selectedVideoTagRecyclerView, homeRowViewModelSelectedVideoVideoTags);
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.selectedVideoThumbnailImageView, homeRowViewModelSelectedVideoThumbnail, homeRowViewModelSelectedVideoFallbackDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedVideoTitleTextView, homeRowViewModelSelectedVideoTitle);
        }
        if ((dirtyFlags & 0x4880L) != 0) {

            // View.setForeground exists only from API 23. On older devices the drawable is
            // computed but not applied.
            if (getBuildSdkInt() >= 23) {
                this.homeRowRecyclerView.setForeground(homeViewModelHomeRowRecyclerViewForegroundDrawableValue);
            }
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.loadingLayout, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView3, teachingMaterialVideoViewModelSelectedVideoNotNull);
            // Unlike the selected-video thumbnail, this image has no fallback drawable. Without a
            // selection the image view is also hidden.
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.mboundView3, teachingMaterialVideoViewModelSelectedVideoThumbnail, null, false);
        }
        if ((dirtyFlags & 0x5841L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.memberLayout, memberLayoutVisible);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.notMemberLayout, viewModelIsKochareMemberValueNot);
        }
        // Only the full-refresh bit reaches this block, so the click listener and the title font
        // are set on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.notMemberReloadButton.setOnClickListener(mCallback35);
            jp.co.norvivel.meechatv.extension.TextViewExtensionKt.fontMplus(this.titleTextView, true);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The two visibilities are always opposite, because isNotEmpty is computed as the
            // negation of isEmpty.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.preparingLayout, teachingMaterialVideoViewModelListIsEmpty);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.teachingMaterialVideoRecyclerView, teachingMaterialVideoViewModelListIsNotEmpty);
        }

        if ((dirtyFlags & 0x4820L) != 0) {

            // The same colour drawable source is applied to both the selected-video panel and the
            // root layout, so the two share one background colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectedVideoLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(contentBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ut0200HomeKochareContent, androidx.databinding.adapters.Converters.convertColorToDrawable(contentBackgroundColor));
        }
        if ((dirtyFlags & 0x4810L) != 0) {

            if (getBuildSdkInt() >= 23) {
                this.selectedVideoThumbnailImageView.setForeground(homeViewModelSelectedVideoThumbnailForegroundDrawableValue);
            }
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.teachingMaterialVideoRecyclerViewWrapper, viewModelIsDataLoadedValue);
        }
    }
    /**
     * There is only one callback, mCallback35 with source id 1, so sourceId and the clicked view
     * are not examined.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.norvivel.meechatv.ui.ut0200_home.KochareContentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no content view model bound, the reload click does nothing. Otherwise it calls
        // checkMemberLinked on that model.
        if (viewModelJavaLangObjectNull) {



            viewModel.checkMemberLinked();
        }
    }

}

/*
 * Binds an information-detail view model to a screen of seventeen views and keeps them in step
 * with the model's two LiveData values, loading and information. The constructor fills view fields
 * by index from the root, clears their tags and marks everything dirty so a first bind runs. After
 * that, setViewModel and the two LiveData observers only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock. It rereads only the
 * values whose bits are set and pushes text, images, QR code blocks and visibility into the views.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;

public class Ut0810InformationDetailBindingImpl extends Ut0810InformationDetailBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views found purely by
     * id; every slot in the bindings array comes from the layout's own bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    /**
     * mboundView2 (slot 2) is shown only while an Information value is present; mboundView16,
     * declared just above, is shown only while loading is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the root and fills an array of 17 slots; the private constructor then
     * reads each view out of its fixed slot.
     */
    public Ut0810InformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private Ut0810InformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches loading and slot 1 watches
        // information. The casts must follow the base constructor's parameter order, since several
        // parameters share a type and a swap would still compile.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (jp.co.norvivel.meechatv.custom.CustomScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each mapped view's tag is reset to null once the view has been picked up.
        this.contentTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.qrCode1.setTag(null);
        this.qrCode1Layout.setTag(null);
        this.qrCode1Title.setTag(null);
        this.qrCode2.setTag(null);
        this.qrCode2Layout.setTag(null);
        this.qrCode2Title.setTag(null);
        this.qrCode3.setTag(null);
        this.qrCode3Layout.setTag(null);
        this.qrCode3Title.setTag(null);
        this.scheduleStartAtTextView.setTag(null);
        this.scrollView.setTag(null);
        this.titleTextView.setTag(null);
        this.ut0810InformationDetail.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing. 0x8 & 0xd and 0x8 & 0xe are both non-zero,
     * so both the loading and the information branches run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set; executeBindings zeroes the flags. The all-ones
     * starting value never lasts, because the constructor calls invalidateAll.
     */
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
     * Accepts only BR.viewModel and returns false for any other id, so the caller learns the
     * variable is not used here. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0810_information_detail.InformationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies inside both masks, 0xd and 0xe. A new view model therefore makes the next pass
     * reread loading and information and move both observers onto the new model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0810_information_detail.InformationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
     * loading and 1 is information. Returning true means the change marked something dirty and
     * should lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInformation((androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.Information>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks loading dirty. Bit 0x1 matches 0xd but not 0xe (0x1 & 0xe = 0),
     * so only the overlay is refreshed and information is not reread.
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
    /**
     * Bit 0x2 matches 0xe but not 0xd (0x2 & 0xd = 0), so an information change refreshes the
     * content views and leaves the loading overlay alone.
     */
    private boolean onChangeViewModelInformation(androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.Information> ViewModelInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and brings on another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at false or null. When the view model or its value is missing, texts
        // are cleared, the QR blocks and container are hidden and the overlay is hidden.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.String viewModelInformationQrCodeImage2 = null;
        java.lang.String viewModelInformationTitle = null;
        boolean viewModelInformationHasQrCode2 = false;
        jp.co.norvivel.meechatv.data.Information viewModelInformationGetValue = null;
        jp.co.norvivel.meechatv.ui.ut0810_information_detail.InformationDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelInformationQrCodeTitle2 = null;
        java.lang.String viewModelInformationImage = null;
        java.lang.String viewModelInformationContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelInformationHasQrCode1 = false;
        boolean viewModelInformationHasQrCode0 = false;
        java.lang.String viewModelInformationQrCodeImage0 = null;
        java.lang.String viewModelInformationPublishedAt = null;
        java.lang.String viewModelInformationQrCodeTitle1 = null;
        androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.Information> viewModelInformation = null;
        java.lang.String viewModelInformationQrCodeImage1 = null;
        boolean viewModelInformationNotNull = false;
        java.lang.String viewModelInformationQrCodeTitle0 = null;

        // 0xf covers all four bits; each inner mask picks the sources that feed one group of
        // views.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: loading changed, view model replaced, or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Observes this LiveData in slot 0 in place of whatever that slot watched before;
                // a null value leaves the slot empty.
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox turns a null Boolean into false, so an unset loading value hides the
                // overlay.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: information changed, view model replaced, or full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.information
                    viewModelInformation = viewModel.getInformation();
                }
                // Slot 1 watches information, so a later postValue or setValue comes back through
                // onChangeViewModelInformation.
                updateLiveDataRegistration(1, viewModelInformation);


                if (viewModelInformation != null) {
                    // read viewModel.information.getValue()
                    viewModelInformationGetValue = viewModelInformation.getValue();
                }


                // read viewModel.information.getValue() != null
                viewModelInformationNotNull = ((viewModelInformationGetValue) != (null));


                // read viewModel.information.qrCodeImage(2)
                viewModelInformationQrCodeImage2 = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.qrCodeImage(2) : null);
                // read viewModel.information.title
                viewModelInformationTitle = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.getTitle() : null);
                // read viewModel.information.hasQrCode(2)
                viewModelInformationHasQrCode2 = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.hasQrCode(2) : false);
                // read viewModel.information.hasQrCode(1)
                viewModelInformationHasQrCode1 = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.hasQrCode(1) : false);
                // read viewModel.information.qrCodeTitle(1)
                viewModelInformationQrCodeTitle1 = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.qrCodeTitle(1) : null);
                // read viewModel.information.image
                viewModelInformationImage = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.getImage() : null);
                // read viewModel.information.content
                viewModelInformationContent = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.getContent() : null);
                // read viewModel.information.hasQrCode(0)
                viewModelInformationHasQrCode0 = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.hasQrCode(0) : false);
                // read viewModel.information.qrCodeImage(0)
                viewModelInformationQrCodeImage0 = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.qrCodeImage(0) : null);
                // read viewModel.information.qrCodeTitle(2)
                viewModelInformationQrCodeTitle2 = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.qrCodeTitle(2) : null);
                // read viewModel.information.publishedAt()
                viewModelInformationPublishedAt = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.publishedAt() : null);
                // read viewModel.information.qrCodeTitle(0)
                viewModelInformationQrCodeTitle0 = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.qrCodeTitle(0) : null);
                // read viewModel.information.qrCodeImage(1)
                viewModelInformationQrCodeImage1 = ((viewModelInformationGetValue != null) ? viewModelInformationGetValue.qrCodeImage(1) : null);
            }
        }
        // Uses the same mask as the read step, so the views are written only in a pass that
        // actually recomputed these locals.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, viewModelInformationContent);
            // The main image calls lazySrc with true, while the three QR images below pass false.
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.imageView, viewModelInformationImage, null, true);
            // The content container is visible exactly when an Information value exists.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView2, viewModelInformationNotNull);
            // qrCode1 views use index 0, qrCode2 views use index 1, and qrCode3 views use index 2.
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.qrCode1, viewModelInformationQrCodeImage0, null, false);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.qrCode1Layout, viewModelInformationHasQrCode0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCode1Title, viewModelInformationQrCodeTitle0);
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.qrCode2, viewModelInformationQrCodeImage1, null, false);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.qrCode2Layout, viewModelInformationHasQrCode1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCode2Title, viewModelInformationQrCodeTitle1);
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.qrCode3, viewModelInformationQrCodeImage2, null, false);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.qrCode3Layout, viewModelInformationHasQrCode2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCode3Title, viewModelInformationQrCodeTitle2);
            // The publishedAt() string is what fills scheduleStartAtTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleStartAtTextView, viewModelInformationPublishedAt);
            // The scroll view takes focus only when there is content to scroll; with no
            // Information it is not focusable.
            this.scrollView.setFocusable(viewModelInformationNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelInformationTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The overlay follows the unboxed loading value, true to show and false to hide.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.information
        0x4L: viewModel
        0x8L: invalidateAll
    */
}

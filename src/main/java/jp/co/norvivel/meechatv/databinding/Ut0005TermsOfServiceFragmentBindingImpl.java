/*
 * Keeps the terms-of-service views in step with TermsOfServiceViewModel in both directions. The
 * model's agreedTermsOfService and nextButtonEnabled LiveData are observed in local slots 0 and 1.
 * A change sets a bit in mDirtyFlags, and executeBindings later reads that word to push only the
 * affected values into the checkbox and the next button. Checkbox changes flow back into
 * agreedTermsOfService through an inverse listener, and clicks on the next button reach
 * nextButtonOnClick through mCallback1. Every read and write of mDirtyFlags happens under this
 * object's lock.
 */
package jp.co.norvivel.meechatv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0005TermsOfServiceFragmentBindingImpl extends Ut0005TermsOfServiceFragmentBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view (slot 3) and right-side container (slot 4) are mapped by id here. As
        // the constructor's casts show, slot 0 is the root, slot 1 the checkbox and slot 2 the
        // next button.
        sViewsWithIds.put(R.id.content_web_view, 3);
        sViewsWithIds.put(R.id.right_side_view, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Writes the checkbox state back to viewModel.agreedTermsOfService
    private androidx.databinding.InverseBindingListener agreedCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked state is read first, then written only when both the model and its
            // agreedTermsOfService LiveData exist; otherwise the user's change is not stored.
            boolean callbackArg0 = agreedCheckbox.isChecked();
            // viewModel
            jp.co.norvivel.meechatv.ui.ut0005_terms_of_service.TermsOfServiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreedTermsOfService
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMutableAgreedTermsOfService = null;
            // viewModel.agreedTermsOfService != null
            boolean viewModelMutableAgreedTermsOfServiceJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMutableAgreedTermsOfService = viewModel.getAgreedTermsOfService();

                viewModelMutableAgreedTermsOfServiceJavaLangObjectNull1 = (viewModelMutableAgreedTermsOfService) != (null);
                if (viewModelMutableAgreedTermsOfServiceJavaLangObjectNull1) {

                    // Setting the LiveData notifies the observer in slot 0, which marks bit 0x1
                    // and schedules a pass that writes the value back to the checkbox.
                    viewModelMutableAgreedTermsOfService.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Starts as all ones, but the constructor's invalidateAll narrows it to 0x8, the bit that
     * alone reaches every branch of executeBindings through the 0xd and 0xe masks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreedTermsOfService
        flag 1 (0x2L): viewModel.nextButtonEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public Ut0005TermsOfServiceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, checkbox, next button, web view and right-side container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Ut0005TermsOfServiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observed LiveData, matching the slot numbers passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (jp.co.norvivel.meechatv.app.AppWebView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags on the bound views are cleared after mapping, then root is tied to this binding.
        this.agreedCheckbox.setTag(null);
        this.nextButton.setTag(null);
        this.ut0005TermsOfUse.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass, triggered by bit 0x8, can attach it to
        // the next button.
        mCallback1 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still refreshes everything, because 0x8 is part of both the 0xd
                // and 0xe masks and also guards listener setup.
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
        // Returns true only for BR.viewModel; a value of another type under that id fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0005_terms_of_service.TermsOfServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0005_terms_of_service.TermsOfServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields from the new model and move
            // the observers to them. The listeners are not reattached, since 0x8 stays clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers here must match the ones used in updateLiveDataRegistration; any
                // other slot reports no change.
                return onChangeViewModelAgreedTermsOfService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreedTermsOfService(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreedTermsOfService, int fieldId) {
        // 0 is the id for any property change
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true tells the base class a rebind is needed; bit 0x1 limits that
                    // pass to the checkbox branch.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the next-button branch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAgreedTermsOfServiceGetValue = null;
        java.lang.Boolean viewModelNextButtonEnabledGetValue = null;
        jp.co.norvivel.meechatv.ui.ut0005_terms_of_service.TermsOfServiceViewModel viewModel = mViewModel;
        boolean safeUnboxViewModelAgreedTermsOfServiceGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreedTermsOfService = null;
        boolean safeUnboxViewModelNextButtonEnabledGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: if only nextButtonEnabled changed, dirtyFlags is 0x2, and 0x2 & 0xd is
                // 0, so this block and the checkbox update are skipped while the 0xe blocks run.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agreedTermsOfService
                            viewModelAgreedTermsOfService = viewModel.getAgreedTermsOfService();
                        }
                        // Passing null when the model is absent drops any earlier observer for
                        // slot 0, so an old LiveData no longer triggers passes.
                        updateLiveDataRegistration(0, viewModelAgreedTermsOfService);

                        // A missing model, a missing LiveData or a null value all unbox to false,
                        // which leaves the checkbox unchecked.
                        if (viewModelAgreedTermsOfService != null) {
                            // read viewModel.agreedTermsOfService.getValue()
                            viewModelAgreedTermsOfServiceGetValue = viewModelAgreedTermsOfService.getValue();
                        }


                        // read viewModel.agreedTermsOfService.getValue().booleanValue()
                        safeUnboxViewModelAgreedTermsOfServiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreedTermsOfServiceGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextButtonEnabled
                            viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelNextButtonEnabled);

                        // As above, any null along the way yields false, so the button ends up
                        // disabled and not focusable.
                        if (viewModelNextButtonEnabled != null) {
                            // read viewModel.nextButtonEnabled.getValue()
                            viewModelNextButtonEnabledGetValue = viewModelNextButtonEnabled.getValue();
                        }


                        // read viewModel.nextButtonEnabled.getValue().booleanValue()
                        safeUnboxViewModelNextButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledGetValue);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreedCheckbox, safeUnboxViewModelAgreedTermsOfServiceGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on the first pass (bit 0x8): the inverse listener reports
            // checkbox changes, and the plain change listener is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreedCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreedCheckboxandroidCheckedAttrChanged);
            this.nextButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Enabled and focusable follow the same value, so a disabled button cannot take focus
            // either.
            this.nextButton.setEnabled(safeUnboxViewModelNextButtonEnabledGetValue);
            this.nextButton.setFocusable(safeUnboxViewModelNextButtonEnabledGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        jp.co.norvivel.meechatv.ui.ut0005_terms_of_service.TermsOfServiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set does nothing. sourceId is not checked, because mCallback1 is
        // the only callback created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.nextButtonOnClick();
        }
    }
}

/*
 * Keeps the login screen's views in step with a LoginViewModel and sends user actions back to it.
 * Four LiveData values on the view model (loading, loginButtonEnabled, enabledAutoLogin,
 * checkBoxNextFocusDown) each own one bit of mDirtyFlags, and there is one more bit for a new view
 * model and one for a full invalidation. onFieldChange, setViewModel and invalidateAll set bits;
 * executeBindings takes and clears them under the lock, re-reads only the values whose masks are
 * hit, and pushes them into the checkbox, login button and progress bar. Checkbox changes flow
 * back through the inverse listener into enabledAutoLogin, and the two button clicks reach the
 * view model through _internalCallbackOnClick.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

/**
 * Implementing the Listener interface lets the two OnClickListener objects built in the
 * constructor, which receive this instance, route clicks back here.
 */
public class Ut0100LoginFragmentBindingImpl extends Ut0100LoginFragmentBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without expressions to their slots in the bindings array; slots 0 to 4
     * hold the bound views (root, detail button, checkbox, login button, progress bar), so the
     * id'd views take 5 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_side_view, 5);
        sViewsWithIds.put(R.id.logo_image_view, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
        sViewsWithIds.put(R.id.description1_text_view, 8);
        sViewsWithIds.put(R.id.description2_text_view, 9);
        sViewsWithIds.put(R.id.description3_text_view, 10);
        sViewsWithIds.put(R.id.phone_number_edit_text, 11);
        sViewsWithIds.put(R.id.password_edit_text, 12);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Listeners for the login button (id 2) and the detail button (id 1); each id is the sourceId
     * that _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autoLoginCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked state changes; the value goes into enabledAutoLogin, whose
        // observer sets bit 0x4, and the rebind calls setChecked with the same value, which leaves
        // an already matching box alone, so the round trip stops there.
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.enabledAutoLogin
            boolean checked = autoLoginCheckbox.isChecked();
            // Reading mViewModel once keeps the null check and the use on the same object; with no
            // view model or no LiveData the change is dropped.
            jp.co.norvivel.meechatv.ui.ut0100_login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledAutoLogin = viewModel.getEnabledAutoLogin();
                if (viewModelEnabledAutoLogin != null) {
                    viewModelEnabledAutoLogin.setValue(checked);
                }
            }
        }
    };

    public Ut0100LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: five tagged bound views plus the eight views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Ut0100LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching LiveData ids 0 to 3 in onFieldChange;
        // slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (jp.co.norvivel.meechatv.app.AppEditText) bindings[12]
            , (jp.co.norvivel.meechatv.app.AppEditText) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags on the bound views are cleared once the views have been mapped into slots.
        this.autoLoginCheckbox.setTag(null);
        this.detailButton.setTag(null);
        this.loginButton.setTag(null);
        // The progress bar has no field in the parent class, so it is kept here to receive the
        // loading flag.
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.ut0100Login.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 2);
        mCallback1 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone hits every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38 and 0x20), so one bit forces a full pass, listener setup
                // included.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from a LiveData change, a new view model or
            // invalidateAll, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0100_login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0100_login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks, so the next pass re-reads and re-registers
            // every LiveData of the new model, but skips the listener block guarded by 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Property listeners hear of the new model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 loginButtonEnabled, 2 enabledAutoLogin, 3 checkBoxNextFocusDown; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledAutoLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckBoxNextFocusDown((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive as BR._all; only then is the bit set and true returned, which
        // tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLoginButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledAutoLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabledAutoLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxNextFocusDown(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelCheckBoxNextFocusDown, int fieldId) {
        // Bit 0x8 drives only the checkbox's next-focus id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes arriving while views are
        // written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelLoginButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledAutoLogin = null;
        // These defaults stand when the view model or a LiveData is null: false for the flags and
        // 0 for the focus id.
        boolean safeUnboxViewModelLoadingGetValue = false;
        jp.co.norvivel.meechatv.ui.ut0100_login.LoginViewModel viewModel = mViewModel;
        boolean safeUnboxViewModelEnabledAutoLoginGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelCheckBoxNextFocusDown = null;
        int nextFocusDownId = 0;
        java.lang.Integer viewModelCheckBoxNextFocusDownGetValue = null;
        boolean safeUnboxViewModelLoginButtonEnabledGetValue = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelLoginButtonEnabledGetValue = null;
        java.lang.Boolean viewModelEnabledAutoLoginGetValue = null;

        // 0x3f covers all six bits; with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is loading (0x1), new view model (0x10) or full invalidation (0x20); after
            // setViewModel dirtyFlags is 0x10, and 0x10 & 0x31 is non-zero, so loading is read
            // again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registration runs even when the LiveData is null, so an observer on the
                    // previous model's LiveData is replaced or dropped; later changes come back
                    // through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox below turns a missing or null value into false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginButtonEnabled
                        viewModelLoginButtonEnabled = viewModel.getLoginButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelLoginButtonEnabled);


                    if (viewModelLoginButtonEnabled != null) {
                        // read viewModel.loginButtonEnabled.getValue()
                        viewModelLoginButtonEnabledGetValue = viewModelLoginButtonEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.loginButtonEnabled.getValue())
                    safeUnboxViewModelLoginButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledAutoLogin
                        viewModelEnabledAutoLogin = viewModel.getEnabledAutoLogin();
                    }
                    updateLiveDataRegistration(2, viewModelEnabledAutoLogin);


                    if (viewModelEnabledAutoLogin != null) {
                        // read viewModel.enabledAutoLogin.getValue()
                        viewModelEnabledAutoLoginGetValue = viewModelEnabledAutoLogin.getValue();
                    }


                    // read safeUnbox(viewModel.enabledAutoLogin.getValue())
                    safeUnboxViewModelEnabledAutoLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledAutoLoginGetValue);
            }
            // 0x38 is checkBoxNextFocusDown (0x8) plus the view-model and invalidation bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBoxNextFocusDown
                        viewModelCheckBoxNextFocusDown = viewModel.getCheckBoxNextFocusDown();
                    }
                    updateLiveDataRegistration(3, viewModelCheckBoxNextFocusDown);


                    // A null Integer unboxes to 0, so the checkbox gets next-focus id 0 when the
                    // value is unset.
                    if (viewModelCheckBoxNextFocusDown != null) {
                        // read viewModel.checkBoxNextFocusDown.getValue()
                        viewModelCheckBoxNextFocusDownGetValue = viewModelCheckBoxNextFocusDown.getValue();
                    }


                    // read safeUnbox(viewModel.checkBoxNextFocusDown.getValue())
                    nextFocusDownId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxNextFocusDownGetValue);
            }
        }
        // Views are written only for groups whose bits are set; checked and next-focus are
        // separate, so a focus change does not reapply checked.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoLoginCheckbox, safeUnboxViewModelEnabledAutoLoginGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.autoLoginCheckbox.setNextFocusDownId(nextFocusDownId);
        }
        // Only a full invalidation reaches this block, which the constructor does once; a new view
        // model does not re-attach listeners or request focus again.
        if ((dirtyFlags & 0x20L) != 0) {

            // The null argument means no plain checked-change listener, only the inverse listener
            // that writes back to enabledAutoLogin.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoLoginCheckbox, (null), autoLoginCheckboxandroidCheckedAttrChanged);
            this.detailButton.setOnClickListener(mCallback1);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.requestFocus(this.detailButton, true);
            this.loginButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One flag drives both enabled and focusable, so a disabled login button also cannot
            // take focus.
            this.loginButton.setEnabled(safeUnboxViewModelLoginButtonEnabledGetValue);
            this.loginButton.setFocusable(safeUnboxViewModelLoginButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress bar's visibility follows the loading flag.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView4, safeUnboxViewModelLoadingGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 2 for the login button, 1 for
        // the detail button; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                jp.co.norvivel.meechatv.ui.ut0100_login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click that comes before a view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loginButtonOnClick();
                }
                break;
            }
            case 1: {
                // viewModel
                jp.co.norvivel.meechatv.ui.ut0100_login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The detail button's click goes to aboutLoginIdButtonOnClick.
                    viewModel.aboutLoginIdButtonOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

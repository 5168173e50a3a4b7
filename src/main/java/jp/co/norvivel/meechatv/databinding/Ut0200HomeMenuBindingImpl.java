/*
 * Binds a home menu layout (a radio group of menu buttons inside a constraint layout) to a
 * HomeViewModel and keeps both sides in step. LiveData changes and setViewModel calls set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes those bits under lock and refreshes
 * only the views whose mask matches: the checked button, per-button focus, and the root background
 * colour. Bit 0x40 marks a full bind; it also installs the radio-group listener that writes the
 * checked id back into selectedMenuButton, and applies the button font.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0200HomeMenuBindingImpl extends Ut0200HomeMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view is reached by its id and stored in slot 5 of the six-slot bindings array; the
        // constructor passes slot 5 as the fourth RadioButton.
        sViewsWithIds.put(R.id.menu_search_button, 5);
    }
    /**
     * Called through the listener installed by setListeners in executeBindings whenever the
     * checked button changes. It writes the new id into selectedMenuButton, and does nothing if
     * viewModel or that LiveData is null. The write makes the LiveData report back through
     * onFieldChange case 2 (bit 0x4), so setCheckedButton runs again with the same id;
     * RadioGroupBindingAdapter skips ids that are already checked, which stops this from looping.
     */
    private InverseBindingListener menuandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedMenuButton
            int checkedValue = menu.getCheckedRadioButtonId();
            jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel viewModel = mViewModel;
            // is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedMenuButton
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMenuButton = null;
            // is viewModel.selectedMenuButton != null
            boolean viewModelSelectedMenuButtonJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedMenuButton = viewModel.getSelectedMenuButton();
                viewModelSelectedMenuButtonJavaLangObjectNull = (viewModelSelectedMenuButton) != (null);
                if (viewModelSelectedMenuButtonJavaLangObjectNull) {

                    viewModelSelectedMenuButton.setValue(checkedValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40. Bits
     * 0-4 track the five LiveData, 0x20 the viewModel variable, and 0x40 the full bind.
     */
    private long mDirtyFlags = -1;

    public Ut0200HomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array (slots 0-5) that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Ut0200HomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the LiveData slots 0-4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags used to locate the views are cleared once they are mapped; setRootTag then ties
        // this binding to the root view.
        this.menu.setTag(null);
        this.menuFreeButton.setTag(null);
        this.menuKochareButton.setTag(null);
        this.menuSettingButton.setTag(null);
        this.ut0200HomeMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x40, so
                // the next pass refreshes everything, including the one-time listener and font
                // setup.
                mDirtyFlags = 0x40L;
        }
        // The views are not updated here; they change on the scheduled executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and callbacks use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every per-LiveData mask includes 0x20, so a new view model makes all five LiveData
            // be read again and re-registered against the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingMenuSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKochareMenuSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedMenuButton((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFreeMenuSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMenuBackgroundColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingMenuSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSettingMenuSelected, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKochareMenuSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelKochareMenuSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMenuButton(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedMenuButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeMenuSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFreeMenuSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuBackgroundColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMenuBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedMenuButtonGetValue = 0;
        java.lang.Boolean viewModelSettingMenuSelectedGetValueBoxed = null;
        boolean viewModelSettingMenuSelectedGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelKochareMenuSelected = null;
        int viewModelMenuBackgroundColorGetValueUnboxed = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSettingMenuSelected = null;
        boolean viewModelFreeMenuSelectedGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMenuBackgroundColor = null;
        boolean viewModelKochareMenuSelectedGetValue = false;
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMenuButton = null;
        java.lang.Boolean viewModelKochareMenuSelectedGetValueBoxed = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFreeMenuSelected = null;

        // 0x7f covers all seven bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = full bind 0x40 | viewModel 0x20 | settingMenuSelected 0x1.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingMenuSelected
                        viewModelSettingMenuSelected = viewModel.getSettingMenuSelected();
                    }
                    // Points observer slot 0 at the current LiveData. Passing null, when viewModel
                    // is null, drops the previous registration so an old view model no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelSettingMenuSelected);


                    if (viewModelSettingMenuSelected != null) {
                        // read viewModel.settingMenuSelected.getValue()
                        viewModelSettingMenuSelectedGetValueBoxed = viewModelSettingMenuSelected.getValue();
                    }


                    // read safeUnbox(viewModel.settingMenuSelected.getValue())
                    viewModelSettingMenuSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettingMenuSelectedGetValueBoxed);
            }
            // 0x62 = 0x40 | 0x20 | kochareMenuSelected 0x2; the same read-register-unbox steps as
            // above, using slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kochareMenuSelected
                        viewModelKochareMenuSelected = viewModel.getKochareMenuSelected();
                    }
                    updateLiveDataRegistration(1, viewModelKochareMenuSelected);


                    if (viewModelKochareMenuSelected != null) {
                        // read viewModel.kochareMenuSelected.getValue()
                        viewModelKochareMenuSelectedGetValueBoxed = viewModelKochareMenuSelected.getValue();
                    }


                    // read safeUnbox(viewModel.kochareMenuSelected.getValue())
                    viewModelKochareMenuSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKochareMenuSelectedGetValueBoxed);
            }
            // 0x64 = 0x40 | 0x20 | selectedMenuButton 0x4. If the LiveData is null or holds null,
            // the id stays 0.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMenuButton
                        viewModelSelectedMenuButton = viewModel.getSelectedMenuButton();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedMenuButton);


                    if (viewModelSelectedMenuButton != null) {
                        // read viewModel.selectedMenuButton.getValue()
                        java.lang.Integer viewModelSelectedMenuButtonGetValueBoxed = viewModelSelectedMenuButton.getValue();


                        // read safeUnbox(viewModel.selectedMenuButton.getValue())
                        viewModelSelectedMenuButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMenuButtonGetValueBoxed);
                    }
            }
            // 0x68 = 0x40 | 0x20 | freeMenuSelected 0x8; this uses slot 3 and false as the
            // default.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeMenuSelected
                        viewModelFreeMenuSelected = viewModel.getFreeMenuSelected();
                    }
                    updateLiveDataRegistration(3, viewModelFreeMenuSelected);


                    if (viewModelFreeMenuSelected != null) {
                        // read viewModel.freeMenuSelected.getValue()
                        java.lang.Boolean viewModelFreeMenuSelectedGetValueBoxed = viewModelFreeMenuSelected.getValue();


                        // read safeUnbox(viewModel.freeMenuSelected.getValue())
                        viewModelFreeMenuSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeMenuSelectedGetValueBoxed);
                    }
            }
            // 0x70 = 0x40 | 0x20 | menuBackgroundColor 0x10; the colour stays 0 when there is no
            // value.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuBackgroundColor
                        viewModelMenuBackgroundColor = viewModel.getMenuBackgroundColor();
                    }
                    updateLiveDataRegistration(4, viewModelMenuBackgroundColor);


                    if (viewModelMenuBackgroundColor != null) {
                        // read viewModel.menuBackgroundColor.getValue()
                        java.lang.Integer viewModelMenuBackgroundColorGetValue = viewModelMenuBackgroundColor.getValue();


                        // read safeUnbox(viewModel.menuBackgroundColor.getValue())
                        viewModelMenuBackgroundColorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenuBackgroundColorGetValue);
                    }
            }
        }
        // Pushes the view-model id to the radio group; this is the forward half of the two-way
        // binding whose reverse half is the listener field.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.menu, viewModelSelectedMenuButtonGetValue);
        }
        // These calls run only on a full bind: the inverse listener is attached once, with no
        // extra checked-change listener, and the three buttons get their font.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.menu, null, menuandroidCheckedButtonAttrChanged);
            jp.co.norvivel.meechatv.extension.TextViewExtensionKt.fontMplus(this.menuFreeButton, true);
            jp.co.norvivel.meechatv.extension.TextViewExtensionKt.fontMplus(this.menuKochareButton, true);
            jp.co.norvivel.meechatv.extension.TextViewExtensionKt.fontMplus(this.menuSettingButton, true);
        }
        // Each button's focus call runs only when its own Boolean, the view model, or a full bind
        // is dirty, using the same masks as the reads above.
        if ((dirtyFlags & 0x68L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.requestFocus(this.menuFreeButton, viewModelFreeMenuSelectedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.requestFocus(this.menuKochareButton, viewModelKochareMenuSelectedGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.requestFocus(this.menuSettingButton, viewModelSettingMenuSelectedGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A colour of 0 becomes a fully transparent ColorDrawable, which is what appears
            // before the LiveData has a value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ut0200HomeMenu, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelMenuBackgroundColorGetValueUnboxed));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.settingMenuSelected
        flag 1 (0x2L): viewModel.kochareMenuSelected
        flag 2 (0x4L): viewModel.selectedMenuButton
        flag 3 (0x8L): viewModel.freeMenuSelected
        flag 4 (0x10L): viewModel.menuBackgroundColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

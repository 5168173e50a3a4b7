/*
 * Connects the search screen's views to a SearchViewModel. Six LiveData values from the view model
 * drive the keyword field text, the checked radio button, the checked state of two radio buttons,
 * and the enabled state, focusability and opacity of those buttons. Two inverse listeners write
 * the edited keyword and the checked button id back. Each observed LiveData has a local field id
 * from 0 to 5 and a matching dirty bit; onFieldChange and setViewModel set bits under the object
 * lock, and requestRebind schedules a pass. executeBindings then takes and clears the bits, reads
 * only the values they mark and updates only the views that depend on them. invalidateAll, called
 * from the constructor, sets bit 0x80, which every mask in executeBindings includes, so the first
 * pass reads everything and installs the listeners.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

@SuppressWarnings("all")
public class Ut0600SearchBindingImpl extends Ut0600SearchBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the array that
     * mapBindings fills. Slots 0 to 4 hold the root and the bound views, and slots 5 to 9 hold
     * these.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_side_view, 5);
        sViewsWithIds.put(R.id.title_text_view, 6);
        sViewsWithIds.put(R.id.upper_focus_control_view, 7);
        sViewsWithIds.put(R.id.lower_focus_control_view, 8);
        sViewsWithIds.put(R.id.search_result_container, 9);
    }
    // listeners
    private androidx.databinding.InverseBindingListener keywordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the keyword field's text changes and copies the text into viewModel.keyword.
        // If the view model or its keyword LiveData is null, the edit is stored nowhere and the
        // field keeps text the view model does not hold.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.norvivel.meechatv.ui.ut0600_search.SearchViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; text change callbacks from
                    // the view arrive there.
                    viewModelKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener searchResultButtonGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the group's checked button changes and stores the checked id in
        // viewModel.selectedResultButton. getCheckedRadioButtonId gives -1 when no button is
        // checked, so -1 can reach the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedResultButton.getValue()
            //         is viewModel.selectedResultButton.setValue((java.lang.Integer) searchResultButtonGroup.getCheckedRadioButtonId())
            int callbackArg_0 = searchResultButtonGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedResultButton != null
            boolean viewModelSelectedResultButtonJavaLangObjectNull = false;
            // viewModel
            jp.co.norvivel.meechatv.ui.ut0600_search.SearchViewModel viewModel = mViewModel;
            // viewModel.selectedResultButton
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedResultButton = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedResultButton = viewModel.getSelectedResultButton();

                viewModelSelectedResultButtonJavaLangObjectNull = (viewModelSelectedResultButton) != (null);
                if (viewModelSelectedResultButtonJavaLangObjectNull) {




                    // The int id is boxed to Integer here. executeBindings later unboxes it with
                    // safeUnbox and passes it back to setCheckedButton through local field 5.
                    viewModelSelectedResultButton.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills an array of 10 slots, using tags for slots
     * 0 to 4 and sViewsWithIds for slots 5 to 9. The count must cover the highest index used,
     * which is 9.
     */
    public Ut0600SearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Ut0600SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields and matches ids 0 to 5, which are used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find the bound views, because the views are
        // already mapped.
        this.keywordEditText.setTag(null);
        this.searchResultButtonGroup.setTag(null);
        this.searchResultFreeButton.setTag(null);
        this.searchResultKochareButton.setTag(null);

        this.ut0600Search.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with bit 0x80 set, so every block runs and the listeners get
        // installed.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in. Dropping earlier bits loses nothing, because 0x80 is
     * part of every mask executeBindings tests. It is also the only bit that installs the text
     * watcher and the radio group listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings. The read uses the same lock
     * that guards setting and clearing the bits.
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
     * Generic setter keyed by BR id. Only BR.viewModel is recognized; any other id returns false
     * and changes nothing. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0600_search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every per-field mask includes, so the next pass rereads all six
     * LiveData from the new view model and passes each one to updateLiveDataRegistration. A null
     * view model leaves every value null, which safeUnbox turns into false or 0.
     */
    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0600_search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches an observed LiveData change by its local field id, the same id passed to
     * updateLiveDataRegistration. Ids 0 to 5 map to bits 0x1 to 0x20, and any unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsKeywordConfirmed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFreeResultButtonSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKochareResultButtonSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsKochareMember((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedResultButton((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that a whole LiveData value change arrives with. Any other
     * fieldId returns false and sets no bit; the five handlers below follow the same rule for
     * their own bit.
     */
    private boolean onChangeViewModelIsKeywordConfirmed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsKeywordConfirmed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles MediatorLiveData the same way as MutableLiveData, here with bit 0x2.
     */
    private boolean onChangeViewModelFreeResultButtonSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFreeResultButtonSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKochareResultButtonSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelKochareResultButtonSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKochareMember(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsKochareMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedResultButton(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedResultButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask made of its own field bit plus 0x40 (view model swapped) and 0x80
     * (full invalidation). For example, 0xc8 is 0x80|0x40|0x8 for keyword. Bits 0x100 to 0x2000
     * are never stored in mDirtyFlags; they are set only on the local copy to record which side of
     * a condition this pass took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGetValue = null;
        java.lang.Integer viewModelSelectedResultButtonGetValue = null;
        int safeUnboxViewModelSelectedResultButtonGetValue = 0;
        float viewModelIsKeywordConfirmedViewFloat1ViewFloat024 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsKeywordConfirmed = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelKochareResultButtonSelected = null;
        float viewModelIsKochareMemberViewFloat1ViewFloat024 = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFreeResultButtonSelected = null;
        boolean kochareButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsKochareMember = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedResultButton = null;
        java.lang.Boolean viewModelIsKeywordConfirmedGetValue = null;
        java.lang.Boolean viewModelKochareResultButtonSelectedGetValue = null;
        boolean safeUnboxViewModelKochareResultButtonSelectedGetValue = false;
        boolean viewModelIsKeywordConfirmedGetValue1 = false;
        java.lang.Boolean viewModelFreeResultButtonSelectedGetValue = null;
        boolean safeUnboxViewModelFreeResultButtonSelectedGetValue = false;
        java.lang.Boolean viewModelIsKochareMemberGetValue = null;
        boolean safeUnboxViewModelIsKochareMemberGetValue = false;
        // Read once, so the whole pass works from one view model even if setViewModel runs in the
        // meantime.
        jp.co.norvivel.meechatv.ui.ut0600_search.SearchViewModel viewModel = mViewModel;

        // Skips every LiveData read when none of bits 0 to 7 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKeywordConfirmed
                        viewModelIsKeywordConfirmed = viewModel.isKeywordConfirmed();
                    }
                    // Ties local field 0 to this LiveData, so its later changes reach
                    // onFieldChange with id 0. A null LiveData also goes through this call.
                    updateLiveDataRegistration(0, viewModelIsKeywordConfirmed);


                    if (viewModelIsKeywordConfirmed != null) {
                        // read viewModel.isKeywordConfirmed.getValue()
                        viewModelIsKeywordConfirmedGetValue = viewModelIsKeywordConfirmed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKeywordConfirmed.getValue())
                    viewModelIsKeywordConfirmedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKeywordConfirmedGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    // Records the branch taken: 0x800 for a confirmed keyword and 0x400 otherwise.
                    // A null value counts as false through safeUnbox.
                    if(viewModelIsKeywordConfirmedGetValue1) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKeywordConfirmed.getValue()) ? 1.0f : 0.24f
                viewModelIsKeywordConfirmedViewFloat1ViewFloat024 = ((viewModelIsKeywordConfirmedGetValue1) ? (1.0f) : (0.24f));
            }
            // 0xc2 covers the free button's checked state.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeResultButtonSelected
                        viewModelFreeResultButtonSelected = viewModel.getFreeResultButtonSelected();
                    }
                    updateLiveDataRegistration(1, viewModelFreeResultButtonSelected);


                    if (viewModelFreeResultButtonSelected != null) {
                        // read viewModel.freeResultButtonSelected.getValue()
                        viewModelFreeResultButtonSelectedGetValue = viewModelFreeResultButtonSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.freeResultButtonSelected.getValue())
                    safeUnboxViewModelFreeResultButtonSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeResultButtonSelectedGetValue);
            }
            // 0xc4 covers the Kochare button's checked state.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kochareResultButtonSelected
                        viewModelKochareResultButtonSelected = viewModel.getKochareResultButtonSelected();
                    }
                    updateLiveDataRegistration(2, viewModelKochareResultButtonSelected);


                    if (viewModelKochareResultButtonSelected != null) {
                        // read viewModel.kochareResultButtonSelected.getValue()
                        viewModelKochareResultButtonSelectedGetValue = viewModelKochareResultButtonSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.kochareResultButtonSelected.getValue())
                    safeUnboxViewModelKochareResultButtonSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKochareResultButtonSelectedGetValue);
            }
            // 0xc8 covers the keyword text. The value stays a nullable String, with no unboxing.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
                    updateLiveDataRegistration(3, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.getValue()
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }
            }
            // 0xd1 adds bit 0x1 to the member's own 0x10, because the Kochare button depends on
            // isKeywordConfirmed as well as on isKochareMember.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKochareMember
                        viewModelIsKochareMember = viewModel.isKochareMember();
                    }
                    updateLiveDataRegistration(4, viewModelIsKochareMember);


                    if (viewModelIsKochareMember != null) {
                        // read viewModel.isKochareMember.getValue()
                        viewModelIsKochareMemberGetValue = viewModelIsKochareMember.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKochareMember.getValue())
                    safeUnboxViewModelIsKochareMemberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKochareMemberGetValue);
                if((dirtyFlags & 0xd1L) != 0) {
                    // 0x2000 marks a member, which sends the pass into the block below that reads
                    // isKeywordConfirmed.
                    if(safeUnboxViewModelIsKochareMemberGetValue) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedResultButton
                        viewModelSelectedResultButton = viewModel.getSelectedResultButton();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedResultButton);


                    if (viewModelSelectedResultButton != null) {
                        // read viewModel.selectedResultButton.getValue()
                        viewModelSelectedResultButtonGetValue = viewModelSelectedResultButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedResultButton.getValue())
                    safeUnboxViewModelSelectedResultButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedResultButtonGetValue);
            }
        }

        // Reads isKeywordConfirmed when the member flag is true, even if the 0xc1 block was
        // skipped. Example: if only 0x10 is dirty and the member value is true, 0x2000 is set and
        // this block reads the keyword flag and registers field 0; a false confirmed value then
        // makes kochareButtonEnabled false. When the member is false, the value is neither needed
        // nor read.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isKeywordConfirmed
                    viewModelIsKeywordConfirmed = viewModel.isKeywordConfirmed();
                }
                updateLiveDataRegistration(0, viewModelIsKeywordConfirmed);


                if (viewModelIsKeywordConfirmed != null) {
                    // read viewModel.isKeywordConfirmed.getValue()
                    viewModelIsKeywordConfirmedGetValue = viewModelIsKeywordConfirmed.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKeywordConfirmed.getValue())
                viewModelIsKeywordConfirmedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKeywordConfirmedGetValue);
            // With only bit 0x10 dirty this test fails, so no keyword branch bit is recorded. The
            // free button block, which also tests 0xc1, is skipped as well.
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelIsKeywordConfirmedGetValue1) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
            }
        }
        // kochareButtonEnabled is true only when both isKochareMember and isKeywordConfirmed are
        // true. Example: member true and confirmed false gives false and alpha 0.24.
        if ((dirtyFlags & 0xd1L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKochareMember.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKeywordConfirmed.getValue()) : false)
                kochareButtonEnabled = ((safeUnboxViewModelIsKochareMemberGetValue) ? (viewModelIsKeywordConfirmedGetValue1) : (false));
            if((dirtyFlags & 0xd1L) != 0) {
                if(kochareButtonEnabled) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }


            // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKochareMember.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isKeywordConfirmed.getValue()) : false) ? 1.0f : 0.24f
            viewModelIsKochareMemberViewFloat1ViewFloat024 = ((kochareButtonEnabled) ? (1.0f) : (0.24f));
        }
        // The free button follows isKeywordConfirmed alone. When it is true the button is enabled
        // and focusable; otherwise it is disabled, unfocusable and drawn at alpha 0.24.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.searchResultFreeButton.setEnabled(viewModelIsKeywordConfirmedGetValue1);
            this.searchResultFreeButton.setFocusable(viewModelIsKeywordConfirmedGetValue1);
            // setAlpha exists only from API level 11, so the call is guarded on the SDK level.
            if(getBuildSdkInt() >= 11) {

                    this.searchResultFreeButton.setAlpha(viewModelIsKeywordConfirmedViewFloat1ViewFloat024);
            }
        }
        // The Kochare button uses the combined value computed above, with the same enabled,
        // focusable and alpha pattern.
        if ((dirtyFlags & 0xd1L) != 0) {

            this.searchResultKochareButton.setEnabled(kochareButtonEnabled);
            this.searchResultKochareButton.setFocusable(kochareButtonEnabled);
            if(getBuildSdkInt() >= 11) {

                    this.searchResultKochareButton.setAlpha(viewModelIsKochareMemberViewFloat1ViewFloat024);
            }
        }
        // Pushes the keyword text into the field when the keyword, the view model or full
        // invalidation is dirty.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordEditText, viewModelKeywordGetValue);
        }
        // Only a full invalidation installs the inverse listeners. Swapping the view model reuses
        // them, because they read mViewModel each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.searchResultButtonGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, searchResultButtonGroupandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null selectedResultButton value reaches the group as 0 after safeUnbox.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.searchResultButtonGroup, safeUnboxViewModelSelectedResultButtonGetValue);
        }
        // The two buttons' checked states come from their own LiveData, separately from
        // selectedResultButton.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.searchResultFreeButton, safeUnboxViewModelFreeResultButtonSelectedGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.searchResultKochareButton, safeUnboxViewModelKochareResultButtonSelectedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isKeywordConfirmed
        flag 1 (0x2L): viewModel.freeResultButtonSelected
        flag 2 (0x4L): viewModel.kochareResultButtonSelected
        flag 3 (0x8L): viewModel.keyword
        flag 4 (0x10L): viewModel.isKochareMember
        flag 5 (0x20L): viewModel.selectedResultButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): kochare button disabled
        flag 9 (0x200L): kochare button enabled
        flag 10 (0x400L): viewModel.isKeywordConfirmed is false
        flag 11 (0x800L): viewModel.isKeywordConfirmed is true
        flag 12 (0x1000L): viewModel.isKochareMember is false
        flag 13 (0x2000L): viewModel.isKochareMember is true
       flag mapping end*/
}

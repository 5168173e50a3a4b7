/*
 * Binds the home screen layout to a HomeViewModel, showing or hiding four fragment containers from
 * four Boolean MediatorLiveData values that the view model exposes. Setting the view model, a
 * LiveData change, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock. It re-reads only the
 * affected LiveData, refreshes their observer registrations and updates only the matching
 * containers. Bits 0x1, 0x2, 0x4 and 0x8 track the kochare, search, free-content and setting
 * LiveData, 0x10 the view model and 0x20 a full refresh.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.extension.ViewExtensionKt;

public class Ut0200HomeBindingImpl extends Ut0200HomeBinding {

  /**
   * Null because this layout has no included layouts to bind.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have ids but no binding expressions, mapped to their slot in the bindings array:
   * menu_container goes to slot 5 and overlay to slot 6, after the bound views in slots 0 to 4.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.menu_container, 5);
    sViewsWithIds.put(R.id.overlay, 6);
  }

  public Ut0200HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 7-slot array, one slot for each view handed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private Ut0200HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, so ids 0 to 3 are the LiveData slots used by
    // updateLiveDataRegistration and onFieldChange. The array slots are passed in the superclass
    // parameter order, with the root ConstraintLayout in slot 0.
    super(bindingComponent, root, 4
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The tags only served to locate these views during mapBindings, so they are cleared and no
    // leftover tag remains on the views.
    this.freeContentContainer.setTag(null);
    this.kochareContentContainer.setTag(null);
    this.searchContainer.setTag(null);
    this.settingContainer.setTag(null);
    this.ut0200Home.setTag(null);
    // Stores this binding on the root view so the library can find the binding from that view
    // later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings reads all four LiveData values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x20 alone matches every mask in executeBindings
        // (0x31, 0x32, 0x34, 0x38), so any earlier bits add nothing.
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
    // Returns false for any id other than the view model, so the caller learns the variable is not
    // part of this layout. A non-null value of another type fails at the cast with
    // ClassCastException.
    boolean variableSet = true;
    // 17 is the generated binding id of the "viewModel" variable
    if (BR.viewModel == variableId) {
      setViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel ViewModel) {
    // Only the dirty-bit update is synchronized. Bit 0x10 forces all four LiveData to be re-read
    // from the new view model. Null is accepted and leads to false being passed for every
    // container.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this variable, such as an enclosing binding, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field id, matching the ids given to updateLiveDataRegistration. Unknown
    // ids return false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisibleKochareContentFragment((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelVisibleSearchFragment((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelVisibleFreeContentFragment((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelVisibleSettingFragment((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisibleKochareContentFragment(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVisibleKochareContentFragment, int fieldId) {
    // Only a change reported as BR._all dirties bit 0x1. Returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibleSearchFragment(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVisibleSearchFragment, int fieldId) {
    // Same rule as above, with bit 0x2 for the search container.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibleFreeContentFragment(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVisibleFreeContentFragment, int fieldId) {
    // Same rule, with bit 0x4 for the free-content container.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibleSettingFragment(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVisibleSettingFragment, int fieldId) {
    // Same rule, with bit 0x8 for the setting container.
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
    // Snapshot and reset happen under the lock, so a change arriving while views are being updated
    // sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelVisibleFreeContentFragmentGetValue = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelVisibleKochareContentFragment = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelVisibleSearchFragment = null;
    java.lang.Boolean viewModelVisibleKochareContentFragmentGetValue = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelVisibleSettingFragment = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelVisibleFreeContentFragment = null;
    jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelVisibleSearchFragmentGetValue = null;
    java.lang.Boolean viewModelVisibleSettingFragmentGetValue = null;
    // Defaults stay false, so a null view model, a null LiveData or a null value all end up
    // passing false to the container.
    boolean viewModelVisibleKochareContentFragmentSafeUnbox = false;
    boolean viewModelVisibleSearchFragmentSafeUnbox = false;
    boolean viewModelVisibleFreeContentFragmentSafeUnbox = false;
    boolean viewModelVisibleSettingFragmentSafeUnbox = false;

    // 0x3f covers all six bits. With no bits set, nothing is read, every mask below fails and the
    // views are left untouched.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 means full refresh (0x20), view model (0x10) or the kochare LiveData (0x1). Example:
      // if only visibleSearchFragment emits, only 0x2 is set, so just the 0x32 branch runs and
      // only searchContainer is updated.
      if ((dirtyFlags & 0x31L) != 0) {

        //read viewModel.visibleKochareContentFragment
        viewModelVisibleKochareContentFragment = null;
        if (viewModel != null) {
          //read viewModel.getVisibleKochareContentFragment()
          viewModelVisibleKochareContentFragment = viewModel.getVisibleKochareContentFragment();
        }
        // Re-registers the slot 0 observer so it follows whichever LiveData the view model now
        // returns. Passing null drops the previous observer.
        updateLiveDataRegistration(0, viewModelVisibleKochareContentFragment);


        //read viewModel.visibleKochareContentFragment.getValue()
        viewModelVisibleKochareContentFragmentGetValue = null;
        if (viewModelVisibleKochareContentFragment != null) {
          viewModelVisibleKochareContentFragmentGetValue = viewModelVisibleKochareContentFragment.getValue();
        }
        // safeUnbox turns a null Boolean into false instead of throwing on unboxing.
        viewModelVisibleKochareContentFragmentSafeUnbox = ViewDataBinding.safeUnbox(viewModelVisibleKochareContentFragmentGetValue);
      }
      if ((dirtyFlags & 0x32L) != 0) {

        //read viewModel.visibleSearchFragment
        viewModelVisibleSearchFragment = null;
        if (viewModel != null) {
          //read viewModel.getVisibleSearchFragment()
          viewModelVisibleSearchFragment = viewModel.getVisibleSearchFragment();
        }
        updateLiveDataRegistration(1, viewModelVisibleSearchFragment);


        //read viewModel.visibleSearchFragment.getValue()
        viewModelVisibleSearchFragmentGetValue = null;
        if (viewModelVisibleSearchFragment != null) {
          viewModelVisibleSearchFragmentGetValue = viewModelVisibleSearchFragment.getValue();
        }
        viewModelVisibleSearchFragmentSafeUnbox = ViewDataBinding.safeUnbox(viewModelVisibleSearchFragmentGetValue);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        //read viewModel.visibleSettingFragment
        viewModelVisibleSettingFragment = null;
        if (viewModel != null) {
          //read viewModel.getVisibleSettingFragment()
          viewModelVisibleSettingFragment = viewModel.getVisibleSettingFragment();
        }
        updateLiveDataRegistration(3, viewModelVisibleSettingFragment);


        //read viewModel.visibleSettingFragment.getValue()
        viewModelVisibleSettingFragmentGetValue = null;
        if (viewModelVisibleSettingFragment != null) {
          viewModelVisibleSettingFragmentGetValue = viewModelVisibleSettingFragment.getValue();
        }
        viewModelVisibleSettingFragmentSafeUnbox = ViewDataBinding.safeUnbox(viewModelVisibleSettingFragmentGetValue);
      }
      if ((dirtyFlags & 0x34L) != 0) {

        //read viewModel.visibleFreeContentFragment
        viewModelVisibleFreeContentFragment = null;
        if (viewModel != null) {
          //read viewModel.getVisibleFreeContentFragment()
          viewModelVisibleFreeContentFragment = viewModel.getVisibleFreeContentFragment();
        }
        updateLiveDataRegistration(2, viewModelVisibleFreeContentFragment);


        //read viewModel.visibleFreeContentFragment.getValue()
        viewModelVisibleFreeContentFragmentGetValue = null;
        if (viewModelVisibleFreeContentFragment != null) {
          viewModelVisibleFreeContentFragmentGetValue = viewModelVisibleFreeContentFragment.getValue();
        }
        viewModelVisibleFreeContentFragmentSafeUnbox = ViewDataBinding.safeUnbox(viewModelVisibleFreeContentFragmentGetValue);
      }
    }

    // Uses the same masks as the read blocks, so a container is only updated when its value was
    // freshly read. Otherwise the default false would be passed in place of the real value.
    if ((dirtyFlags & 0x34L) != 0) {
        ViewExtensionKt.visible(this.freeContentContainer, viewModelVisibleFreeContentFragmentSafeUnbox);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        ViewExtensionKt.visible(this.kochareContentContainer, viewModelVisibleKochareContentFragmentSafeUnbox);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        ViewExtensionKt.visible(this.searchContainer, viewModelVisibleSearchFragmentSafeUnbox);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        ViewExtensionKt.visible(this.settingContainer, viewModelVisibleSettingFragmentSafeUnbox);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}

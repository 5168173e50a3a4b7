/*
 * Links the setting screen to two view models. SettingViewModel's informationBadge LiveData drives
 * the visibility of the badge icon, and MainViewModel receives the information, timer, logout and
 * license button clicks. Dirty bits are 0x1 for a badge change, 0x2 for mainViewModel, 0x4 for
 * viewModel and 0x8 for full invalidation. executeBindings re-reads the badge and re-registers its
 * LiveData on local slot 0 whenever a bit in 0xd is set, and it attaches listeners only under 0x8.
 * Clicks read mMainViewModel at click time, so changing it needs no view update.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut1000SettingBindingImpl extends Ut1000SettingBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-located views fill slots 6 and 7, after slots 0 to 5 for the root and the tagged
        // views; 8 slots in all.
        sViewsWithIds.put(R.id.left_side_view, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
    }
    /**
     * With every bit set, the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Names and source ids differ: mCallback3 is id 1 (information), mCallback5 id 2 (timer),
     * mCallback7 id 3 (license) and mCallback1 id 4 (logout).
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback7;

    public Ut1000SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Ut1000SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings uses for the
        // informationBadge LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.informationBadgeIconImageView.setTag(null);
        this.informationButton.setTag(null);
        this.licenseButton.setTag(null);
        this.logoutButton.setTag(null);
        this.timerButton.setTag(null);
        this.ut1000Setting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 2);
        mCallback3 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        mCallback1 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 4);
        mCallback7 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd mask as well, so a full invalidation both attaches the
                // listeners and refreshes the badge.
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
        // An id matching neither variable returns false.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((jp.co.norvivel.meechatv.MainViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut1000_setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable jp.co.norvivel.meechatv.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x2 is outside both 0xd and 0x8, so a pass caused only by this setter changes no
            // views; clicks still reach the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut1000_setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in the 0xd mask, so the badge is re-read from the new model and observation
            // moves to that model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; its change notices are
                // routed here.
                return onChangeViewModelInformationBadge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInformationBadge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInformationBadge, int fieldId) {
        // A LiveData change arrives with BR._all. Setting 0x1 and returning true makes the
        // framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mainViewModel
        jp.co.norvivel.meechatv.MainViewModel mainViewModel = mMainViewModel;
        // informationBadge
        boolean informationBadge = false;
        // viewModel.informationBadge
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInformationBadge = null;
        // viewModel
        jp.co.norvivel.meechatv.ui.ut1000_setting.SettingViewModel viewModel = mViewModel;
        // viewModel.informationBadge.getValue()
        java.lang.Boolean viewModelInformationBadgeGetValue = null;

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, a new SettingViewModel sets 0x4, and 0x4
        // & 0xd = 0x4, so the badge is read.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.informationBadge
                viewModelInformationBadge = null;
                // With no viewModel, the LiveData stays null and the badge value resolves to
                // false.
                if (viewModel != null) {
                    // read viewModel.informationBadge
                    viewModelInformationBadge = viewModel.getInformationBadge();
                }
                // Registering a different object, or null, in slot 0 drops the observer on the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelInformationBadge);


                if (viewModelInformationBadge != null) {
                    // read viewModel.informationBadge.getValue()
                    viewModelInformationBadgeGetValue = viewModelInformationBadge.getValue();
                }


                // read viewModel.informationBadge.getValue()
                informationBadge = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInformationBadgeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on full invalidation; they dispatch through the source
            // ids set in the constructor.
            this.informationButton.setOnClickListener(mCallback3);
            this.licenseButton.setOnClickListener(mCallback7);
            this.logoutButton.setOnClickListener(mCallback1);
            this.timerButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so visible always receives the value just
            // computed.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.informationBadgeIconImageView, informationBadge);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel
        jp.co.norvivel.meechatv.MainViewModel mainViewModel = mMainViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;



        // Every case checks mainViewModel for null, so clicks do nothing until one is set. Id 1 is
        // information, 2 timer, 3 license and 4 logout.
        switch(sourceId) {
            case 2: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.timerSettingButtonOnClick();
                }
                break;
            }
            case 1: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.informationButtonOnClick();
                }
                break;
            }
            case 4: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.logoutButtonOnClick();
                }
                break;
            }
            case 3: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.licenseButtonOnClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.informationBadge
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

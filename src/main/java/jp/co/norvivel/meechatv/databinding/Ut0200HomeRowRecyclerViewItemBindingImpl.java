/*
 * Binds a home row: its title and icon, which of four panels is visible (video list, error,
 * capability error, preparing), and a reload button whose background resource comes from a live
 * value on the home view model. Setters store the variable, OR a bit into mDirtyFlags and request
 * a rebind; a change of the observed live value arrives through onFieldChange and sets bit 0x1.
 * executeBindings takes and clears the mask and refreshes only the groups whose bits are set,
 * re-registering the live data observer whenever the home view model or full-rebind bit is set. A
 * reload tap passes the current row item to the row view model.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0200HomeRowRecyclerViewItemBindingImpl extends Ut0200HomeRowRecyclerViewItemBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expression, so they are found by id and given slots 8 to 12.
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.error_title_text_view, 9);
        sViewsWithIds.put(R.id.teaching_material_video_capability_error_title_text_view, 10);
        sViewsWithIds.put(R.id.teaching_material_video_capability_error_supplement_text_view, 11);
        sViewsWithIds.put(R.id.preparing_title_text_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public Ut0200HomeRowRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Ut0200HomeRowRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which holds the reload-button background live
        // data.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowItemVideoRecyclerView) bindings[3]
            );
        this.capabilityErrorLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preparingLayout.setTag(null);
        this.reloadButton.setTag(null);
        this.titleTextView.setTag(null);
        this.videoRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x13, 0x14 and 0x10), so
                // every view group is refreshed.
                mDirtyFlags = 0x10L;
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
        // homeViewModel
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel) variable);
        }
        // rowItem
        else if (BR.rowItem == variableId) {
            setRowItem((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem) variable);
        }
        // viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x13, so a new home view model causes the live data to be
            // re-read and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    @Override
    public void setRowItem(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem RowItem) {
        this.mRowItem = RowItem;
        synchronized(this) {
            // 0x4 falls inside mask 0x14, which refreshes the title, icon and all state panels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rowItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch of executeBindings tests 0x8; the row view model is only read when reload
            // is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelReLoadButtonBackgroundDrawable((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelReLoadButtonBackgroundDrawable(androidx.lifecycle.MediatorLiveData<java.lang.Integer> HomeViewModelReLoadButtonBackgroundDrawable, int fieldId) {
        // 0: any property changed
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
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> homeViewModelReLoadButtonBackgroundDrawable = null;
        java.lang.Integer homeViewModelReLoadButtonBackgroundDrawableGetValue = null;
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel homeViewModel = mHomeViewModel;
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem rowItem = mRowItem;
        boolean rowItemIconJavaLangObjectNull = false;
        boolean rowItemStateNormal = false;
        boolean rowItemStateCapabilityError = false;
        android.graphics.drawable.Drawable rowItemIcon = null;
        java.lang.String rowItemTitle = null;
        boolean rowItemStatePreparing = false;
        boolean rowItemStateError = false;

        // 0x13 combines the live value bit 0x1, the home view model bit 0x2 and the full-rebind
        // bit 0x10; for example, after setHomeViewModel the mask is 0x2 and 0x2 & 0x13 is nonzero.
        if ((dirtyFlags & 0x13L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.reLoadButtonBackgroundDrawable
                    homeViewModelReLoadButtonBackgroundDrawable = homeViewModel.getReLoadButtonBackgroundDrawable();
                }
                // Moves slot 0's observer to the new live data, or clears it when the model or its
                // live data is null, so a previous model's live data stops triggering rebinds.
                updateLiveDataRegistration(0, homeViewModelReLoadButtonBackgroundDrawable);


                // If the live data or its value is null, null is handed to backgroundResourceId.
                if (homeViewModelReLoadButtonBackgroundDrawable != null) {
                    // read homeViewModel.reLoadButtonBackgroundDrawable.getValue()
                    homeViewModelReLoadButtonBackgroundDrawableGetValue = homeViewModelReLoadButtonBackgroundDrawable.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null row item every state flag stays false, so all four panels and the
                // icon are hidden and the title is null.
                if (rowItem != null) {
                    // read rowItem.icon()
                    rowItemIcon = rowItem.icon();
                    // read rowItem.stateNormal
                    rowItemStateNormal = rowItem.isStateNormal();
                    // read rowItem.stateCapabilityError
                    rowItemStateCapabilityError = rowItem.isStateCapabilityError();
                    // read rowItem.title
                    rowItemTitle = rowItem.getTitle();
                    // read rowItem.statePreparing
                    rowItemStatePreparing = rowItem.isStatePreparing();
                    // read rowItem.stateError
                    rowItemStateError = rowItem.isStateError();
                }


                // read rowItem.icon() != null
                rowItemIconJavaLangObjectNull = (rowItemIcon) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.capabilityErrorLayout, rowItemStateCapabilityError);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.errorLayout, rowItemStateError);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImageView, rowItemIcon);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.iconImageView, rowItemIconJavaLangObjectNull);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.preparingLayout, rowItemStatePreparing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, rowItemTitle);
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.videoRecyclerView, rowItemStateNormal);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.reloadButton.setOnClickListener(mCallback30);
            // The listener and the title font never change, so they are applied only on a full
            // rebind.
            jp.co.norvivel.meechatv.extension.TextViewExtensionKt.fontMplus(this.titleTextView, true);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs after the full-rebind block and whenever the live value or the home view model
            // changes.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.backgroundResourceId(this.reloadButton, homeViewModelReLoadButtonBackgroundDrawableGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel viewModel = mViewModel;
        // rowItem
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem rowItem = mRowItem;



        // With no row view model set the click is ignored; the row item passed on may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reloadButtonOnClick(rowItem);
        }
    }
    // dirty flag
    // 0x1L: homeViewModel.reLoadButtonBackgroundDrawable, 0x2L: homeViewModel, 0x4L: rowItem, 0x8L: viewModel, 0x10L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

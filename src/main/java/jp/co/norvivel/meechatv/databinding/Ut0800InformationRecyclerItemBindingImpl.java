/*
 * Fills one information row from an Information item and forwards taps on the row to the screen's
 * InformationViewModel. Setting the item marks bit 0x4 and requests a rebind. executeBindings then
 * copies the title, publish time and unread state into the three views. The click listener is
 * created once in the constructor and attached to the root only on a full rebind. On a tap it
 * reads the current item and view model fields, so it needs no rebind to see new values.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.data.Information;
import jp.co.norvivel.meechatv.generated.callback.OnClickListener;
import jp.co.norvivel.meechatv.ui.ut0800_information.InformationViewModel;

public class Ut0800InformationRecyclerItemBindingImpl extends Ut0800InformationRecyclerItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are looked up; all four views are located through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public Ut0800InformationRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root at 0, the date text at 1, the new icon at 2
        // and the title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Ut0800InformationRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the row watches no LiveData, so it rebinds only when a setter or
        // invalidateAll asks.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newIconImageView.setTag(null);
        this.scheduleStartAtTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit, and the only one that also attaches the click
                // listener.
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
        // Three variables are accepted; any other id returns false.
        if (BR.informationViewModel == variableId) {
            setInformationViewModel((jp.co.norvivel.meechatv.ui.ut0800_information.InformationViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0800_information.InformationRecyclerView.ViewModel) variable);
        }
        else if (BR.information == variableId) {
            setInformation((jp.co.norvivel.meechatv.data.Information) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInformationViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0800_information.InformationViewModel InformationViewModel) {
        this.mInformationViewModel = InformationViewModel;
        synchronized(this) {
            // No view reads this value during binding, because masks 0xc and 0x8 leave out bit
            // 0x1; it is read when a row is tapped, so the rebind it requests changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.informationViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0800_information.InformationRecyclerView.ViewModel ViewModel) {
            // Only stores the value: no dirty bit, no notification, no rebind, and no binding
            // expression reads it.
            this.mViewModel = ViewModel;
    }
    public void setInformation(@Nullable jp.co.norvivel.meechatv.data.Information Information) {
        this.mInformation = Information;
        synchronized(this) {
            // Example: binding a new item sets 0x4, so the next pass hits mask 0xc and rewrites
            // all three views but leaves the click listener as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.information);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to map, so every change is ignored.
        switch (localFieldId) {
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
        jp.co.norvivel.meechatv.ui.ut0800_information.InformationViewModel informationViewModel = mInformationViewModel;
        java.lang.String informationGetTitle = null;
        java.lang.String informationPublishedAt = null;
        jp.co.norvivel.meechatv.data.Information information = mInformation;
        boolean informationIs_unread = false;

        // Mask 0xc covers a new item or a full rebind. With a null item, the title and date are
        // set to null and the unread icon is hidden.
        if ((dirtyFlags & 0xcL) != 0) {



                if (information != null) {
                    // read information.getTitle()
                    informationGetTitle = information.getTitle();
                    // read information.is_unread()
                    informationIs_unread = information.is_unread();
                    // read information.publishedAt()
                    informationPublishedAt = information.publishedAt();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once per full rebind; one listener object serves every item because it reads the
            // fields at click time.
            this.mboundView0.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.newIconImageView, informationIs_unread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleStartAtTextView, informationPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, informationGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * sourceId is not checked, since this binding creates only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        InformationViewModel informationViewModel = this.mInformationViewModel;
        Information information = this.mInformation;

        boolean informationViewModelJavaLangObjectNull = false;

        // Taps before a view model is set do nothing; the item passed on may still be null if none
        // has been bound.
        informationViewModelJavaLangObjectNull = (informationViewModel) != (null);
        if (informationViewModelJavaLangObjectNull) { 
            informationViewModel.onSelectItem(information);
        }
    }
    /* flag mapping
        flag 0 (0x1L): informationViewModel
        flag 2 (0x4L): information
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the timer setting view model to a button and a spinner. The constructor maps seven views,
 * where slots 0 to 2 are bound views and slots 3 to 6 are views found by id. It then creates one
 * click callback and invalidates. There are no observable fields, so only invalidateAll and
 * setViewModel set dirty bits. Only the invalidation bit makes executeBindings act: it attaches
 * the click listener to the button and asks the spinner for focus. A click is routed through
 * _internalCallbackOnClick to viewModel.setTimer.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.generated.callback.OnClickListener;

/**
 * Implementing Listener lets the OnClickListener wrapper call back into _internalCallbackOnClick
 * with its source id.
 */
public class Ut0900TimerSettingBindingImpl extends Ut0900TimerSettingBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four layout ids to slots 3 to 6 of the bindings array, so mapBindings can fill them
        // although no binding expression touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_side_view, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.description_text_view, 5);
        sViewsWithIds.put(R.id.supplement_text_view, 6);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public Ut0900TimerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the spinner, 2 the button, and 3 to 6 the views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Ut0900TimerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.co.norvivel.meechatv.ui.ut0900_timer_setting.TimerSettingSpinner) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.spinner.setTag(null);
        this.ut0800Information.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // The callback is built before this call, so the first executeBindings pass attaches a
        // listener that is not null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the only bit that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0900_timer_setting.TimerSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0900_timer_setting.TimerSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.norvivel.meechatv.ui.ut0900_timer_setting.TimerSettingViewModel viewModel = mViewModel;
        // Runs only on full invalidation, i.e. once after construction unless invalidateAll is
        // called again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback23);
            // The spinner asks for focus with true each time this branch runs.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.requestFocus(this.spinner, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.norvivel.meechatv.ui.ut0900_timer_setting.TimerSettingViewModel viewModel = mViewModel;



        // A click that arrives before a view model is set does nothing. sourceId is not checked,
        // because id 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.setTimer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: invalidateAll
    */
}

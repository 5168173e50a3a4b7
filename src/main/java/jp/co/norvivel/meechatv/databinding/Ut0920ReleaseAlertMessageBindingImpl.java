/*
 * Connects the release alert layout, a pad of ten number buttons plus a cancel button, to a
 * ReleaseAlertMessageViewModel. The constructor maps the views under the root into a 17-slot array
 * and clears their tags. It then builds eleven click listeners, each carrying a source id, and
 * calls invalidateAll to schedule a first pass. executeBindings attaches those listeners and
 * requests focus on the one button only when the full-invalidation bit 0x2 is set. Clicks return
 * through _internalCallbackOnClick, which reads mViewModel at click time, so a model set after
 * binding still receives them. mDirtyFlags is the shared state, read and written under
 * synchronized(this).
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0920ReleaseAlertMessageBindingImpl extends Ut0920ReleaseAlertMessageBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id and land in slots 12 to 16 of the bindings array;
        // slots 0 to 11 hold the root and the buttons located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_side_view, 12);
        sViewsWithIds.put(R.id.target_text_view, 13);
        sViewsWithIds.put(R.id.title_text_view, 14);
        sViewsWithIds.put(R.id.supplement_text_view, 15);
        sViewsWithIds.put(R.id.question_text_view, 16);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The number in each callback name is not its source id: mCallback17 is built with id 8 and
     * mCallback10 with id 1, so the id is the name's number minus 9.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback18;

    public Ut0920ReleaseAlertMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 17 elements, indices 0 to
        // 16, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private Ut0920ReleaseAlertMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching the empty onFieldChange. The casts
        // must follow the superclass parameter order: bindings[11] becomes cancelButton and
        // bindings[0] the root layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags drops the lookup markers used to find these views, once mapping has
        // placed them in the fields.
        this.cancelButton.setTag(null);
        this.eightButton.setTag(null);
        this.fiveButton.setTag(null);
        this.fourButton.setTag(null);
        this.nineButton.setTag(null);
        this.oneButton.setTag(null);
        this.sevenButton.setTag(null);
        this.sixButton.setTag(null);
        this.tenButton.setTag(null);
        this.threeButton.setTag(null);
        this.twoButton.setTag(null);
        this.ut0920ReleaseAlertMessage.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return it instead of
        // mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback17 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 8);
        mCallback15 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 6);
        mCallback13 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 4);
        mCallback11 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 2);
        mCallback19 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 10);
        mCallback20 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 11);
        mCallback16 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 7);
        mCallback14 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 5);
        mCallback12 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 3);
        mCallback10 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        mCallback18 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 9);
        // This runs after every final listener field is assigned, so the first pass finds them all
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1 with just the
                // listener-setup bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout does not declare that
        // variable.
        if (BR.viewModel == variableId) {
            // A null argument is accepted; an object of another type fails the cast with
            // ClassCastException.
            setViewModel((jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageViewModel ViewModel) {
        // The field is written first, so clicks pick up the new model even before the rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's viewModel property are notified, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while binding runs are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x2. After a setViewModel call alone the flags are 0x1, and this
        // pass changes no views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback20);
            this.eightButton.setOnClickListener(mCallback17);
            this.fiveButton.setOnClickListener(mCallback14);
            this.fourButton.setOnClickListener(mCallback13);
            this.nineButton.setOnClickListener(mCallback18);
            this.oneButton.setOnClickListener(mCallback10);
            // The focus call sits in this branch, so it runs once per full invalidation, not on
            // each view model change.
            jp.co.norvivel.meechatv.extension.ViewExtensionKt.requestFocus(this.oneButton, true);
            this.sevenButton.setOnClickListener(mCallback16);
            this.sixButton.setOnClickListener(mCallback15);
            this.tenButton.setOnClickListener(mCallback19);
            this.threeButton.setOnClickListener(mCallback12);
            this.twoButton.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case checks viewModel for null and does nothing when none is set; an unknown id
        // falls through with no action. Ids 1 to 10 pass their own number: tenButton holds
        // mCallback19, built with id 10, so a tap calls numberPadOnClick(10).
        switch(sourceId) {
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(8);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(6);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(4);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(2);
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(10);
                }
                break;
            }
            // Id 11 is the only case that is not a digit; it belongs to cancelButton through
            // mCallback20.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancelButtonOnClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(3);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(9);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(7);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(5);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.numberPadOnClick(1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

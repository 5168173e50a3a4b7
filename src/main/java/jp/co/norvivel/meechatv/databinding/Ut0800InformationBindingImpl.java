/*
 * Binds the information list screen to an InformationViewModel. Three LiveData values drive the
 * views: loading sets the progress bar, the foreground drawable goes onto the list, and the
 * information list, together with loading, sets whether the list or the empty text shows. Setting
 * the view model, a LiveData change or invalidateAll each ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits and redoes only the view updates
 * whose inputs changed. Each LiveData is registered under a fixed local id (0, 1, 2), and
 * onFieldChange maps that id back to its dirty bit.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0800InformationBindingImpl extends Ut0800InformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and stored after the
        // bound views: the left side view at index 4, the title at 5 and the detail container at
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_side_view, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.information_detail_container, 6);
    }
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public Ut0800InformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array, with the tagged bound
        // views at 0 to 3 and the id-mapped views at 4 to 6, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Ut0800InformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observed fields to track, one per LiveData
        // registered in executeBindings; the casts expect the root at slot 0, the list at 1 and
        // the empty text at 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (jp.co.norvivel.meechatv.ui.ut0800_information.InformationRecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that marked these views for mapBindings.
        this.emptyTextView.setTag(null);
        this.informationRecyclerView.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.ut0800Information.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, even before a view model is
        // set; with a null view model every read value falls back to null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full rebind and is part of every mask built from the input
                // bits, so one pass refreshes all views; plain assignment is enough because it
                // supersedes the other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings, which clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists here; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0800_information.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0800_information.InformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every input mask, so a new view model makes all three LiveData be
            // re-read and re-registered, moving the observers off the old model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 loading, 1 foreground
        // drawable, 2 informations; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecyclerViewForegroundDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelInformations((androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.Information>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData reports changes as BR._all; returning true lets the base class schedule a
        // rebind, which then sees bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerViewForegroundDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> ViewModelRecyclerViewForegroundDrawable, int fieldId) {
        // Same pattern with bit 0x2, so only the list foreground is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInformations(androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.Information>> ViewModelInformations, int fieldId) {
        // Bit 0x4 reaches both the list visibility and, through mask 0x1d, the empty text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.norvivel.meechatv.ui.ut0800_information.InformationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        boolean notViewModelLoadingGetValue = false;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> viewModelRecyclerViewForegroundDrawable = null;
        android.graphics.drawable.Drawable viewModelRecyclerViewForegroundDrawableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<jp.co.norvivel.meechatv.data.Information>> viewModelInformations = null;
        java.util.List<jp.co.norvivel.meechatv.data.Information> viewModelInformationsGetValue = null;
        boolean viewModelInformationsGetValueIsEmpty = false;
        boolean notViewModelInformationsGetValueIsEmpty = false;
        boolean emptyTextViewVisible = false;

        // 0x1f is any of the five input bits; the derived bits 0x20 and 0x40 are set only inside
        // this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d (loading, informations, view model, full) covers every input of the empty
            // text, which is why a list change alone still re-reads loading here.
            if ((dirtyFlags & 0x1dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registration runs even when the LiveData is null, so switching to a null
                        // view model drops the old observer under id 0.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                        // a null value counts as false
                        safeUnboxViewModelLoadingGetValue = safeUnbox(viewModelLoadingGetValue);

                        // read !viewModel.loading.getValue()
                        notViewModelLoadingGetValue = !safeUnboxViewModelLoadingGetValue;
                    // Records which branch of the empty-text condition applies: 0x40 when not
                    // loading, 0x20 when loading, and only 0x40 has work below. Example: loading
                    // holds false, so notViewModelLoadingGetValue is true and 0x40 is set.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(notViewModelLoadingGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }


            // Mask 0x1a (drawable, view model, full); the drawable does not depend on the other
            // two values.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.recyclerViewForegroundDrawable
                            viewModelRecyclerViewForegroundDrawable = viewModel.getRecyclerViewForegroundDrawable();
                        }
                        updateLiveDataRegistration(1, viewModelRecyclerViewForegroundDrawable);


                        if (viewModelRecyclerViewForegroundDrawable != null) {
                            // read viewModel.recyclerViewForegroundDrawable.getValue()
                            viewModelRecyclerViewForegroundDrawableGetValue = viewModelRecyclerViewForegroundDrawable.getValue();
                        }
            }
            // Mask 0x1c (informations, view model, full). A null list leaves isEmpty false, so the
            // list is shown.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.informations
                            viewModelInformations = viewModel.getInformations();
                        }
                        updateLiveDataRegistration(2, viewModelInformations);


                        if (viewModelInformations != null) {
                            // read viewModel.informations.getValue()
                            viewModelInformationsGetValue = viewModelInformations.getValue();
                        }


                        if (viewModelInformationsGetValue != null) {
                            // read viewModel.informations.getValue().isEmpty()
                            viewModelInformationsGetValueIsEmpty = viewModelInformationsGetValue.isEmpty();
                        }


                        // read !viewModel.informations.getValue().isEmpty()
                        notViewModelInformationsGetValueIsEmpty = !(viewModelInformationsGetValueIsEmpty);
            }
        }
        // the informations are only needed for the empty text while not loading
        if ((dirtyFlags & 0x40L) != 0) {

                // When not loading, the empty text needs isEmpty even if only loading changed.
                // Example: dirty 0x1 with loading false sets 0x40, and this block reads the list
                // that the 0x1c block skipped.
                if (viewModel != null) {
                    // read viewModel.informations
                    viewModelInformations = viewModel.getInformations();
                }
            updateLiveDataRegistration(2, viewModelInformations);


            if (viewModelInformations != null) {
                // read viewModel.informations.getValue()
                viewModelInformationsGetValue = viewModelInformations.getValue();
            }


            if (viewModelInformationsGetValue != null) {
                // read viewModel.informations.getValue().isEmpty()
                viewModelInformationsGetValueIsEmpty = viewModelInformationsGetValue.isEmpty();
            }
        }

        // Example: loading false and an empty list give true, so the empty text shows; loading
        // true gives false whatever the list holds.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read !viewModel.loading.getValue() ? viewModel.informations.getValue().isEmpty() : false
                emptyTextViewVisible = ((notViewModelLoadingGetValue) ? (viewModelInformationsGetValueIsEmpty) : (false));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.emptyTextView, emptyTextViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // View.setForeground needs API 23
            if(getBuildSdkInt() >= 23) {

                this.informationRecyclerView.setForeground(viewModelRecyclerViewForegroundDrawableGetValue);
            }
        }
        // The list shows whenever its data is not known to be empty, including while loading and
        // while the list value is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.informationRecyclerView, notViewModelInformationsGetValueIsEmpty);
        }
        // Mask 0x19 (loading, view model, full): the progress bar follows the loading value
        // directly, and a null value hides it.
        if ((dirtyFlags & 0x19L) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.mboundView3, safeUnboxViewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.recyclerViewForegroundDrawable
        flag 2 (0x4L): viewModel.informations
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.loading.getValue() == false
        flag 6 (0x40L): !viewModel.loading.getValue() == true
    flag mapping end*/
}

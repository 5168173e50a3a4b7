/*
 * Drives the playlist screen from a PlaylistViewModel by watching two of its LiveData values. A
 * loading flag shows or hides the loading layout, and the playlist supplies the thumbnail, its
 * visibility and the title. setViewModel and the two LiveData change callbacks each set a bit in
 * one dirty mask and lead to a rebind. executeBindings then reads the mask once, re-registers
 * observation on whatever LiveData the current model returns, and updates only the affected views.
 * The recycler and the icon are mapped, but no binding writes to them.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0240PlaylistBindingImpl extends Ut0240PlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 4);
        // These two views carry ids but no expression, so they go into slots 4 and 5 and keep
        // their tags. Slots 0 to 3 hold the root, the thumbnail, the title and the loading layout.
        sViewsWithIds.put(R.id.video_recycler_view, 5);
    }

    // long of data flags to mark which binds have been changed.
    private long mDirtyFlags = -1L;

    public Ut0240PlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Ut0240PlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots: slot 0 is the loading LiveData and slot 1 is
        // the playlist LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistVideoRecyclerView) bindings[5]
            );
        this.loadingLayout.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.ut0240Playlist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is a full refresh; it lies inside both masks 0xd and 0xe, so both
                // LiveData are looked up and every view is written.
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
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means a new model, so both LiveData must be fetched and registered again;
            // that is why 0x4 is in both masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaylist((androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem.Playlist>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all marks loading (bit 0x1) as changed; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaylist(androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem.Playlist> ViewModelPlaylist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks the playlist as changed, under the same BR._all rule as the
                    // loading flag.
                    mDirtyFlags |= 0x2L;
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
            // Snapshots and clears the mask under the lock, so changes made during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem.Playlist> viewModelPlaylist = null;
        boolean viewModelPlaylistJavaLangObjectNull = false;
        jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem.Playlist viewModelPlaylistValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValueSafeUnbox = false;
        java.lang.String viewModelPlaylistValueThumbnail = null;
        java.lang.String viewModelPlaylistValueTitle = null;
        jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd matches loading changed (0x1), a new model (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering slot 0 with the current LiveData replaces any earlier
                    // registration, so after a model swap the old model's loading value is no
                    // longer observed; with a null model, null is registered.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(ViewModel.loading.getValue())
                    viewModelLoadingValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
            // 0xe matches playlist changed (0x2), a new model (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.playlist
                        viewModelPlaylist = viewModel.getPlaylist();
                    }
                    updateLiveDataRegistration(1, viewModelPlaylist);


                    if (viewModelPlaylist != null) {
                        // read ViewModel.playlist.getValue()
                        viewModelPlaylistValue = viewModelPlaylist.getValue();
                    }


                    // read ViewModel.playlist.getValue() != null
                    viewModelPlaylistJavaLangObjectNull = (viewModelPlaylistValue) != (null);

                        if (viewModelPlaylistValue != null) {
                            // read ViewModel.playlist.getValue().thumbnail
                            viewModelPlaylistValueThumbnail = viewModelPlaylistValue.getThumbnail();
                            // read ViewModel.playlist.getValue().title
                            viewModelPlaylistValueTitle = viewModelPlaylistValue.getTitle();
                        }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.thumbnailImageView, viewModelPlaylistJavaLangObjectNull);
            // No fallback drawable is passed, so with no playlist lazySrc gets null for both the
            // thumbnail and the fallback.
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.thumbnailImageView, viewModelPlaylistValueThumbnail, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelPlaylistValueTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            jp.co.norvivel.meechatv.extension.ViewExtensionKt.visible(this.loadingLayout, viewModelLoadingValueSafeUnbox);
        }
    }
}

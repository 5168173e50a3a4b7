/*
 * Concrete binding for the video player layout. It has no binding expressions, so a rebind only
 * clears the dirty flag. The public constructor resolves views with mapBindings into a two-slot
 * array and hands it to the private constructor. The private constructor passes the views to the
 * base class, tags the root and marks the binding dirty. setViewModel stores the model without
 * requesting a rebind.
 */
package jp.co.norvivel.meechatv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0710VideoPlayerBindingImpl extends Ut0710VideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the video view and slot 0 is the root, which gives the count of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.brightcove_video_view, 1);
    }

    public Ut0710VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Ut0710VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is ever registered for change
        // tracking.
        super(bindingComponent, root, 0
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.ut0710VideoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flags to 0.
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
            setViewModel((jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel ViewModel) {
        // No dirty flag, notifyPropertyChanged or requestRebind is used here, so assigning a model
        // neither schedules a rebind nor notifies observers.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so this method never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the model, so a binding pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

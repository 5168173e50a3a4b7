/*
 * Implements the search-result item binding. executeBindings copies a PlayableItem's duration,
 * tags and thumbnail into the card, and a click on the card forwards the item to
 * SearchResultViewModel.onSelectVideo. The dirty bits are 0x1 for a new video, 0x4 for a new
 * searchResultViewModel and 0x8 for a full refresh. No LiveData is observed, so rebinding happens
 * only through the setters or invalidateAll. The click listener is created once in the constructor
 * and attached on the first bind.
 */
package jp.co.norvivel.meechatv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;

public class Ut0610SearchResultVideoRecyclerViewItemBindingImpl extends Ut0610SearchResultVideoRecyclerViewItemBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Pending-work bits: 0x1 video, 0x4 searchResultViewModel, 0x8 full refresh. The constructor's
     * invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public Ut0610SearchResultVideoRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the item layout, with the CardView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Ut0610SearchResultVideoRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the item registers no LiveData, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.durationTextView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.videoCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        // mCallback34, created just above, routes clicks with source id 1 to
        // _internalCallbackOnClick; invalidateAll then schedules the first bind that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask tested in executeBindings (0x9, 0xd, 0x8), so it
                // alone refreshes everything.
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
        // Returns false for any id other than video, viewModel or searchResultViewModel.
        boolean variableSet = true;
        if (BR.video == variableId) {
            setVideo((jp.co.norvivel.meechatv.data.PlayableItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultRecyclerView.ViewModel) variable);
        }
        else if (BR.searchResultViewModel == variableId) {
            setSearchResultViewModel((jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable jp.co.norvivel.meechatv.data.PlayableItem Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x1 re-reads the duration and tags (mask 0x9) and the thumbnail (mask 0xd).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultRecyclerView.ViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no notification and no rebind. Neither
        // executeBindings nor the click handler reads mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSearchResultViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel SearchResultViewModel) {
        this.mSearchResultViewModel = SearchResultViewModel;
        synchronized(this) {
            // 0x4 re-runs only the thumbnail step (mask 0xd), since the fallback drawable comes
            // from this view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchResultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during binding leaves a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> videoGetVideoTags = null;
        java.lang.String videoDurationLabel = null;
        android.graphics.drawable.Drawable searchResultViewModelFallbackDrawable = null;
        java.lang.String videoGetThumbnail = null;

        // 0x9 is a new video or a full refresh; with a null video the duration and tags are set to
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (video != null) {
                    // read video.getVideoTags()
                    videoGetVideoTags = video.getVideoTags();
                    // read video.durationLabel()
                    videoDurationLabel = video.durationLabel();
                }
        }
        // 0xd includes the video bit too, because lazySrc needs the fallback drawable and the
        // thumbnail together whenever either changes.
        if ((dirtyFlags & 0xdL) != 0) {
                if (searchResultViewModel != null) {
                    // read searchResultViewModel.fallbackDrawable
                    searchResultViewModelFallbackDrawable = searchResultViewModel.getFallbackDrawable();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
                if (video != null) {
                    // read video.getThumbnail()
                    videoGetThumbnail = video.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, videoDurationLabel);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.tagRecyclerView, videoGetVideoTags);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A card without a video or without a view model gets a null thumbnail or a null
            // fallback drawable.
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.mboundView1, videoGetThumbnail, searchResultViewModelFallbackDrawable, false);
        }
        // The listener is attached only on a full refresh. It stays set across later binds because
        // it reads the current fields each time it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            this.videoCardView.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // video
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        // searchResultViewModel != null
        boolean searchResultViewModelJavaLangObjectNull = false;
        // searchResultViewModel
        jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;

        // searchResultViewModel != null
        searchResultViewModelJavaLangObjectNull = (searchResultViewModel) != (null);
        // mVideo and mSearchResultViewModel are read at click time, so a recycled card reports the
        // video it is bound to now. Without a view model the click does nothing, but a null video
        // is still passed on.
        if (searchResultViewModelJavaLangObjectNull) {

            searchResultViewModel.onSelectVideo(video);
        }
    }
}

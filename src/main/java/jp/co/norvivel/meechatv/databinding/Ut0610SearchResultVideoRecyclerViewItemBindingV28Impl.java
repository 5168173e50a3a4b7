/*
 * Binds one search-result video card: a thumbnail image, a duration label, a tag list and a click
 * on the whole card. Setters store the bound objects, set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and writes only the views they affect. The click
 * listener made in the constructor calls back into _internalCallbackOnClick, which hands the
 * current video to the search result view model. Bit 0x8 comes from invalidateAll and is the only
 * bit that attaches that listener.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.norvivel.meechatv.BR;

public class Ut0610SearchResultVideoRecyclerViewItemBindingV28Impl extends Ut0610SearchResultVideoRecyclerViewItemBinding implements jp.co.norvivel.meechatv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public Ut0610SearchResultVideoRecyclerViewItemBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects the four bound views into an array, which
        // the private constructor unpacks by index; neither included layouts nor id-only views are
        // registered for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Ut0610SearchResultVideoRecyclerViewItemBindingV28Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3, 2 and 0 fill the superclass fields, and index 1 (the thumbnail image) is kept
        // here as mboundView1. The local field count is 0 because nothing observable is tracked,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags were needed only to find the views while mapping, so each bound view has its
        // tag cleared afterwards.
        this.durationTextView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.videoCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new jp.co.norvivel.meechatv.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x8, and the
        // first executeBindings then fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and the 0x9 masks, so a full invalidate rewrites
                // the text, the tags and the image as well as setting the listener.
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
        // Returning false for an unknown id tells the caller that this layout has no such
        // variable.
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

    public void setVideo(@Nullable jp.co.norvivel.meechatv.data.PlayableItem Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x1 falls in both 0x9 and 0xd, so a new video refreshes the duration, the tags and
            // the thumbnail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultRecyclerView.ViewModel ViewModel) {
        // Only the reference is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }
    public void setSearchResultViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel SearchResultViewModel) {
        this.mSearchResultViewModel = SearchResultViewModel;
        synchronized(this) {
            // 0x4 is in 0xd but not in 0x9. For example, dirtyFlags 0x4 reloads the thumbnail with
            // the new fallback drawable and leaves the duration and tags untouched.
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
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDurationLabel = null;
        java.lang.String videoThumbnail = null;
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        java.util.List<jp.co.norvivel.meechatv.data.PlayableItem.VideoTag> videoVideoTags = null;
        jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
        android.graphics.drawable.Drawable searchResultViewModelFallbackDrawable = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // The duration and tags are read only under 0x9, the same mask that later applies
                // them. For example, with dirtyFlags 0x4 they stay null but are also never
                // written.
                if ((dirtyFlags & 0x9L) != 0 && video != null) {
                    // read video.durationLabel()
                    videoDurationLabel = video.durationLabel();
                    // read video.videoTags
                    videoVideoTags = video.getVideoTags();
                }


                // The thumbnail is read under the wider 0xd mask because the image depends on both
                // the video and the view model's fallback drawable.
                if (video != null) {
                    // read video.thumbnail
                    videoThumbnail = video.getThumbnail();
                }
                if (searchResultViewModel != null) {
                    // read searchResultViewModel.fallbackDrawable
                    searchResultViewModelFallbackDrawable = searchResultViewModel.getFallbackDrawable();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, videoDurationLabel);
            jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerViewKt.tags(this.tagRecyclerView, videoVideoTags);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing video or view model passes a null thumbnail or fallback straight to
            // lazySrc.
            jp.co.norvivel.meechatv.extension.ImageViewExtensionKt.lazySrc(this.mboundView1, videoThumbnail, searchResultViewModelFallbackDrawable, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached once for each full invalidate, not on every data change.
            this.videoCardView.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // video
        jp.co.norvivel.meechatv.data.PlayableItem video = mVideo;
        // searchResultViewModel
        jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
        // searchResultViewModel != null
        boolean searchResultViewModelJavaLangObjectNull = false;



        // The fields are copied into locals when the click happens. Without a search result view
        // model the click does nothing, and a null video is still passed on.
        searchResultViewModelJavaLangObjectNull = (searchResultViewModel) != (null);
        if (searchResultViewModelJavaLangObjectNull) {




            searchResultViewModel.onSelectVideo(video);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): searchResultViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a single TextView to a video tag. The tag's value becomes the text and its kind picks a
 * background, while a separate Integer type picks one of two size presets for line spacing,
 * padding and text size. Each setter sets one bit in a dirty mask and requests a rebind.
 * executeBindings snapshots the mask, works out the drawable and dimensions from the current
 * fields, and writes only the groups whose inputs changed. Bits above 0x4 are added to the local
 * copy only while branches are chosen.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.BR;
import jp.co.norvivel.meechatv.R;

public class Ut0200VideoTagRecyclerItemBindingImpl extends Ut0200VideoTagRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot, so mapBindings returns a single slot that holds the root
        // TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    // long of data flags to mark which binds have been changed.
    private long mDirtyFlags = -1L;

    public Ut0200VideoTagRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private Ut0200VideoTagRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full refresh; it falls inside both the 0x5 tag mask and the 0x6 type
                // mask, so every property is written.
                mDirtyFlags = 0x4L;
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
        if (BR.videoTag == variableId) {
            setVideoTag((jp.co.norvivel.meechatv.data.PlayableItem.VideoTag) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoTag(@Nullable jp.co.norvivel.meechatv.data.PlayableItem.VideoTag VideoTag) {
        this.mVideoTag = VideoTag;
        synchronized(this) {
            // Bit 0x1 means the tag text and background are recomputed through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoTag);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 means the spacing, padding and text size are recomputed through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
        jp.co.norvivel.meechatv.data.PlayableItem.VideoTag videoTag = mVideoTag;
        java.lang.Integer type = mType;
        boolean videoTagIsCategoryType = false;
        java.lang.String videoTagValue = null;
        boolean videoTagIsThemeType = false;
        boolean typeIntSafeUnboxInt0 = false;
        float typeLineSpacingExtra = 0;
        float typePadding = 0;
        float typeTextSize = 0;
        android.graphics.drawable.Drawable videoTagBackground = null;

        // Runs on a new tag or a full refresh. A null tag leaves the text null and the category
        // flag false, so it falls through to the theme check.
        if ((dirtyFlags & 0x5L) != 0) {

                if (videoTag != null) {
                    // read videoTag.isCategoryType()
                    videoTagIsCategoryType = videoTag.isCategoryType();
                    // read videoTag.value
                    videoTagValue = videoTag.getValue();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(videoTagIsCategoryType) {
                        // 0x100 and 0x80 record which branch was taken; only 0x80 is tested later,
                        // to decide whether the theme check runs.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(type) == 0
                typeIntSafeUnboxInt0 = androidx.databinding.ViewDataBinding.safeUnbox(type) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(typeIntSafeUnboxInt0) {
                        // These bits only record the chosen preset; nothing further down reads
                        // them.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read (safeUnbox(type) == 0) ? R.dimen.dimen_12sp : R.dimen.dimen_15sp
                typeLineSpacingExtra = mboundView0.getResources().getDimension((typeIntSafeUnboxInt0) ? (R.dimen.dimen_12sp) : (R.dimen.dimen_15sp));
                // read (safeUnbox(type) == 0) ? R.dimen.dimen_4dp : R.dimen.dimen_2dp
                typePadding = mboundView0.getResources().getDimension((typeIntSafeUnboxInt0) ? (R.dimen.dimen_4dp) : (R.dimen.dimen_2dp));
                // read (safeUnbox(type) == 0) ? R.dimen.dimen_10sp : R.dimen.dimen_7sp
                typeTextSize = mboundView0.getResources().getDimension((typeIntSafeUnboxInt0) ? (R.dimen.dimen_10sp) : (R.dimen.dimen_7sp));
        }
        // Reached only for a non-category tag. A null tag also lands here, where isThemeType stays
        // false and the age group drawable is chosen.
        if ((dirtyFlags & 0x80L) != 0) {

                if (videoTag != null) {
                    // read videoTag.isThemeType()
                    videoTagIsThemeType = videoTag.isThemeType();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(videoTagIsThemeType) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read videoTag.isThemeType() ? R.drawable.video_tag_theme_label : R.drawable.video_tag_age_group_label
                videoTagBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), (videoTagIsThemeType) ? (R.drawable.video_tag_theme_label) : (R.drawable.video_tag_age_group_label));
        }
        // Precedence is category, then theme, then age group: a category tag skips the theme check
        // above and loads its own drawable here.
        if ((dirtyFlags & 0x5L) != 0) {

                // a category tag overrides the theme / age group background
                if (videoTagIsCategoryType) {
                    videoTagBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.video_tag_category_label);
                }
        }
        else {
                // This branch runs only when the tag group is not written, so this null never
                // reaches the view.
                videoTagBackground = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, videoTagBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, videoTagValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.mboundView0, typeLineSpacingExtra);
            // The single padding value is applied to all four sides of the TextView.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView0, typePadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView0, typeTextSize);
        }
    }
}

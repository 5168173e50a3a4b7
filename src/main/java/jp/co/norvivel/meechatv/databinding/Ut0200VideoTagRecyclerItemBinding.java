/*
 * Declares the typed binding for a video tag row with two bindable inputs, a VideoTag and an
 * Integer type, and offers static helpers that inflate or attach the
 * ut0200_video_tag_recycler_item layout. The getters return the stored fields directly. The
 * setters are left to the concrete subclass, which also tracks changes and refreshes the views.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;

public abstract class Ut0200VideoTagRecyclerItemBinding extends ViewDataBinding {

    protected Ut0200VideoTagRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

        public java.lang.Integer getType() {
            return mType;
        }
        /**
         * Implementations store the value and schedule a rebind; the getter above returns whatever
         * was last stored, null included.
         */
        public abstract void setType(@Nullable java.lang.Integer type);

    @Bindable
    protected java.lang.Integer mType;

        public jp.co.norvivel.meechatv.data.PlayableItem.VideoTag getVideoTag() {
            return mVideoTag;
        }
        public abstract void setVideoTag(@Nullable jp.co.norvivel.meechatv.data.PlayableItem.VideoTag videoTag);

    @Bindable
    protected jp.co.norvivel.meechatv.data.PlayableItem.VideoTag mVideoTag;

        /**
         * Uses the app-wide default component held by DataBindingUtil, which may be null.
         */
        @NonNull
    public static Ut0200VideoTagRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static Ut0200VideoTagRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Ut0200VideoTagRecyclerItemBinding>inflateInternal(inflater, R.layout.ut0200_video_tag_recycler_item, root, attachToRoot, component);
    }
    @NonNull
    public static Ut0200VideoTagRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static Ut0200VideoTagRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Ut0200VideoTagRecyclerItemBinding>inflateInternal(inflater, R.layout.ut0200_video_tag_recycler_item, null, false, component);
    }
    @NonNull
    public static Ut0200VideoTagRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static Ut0200VideoTagRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the view; the cast assumes the view is the
        // root of a ut0200_video_tag_recycler_item layout.
        return (Ut0200VideoTagRecyclerItemBinding)bind(component, view, R.layout.ut0200_video_tag_recycler_item);
    }
}

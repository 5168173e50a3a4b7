/*
 * Declares the typed binding for the playlist screen. It exposes the layout's six views as public
 * final fields and holds a bindable PlaylistViewModel, and it provides static helpers that inflate
 * or attach the ut0240_playlist layout. The views arrive through the constructor from a concrete
 * subclass, which maps them from the inflated tree. Setting the view model is left to that
 * subclass, so that it can watch the model's live values.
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

public abstract class Ut0240PlaylistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    @NonNull
    public final android.widget.ImageView thumbnailImageView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    @SuppressWarnings("unused")
    public final androidx.constraintlayout.widget.ConstraintLayout ut0240Playlist;
    /**
     * The concrete subclass fills this field and iconImageView from id-only slots, and no binding
     * expression writes to either; they are exposed for code that holds the binding.
     */
    @NonNull
    public final jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistVideoRecyclerView videoRecyclerView;

    /**
     * _localFieldCount is the number of observable slots the subclass can watch, and the subclass
     * passes 2.
     */
    protected Ut0240PlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImageView
        , androidx.constraintlayout.widget.ConstraintLayout loadingLayout
        , android.widget.ImageView thumbnailImageView
        , android.widget.TextView titleTextView
        , androidx.constraintlayout.widget.ConstraintLayout ut0240Playlist
        , jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistVideoRecyclerView videoRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.loadingLayout = loadingLayout;
        this.thumbnailImageView = thumbnailImageView;
        this.titleTextView = titleTextView;
        this.ut0240Playlist = ut0240Playlist;
        this.videoRecyclerView = videoRecyclerView;
    }

        /**
         * Returns the last model that was set, or null if none was set.
         */
        public jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel getViewModel() {
            return mViewModel;
        }
        public abstract void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel viewModel);

    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistViewModel mViewModel;

        @NonNull
    public static Ut0240PlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component along; with attachToRoot true the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static Ut0240PlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Ut0240PlaylistBinding>inflateInternal(inflater, R.layout.ut0240_playlist, root, attachToRoot, component);
    }
    @NonNull
    public static Ut0240PlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static Ut0240PlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent no layout params are built for the root view, which matters if the
        // result is later added to a container.
        return ViewDataBinding.<Ut0240PlaylistBinding>inflateInternal(inflater, R.layout.ut0240_playlist, null, false, component);
    }
    @NonNull
    public static Ut0240PlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static Ut0240PlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a ut0240_playlist layout.
        return (Ut0240PlaylistBinding)bind(component, view, R.layout.ut0240_playlist);
    }
}

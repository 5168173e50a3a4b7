/*
 * Abstract binding for the video detail screen. It holds final references to thirteen views of the
 * ut0700_video_detail layout and four bindable variables, and it provides static inflate and bind
 * factories. The getters simply return the stored fields. The setters are abstract, so the
 * implementing subclass decides how storing a value schedules a rebind. Each factory without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one.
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

/**
 * Subclasses supply the setters and the binding logic. The view fields are fixed at construction
 * from the array that the subclass builds out of the inflated layout.
 */
public abstract class Ut0700VideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final android.widget.Button detailButton;
    @NonNull
    public final android.widget.TextView durationTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    @NonNull
    public final android.widget.Button playButton;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView tagRecyclerView;
    @NonNull
    public final android.widget.ImageView thumbnailImageView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ut0700VideoDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoDetailLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoLayout;
    /**
     * These four fields back the bindable getters below and are assigned by the subclass setters,
     * which also mark them dirty.
     */
    @Bindable
    protected java.lang.String mTransitionSource;
    @Bindable
    protected java.lang.String mKeyword;
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailViewModel mViewModel;
    @Bindable
    protected jp.co.norvivel.meechatv.MainViewModel mMainViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
     * already cast, in the order the subclass pulls them from its mapped array.
     */
    protected Ut0700VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button closeButton
        , android.widget.TextView descriptionTextView
        , android.widget.Button detailButton
        , android.widget.TextView durationTextView
        , androidx.constraintlayout.widget.ConstraintLayout loadingLayout
        , android.widget.Button playButton
        , android.widget.ScrollView scrollView
        , jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView tagRecyclerView
        , android.widget.ImageView thumbnailImageView
        , android.widget.TextView titleTextView
        , androidx.constraintlayout.widget.ConstraintLayout ut0700VideoDetail
        , androidx.constraintlayout.widget.ConstraintLayout videoDetailLayout
        , androidx.constraintlayout.widget.ConstraintLayout videoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descriptionTextView = descriptionTextView;
        this.detailButton = detailButton;
        this.durationTextView = durationTextView;
        this.loadingLayout = loadingLayout;
        this.playButton = playButton;
        this.scrollView = scrollView;
        this.tagRecyclerView = tagRecyclerView;
        this.thumbnailImageView = thumbnailImageView;
        this.titleTextView = titleTextView;
        this.ut0700VideoDetail = ut0700VideoDetail;
        this.videoDetailLayout = videoDetailLayout;
        this.videoLayout = videoLayout;
    }
    /**
     * Each abstract setter is paired with a concrete getter that returns the protected field as it
     * was last stored.
     */
    public abstract void setTransitionSource(@Nullable java.lang.String transitionSource);
    @Nullable
    public java.lang.String getTransitionSource() {
        return mTransitionSource;
    }
    public abstract void setKeyword(@Nullable java.lang.String keyword);
    @Nullable
    public java.lang.String getKeyword() {
        return mKeyword;
    }
    public abstract void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailViewModel viewModel);
    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setMainViewModel(@Nullable jp.co.norvivel.meechatv.MainViewModel mainViewModel);
    @Nullable
    public jp.co.norvivel.meechatv.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }
    @NonNull
    public static Ut0700VideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, and the binding for its
        // root view is still returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0700VideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.ut0700_video_detail and returns the binding object
        // created for that layout, cast to this type.
        return ViewDataBinding.<Ut0700VideoDetailBinding>inflateInternal(inflater, R.layout.ut0700_video_detail, root, attachToRoot, component);
    }
    @NonNull
    public static Ut0700VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0700VideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false leaves the view detached, and no
        // parent layout params are applied to its root.
        return ViewDataBinding.<Ut0700VideoDetailBinding>inflateInternal(inflater, R.layout.ut0700_video_detail, null, false, component);
    }
    @NonNull
    public static Ut0700VideoDetailBinding bind(@NonNull View view) {
        // Use this when the layout was inflated without data binding; the view must be the root of
        // ut0700_video_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0700VideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of R.layout.ut0700_video_detail, because the
        // binding is looked up by that layout id.
        return (Ut0700VideoDetailBinding)bind(component, view, R.layout.ut0700_video_detail);
    }
}

/*
 * Declares the view references and four bindable view models of the ut0200_home_kochare_content
 * layout, with static factories that inflate or bind that layout. A subclass's constructor
 * supplies every view and the count of observed slots to the protected constructor. The setters
 * are abstract, while the getters return whatever the protected fields hold. Each factory without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that takes one.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView;

abstract public class Ut0200HomeKochareContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView durationTextView;
    /**
     * Each view field is final and assigned exactly once in the constructor from the argument of
     * the same name.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final HomeRowRecyclerView homeRowRecyclerView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final ConstraintLayout memberLayout;
    @NonNull
    public final TextView notMemberDescriptionTextView;
    @NonNull
    public final ImageView notMemberImageView;
    @NonNull
    public final ConstraintLayout notMemberLayout;
    @NonNull
    public final Button notMemberReloadButton;
    @NonNull
    public final TextView notMemberSupplementTextView;
    @NonNull
    public final TextView notMemberTitleTextView;
    @NonNull
    public final LinearLayout playlistBadgeLayout;
    @NonNull
    public final ConstraintLayout preparingLayout;
    @NonNull
    public final TextView preparingTitleTextView;
    @NonNull
    public final ConstraintLayout selectedVideoLayout;
    @NonNull
    public final VideoTagRecyclerView selectedVideoTagRecyclerView;
    @NonNull
    public final ImageView selectedVideoThumbnailImageView;
    @NonNull
    public final TextView selectedVideoTitleTextView;
    @NonNull
    public final TeachingMaterialVideoRecyclerView teachingMaterialVideoRecyclerView;
    @NonNull
    public final ConstraintLayout teachingMaterialVideoRecyclerViewWrapper;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ConstraintLayout ut0200HomeKochareContent;
    // variables
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0200_home.KochareContentViewModel mViewModel;
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel mHomeViewModel;
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel mHomeRowViewModel;
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView.ViewModel mTeachingMaterialVideoViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observed slots a subclass
     * may register; the view arguments are stored as given.
     */
    protected Ut0200HomeKochareContentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView durationTextView
        , LinearLayout headerLayout
        , HomeRowRecyclerView homeRowRecyclerView
        , ImageView iconImageView
        , ConstraintLayout loadingLayout
        , ConstraintLayout memberLayout
        , TextView notMemberDescriptionTextView
        , ImageView notMemberImageView
        , ConstraintLayout notMemberLayout
        , Button notMemberReloadButton
        , TextView notMemberSupplementTextView
        , TextView notMemberTitleTextView
        , LinearLayout playlistBadgeLayout
        , ConstraintLayout preparingLayout
        , TextView preparingTitleTextView
        , ConstraintLayout selectedVideoLayout
        , VideoTagRecyclerView selectedVideoTagRecyclerView
        , ImageView selectedVideoThumbnailImageView
        , TextView selectedVideoTitleTextView
        , TeachingMaterialVideoRecyclerView teachingMaterialVideoRecyclerView
        , ConstraintLayout teachingMaterialVideoRecyclerViewWrapper
        , TextView titleTextView
        , ConstraintLayout ut0200HomeKochareContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.durationTextView = durationTextView;
        this.headerLayout = headerLayout;
        this.homeRowRecyclerView = homeRowRecyclerView;
        this.iconImageView = iconImageView;
        this.loadingLayout = loadingLayout;
        this.memberLayout = memberLayout;
        this.notMemberDescriptionTextView = notMemberDescriptionTextView;
        this.notMemberImageView = notMemberImageView;
        this.notMemberLayout = notMemberLayout;
        this.notMemberReloadButton = notMemberReloadButton;
        this.notMemberSupplementTextView = notMemberSupplementTextView;
        this.notMemberTitleTextView = notMemberTitleTextView;
        this.playlistBadgeLayout = playlistBadgeLayout;
        this.preparingLayout = preparingLayout;
        this.preparingTitleTextView = preparingTitleTextView;
        this.selectedVideoLayout = selectedVideoLayout;
        this.selectedVideoTagRecyclerView = selectedVideoTagRecyclerView;
        this.selectedVideoThumbnailImageView = selectedVideoThumbnailImageView;
        this.selectedVideoTitleTextView = selectedVideoTitleTextView;
        this.teachingMaterialVideoRecyclerView = teachingMaterialVideoRecyclerView;
        this.teachingMaterialVideoRecyclerViewWrapper = teachingMaterialVideoRecyclerViewWrapper;
        this.titleTextView = titleTextView;
        this.ut0200HomeKochareContent = ut0200HomeKochareContent;
    }
    /**
     * Abstract; getViewModel below returns the last model stored in mViewModel, or null if none
     * was set.
     */
    public abstract void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.KochareContentViewModel ViewModel);
    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0200_home.KochareContentViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel HomeViewModel);
    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }
    public abstract void setHomeRowViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel HomeRowViewModel);
    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel getHomeRowViewModel() {
        return mHomeRowViewModel;
    }
    /**
     * Same pattern as the other three: abstract setter, getter returning the protected field.
     */
    public abstract void setTeachingMaterialVideoViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView.ViewModel TeachingMaterialVideoViewModel);
    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0200_home.TeachingMaterialVideoRecyclerView.ViewModel getTeachingMaterialVideoViewModel() {
        return mTeachingMaterialVideoViewModel;
    }
    /**
     * Passes root and attachToRoot through; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static Ut0200HomeKochareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0200HomeKochareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id and returns its binding typed as this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ut0200_home_kochare_content, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and false for attach, so the inflated view is not placed in any
     * ViewGroup.
     */
    @NonNull
    public static Ut0200HomeKochareContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0200HomeKochareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same inflateInternal call as the overload above, with the parent and attach flag fixed
        // to null and false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ut0200_home_kochare_content, null, false, bindingComponent);
    }
    /**
     * Builds a binding for a view already inflated from this layout, using the default component.
     */
    public static Ut0200HomeKochareContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Ut0200HomeKochareContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to create for the view; the result is
        // cast to this type.
        return (Ut0200HomeKochareContentBinding) bind(bindingComponent, view, R.layout.ut0200_home_kochare_content);
    }
}

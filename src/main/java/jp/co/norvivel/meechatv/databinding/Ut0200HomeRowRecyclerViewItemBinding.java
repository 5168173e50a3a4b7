/*
 * Declares the views and bindable variables of a home row item layout, plus static ways to inflate
 * it or bind an existing view; a subclass fills in the setters and the rebinding. The constructor
 * receives each view already located by the subclass and keeps it in a public final field. The
 * inflate and bind overloads use the default binding component unless one is given, and all
 * resolve the layout ut0200_home_row_recycler_view_item. Callers set the home view model, row item
 * and row view model through the abstract setters, and the getters return whatever was last
 * stored, which is null before any set.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;

public abstract class Ut0200HomeRowRecyclerViewItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout capabilityErrorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;
    @NonNull
    public final android.widget.TextView errorTitleTextView;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ImageView iconImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout preparingLayout;
    @NonNull
    public final android.widget.TextView preparingTitleTextView;
    @NonNull
    public final android.widget.Button reloadButton;
    @NonNull
    public final android.widget.TextView teachingMaterialVideoCapabilityErrorSupplementTextView;
    @NonNull
    public final android.widget.TextView teachingMaterialVideoCapabilityErrorTitleTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowItemVideoRecyclerView videoRecyclerView;
    /**
     * Written by the subclass's setters and read during its rebinding and click handling.
     */
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel mHomeViewModel;
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem mRowItem;
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the views
     * arrive already cast from the subclass's lookup.
     */
    protected Ut0200HomeRowRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout capabilityErrorLayout,
        androidx.constraintlayout.widget.ConstraintLayout errorLayout,
        android.widget.TextView errorTitleTextView,
        android.widget.LinearLayout headerLayout,
        android.widget.ImageView iconImageView,
        androidx.constraintlayout.widget.ConstraintLayout preparingLayout,
        android.widget.TextView preparingTitleTextView,
        android.widget.Button reloadButton,
        android.widget.TextView teachingMaterialVideoCapabilityErrorSupplementTextView,
        android.widget.TextView teachingMaterialVideoCapabilityErrorTitleTextView,
        android.widget.TextView titleTextView,
        jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowItemVideoRecyclerView videoRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capabilityErrorLayout = capabilityErrorLayout;
        this.errorLayout = errorLayout;
        this.errorTitleTextView = errorTitleTextView;
        this.headerLayout = headerLayout;
        this.iconImageView = iconImageView;
        this.preparingLayout = preparingLayout;
        this.preparingTitleTextView = preparingTitleTextView;
        this.reloadButton = reloadButton;
        this.teachingMaterialVideoCapabilityErrorSupplementTextView = teachingMaterialVideoCapabilityErrorSupplementTextView;
        this.teachingMaterialVideoCapabilityErrorTitleTextView = teachingMaterialVideoCapabilityErrorTitleTextView;
        this.titleTextView = titleTextView;
        this.videoRecyclerView = videoRecyclerView;
    }

    /**
     * Implementations store the model and schedule a rebind so bound views pick up the change.
     */
    public abstract void setHomeViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel HomeViewModel);

    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem getRowItem() {
        return mRowItem;
    }

    /**
     * Uses the default binding component, so this is the usual entry point when no custom
     * component is configured.
     */
    @NonNull
    public static Ut0200HomeRowRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0200HomeRowRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null when
        // nothing is attached.
        return ViewDataBinding.<Ut0200HomeRowRecyclerViewItemBinding>inflateInternal(inflater, R.layout.ut0200_home_row_recycler_view_item, root, attachToRoot, component);
    }
    @NonNull
    public static Ut0200HomeRowRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0200HomeRowRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout's root view gets no parent layout params here.
        return ViewDataBinding.<Ut0200HomeRowRecyclerViewItemBinding>inflateInternal(inflater, R.layout.ut0200_home_row_recycler_view_item, null, false, component);
    }
    public static Ut0200HomeRowRecyclerViewItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Ut0200HomeRowRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (Ut0200HomeRowRecyclerViewItemBinding)bind(component, view, R.layout.ut0200_home_row_recycler_view_item);
    }

    public abstract void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.ViewModel ViewModel);

    /**
     * The row item is the source of the title, icon and state flags shown by this layout.
     */
    public abstract void setRowItem(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem RowItem);
}

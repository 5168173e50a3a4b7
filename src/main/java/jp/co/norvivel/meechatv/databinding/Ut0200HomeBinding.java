/*
 * Declares the home screen's containers, overlay view and view-model slot, plus the static entry
 * points that inflate or bind R.layout.ut0200_home. Five FragmentContainerView fields hold the
 * menu, search, setting and two content areas; they, the overlay and the root ConstraintLayout are
 * final and set once in the constructor. The view model lives in mViewModel, written by a
 * subclass's setViewModel and returned by getViewModel, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;

//CHECKSTYLE:OFF
public abstract class Ut0200HomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView freeContentContainer;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView kochareContentContainer;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView menuContainer;
    /**
     * A plain View, unlike the container fields around it.
     */
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView searchContainer;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView settingContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ut0200Home;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in its final field; the subclass decides which slot
     * supplies which view.
     */
    protected Ut0200HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.fragment.app.FragmentContainerView freeContentContainer,
        androidx.fragment.app.FragmentContainerView kochareContentContainer,
        androidx.fragment.app.FragmentContainerView menuContainer, android.view.View overlay,
        androidx.fragment.app.FragmentContainerView searchContainer,
        androidx.fragment.app.FragmentContainerView settingContainer,
        androidx.constraintlayout.widget.ConstraintLayout ut0200Home) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeContentContainer = freeContentContainer;
        this.kochareContentContainer = kochareContentContainer;
        this.menuContainer = menuContainer;
        this.overlay = overlay;
        this.searchContainer = searchContainer;
        this.settingContainer = settingContainer;
        this.ut0200Home = ut0200Home;
    }
    public abstract void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel ViewModel);
    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static Ut0200HomeBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed on to inflateInternal, which builds the binding for
     * R.layout.ut0200_home under root.
     */
    @Deprecated
    @NonNull
    public static Ut0200HomeBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Ut0200HomeBinding>inflateInternal(inflater, R.layout.ut0200_home, root, attachToRoot, component);
    }
    @NonNull
    public static Ut0200HomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Ut0200HomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root view is left detached.
        return ViewDataBinding.<Ut0200HomeBinding>inflateInternal(inflater, R.layout.ut0200_home, null, false, component);
    }
    @NonNull
    public static Ut0200HomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Ut0200HomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind picks the binding from the layout id; the cast relies on view being this layout's
        // root.
        return (Ut0200HomeBinding)bind(component, view, R.layout.ut0200_home);
    }
}
//CHECKSTYLE:ON

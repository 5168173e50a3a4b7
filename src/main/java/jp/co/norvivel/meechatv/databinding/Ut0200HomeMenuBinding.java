/*
 * Declares the abstract binding for the ut0200_home_menu layout. It exposes its radio group, four
 * radio buttons and root layout as fields and holds one bindable HomeViewModel. Subclasses
 * implement setViewModel. The static inflate and bind methods create instances through
 * ViewDataBinding for that layout resource.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeViewModel;

/**
 * The constructor's view arguments come from the subclass's mapBindings array. _localFieldCount is
 * passed straight to ViewDataBinding.
 */
public abstract class Ut0200HomeMenuBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup menu;

    @NonNull
    public final RadioButton menuFreeButton;

    @NonNull
    public final RadioButton menuKochareButton;

    @NonNull
    public final RadioButton menuSearchButton;

    @NonNull
    public final RadioButton menuSettingButton;

    @NonNull
    public final ConstraintLayout ut0200HomeMenu;

    /**
     * Written by subclasses in setViewModel and read through getViewModel.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    protected Ut0200HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup menu, RadioButton menuFreeButton, RadioButton menuKochareButton
        , RadioButton menuSearchButton, RadioButton menuSettingButton
        , ConstraintLayout ut0200HomeMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menu = menu;
        this.menuFreeButton = menuFreeButton;
        this.menuKochareButton = menuKochareButton;
        this.menuSearchButton = menuSearchButton;
        this.menuSettingButton = menuSettingButton;
        this.ut0200HomeMenu = ut0200HomeMenu;
    }

    /**
     * An implementation is expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static Ut0200HomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. The deprecated overload instead
        // takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0200HomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Ut0200HomeMenuBinding>inflateInternal(inflater, R.layout.ut0200_home_menu, root, attachToRoot, component);
    }

    @NonNull
    public static Ut0200HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0200HomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller adds the root view itself.
        return ViewDataBinding.<Ut0200HomeMenuBinding>inflateInternal(inflater, R.layout.ut0200_home_menu, null, false, component);
    }

    @NonNull
    public static Ut0200HomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Ut0200HomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from ut0200_home_menu. The cast assumes that the
        // view came from that layout.
        return (Ut0200HomeMenuBinding)bind(component, view, R.layout.ut0200_home_menu);
    }
}

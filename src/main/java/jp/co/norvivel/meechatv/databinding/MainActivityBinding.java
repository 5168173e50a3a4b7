/*
 * Typed binding for R.layout.main_activity: it exposes the root FrameLayout as container and holds
 * a bindable MainViewModel in mViewModel. Subclasses implement setViewModel, and getViewModel
 * returns whatever was last set, or null before the first set. The static inflate methods go
 * through ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is
 * already inflated; the overloads without a component use DataBindingUtil's default component.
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
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Written only through setViewModel; it stays null until something sets it.
     */
    @Bindable
    protected jp.co.norvivel.meechatv.MainViewModel mViewModel;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * MainActivityBindingImpl implements this, and its setVariable calls it for BR.viewModel.
     */
    public abstract void setViewModel(@Nullable jp.co.norvivel.meechatv.MainViewModel ViewModel);
    @Nullable
    public jp.co.norvivel.meechatv.MainViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * root may be null, in which case the inflated view is not attached.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false; the caller adds the root where needed.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }
    /**
     * Returns the binding for view through the registered mapper, cast to this type; view must be
     * the root of main_activity.
     */
    @NonNull
    public static MainActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MainActivityBinding)bind(component, view, R.layout.main_activity);
    }
}
//CHECKSTYLE:ON

/*
 * Typed holder for the views of R.layout.app_web_view: a WebView, a ProgressBar and a
 * ConstraintLayout error panel, as final fields the subclass constructor fills once. The inflate
 * methods inflate that layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * has already been inflated. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;

//CHECKSTYLE:OFF
public abstract class AppWebViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The parameter order here, error layout, progress bar, web view, is the order the subclass
     * must pass its casts in.
     */
    protected AppWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout errorLayout, android.widget.ProgressBar progressBar, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    /**
     * With root null nothing is attached, whatever attachToRoot says.
     */
    @NonNull
    public static AppWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppWebViewBinding>inflateInternal(inflater, R.layout.app_web_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving placement of the root view to the
     * caller.
     */
    @NonNull
    public static AppWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppWebViewBinding>inflateInternal(inflater, R.layout.app_web_view, null, false, component);
    }
    /**
     * Returns the binding for view from the registered mapper, cast to this type; view must be
     * this layout's root.
     */
    @NonNull
    public static AppWebViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppWebViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AppWebViewBinding)bind(component, view, R.layout.app_web_view);
    }
}
//CHECKSTYLE:ON

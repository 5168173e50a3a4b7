/*
 * Declares the views and view-model slot of the about-login-id screen and the entry points that
 * inflate or bind R.layout.ut0150_about_login_id. The view fields are final and set once in the
 * constructor, while the view model sits in mViewModel, written by a subclass's setViewModel and
 * read back by getViewModel. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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
public abstract class Ut0150AboutLoginIdBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.norvivel.meechatv.app.AppWebView contentWebView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leftSideView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ut0150AboutLoginId;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected jp.co.norvivel.meechatv.ui.ut0150_about_login_id.AboutLoginIdViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the four views come
     * from the subclass's slot array.
     */
    protected Ut0150AboutLoginIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        jp.co.norvivel.meechatv.app.AppWebView contentWebView, androidx.constraintlayout.widget.ConstraintLayout leftSideView,
        android.widget.TextView titleTextView, androidx.constraintlayout.widget.ConstraintLayout ut0150AboutLoginId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentWebView = contentWebView;
        this.leftSideView = leftSideView;
        this.titleTextView = titleTextView;
        this.ut0150AboutLoginId = ut0150AboutLoginId;
    }
    public abstract void setViewModel(@Nullable jp.co.norvivel.meechatv.ui.ut0150_about_login_id.AboutLoginIdViewModel ViewModel);
    @Nullable
    public jp.co.norvivel.meechatv.ui.ut0150_about_login_id.AboutLoginIdViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static Ut0150AboutLoginIdBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Ut0150AboutLoginIdBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Ut0150AboutLoginIdBinding>inflateInternal(inflater, R.layout.ut0150_about_login_id, root, attachToRoot, component);
    }
    @NonNull
    public static Ut0150AboutLoginIdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Ut0150AboutLoginIdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.<Ut0150AboutLoginIdBinding>inflateInternal(inflater, R.layout.ut0150_about_login_id, null, false, component);
    }
    @NonNull
    public static Ut0150AboutLoginIdBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Ut0150AboutLoginIdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the binder which binding to build for view; the result is cast to
        // this type.
        return (Ut0150AboutLoginIdBinding)bind(component, view, R.layout.ut0150_about_login_id);
    }
}
//CHECKSTYLE:ON

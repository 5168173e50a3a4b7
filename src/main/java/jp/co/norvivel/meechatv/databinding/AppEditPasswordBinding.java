/*
 * Typed holder for the views of R.layout.app_edit_password: a Material TextInputEditText plus a
 * label and a supplement TextView, held as final fields that the subclass constructor fills once.
 * The static inflate methods inflate that layout through ViewDataBinding.inflateInternal, with or
 * without a parent, and bind wraps a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;

//CHECKSTYLE:OFF
public abstract class AppEditPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText;
    @NonNull
    public final android.widget.TextView labelTextView;
    @NonNull
    public final android.widget.TextView supplementTextView;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the
     * implementation passes 0.
     */
    protected AppEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textfield.TextInputEditText editText, android.widget.TextView labelTextView, android.widget.TextView supplementTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.labelTextView = labelTextView;
        this.supplementTextView = supplementTextView;
    }
    /**
     * With attachToRoot true the inflated root is added to root; with root null there is nothing
     * to attach to.
     */
    @NonNull
    public static AppEditPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppEditPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppEditPasswordBinding>inflateInternal(inflater, R.layout.app_edit_password, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the result is not added to any view
     * group.
     */
    @NonNull
    public static AppEditPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppEditPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppEditPasswordBinding>inflateInternal(inflater, R.layout.app_edit_password, null, false, component);
    }
    /**
     * Returns the binding for view through the registered mapper, cast to this type; view must be
     * the root of this layout.
     */
    @NonNull
    public static AppEditPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppEditPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AppEditPasswordBinding)bind(component, view, R.layout.app_edit_password);
    }
}
//CHECKSTYLE:ON

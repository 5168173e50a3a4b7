/*
 * Typed holder for the views of R.layout.app_edit_text: a plain EditText with a label and a
 * supplement TextView, as final fields the subclass constructor sets once. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated
 * root view. The forms without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated forms that accept one.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;

//CHECKSTYLE:OFF
public abstract class AppEditTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView labelTextView;
    @NonNull
    public final android.widget.TextView supplementTextView;

    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * AppEditTextBindingImpl passes 0.
     */
    protected AppEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText editText, android.widget.TextView labelTextView, android.widget.TextView supplementTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.labelTextView = labelTextView;
        this.supplementTextView = supplementTextView;
    }
    /**
     * root may be null; when it is, attachToRoot has nothing to attach to and the view stays
     * detached.
     */
    @NonNull
    public static AppEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppEditTextBinding>inflateInternal(inflater, R.layout.app_edit_text, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and with attachToRoot false, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static AppEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppEditTextBinding>inflateInternal(inflater, R.layout.app_edit_text, null, false, component);
    }
    /**
     * Looks up or creates the binding for view through the registered mapper and casts it; view
     * must be the root of this layout.
     */
    @NonNull
    public static AppEditTextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppEditTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AppEditTextBinding)bind(component, view, R.layout.app_edit_text);
    }
}
//CHECKSTYLE:ON

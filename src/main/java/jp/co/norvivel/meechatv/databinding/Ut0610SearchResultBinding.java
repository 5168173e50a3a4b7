/*
 * Declares the binding type for the search-result layout. It holds final references to nine views,
 * two bindable view-model fields that concrete subclasses set through the abstract setters, and
 * static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.ut0610_search_result, and each bind overload ends in the base bind. When no component
 * is given, both pass DataBindingUtil's default component.
 */
package jp.co.norvivel.meechatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.norvivel.meechatv.R;
import jp.co.norvivel.meechatv.ui.ut0200_home.VideoTagRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultRecyclerView;
import jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultViewModel;

public abstract class Ut0610SearchResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView durationTextView;

    @NonNull
    public final SearchResultRecyclerView resultVideoRecyclerView;

    @NonNull
    public final TextView searchResultLabelHighlightTextView;

    @NonNull
    public final TextView searchResultLabelTextView;

    @NonNull
    public final ConstraintLayout selectedVideoLayout;

    @NonNull
    public final VideoTagRecyclerView selectedVideoTagRecyclerView;

    @NonNull
    public final ImageView selectedVideoThumbnailImageView;

    @NonNull
    public final TextView selectedVideoTitleTextView;

    @NonNull
    public final HorizontalScrollView ut0610SearchResult;

    /**
     * Null until setResultViewModel stores a value; getResultViewModel returns it as it is.
     */
    @Bindable
    protected SearchResultRecyclerView.ViewModel mResultViewModel;

    /**
     * Returned by getViewModel, and null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected SearchResultViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class, which sizes its tracking of observed fields by it.
     * The view arguments are stored in the order given.
     */
    protected Ut0610SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView durationTextView, SearchResultRecyclerView resultVideoRecyclerView,
        TextView searchResultLabelHighlightTextView, TextView searchResultLabelTextView,
        ConstraintLayout selectedVideoLayout, VideoTagRecyclerView selectedVideoTagRecyclerView,
        ImageView selectedVideoThumbnailImageView, TextView selectedVideoTitleTextView,
        HorizontalScrollView ut0610SearchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationTextView = durationTextView;
        this.resultVideoRecyclerView = resultVideoRecyclerView;
        this.searchResultLabelHighlightTextView = searchResultLabelHighlightTextView;
        this.searchResultLabelTextView = searchResultLabelTextView;
        this.selectedVideoLayout = selectedVideoLayout;
        this.selectedVideoTagRecyclerView = selectedVideoTagRecyclerView;
        this.selectedVideoThumbnailImageView = selectedVideoThumbnailImageView;
        this.selectedVideoTitleTextView = selectedVideoTitleTextView;
        this.ut0610SearchResult = ut0610SearchResult;
    }

    public abstract void setResultViewModel(@Nullable SearchResultRecyclerView.ViewModel resultViewModel);

    public SearchResultViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

    @Nullable
    public SearchResultRecyclerView.ViewModel getResultViewModel() {
        return mResultViewModel;
    }

    /**
     * Inflates the layout under root and attaches it when attachToRoot is true. Even when the
     * layout is not attached, root supplies its layout parameters.
     */
    @NonNull
    public static Ut0610SearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Ut0610SearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Ut0610SearchResultBinding>inflateInternal(inflater, R.layout.ut0610_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static Ut0610SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Ut0610SearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the layout is inflated without parent layout parameters
        // and is not attached.
        return ViewDataBinding.<Ut0610SearchResultBinding>inflateInternal(inflater, R.layout.ut0610_search_result, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static Ut0610SearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Ut0610SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to create for the view; the result is
        // cast to this type.
        return (Ut0610SearchResultBinding)bind(component, view, R.layout.ut0610_search_result);
    }
}

/*
 * Abstract data-binding base for the like_product_layout layout, exposing two child views: an
 * included empty-state binding and a RecyclerView. Concrete subclasses supply both views through
 * the protected constructor after mapping the inflated hierarchy. Every static inflate and bind
 * entry point ends in a deprecated overload. Those overloads pass R.layout.like_product_layout to
 * ViewDataBinding and cast the result back to this type; the non-deprecated forms only add a null
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvivan.R;

public abstract class AbstractReviewRecommendBinding extends ViewDataBinding {

    /**
     * Typed as the included layout's own binding, so callers reach its views through it rather
     * than through findViewById.
     */
    @NonNull
    public final LikeEmptyBinding emptyLayout;
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its
     * observable-field tracking; the two views are stored once and never reassigned.
     */
    protected AbstractReviewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LikeEmptyBinding emptyLayout, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static AbstractReviewRecommendBinding inflate(@NonNull LayoutInflater inflater ,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static AbstractReviewRecommendBinding inflate(@NonNull LayoutInflater inflater ) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload with a null component, which inflates with no
        // parent, so the root gets no parent layout params.
        return inflate(inflater, null);
    }
    @NonNull
    public static AbstractReviewRecommendBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
    * This method is deprecated.
    * Use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}.
    */
    @Deprecated
    @NonNull
    public static AbstractReviewRecommendBinding inflate(@NonNull LayoutInflater inflater ,
                                                         @Nullable ViewGroup root, boolean attachToRoot , @Nullable Object bindingComponent) {
        // The cast assumes the binding class registered for like_product_layout is this type or a
        // subclass; any other mapping fails here with ClassCastException.
        return (AbstractReviewRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.like_product_layout, root, attachToRoot,bindingComponent);
    }
    /**
    * This method is deprecated.
    * Use {@link #inflate(LayoutInflater inflater ,
                                                         ViewGroup root, boolean attachToRoot)}.
    */
    @Deprecated
    @NonNull
    public static AbstractReviewRecommendBinding inflate(@NonNull LayoutInflater inflater ,
                                                         @Nullable Object bindingComponent) {
        return (AbstractReviewRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.like_product_layout, null, false, bindingComponent);
    }
    /**
    * This method is deprecated.
    * Use {@link #bind(View root)}.
    */
    @Deprecated
    @NonNull
    public static AbstractReviewRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view already inflated from like_product_layout; the layout id
        // tells ViewDataBinding which binding class to create.
        return (AbstractReviewRecommendBinding)bind(bindingComponent, view, R.layout.like_product_layout);
    }
}

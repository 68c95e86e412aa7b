/*
 * Declares an abstract data binding for layout R.layout.product_price_view with a discount-rate
 * text, an original-price text and a sales-price text. Each static inflate and bind overload
 * passes that layout id to ViewDataBinding and casts the result to this type. So the object
 * returned is whatever subclass ViewDataBinding creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

/**
 * Holds the three text views of layout R.layout.product_price_view and declares no variables. The binding logic
 * comes from a subclass.
 */
public abstract class PriceBinding extends ViewDataBinding {
    public final TextView discountRateTv;
    public final TextView originPriceTv;
    public final TextView salesPriceTv;

    /**
     * The three text views arrive already resolved from the subclass. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected PriceBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView discountRateTv,
            TextView originPriceTv,
            TextView salesPriceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountRateTv = discountRateTv;
        this.originPriceTv = originPriceTv;
        this.salesPriceTv = salesPriceTv;
    }

    /**
     * Forwards to the deprecated overload with a null binding component.
     */
    public static PriceBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * When attachToRoot is true the inflated view is added to root, so root must not be null then.
     */
    @Deprecated
    public static PriceBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        return (PriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_price_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root in a
     * view group.
     */
    public static PriceBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PriceBinding inflate(LayoutInflater inflater, Object component) {
        return (PriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_price_view, null, false, component);
    }

    /**
     * Binds an existing view with a null binding component. The view must be the root of a
     * product_price_view inflation.
     */
    public static PriceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PriceBinding bind(View view, Object component) {
        // view must be the root of layout R.layout.product_price_view, the ID shared by every overload, for this
        // cast to hold.
        return (PriceBinding) ViewDataBinding.bind(component, view, R.layout.product_price_view);
    }
}

/*
 * Declares an abstract data binding for an item layout with a badge image, a divider and a name
 * text. Every static inflate and bind overload goes through ViewDataBinding with layout
 * R.layout.buy_option_item and casts the result to this type, so the concrete subclass is what
 * ViewDataBinding creates for that layout. Callers push an OptionDetail, a ProductDetailViewModel
 * and a first-item flag through the subclass setters. The getters read back the protected fields
 * that those setters store.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.Option;

import app.dialog.ProductDetailViewModel;

/**
 * Holds the views of layout R.layout.buy_option_item and the last values given to the three setters. The setters
 * are abstract and are implemented by a subclass.
 */
public abstract class DeliveryItemBinding extends ViewDataBinding {
    /**
     * Views resolved by the subclass and handed to the constructor; this class only keeps them.
     */
    public final ImageView deliveryBadge;
    public final View divider;
    public final TextView nameTv;
    /**
     * This constructor does not assign these fields, so they keep Java defaults (false, null,
     * null) until a subclass setter stores a value.
     */
    protected boolean mIsFirst;
    protected Option.OptionDetail mModel;
    protected ProductDetailViewModel mViewModel;

    public abstract void setIsFirst(boolean z);

    public abstract void setModel(Option.OptionDetail model);

    public abstract void setViewModel(ProductDetailViewModel viewModel);

    /**
     * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * fields the subclass tracks.
     */
    protected DeliveryItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView deliveryBadge,
            View divider,
            TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryBadge = deliveryBadge;
        this.divider = divider;
        this.nameTv = nameTv;
    }

    public Option.OptionDetail getModel() {
        return this.mModel;
    }

    public ProductDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Forwards to the deprecated overload with a null binding component; inflation and the cast
     * happen there.
     */
    public static DeliveryItemBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DeliveryItemBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        return (DeliveryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.buy_option_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is never attached to
     * any view group.
     */
    public static DeliveryItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DeliveryItemBinding inflate(LayoutInflater inflater, Object component) {
        return (DeliveryItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.buy_option_item,
                null,
                false,
                component);
    }

    /**
     * Binds an already inflated view with a null binding component; the view must come from
     * R.layout.buy_option_item.
     */
    public static DeliveryItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DeliveryItemBinding bind(View view, Object component) {
        // view must be the root of layout R.layout.buy_option_item for the cast to this type to hold.
        return (DeliveryItemBinding) ViewDataBinding.bind(component, view, R.layout.buy_option_item);
    }

    /**
     * Returns the flag last given to setIsFirst, or false if it was never set.
     */
    public boolean getIsFirst() {
        return this.mIsFirst;
    }
}

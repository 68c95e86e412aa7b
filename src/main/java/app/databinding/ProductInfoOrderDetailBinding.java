/*
 * Abstract data binding holder for the product_info_order_detail layout, with ten TextViews and
 * two ImageViews covering brand, name, option, count, prices, messages and images. It declares no
 * bind variables and no executeBindings of its own. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which returns the concrete binding object built for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class ProductInfoOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView brandNameTv;
    @NonNull
    public final TextView productCountTv;
    @NonNull
    public final TextView productCountUnitTv;
    @NonNull
    public final TextView productDiscountHistoryTv;
    @NonNull
    public final TextView productDividerTv;
    @NonNull
    public final ImageView productIv;
    @NonNull
    public final TextView productMsgTv;
    @NonNull
    public final TextView productNameTv;
    @NonNull
    public final TextView productOptionTv;
    @NonNull
    public final TextView productPriceTv;
    @NonNull
    public final TextView productSinglePriceTv;
    @NonNull
    public final ImageView todayDeliveryIv;

    /**
     * localFieldCount is passed through unchanged; it tells the base class how many observable
     * fields the concrete binding watches.
     */
    protected ProductInfoOrderDetailBinding(Object bindingComponent, View root, int localFieldCount,
        TextView brandNameTv, TextView productCountTv, TextView productCountUnitTv,
        TextView productDiscountHistoryTv, TextView productDividerTv, ImageView productIv,
        TextView productMsgTv, TextView productNameTv, TextView productOptionTv,
        TextView productPriceTv, TextView productSinglePriceTv, ImageView todayDeliveryIv) {
        super(bindingComponent, root, localFieldCount);
        this.brandNameTv = brandNameTv;
        this.productCountTv = productCountTv;
        this.productCountUnitTv = productCountUnitTv;
        this.productDiscountHistoryTv = productDiscountHistoryTv;
        this.productDividerTv = productDividerTv;
        this.productIv = productIv;
        this.productMsgTv = productMsgTv;
        this.productNameTv = productNameTv;
        this.productOptionTv = productOptionTv;
        this.productPriceTv = productPriceTv;
        this.productSinglePriceTv = productSinglePriceTv;
        this.todayDeliveryIv = todayDeliveryIv;
    }

    @NonNull
    public static ProductInfoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ProductInfoOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ProductInfoOrderDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ProductInfoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates product_info_order_detail through the data binding library, which returns the
        // concrete binding object registered for that layout id.
        return ViewDataBinding.<ProductInfoOrderDetailBinding>inflate(inflater, R.layout.product_info_order_detail, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductInfoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with no parent and no attaching.
        return ViewDataBinding.<ProductInfoOrderDetailBinding>inflate(inflater, R.layout.product_info_order_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ProductInfoOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists, using the layout id so the library can return the
        // binding object for product_info_order_detail.
        return (ProductInfoOrderDetailBinding)bind(component, view, R.layout.product_info_order_detail);
    }
}

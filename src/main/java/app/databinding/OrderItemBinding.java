/*
 * Wraps one order list item layout, a LinearLayout, in an object with a final field for each child
 * view it needs. inflate creates the view from order_item and always passes it through bind. bind
 * looks up twelve children by id, in alphabetical order of id name, and wraps the three button
 * includes in ButtonOnlyBinding. It then either returns a complete instance or throws, naming the
 * first missing id in that order. Callers read the public fields directly afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.common.ProductInfoOrderDetail;

public final class OrderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView brandNameTv;

    /**
     * This is the binding of an included layout rather than a raw view, so its views are reached
     * through this object.
     */
    @NonNull
    public final ButtonOnlyBinding deliveryStateBtn;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView inquireBtn;

    @NonNull
    public final ImageView inquireInfoBtn;

    @NonNull
    public final LinearLayout orderActionContainer;

    @NonNull
    public final TextView orderIdTv;

    @NonNull
    public final TextView orderStateTv;

    @NonNull
    public final ProductInfoOrderDetail productInfoLayout;

    @NonNull
    public final TextView reasonTv;

    @NonNull
    public final ButtonOnlyBinding requestExchangeReturnBtn;

    @NonNull
    public final ButtonOnlyBinding stateActionBtn;

    private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView brandNameTv,
            @NonNull ButtonOnlyBinding deliveryStateBtn, @NonNull View divider,
            @NonNull TextView inquireBtn, @NonNull ImageView inquireInfoBtn,
            @NonNull LinearLayout orderActionContainer, @NonNull TextView orderIdTv,
            @NonNull TextView orderStateTv, @NonNull ProductInfoOrderDetail productInfoLayout,
            @NonNull TextView reasonTv, @NonNull ButtonOnlyBinding requestExchangeReturnBtn,
            @NonNull ButtonOnlyBinding stateActionBtn) {
        this.rootView = rootView;
        this.brandNameTv = brandNameTv;
        this.deliveryStateBtn = deliveryStateBtn;
        this.divider = divider;
        this.inquireBtn = inquireBtn;
        this.inquireInfoBtn = inquireInfoBtn;
        this.orderActionContainer = orderActionContainer;
        this.orderIdTv = orderIdTv;
        this.orderStateTv = orderStateTv;
        this.productInfoLayout = productInfoLayout;
        this.reasonTv = reasonTv;
        this.requestExchangeReturnBtn = requestExchangeReturnBtn;
        this.stateActionBtn = stateActionBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attaching happens later. When attachToParent is true,
        // the parent must not be null.
        View root = inflater.inflate(R.layout.order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Any lookup that finds nothing breaks out of this block and falls through to the throw
        // below. Only a run through every lookup returns a binding.
        missingId: {
            id = R.id.brand_name_tv;
            // The lookup searches inside rootView, so each required view must sit within this
            // item's hierarchy.
            TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
            if (brandNameTv == null) {
                break missingId;
            }

            id = R.id.delivery_state_btn;
            View deliveryStateBtn = ViewBindings.findChildViewById(rootView, id);
            if (deliveryStateBtn == null) {
                break missingId;
            }
            // The include's own bind runs as soon as its root is found, before the later lookups.
            // If a later view is missing, this nested binding is dropped along with the exception.
            ButtonOnlyBinding deliveryStateBtnBinding = ButtonOnlyBinding.bind(deliveryStateBtn);

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.inquire_btn;
            TextView inquireBtn = ViewBindings.findChildViewById(rootView, id);
            if (inquireBtn == null) {
                break missingId;
            }

            id = R.id.inquire_info_btn;
            ImageView inquireInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (inquireInfoBtn == null) {
                break missingId;
            }

            id = R.id.order_action_container;
            LinearLayout orderActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderActionContainer == null) {
                break missingId;
            }

            id = R.id.order_id_tv;
            TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
            if (orderIdTv == null) {
                break missingId;
            }

            id = R.id.order_state_tv;
            TextView orderStateTv = ViewBindings.findChildViewById(rootView, id);
            if (orderStateTv == null) {
                break missingId;
            }

            id = R.id.product_info_layout;
            // The lookup is typed as the custom ProductInfoOrderDetail view. A view with this id
            // of another class fails with ClassCastException rather than the missing-view error.
            ProductInfoOrderDetail productInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (productInfoLayout == null) {
                break missingId;
            }

            id = R.id.reason_tv;
            TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
            if (reasonTv == null) {
                break missingId;
            }

            id = R.id.request_exchange_return_btn;
            View requestExchangeReturnBtn = ViewBindings.findChildViewById(rootView, id);
            if (requestExchangeReturnBtn == null) {
                break missingId;
            }
            ButtonOnlyBinding requestExchangeReturnBtnBinding = ButtonOnlyBinding.bind(requestExchangeReturnBtn);

            id = R.id.state_action_btn;
            View stateActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (stateActionBtn == null) {
                break missingId;
            }
            ButtonOnlyBinding stateActionBtnBinding = ButtonOnlyBinding.bind(stateActionBtn);

            // The root is cast to LinearLayout, and the three button fields receive the nested
            // bindings, not the raw include views.
            return new OrderItemBinding((LinearLayout) rootView, brandNameTv,
                    deliveryStateBtnBinding, divider, inquireBtn, inquireInfoBtn,
                    orderActionContainer, orderIdTv, orderStateTv, productInfoLayout, reasonTv,
                    requestExchangeReturnBtnBinding, stateActionBtnBinding);
        }
        // Example: if reason_tv is absent, id still equals R.id.reason_tv. getResourceName yields
        // its full name in the form package:id/reason_tv, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

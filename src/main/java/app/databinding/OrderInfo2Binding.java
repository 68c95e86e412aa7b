/*
 * Binds layout R.layout.order_info2, a LinearLayout with two required text views for an order's
 * date and id. inflate creates the view tree and passes it to bind. bind resolves both children
 * and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class OrderInfo2Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView orderDateTv;
    public final TextView orderIdTv;

    private OrderInfo2Binding(LinearLayout rootView, TextView orderDateTv, TextView orderIdTv) {
        this.rootView = rootView;
        this.orderDateTv = orderDateTv;
        this.orderIdTv = orderIdTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OrderInfo2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root only when attachToParent is true; parent must then be
     * non-null.
     */
    public static OrderInfo2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_info2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderInfo2Binding bind(View rootView) {
        // The date text is checked first. If both texts are absent, the message names
        // order_date_tv.
        int id = R.id.order_date_tv;
        TextView orderDateTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_date_tv);
        if (orderDateTv != null) {
            id = R.id.order_id_tv;
            TextView orderIdTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_id_tv);
            if (orderIdTv != null) {
                // rootView must be a LinearLayout for the cast.
                return new OrderInfo2Binding((LinearLayout) rootView, orderDateTv, orderIdTv);
            }
        }
        // id holds the last id tried, so the message names exactly the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

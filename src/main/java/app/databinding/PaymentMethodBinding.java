/*
 * Abstract binding for the payment_paymethod_layout. It holds the layout's title text,
 * payment-method grid and event row, plus two included sub-bindings for card and bank input. Its
 * static inflate and bind methods obtain the generated binding for that layout and cast it to this
 * type. The overloads without a component argument delegate with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.MeasureHeightGridView;

public abstract class PaymentMethodBinding extends ViewDataBinding {

    /**
     * Included layouts are exposed as their own bindings rather than as views, so their variables
     * are set through these objects.
     */
    public final AbleCardBinding paymentCard24kInfo;

    public final LinearLayout paymentEventLayout;

    public final BankInputBinding paymentVbankInfo;

    public final MeasureHeightGridView paymethodRbGrid;

    public final TextView paymethodTitleTv;

    /**
     * Only stores the views and sub-bindings the subclass has already mapped; the local field
     * count goes straight to ViewDataBinding.
     */
    protected PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, AbleCardBinding paymentCard24kInfo, LinearLayout paymentEventLayout, BankInputBinding paymentVbankInfo, MeasureHeightGridView paymethodRbGrid, TextView paymethodTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentCard24kInfo = paymentCard24kInfo;
        this.paymentEventLayout = paymentEventLayout;
        this.paymentVbankInfo = paymentVbankInfo;
        this.paymethodRbGrid = paymethodRbGrid;
        this.paymethodTitleTv = paymethodTitleTv;
    }

    public static PaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static PaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_paymethod_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static PaymentMethodBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static PaymentMethodBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_paymethod_layout, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from payment_paymethod_layout; the result is cast to this type.
     */
    public static PaymentMethodBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static PaymentMethodBinding bind(View view, Object bindingComponent) {
        return (PaymentMethodBinding)bind(bindingComponent, view, R.layout.payment_paymethod_layout);
    }
}

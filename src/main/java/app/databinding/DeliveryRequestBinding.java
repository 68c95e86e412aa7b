/*
 * Abstract data binding holder for the payment delivery-request layout, with final references to
 * its input field, an input group, the selected-value and title texts, and two separator views.
 * Instances come only from the static inflate and bind methods, which all route through
 * ViewDataBinding with R.layout.payment_delivery_request_layout. The non-deprecated overloads pass
 * a null binding component to their deprecated counterparts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.view.widget.common.SingleLineEditText;

public abstract class DeliveryRequestBinding extends ViewDataBinding {

    public final SingleLineEditText deliveryRequestInputEt;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references at
     * once.
     */
    public final Group deliveryRequestInputGroup;

    public final TextView deliveryRequestSelectedTv;

    public final TextView deliveryRequestTitleTv;

    public final View inputSeparateView;

    public final View selectedSeparateView;

    /**
     * Forwards the component, root and local field count to ViewDataBinding first, then stores the
     * six views in parameter order.
     */
    protected DeliveryRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     SingleLineEditText deliveryRequestInputEt, Group deliveryRequestInputGroup,
                                     TextView deliveryRequestSelectedTv, TextView deliveryRequestTitleTv,
                                     View inputSeparateView, View selectedSeparateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryRequestInputEt = deliveryRequestInputEt;
        this.deliveryRequestInputGroup = deliveryRequestInputGroup;
        this.deliveryRequestSelectedTv = deliveryRequestSelectedTv;
        this.deliveryRequestTitleTv = deliveryRequestTitleTv;
        this.inputSeparateView = inputSeparateView;
        this.selectedSeparateView = selectedSeparateView;
    }

    /**
     * Adds the inflated tree to root only when attachToRoot is true; otherwise root only supplies
     * layout params.
     */
    public static DeliveryRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DeliveryRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflate(inflater, R.layout.payment_delivery_request_layout, root, attachToRoot, component);
    }

    public static DeliveryRequestBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates detached, with no parent and no attach.
     */
    @Deprecated
    public static DeliveryRequestBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflate(inflater, R.layout.payment_delivery_request_layout, null, false, component);
    }

    public static DeliveryRequestBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DeliveryRequestBinding bind(View view, Object component) {
        // The view must be the root of the delivery-request layout; the cast narrows the base type
        // that ViewDataBinding.bind returns.
        return (DeliveryRequestBinding)ViewDataBinding.bind(component, view, R.layout.payment_delivery_request_layout);
    }
}

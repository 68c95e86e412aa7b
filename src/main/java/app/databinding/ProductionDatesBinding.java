/*
 * Abstract data-binding holder for the delivery_info_made_dialog layout. It exposes eight text
 * views for titles and dates, plus a nullable MadeDeliveryUiState variable. The concrete subclass
 * implements setUiState; getUiState reads the protected uiState field. The static overloads
 * without a component first fetch the default component, then delegate with a null component,
 * ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those calls return the
 * subclass registered for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.delivery.MadeDeliveryUiState;

public abstract class ProductionDatesBinding extends ViewDataBinding {

    @NonNull
    public final TextView averageDateTv;

    @NonNull
    public final TextView averageTitleTv;

    @NonNull
    public final TextView deliveryDateTv;

    @NonNull
    public final TextView deliveryTitleTv;

    @NonNull
    public final TextView makingDateTv;

    @NonNull
    public final TextView makingTitleTv;

    @NonNull
    public final TextView subTitleTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Protected so the subclass's setter can store into it; it starts as null.
     */
    @Nullable
    protected MadeDeliveryUiState uiState;

    /**
     * Views arrive already located; _localFieldCount tells the base class how many observable
     * fields it tracks.
     */
    protected ProductionDatesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView averageDateTv, TextView averageTitleTv, TextView deliveryDateTv, TextView deliveryTitleTv, TextView makingDateTv, TextView makingTitleTv, TextView subTitleTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageDateTv = averageDateTv;
        this.averageTitleTv = averageTitleTv;
        this.deliveryDateTv = deliveryDateTv;
        this.deliveryTitleTv = deliveryTitleTv;
        this.makingDateTv = makingDateTv;
        this.makingTitleTv = makingTitleTv;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    /**
     * Declared here but implemented by the concrete subclass; this class only exposes the stored
     * value through getUiState.
     */
    public abstract void setUiState(@Nullable MadeDeliveryUiState uiState);

    @Nullable
    public MadeDeliveryUiState getUiState() {
        return uiState;
    }

    @NonNull
    public static ProductionDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded, and delegation then passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ProductionDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. The cast assumes the layout
        // is registered to a subclass of this type.
        return (ProductionDatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_info_made_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductionDatesBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ProductionDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is inflated detached and without parent layout params.
        return (ProductionDatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_info_made_dialog, null, false, bindingComponent);
    }

    public static ProductionDatesBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ProductionDatesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree already inflated from delivery_info_made_dialog instead of inflating a
        // new one.
        return (ProductionDatesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.delivery_info_made_dialog);
    }
}

/*
 * Binds the delivery_address layout: a LinearLayout root with four InvalidEditText inputs, two
 * Buttons and a CheckBox. inflate creates the tree from the layout resource and passes it to bind.
 * bind resolves the seven children by id one after another and only then calls the private
 * constructor. The deliveryWriteLayout field is not looked up; it is the root itself, so it and
 * rootView always refer to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.evvivan.R;
import com.evvivan.view.widget.common.InvalidEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryAddressBinding4 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InvalidEditText additionalAddressLayout;

    @NonNull
    public final InvalidEditText addressLayout;

    @NonNull
    public final Button addressSearchBtn;

    @NonNull
    public final Button changeOtherAddressBtn;

    @NonNull
    public final CheckBox copyBuyerInfoCb;

    /**
     * Alias of rootView: bind fills both fields from the same cast root.
     */
    @NonNull
    public final LinearLayout deliveryWriteLayout;

    @NonNull
    public final InvalidEditText nameLayout;

    @NonNull
    public final InvalidEditText phoneNumberLayout;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private DeliveryAddressBinding4(@NonNull LinearLayout rootView,
            @NonNull InvalidEditText additionalAddressLayout, @NonNull InvalidEditText addressLayout,
            @NonNull Button addressSearchBtn, @NonNull Button changeOtherAddressBtn, @NonNull CheckBox copyBuyerInfoCb,
            @NonNull LinearLayout deliveryWriteLayout, @NonNull InvalidEditText nameLayout,
            @NonNull InvalidEditText phoneNumberLayout) {
        this.rootView = rootView;
        this.additionalAddressLayout = additionalAddressLayout;
        this.addressLayout = addressLayout;
        this.addressSearchBtn = addressSearchBtn;
        this.changeOtherAddressBtn = changeOtherAddressBtn;
        this.copyBuyerInfoCb = copyBuyerInfoCb;
        this.deliveryWriteLayout = deliveryWriteLayout;
        this.nameLayout = nameLayout;
        this.phoneNumberLayout = phoneNumberLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryAddressBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryAddressBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
        // a given parent only supplies layout params. Attaching afterwards requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryAddressBinding4 bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress. If any lookup yields null, control leaves the
        // nested ifs and this id is reported.
        int id;
        missingId: {
            id = R.id.additionalAddressLayout;
            InvalidEditText additionalAddressLayout = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
            if (additionalAddressLayout != null) {
                id = R.id.addressLayout;
                InvalidEditText addressLayout = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
                if (addressLayout != null) {
                    id = R.id.addressSearchBtn;
                    Button addressSearchBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (addressSearchBtn != null) {
                        id = R.id.changeOtherAddressBtn;
                        Button changeOtherAddressBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (changeOtherAddressBtn != null) {
                            id = R.id.copyBuyerInfoCb;
                            CheckBox copyBuyerInfoCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                            if (copyBuyerInfoCb != null) {
                                // Taken from the root without a lookup, so it needs no null check
                                // and no id assignment; at this point id still names
                                // copyBuyerInfoCb.
                                LinearLayout deliveryWriteLayout = (LinearLayout) rootView;
                                id = R.id.nameLayout;
                                InvalidEditText nameLayout = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
                                if (nameLayout != null) {
                                    id = R.id.phoneNumberLayout;
                                    InvalidEditText phoneNumberLayout = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (phoneNumberLayout != null) {
                                        // This root cast repeats the one above. Either both
                                        // succeed, or the earlier one has already thrown.
                                        return new DeliveryAddressBinding4((LinearLayout) rootView, additionalAddressLayout,
                                                addressLayout, addressSearchBtn, changeOtherAddressBtn, copyBuyerInfoCb,
                                                deliveryWriteLayout, nameLayout, phoneNumberLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception message carries the full resource name of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

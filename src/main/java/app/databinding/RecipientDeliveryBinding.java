/*
 * Binds the recipient_delivery layout, a LinearLayout root holding recipient inputs and a delivery
 * request area. The request area has a clear ImageButton, a SingleLineEditText, a RelativeLayout,
 * a message container, a plain View and a TextView; the recipient part has four InvalidEditText
 * fields and a search Button. inflate builds the tree and passes it to bind, which looks up all
 * eleven children by id in order. The private constructor runs only when every lookup returns a
 * view, so each public field is non-null in a returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivan.R;
import com.evvivan.view.widget.common.InvalidEditText;
import com.evvivan.view.widget.common.SingleLineEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecipientDeliveryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton deliveryRequestClearBtn;

    /**
     * A project widget type: the cast in bind throws ClassCastException if the view under this id
     * is of another class.
     */
    @NonNull
    public final SingleLineEditText deliveryRequestEdit;

    @NonNull
    public final RelativeLayout deliveryRequestLayout;

    @NonNull
    public final LinearLayout deliveryRequestMessageContainer;

    /**
     * Typed as a plain View, so bind needs no cast for it and any view class under this id is
     * accepted.
     */
    @NonNull
    public final View deliveryRequestSeparate;

    @NonNull
    public final TextView deliveryRequestTv;

    /**
     * The four recipient inputs share the InvalidEditText type, so swapping two of them in the
     * constructor call would still compile.
     */
    @NonNull
    public final InvalidEditText recipientAdditionalAddressLayout;

    @NonNull
    public final Button recipientAddressSearchBt;

    @NonNull
    public final InvalidEditText recipientAddressTv;

    @NonNull
    public final InvalidEditText recipientContactNumberLayout;

    @NonNull
    public final InvalidEditText recipientNameLayout;

    /**
     * Private: only bind creates instances, passing arguments in this same order.
     */
    private RecipientDeliveryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton deliveryRequestClearBtn, @NonNull SingleLineEditText deliveryRequestEdit,
            @NonNull RelativeLayout deliveryRequestLayout,
            @NonNull LinearLayout deliveryRequestMessageContainer, @NonNull View deliveryRequestSeparate,
            @NonNull TextView deliveryRequestTv,
            @NonNull InvalidEditText recipientAdditionalAddressLayout, @NonNull Button recipientAddressSearchBt,
            @NonNull InvalidEditText recipientAddressTv,
            @NonNull InvalidEditText recipientContactNumberLayout,
            @NonNull InvalidEditText recipientNameLayout) {
        this.rootView = rootView;
        this.deliveryRequestClearBtn = deliveryRequestClearBtn;
        this.deliveryRequestEdit = deliveryRequestEdit;
        this.deliveryRequestLayout = deliveryRequestLayout;
        this.deliveryRequestMessageContainer = deliveryRequestMessageContainer;
        this.deliveryRequestSeparate = deliveryRequestSeparate;
        this.deliveryRequestTv = deliveryRequestTv;
        this.recipientAdditionalAddressLayout = recipientAdditionalAddressLayout;
        this.recipientAddressSearchBt = recipientAddressSearchBt;
        this.recipientAddressTv = recipientAddressTv;
        this.recipientContactNumberLayout = recipientContactNumberLayout;
        this.recipientNameLayout = recipientNameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecipientDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecipientDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the returned view the layout's root. The manual addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recipient_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static RecipientDeliveryBinding bind(@NonNull View rootView) {
        // Holds the id being searched. The nested ifs fall through to the throw below as soon as
        // one lookup returns null, leaving id on that child.
        int id;
        missingId: {
            id = R.id.deliveryRequestClearBtn;
            // findChildViewById searches the views under rootView for the id; the cast then
            // assumes the view under that id is of the declared class.
            ImageButton deliveryRequestClearBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (deliveryRequestClearBtn != null) {
                id = R.id.deliveryRequestEdit;
                SingleLineEditText deliveryRequestEdit = (SingleLineEditText) ViewBindings.findChildViewById(rootView, id);
                if (deliveryRequestEdit != null) {
                    id = R.id.deliveryRequestLayout;
                    RelativeLayout deliveryRequestLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (deliveryRequestLayout != null) {
                        id = R.id.deliveryRequestMessageContainer;
                        LinearLayout deliveryRequestMessageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (deliveryRequestMessageContainer != null) {
                            id = R.id.deliveryRequestSeparate;
                            // No cast here, matching the View-typed field.
                            View deliveryRequestSeparate = ViewBindings.findChildViewById(rootView, id);
                            if (deliveryRequestSeparate != null) {
                                id = R.id.deliveryRequestTv;
                                TextView deliveryRequestTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (deliveryRequestTv != null) {
                                    id = R.id.recipientAdditionalAddressLayout;
                                    InvalidEditText recipientAdditionalAddressLayout = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (recipientAdditionalAddressLayout != null) {
                                        id = R.id.recipientAddressSearchBt;
                                        Button recipientAddressSearchBt = (Button) ViewBindings.findChildViewById(rootView, id);
                                        if (recipientAddressSearchBt != null) {
                                            id = R.id.recipientAddressTv;
                                            InvalidEditText recipientAddressTv = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
                                            if (recipientAddressTv != null) {
                                                id = R.id.recipientContactNumberLayout;
                                                InvalidEditText recipientContactNumberLayout = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
                                                if (recipientContactNumberLayout != null) {
                                                    id = R.id.recipientNameLayout;
                                                    InvalidEditText recipientNameLayout = (InvalidEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (recipientNameLayout != null) {
                                                        // Reached only when all eleven lookups succeeded;
                                                        // the root must be a LinearLayout or this cast
                                                        // throws.
                                                        return new RecipientDeliveryBinding((LinearLayout) rootView,
                                                                deliveryRequestClearBtn, deliveryRequestEdit,
                                                                deliveryRequestLayout, deliveryRequestMessageContainer,
                                                                deliveryRequestSeparate, deliveryRequestTv,
                                                                recipientAdditionalAddressLayout, recipientAddressSearchBt,
                                                                recipientAddressTv, recipientContactNumberLayout,
                                                                recipientNameLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When several views are missing, only the first in lookup order is reported. For example,
        // deliveryRequestEdit is reported when it and recipientNameLayout are both absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Finds the two child views of the empty cart layout by id and holds them with the root, failing
 * with a NullPointerException that names the first id not found. Both inflate overloads build the
 * view tree and then delegate to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class EmptyCartBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cartEmptyTv;

    @NonNull
    public final Button cartShoppingBtn;

    private EmptyCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartEmptyTv,
                             @NonNull Button cartShoppingBtn) {
        this.rootView = rootView;
        this.cartEmptyTv = cartEmptyTv;
        this.cartShoppingBtn = cartShoppingBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout parameters; attaching is
        // done by hand below, and asking to attach with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.empty_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyCartBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails the break leaves it holding the
        // missing id, which the message then reports.
        missingId: {
            id = R.id.cart_empty_tv;
            TextView cartEmptyTv = ViewBindings.findChildViewById(rootView, id);
            if (cartEmptyTv == null) {
                break missingId;
            }

            id = R.id.cart_shopping_btn;
            Button cartShoppingBtn = ViewBindings.findChildViewById(rootView, id);
            if (cartShoppingBtn == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new EmptyCartBinding((ConstraintLayout) rootView, cartEmptyTv, cartShoppingBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

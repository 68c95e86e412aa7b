/*
 * Binds the coupon option layout, whose root view is itself a single Button, so getRoot and
 * optionCouponBt return the same object. inflate creates the view, and bind wraps it without any
 * child lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evvivan.R;

public final class OptionCouponBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button optionCouponBt;

    private OptionCouponBinding(@NonNull Button rootView, @NonNull Button optionCouponBt) {
        this.rootView = rootView;
        this.optionCouponBt = optionCouponBt;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent but attach stays false; the view is added afterwards
        // instead. If attachToParent is true with a null parent, the call throws at addView.
        View root = inflater.inflate(R.layout.option_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionCouponBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast straight to Button, so a root of any other view type fails here with
        // ClassCastException.
        Button optionCouponBt = (Button) rootView;

        return new OptionCouponBinding((Button) rootView, optionCouponBt);
    }
}

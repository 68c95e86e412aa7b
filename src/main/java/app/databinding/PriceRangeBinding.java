/*
 * Abstract data-binding base for the filter_price_input_layout layout: low and high edit texts,
 * the text view beside each, a divider and an apply button. A generated subclass calls the
 * constructor, which stores these views as final fields. The static bind and inflate overloads all
 * delegate to ViewDataBinding.bind or inflateInternal with the layout id and a binding component,
 * which is null in the non-deprecated forms. Each casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;

public abstract class PriceRangeBinding extends androidx.databinding.ViewDataBinding {

    public final Button applyInputBtn;

    public final EditText highEditText;

    public final TextView highWonTv;

    public final EditText lowEditText;

    public final TextView lowWonTv;

    public final View rangeDivide;

    /**
     * _localFieldCount is passed through to ViewDataBinding. The view arguments must arrive in
     * this order, since each is assigned to the like-named field without any lookup.
     */
    protected PriceRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button applyInputBtn, EditText highEditText, TextView highWonTv, EditText lowEditText,
        TextView lowWonTv, View rangeDivide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyInputBtn = applyInputBtn;
        this.highEditText = highEditText;
        this.highWonTv = highWonTv;
        this.lowEditText = lowEditText;
        this.lowWonTv = lowWonTv;
        this.rangeDivide = rangeDivide;
    }

    @NonNull
    public static PriceRangeBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Delegates with a null binding component. parent and attachToParent are forwarded unchanged
     * to the inflation.
     */
    @NonNull
    public static PriceRangeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static PriceRangeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Returns the binding registered for R.layout.filter_price_input_layout. The cast requires it to extend
        // this class.
        return (PriceRangeBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent,
            view, R.layout.filter_price_input_layout);
    }

    @Deprecated
    public static PriceRangeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // its binding. The cast fails if that binding is not a PriceRangeBinding.
        return (PriceRangeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.filter_price_input_layout, parent, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static PriceRangeBinding inflate(
        @NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PriceRangeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (PriceRangeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.filter_price_input_layout, null, false, bindingComponent);
    }
}

/*
 * Declares the typed views of the buy option dialog layout and one bindable view model.
 * setViewModel and the actual rebinding are left to a concrete subclass. Every bind and inflate
 * helper forwards to ViewDataBinding with the buy_option_dialog_fragment layout id and casts the
 * result to this type, so the binding returned for that layout must extend it. The overloads
 * without a component pass null to the deprecated ones that take the component as an Object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ProductDetailViewModel;
import com.evvivan.R;

public abstract class OptionSelectBinding extends ViewDataBinding {

    public final ImageButton backIb;

    public final Group bottomGroup;

    public final TextView currencyTv;

    public final View divider;

    public final Button giftBtn;

    public final TextView leftBtn;

    public final FrameLayout optionTypeFrameLayout;

    public final TextView rightBtn;

    public final RecyclerView selectedOptionRv;

    public final TextView titleTv;

    public final TextView totalPriceTv;

    public final TextView totalTv;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected ProductDetailViewModel viewModel;

    /**
     * Views arrive already found, in a fixed parameter order. A subclass calling this must keep
     * that order, because several neighbouring parameters share the TextView type and a swap would
     * still compile.
     */
    protected OptionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backIb,  Group bottomGroup, TextView currencyTv, View divider, Button giftBtn, TextView leftBtn, FrameLayout optionTypeFrameLayout, TextView rightBtn, RecyclerView selectedOptionRv, TextView titleTv, TextView totalPriceTv, TextView totalTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIb = backIb;
        this.bottomGroup = bottomGroup;
        this.currencyTv = currencyTv;
        this.divider = divider;
        this.giftBtn = giftBtn;
        this.leftBtn = leftBtn;
        this.optionTypeFrameLayout = optionTypeFrameLayout;
        this.rightBtn = rightBtn;
        this.selectedOptionRv = selectedOptionRv;
        this.titleTv = titleTv;
        this.totalPriceTv = totalPriceTv;
        this.totalTv = totalTv;
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Reaches ViewDataBinding.bind with a null component through the deprecated overload below.
     */
    public static OptionSelectBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent as type Object.
     */
    @Deprecated
    public static OptionSelectBinding bind(View view, Object component) {
        return (OptionSelectBinding)ViewDataBinding.bind(component, view, R.layout.buy_option_dialog_fragment);
    }


    @NonNull
    public static OptionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static OptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Calls the (inflater, component) overload, which inflates without a parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static OptionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step; the cast fails if that
        // binding is of an unrelated class.
        return (OptionSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_option_dialog_fragment, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent as type Object.
     */
    @NonNull
    @Deprecated
    public static OptionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OptionSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_option_dialog_fragment, null, false, component);
    }
}

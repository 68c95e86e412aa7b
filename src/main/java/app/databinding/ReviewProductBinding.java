/*
 * Declares the seven views of the review_ready_basic_item layout and three nullable string
 * variables for generated review item bindings. The static inflate and bind overloads route
 * through the deprecated component forms into ViewDataBinding, which returns the concrete subclass
 * cast to this type. The getters read the protected fields directly, while the setters are
 * abstract, so what a new value does is decided by the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;

/**
 * Abstract binding for R.layout.review_ready_basic_item. The three string variables are written through the
 * abstract setters, which the concrete subclass implements.
 */
public abstract class ReviewProductBinding extends ViewDataBinding {

    public final TextView brandTv;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    public final View clickArea;
    public final TextView optionTv;
    public final ImageView productIv;
    public final TextView productTv;
    public final TextView reviewBenefitGuideTv;
    public final Button reviewWriteBtn;
    /**
     * Protected so the concrete subclass can store values written through the setters; all three
     * start as null.
     */
    protected String brandName;
    protected String productName;
    protected String reviewBenefitGuide;

    /**
     * Only the seven views are taken here. The string fields are not set and stay null until the
     * subclass assigns them.
     */
    protected ReviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView brandTv, View clickArea, TextView optionTv, ImageView productIv, TextView productTv, TextView reviewBenefitGuideTv, Button reviewWriteBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandTv = brandTv;
        this.clickArea = clickArea;
        this.optionTv = optionTv;
        this.productIv = productIv;
        this.productTv = productTv;
        this.reviewBenefitGuideTv = reviewBenefitGuideTv;
        this.reviewWriteBtn = reviewWriteBtn;
    }

    @NonNull
    public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read, but null is forwarded.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library created for its
        // root.
        return ViewDataBinding.<ReviewProductBinding>inflateInternal(
                inflater, R.layout.review_ready_basic_item, root, attachToRoot, component);
    }

    @NonNull
    public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ReviewProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ReviewProductBinding>inflateInternal(
                inflater, R.layout.review_ready_basic_item, null, false, component);
    }

    public static ReviewProductBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ReviewProductBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.review_ready_basic_item.
        return (ReviewProductBinding)bind(component, view, R.layout.review_ready_basic_item);
    }

    /**
     * Abstract: whether the value lands in brandName, which getBrandName reads, is left to the
     * subclass.
     */
    public abstract void setBrandName(@Nullable String brandName);

    @Nullable
    public String getBrandName() {
        // Returns the protected field as it is, which is null until something assigns it.
        return brandName;
    }

    /**
     * Abstract, like setBrandName; getProductName reads only the productName field.
     */
    public abstract void setProductName(@Nullable String productName);

    @Nullable
    public String getProductName() {
        return productName;
    }

    /**
     * Abstract; getReviewBenefitGuide returns whatever the subclass last stored in
     * reviewBenefitGuide, or null.
     */
    public abstract void setReviewBenefitGuide(@Nullable String reviewBenefitGuide);

    @Nullable
    public String getReviewBenefitGuide() {
        return reviewBenefitGuide;
    }
}

/*
 * Gives typed access to the views of the brand recommendation item layout and declares two
 * bindable variables, the model and a last-item flag. Callers get an instance through inflate or
 * bind, which pass the filter_brand_recommend_item layout resource to the data binding library so
 * it can return the concrete binding class for that layout. The two setters are abstract, and the
 * getters here only read the protected backing fields; they do not touch any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.filter.FilterBrandModel;

public abstract class BrandRecommendItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandDescription;

    @NonNull
    public final ImageView brandIv;

    @NonNull
    public final TextView brandName;

    @NonNull
    public final ConstraintLayout brandRecommendItem;

    /**
     * Backing value for getIsLastItem; as a Java boolean field it reads false until something
     * assigns it.
     */
    protected boolean mIsLastItem;

    /**
     * Backing value for getModel; it stays null until something assigns it, so callers of getModel
     * must handle null.
     */
    protected FilterBrandModel mModel;

    protected BrandRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView brandDescription, ImageView brandIv, TextView brandName,
            ConstraintLayout brandRecommendItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandDescription = brandDescription;
        this.brandIv = brandIv;
        this.brandName = brandName;
        this.brandRecommendItem = brandRecommendItem;
    }

    public abstract void setIsLastItem(boolean isLastItem);

    public boolean getIsLastItem() {
        return mIsLastItem;
    }

    public abstract void setModel(FilterBrandModel model);

    public FilterBrandModel getModel() {
        return mModel;
    }

    @NonNull
    public static BrandRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its result is discarded; null is what gets passed
        // on as the component to the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BrandRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding class to build, and root with attachToRoot
        // are passed through, so the caller decides whether the new item joins the parent.
        return ViewDataBinding.<BrandRecommendItemBinding>inflateInternal(inflater, R.layout.filter_brand_recommend_item, root, attachToRoot, component);
    }

    @NonNull
    public static BrandRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BrandRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BrandRecommendItemBinding>inflateInternal(inflater, R.layout.filter_brand_recommend_item, null, false, component);
    }

    public static BrandRecommendItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BrandRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the layout id picks the binding class, and the
        // result is cast to this abstract type.
        return (BrandRecommendItemBinding)bind(component, view, R.layout.filter_brand_recommend_item);
    }
}

/*
 * Binds one OrderItemUiState onto a product summary row: brand, product name and option text, plus
 * an image loaded through ImageBindingAdapters.loadImage. Setting the state sets bit 0x1 and
 * construction sets 0x2. Either bit makes executeBindings read all four fields at once and rewrite
 * all four views. A null state writes null to every view rather than skipping them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;
import com.evvivan.view.R;
import review.ui.OrderItemUiState;

public class ReviewRegistryProductLayoutBindingImpl extends ReviewRegistryProductLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The bottom border has no expression; slot 5 lets it reach the base class constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ProductSummaryBottomBorder, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ReviewRegistryProductLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four tagged views at 1 to 4, and the border at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ReviewRegistryProductLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The border is passed as a plain View; it has no binding, so its tag is not cleared
        // below.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
        this.brandTv.setTag(null);
        this.imageIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionTv.setTag(null);
        this.productTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits inside the only mask used, 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productUiState == variableId) {
            // Any value other than an OrderItemUiState or null throws ClassCastException.
            setProductUiState((OrderItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductUiState(@Nullable OrderItemUiState ProductUiState) {
        this.productUiState = ProductUiState;
        synchronized(this) {
            // One bit covers the whole state object; fields are not tracked individually.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productUiState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderItemUiState productUiState = this.productUiState;
        java.lang.String productUiStateOption = null;
        java.lang.String productUiStateName = null;
        java.lang.String productUiStateImgUrl = null;
        java.lang.String productUiStateBrandName = null;

        // Either bit triggers the full read; with no bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
        // read productUiState != null
        boolean productUiStateJavaLangObjectNull = (productUiState) != (null);

            // With a null state the four locals stay null, so the views receive null text and a
            // null image URL.
            if (productUiStateJavaLangObjectNull) {
        // read productUiState.option
        productUiStateOption = productUiState.getOption();
        // read productUiState.name
        productUiStateName = productUiState.getName();
        // read productUiState.imgUrl
        productUiStateImgUrl = productUiState.getImgUrl();
        // read productUiState.brandName
        productUiStateBrandName = productUiState.getBrandName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setProductUiState(s), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
            // the brand, image, option and name of s are written in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTv, productUiStateBrandName);
            ImageBindingAdapters.loadImage(this.imageIv, productUiStateImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTv, productUiStateOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTv, productUiStateName);
        }
    }
}

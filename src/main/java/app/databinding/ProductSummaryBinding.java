/*
 * Concrete data binding for a product summary layout that has no bound variables. Its work is to
 * map child views into a 9-element array and pass them to the superclass constructor as typed
 * fields. Its dirty flags hold a single bit: invalidateAll sets 0x1, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ProductSummaryBinding extends ProductTypeInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indexes 1 to 8 are for views found by id; slot 0 is the root layout taken in the
        // constructor.
        sViewsWithIds.put(R.id.sale_tv, 1);
        sViewsWithIds.put(R.id.descTv, 2);
        sViewsWithIds.put(R.id.originPriceTv, 3);
        sViewsWithIds.put(R.id.reviewRateLayout, 4);
        sViewsWithIds.put(R.id.ratingView, 5);
        sViewsWithIds.put(R.id.priceView, 6);
        sViewsWithIds.put(R.id.percentTv, 7);
        sViewsWithIds.put(R.id.reviewCountTv, 8);
    }

    public ProductSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. Each
        // cast must match the class the layout declares for that id.
        super(bindingComponent, root, 0
            , (com.evvivan.view.widget.common.BadgeView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.evvivan.view.widget.product.ProductPriceView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.evvivan.view.widget.review.RatingView) bindings[4]
            , (com.evvivan.view.widget.common.BadgeView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops its binding marker now that the root is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings returns true until the first executeBindings pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no expressions to evaluate.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

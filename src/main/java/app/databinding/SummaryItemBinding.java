/*
 * Data-binding implementation for a layout with three text views and no bound variables. The
 * constructor maps four views, passes the three texts to PriceBinding and keeps the
 * ConstraintLayout root. executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class SummaryItemBinding extends PriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_rate_tv, 1);
        sViewsWithIds.put(R.id.sales_price_tv, 2);
        // These ids fill slots 1 to 3, and slot 0 is the root.
        sViewsWithIds.put(R.id.summary_item_binding_0851, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundComponent) {
        // Slots go in as 1, 3, 2 to match the superclass parameter order, so the discount rate
        // text comes first and the sales price text last.
        super(bindingComponent, root, 0,
                (TextView) boundComponent[1],
                (TextView) boundComponent[3],
                (TextView) boundComponent[2]);
        this.rootLayout = (ConstraintLayout) boundComponent[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists since nothing is bound; it makes hasPendingBindings report true
            // until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}

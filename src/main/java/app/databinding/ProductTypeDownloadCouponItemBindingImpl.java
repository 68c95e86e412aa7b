/*
 * Concrete binding, built on DownloadCouponBinding, for a layout whose only mapped view is a
 * download-coupon button. It maps the root and that button from the view tree into a two-slot
 * array, hands the button to the superclass and tracks a single dirty bit. It binds no variables,
 * so a binding pass only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.product.DownloadCouponButton;

public class ProductTypeDownloadCouponItemBindingImpl extends DownloadCouponBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view IDs to indexes in the array that mapBindings fills; index 0 is used as the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.download_coupon_btn, 1);
    }

    private final ConstraintLayout rootLayout;

    // Dirty flag value to signal data binding that all bindings are invalidated.
    private long dirtyFlags = -1L;

    public ProductTypeDownloadCouponItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root, and index 1 for download_coupon_btn as set in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private ProductTypeDownloadCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivan.view.widget.product.DownloadCouponButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the one dirty bit and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable ID and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; after it, hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }
}

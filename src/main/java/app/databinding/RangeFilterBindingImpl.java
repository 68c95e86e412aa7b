/*
 * Concrete data binding over a ConstraintLayout with two EditTexts, a Button, two TextViews and a
 * plain View. The constructor collects the views into a seven-slot array, hands them to
 * PriceRangeBinding, marks everything dirty and requests a rebind. executeBindings later clears
 * the dirty flags under a lock and, when bit 0 was set, applies
 * DataBindingAdapters.bindDecimalFormat to both edit texts. mDirtyFlags is private, and apart from
 * its initial value only invalidateAll sets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.DataBindingAdapters;

import com.evvivan.R;

public class RangeFilterBindingImpl extends PriceRangeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 3 to 6; mapBindings fills slots 0 to 2 from the views' binding
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceSeparate, 3);
        sViewsWithIds.put(R.id.rangeFilterSeparate, 4);
        sViewsWithIds.put(R.id.rangeFilterSeparateTv, 5);
        sViewsWithIds.put(R.id.applyRangeFilterBtn, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RangeFilterBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // 7 is the slot count: the root plus six views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RangeFilterBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed to the super constructor in its own parameter order, not in slot order;
        // the 0 means no observed fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        // The tags used to map these views are cleared once mapping is done.
        this.highEditText.setTag(null);
        this.lowEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a concurrent invalidateAll is either seen
        // in this pass or left for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The constants are passed as literals and applied only when bit 0 was dirty.
            DataBindingAdapters.bindDecimalFormat(this.highEditText, 9999999);
            DataBindingAdapters.bindDecimalFormat(this.lowEditText, 2000);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The value is ignored, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }
}

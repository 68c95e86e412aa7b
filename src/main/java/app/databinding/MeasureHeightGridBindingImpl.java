/*
 * Data-binding implementation that fills PaymentMethodBinding's view fields for a layout with no
 * bound expressions. The static viewIds table maps five view ids to binding slots 1 to 5, and
 * mapBindings fills those slots plus the root at slot 0. The constructor passes the slots up,
 * wrapping two of them as included-layout bindings. Since nothing is bound, executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.MeasureHeightGridView;

public class MeasureHeightGridBindingImpl extends PaymentMethodBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Views listed here are found by id rather than by tag; each value is the slot the view
        // lands in within the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.button_payby, 1);
        viewIds.put(R.id.grid_layout, 2);
        viewIds.put(R.id.nocard_tv, 3);
        viewIds.put(R.id.gridview, 4);
        viewIds.put(R.id.cardLl, 5);
    }
    private final ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    public MeasureHeightGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root, and 1 to 5 for the ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private MeasureHeightGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are included layouts, each wrapped with its own bind method; an absent
        // view yields a null binding instead of an exception.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? AbleCardBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[5]
            , (bindings[2] != null) ? BankInputBinding.bind((View) bindings[2]) : null
            , (MeasureHeightGridView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just marks a pending pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags that hasPendingBindings
        // reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

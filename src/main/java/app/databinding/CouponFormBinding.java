/*
 * Maps the views of an input-field form layout into the fields of InputFieldBinding and otherwise
 * binds nothing. All eleven child views are found through the ids registered in viewIdMap. The
 * layout has no variables or observed fields, so an update only clears the dirty flag. Callers use
 * the mapped views directly to read input or change the form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class CouponFormBinding extends InputFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Only ever 1 or 0 after construction: invalidateAll sets it and executeBindings clears it.
     */
    private long dirtyFlags = -1L;


    /**
     * Asks mapBindings for twelve slots: the root in slot 0 and the eleven ids from viewIdMap in
     * slots 1 to 11.
     */
    public CouponFormBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    /**
     * Slot order must match viewIdMap. For example, input_field is put at 4, so bindings[4] is
     * cast to EditText.
     */
    private CouponFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (View) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (ImageButton) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (EditText) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Requests an update that only resets the flag, so hasPendingBindings reports false
        // afterwards.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because this layout has no variables
        // to update.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent was given zero local fields, so
        // nothing ever triggers a rebind from here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No views depend on data, so the only work is clearing the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Each id's number is the slot mapBindings fills with that view.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.label, 2);
        viewIdMap.put(R.id.require, 3);
        viewIdMap.put(R.id.input_field, 4);
        viewIdMap.put(R.id.ellipsize_tv, 5);
        viewIdMap.put(R.id.barrier_right, 6);
        viewIdMap.put(R.id.delete_btn, 7);
        viewIdMap.put(R.id.time_tv, 8);
        viewIdMap.put(R.id.border, 9);
        viewIdMap.put(R.id.error_message, 10);
        viewIdMap.put(R.id.info_message, 11);
    }
}

/*
 * Concrete data binding for a layout with a ConstraintLayout root, an EditText and a TextView,
 * which mapBindings places into three slots for the superclass. It observes no fields and binds no
 * variables. onFieldChange always returns false, setVariable accepts any id without storing it,
 * and executeBindings only clears the dirty flag. The single flag bit 0x1 is set by invalidateAll,
 * which also runs from the constructor. It keeps hasPendingBindings true until the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class SearchBarBindingImpl extends InputTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll replaces it with 0x1; every
     * access holds the binding's own lock.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts; the root takes slot 0, input_et slot 1 and text_counter slot 2,
        // matching the casts in the private constructor and the count of 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_et, 1);
        sViewsWithIds.put(R.id.text_counter, 2);
    }

    @Override
    protected boolean onFieldChange(int id, @Nullable Object object, int field) {
        // Empty switch: the superclass is given 0 local fields, so no field id can match.
        switch (id) {
        }
        return false;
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
        public void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object  variable) {
            // Every variable id is accepted without effect.
            return true;
        }

    public SearchBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the container view's tag before setRootTag stores this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the only flag bit; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

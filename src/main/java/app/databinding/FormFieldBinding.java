/*
 * Binds a root ConstraintLayout and six id-only views (title, subtitle, value and own texts, an
 * edit text and a unit text) and hands those views to the UsablePointBinding constructor. It has
 * no variables or observed fields, so a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class FormFieldBinding extends UsablePointBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.usable_point_title_tv, 1);
        sViewsWithIds.put(R.id.usable_point_subtitle_tv, 2);
        sViewsWithIds.put(R.id.usable_point_value_tv, 3);
        sViewsWithIds.put(R.id.usable_point_own_tv, 4);
        sViewsWithIds.put(R.id.point_et, 5);
        sViewsWithIds.put(R.id.point_unit_tv, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty bits: 0x1 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FormFieldBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the six id-only views at 1 to 6, as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormFieldBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 0 observed local fields, matching the empty onFieldChange switch.
        super(bindingComponent, 
            root
            , 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() binds nothing, so this bit is only cleared on the next pass.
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
        // Reports any variable as accepted yet stores nothing, so setting a variable never changes
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this swap, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

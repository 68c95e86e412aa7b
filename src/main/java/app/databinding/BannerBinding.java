/*
 * Binds a ConstraintLayout root that holds an included close bar, a ViewPager2 and a filled-circle
 * indicator, and hands those views to SwipeTutorialBinding. The public constructor maps the view
 * tree into a four-slot array, and the private one gives out the slots and then calls
 * invalidateAll. The layout binds no expressions, so the dirty flag only records whether that
 * first pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;

public class BannerBinding extends SwipeTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.close_bar_layout, 1);
        viewIds.put(R.id.view_pager, 2);
        viewIds.put(R.id.indicator, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * narrows the flags to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the included close bar layout. When that slot is empty, the
        // field receives null instead of a wrapper binding.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? CloseBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.evvivan.view.widget.common.FilledCircleIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared first, and then the root is linked to this binding so
        // that the binding can be recovered from the view later.
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    */
}

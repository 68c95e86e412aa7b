/*
 * Concrete data binding for a layout with one bound variable, a nullable String shown as text. A
 * static map assigns child views to fixed slots in a 7-element array that mapBindings fills. The
 * private constructor passes those slots to the superclass and keeps slot 0 as the root layout.
 * Setting the variable ORs in bit 0x1 and requests a rebind. executeBindings later snapshots and
 * clears the flags under the object lock, then writes the text only when bit 0x1 or the
 * invalidation bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class MaxBenefitPointBinding extends ReviewReadyHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes into the bindings array. Slots 0 and 1 are not listed;
        // mapBindings fills them from the root and the tagged view.
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.points_tv, 3);
        sViewsWithIds.put(R.id.point_dc_tv, 4);
        sViewsWithIds.put(R.id.ruler, 5);
        sViewsWithIds.put(R.id.maxPointTv, 6);
    }

    public MaxBenefitPointBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root, one tagged view and the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MaxBenefitPointBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.evvivan.view.widget.common.ShadowView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags after mapping drops the binding markers now that the views are held in
        // fields.
        this.maxPointTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the text is written even if the variable is never set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a variable change or a full invalidation has not yet been
            // applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the maxBenefitPoint id is accepted; any other id returns false and changes nothing.
        if (BR.maxBenefitPoint == variableId) {
            setMaxBenefitPoint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxBenefitPoint(@Nullable String MaxBenefitPoint) {
        this.maxBenefitPoint = MaxBenefitPoint;
        // The bit is set under the lock so it cannot be lost while executeBindings is reading and
        // clearing the flags.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxBenefitPoint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Working on a local copy lets setters add new bits during this pass; those bits stay set
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String maxBenefitPoint = this.maxBenefitPoint;
        // 0x3 covers both the variable bit and the invalidation bit. For example, after only
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the text is written even if it is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPointTv, maxBenefitPoint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): maxBenefitPoint
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a benefit row: two strings and a visibility flag are pushed into two text views and an
 * underline view. Each setter stores its value, ORs in its own dirty bit, notifies listeners and
 * schedules a rebind. executeBindings later snapshots and clears the bits under the lock and
 * touches only the views whose mask overlaps them. Bit 0x8 is the full-refresh bit that
 * invalidateAll sets, and every view mask includes it, so after construction all three views are
 * written once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BenefitItemBinding extends BenefitBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id; the four slots hold the root, condition text, benefit text
        // and underline, as the casts below show.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BenefitItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BenefitItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.benefitTv.setTag(null);
        this.conditionTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.underLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit that every mask in executeBindings includes, so one invalidation
            // rewrites all three views.
            dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.leftContents == variableId) {
            setLeftContents((java.lang.String) variable);
        }
        else if (BR.underLineVisible == variableId) {
            setUnderLineVisible((java.lang.Boolean) variable);
        }
        else if (BR.rightContents == variableId) {
            setRightContents((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftContents(@Nullable java.lang.String LeftContents) {
        this.leftContents = LeftContents;
        synchronized(this) {
            // 0x1 matches only mask 0x9, so a later executeBindings rewrites just the condition
            // text: 0x1 & 0x9 = 0x1, while 0x1 & 0xc = 0 and 0x1 & 0xa = 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftContents);
        super.requestRebind();
    }
    @Override
    public void setUnderLineVisible(boolean UnderLineVisible) {
        this.underLineVisible = UnderLineVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.underLineVisible);
        super.requestRebind();
    }
    @Override
    public void setRightContents(@Nullable java.lang.String RightContents) {
        this.rightContents = RightContents;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightContents);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
            // Copies and clears the bits in one locked step, so a bit set by a setter running at
            // the same time lands in the next pass instead of being lost.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        // Reads the fields into locals so that one pass works from a single snapshot.
        java.lang.String leftContents = this.leftContents;
        boolean underLineVisible = this.underLineVisible;
        java.lang.String rightContents = this.rightContents;
        int underLineVisibleConditionView0 = 0;

            // Check for flag dirty status
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(underLineVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // False gives View.GONE, which removes the underline from layout, not just from sight.
            underLineVisibleConditionView0 = underLineVisible ? View.VISIBLE : View.GONE;
        }
        // 0xc is the right-contents bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.benefitTv, rightContents);

        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.conditionTv, leftContents);

        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.underLine.setVisibility(underLineVisibleConditionView0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

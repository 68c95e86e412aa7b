/*
 * Shows two nullable title strings in two TextViews under a ConstraintLayout root, and uses a bit
 * mask so that a rebind only updates the views whose values changed. Each setter stores its value
 * in a field of the parent binding class, sets its bit and asks for a rebind. executeBindings
 * later takes a copy of the mask and clears it under the object's lock, then sets text only for
 * the bits that are set. Bit 0x1 is the left title, 0x2 is the right title and 0x4 asks for a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DualTitleBinding extends BenefitInfoTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts as -1, which has every bit set, so the first executeBindings updates both views no
     * matter what else runs first; every read and write of this field is done inside
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public DualTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array indexed by binding position: slot 0 is the root,
        // slot 1 the left title and slot 2 the right title; there are no included layouts and no
        // views mapped by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DualTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange below has no case
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLeftTv.setTag(null);
        this.titleRightTv.setTag(null);
        setRootTag(root);
        // Marks every value dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, since 0x4 is inside both masks tested in
                // executeBindings (0x5 and 0x6), so this one bit refreshes both views.
                dirtyFlags = 0x4L;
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
        // Returns false for any id this layout does not use; a value of the wrong type for a known
        // id fails the String cast with ClassCastException.
        boolean variableSet = true;
        if (BR.leftTitle == variableId) {
            setLeftTitle((String) variable);
        }
        else if (BR.rightTitle == variableId) {
            setRightTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftTitle(@Nullable String LeftTitle) {
        this.mLeftTitle = LeftTitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftTitle);
        // Several setter calls before the next frame share a single executeBindings, because each
        // call only marks bits and schedules a rebind.
        super.requestRebind();
    }
    @Override
    public void setRightTitle(@Nullable String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightTitle);
        super.requestRebind();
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
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during the
            // view updates sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String leftTitle = mLeftTitle;
        java.lang.String rightTitle = mRightTitle;
        long dirtyFlagsOrDataBinding = dirtyFlags & 0x6L;
        // Example: after only setRightTitle the mask is 0x2, and 0x2 & 0x5 is 0, so the left view
        // is skipped; 0x2 & 0x6 is not 0, so the right view is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLeftTv, leftTitle);
        }
        if ((dirtyFlagsOrDataBinding) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRightTv, rightTitle);
        }
    }
}

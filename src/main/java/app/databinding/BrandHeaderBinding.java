/*
 * Concrete binding for a header made of four included item_brand_header rows inside a
 * LinearLayout, plus two title TextViews. It declares no variables of its own. Its work is to
 * watch the four child bindings and run their pending bindings when it rebinds. Each child owns
 * one bit of mDirtyFlags, and a fifth bit marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to all four
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.R;

public class BrandHeaderBinding extends ItemTopHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the number of bound views. Slot 1, the LinearLayout, holds the four includes, which
        // take binding slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_brand_header", "item_brand_header", "item_brand_header", "item_brand_header"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.item_brand_header, R.layout.item_brand_header, R.layout.item_brand_header, R.layout.item_brand_header});
        // These views have ids but no expressions: title_tv goes to slot 6 and basic_title_tv to
        // slot 7. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.basic_title_tv, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BrandHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BrandHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per child binding, matching cases 0 to 3
        // in onFieldChange. Slot 7 comes before slot 6 because the arguments follow the parameter
        // order of ItemTopHeaderBinding's constructor.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (app.databinding.ItemNameImageBinding) bindings[2]
            , (app.databinding.ItemNameImageBinding) bindings[3]
            , (app.databinding.ItemNameImageBinding) bindings[4]
            , (app.databinding.ItemNameImageBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the layout left on this view for binding lookup, now that the view is
        // mapped.
        this.containerLl.setTag(null);
        // Registers each child as contained, so the child reports to this binding and its rebinds
        // run from this binding's executeBindings.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all four rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the full-rebind flag. The child bits stay clear here because each
                // child is invalidated itself just below.
                mDirtyFlags = 0x10L;
        }
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The children are asked outside it, and the first
        // pending one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so every id is accepted and ignored, and the call always
        // reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed child, 0 for item1 through 3 for item4. Any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((app.databinding.ItemNameImageBinding) object, fieldId);
            case 1 :
                return onChangeItem2((app.databinding.ItemNameImageBinding) object, fieldId);
            case 2 :
                return onChangeItem3((app.databinding.ItemNameImageBinding) object, fieldId);
            case 3 :
                return onChangeItem4((app.databinding.ItemNameImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem1(app.databinding.ItemNameImageBinding item1, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) marks the row. For example, item3 reporting
            // BR._all sets 0x4, while any other fieldId returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem2(app.databinding.ItemNameImageBinding item2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem3(app.databinding.ItemNameImageBinding item3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem4(app.databinding.ItemNameImageBinding item4, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so each row observes with the same lifecycle as this header.
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no view of this binding has an
            // expression; all rebinding happens in the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now, in row order 1 to 4.
        ViewDataBinding.executeBindingsOn(this.item1);
        ViewDataBinding.executeBindingsOn(this.item2);
        ViewDataBinding.executeBindingsOn(this.item3);
        ViewDataBinding.executeBindingsOn(this.item4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1.all
        flag 1 (0x2L): item2.all
        flag 2 (0x4L): item3.all
        flag 3 (0x8L): item4.all
        flag 4 (0x10L): null
    flag mapping end*/
}

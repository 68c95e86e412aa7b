/*
 * Binds one brand row of a filter list. A checkable text view shows the model's name and checked
 * state, and a divider view's visibility follows isLastItem. Each setter stores its variable, sets
 * a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears the flags together and updates only the views whose inputs changed. The constructor
 * maps three views and calls invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterBrandItemBinding4 extends FilterBrandItemBinding3  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no views to find by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.view.View dividerView;

    public FilterBrandItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the checkable brand text
        // view and 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterBrandItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.evvivan.view.widget.common.CategoryFilterCheckableTextView) bindings[1]
            );
        this.filterBrandTv.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Runs before any variable is set, so the first pass still writes the text, checked state
        // and divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks that executeBindings tests, 0x9 and 0xa, so the next
                // pass rewrites the text, the checked state and the divider.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable was not taken.
        // isLastItem and position are unboxed, so passing null for them throws
        // NullPointerException.
        if (BR.model == variableId) {
            setModel((com.evvivan.model.filter.FilterBrandModel) variable);
        }
        else if (BR.isLastItem == variableId) {
            setIsLastItem((boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvivan.model.filter.FilterBrandModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 selects the name and checked-state updates in the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsLastItem(boolean IsLastItem) {
        this.isLastItem = IsLastItem;
        synchronized(this) {
            // Bit 0x2 selects the divider visibility update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Stores the value only: there is no dirty bit and no rebind request, and executeBindings
        // never reads it.
        this.position = Position;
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
            // The flags are copied and reset inside the lock, so a setter that runs during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.evvivan.model.filter.FilterBrandModel model = this.model;
        int isLastItemDividerViewVISIBLEDividerViewGONE = 0;
        boolean modelIsChecked = false;
        boolean isLastItem = this.isLastItem;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the name stays null and checked stays false, so the text view
                // receives null and is unchecked.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.isChecked()
                    modelIsChecked = model.isChecked();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isLastItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // Example: isLastItem true gives 0 (View.VISIBLE) for the divider, and false gives
                // 8 (View.GONE).
                if(isLastItem) {
                        isLastItemDividerViewVISIBLEDividerViewGONE = 0;
                }
                else {
                        isLastItemDividerViewVISIBLEDividerViewGONE = 8;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The text is set before the checked state, and both come from the same model read
            // above.
            TextViewBindingAdapter.setText(this.filterBrandTv, modelName);
            this.filterBrandTv.setChecked(modelIsChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dividerView.setVisibility(isLastItemDividerViewVISIBLEDividerViewGONE);
        }
    }
    // dirty flags: 0x1 model, 0x2 isLastItem, 0x8 invalidate all,
    // 0x10 / 0x20 isLastItem false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Data binding for a filter brand header whose only view is the root TextView, with one variable,
 * brandTitle. setBrandTitle stores the string, sets dirty bit 0 and requests a rebind;
 * executeBindings then copies the title into the TextView. Bit 1 marks a full invalidation, so the
 * first pass after construction sets the text even when no title was given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterBrandHeaderItemBinding extends FilterBrandItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: the single mapped view, slot 0, is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView brandTitleView;

    public FilterBrandHeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterBrandHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            );
        // initialize
        this.brandTitleView = (android.widget.TextView) bindings[0];
        this.brandTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.brandTitle is accepted, and its value must be a String or the cast throws. Any
        // other id returns false.
        if (BR.brandTitle == variableId) {
            setBrandTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandTitle(@Nullable java.lang.String BrandTitle) {
        // mBrandTitle is declared in the superclass. It is written before the flag is set so the
        // next executeBindings reads the new value.
        this.mBrandTitle = BrandTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brandTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A title set in between sets bit 0 again and triggers
        // another pass.
        java.lang.String mBrandTitle = FilterBrandHeaderItemBinding.this.mBrandTitle;
        // 0x3 covers both bits. For example, flags of 0x2 right after construction still set the
        // text, to null if no title was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.brandTitleView, mBrandTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

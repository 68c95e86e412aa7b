/*
 * Binds a single string variable, itemStr, to the TextView that is the layout root. setItemStr
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then sets the text
 * whenever bit 0x1 or the invalidate-all bit 0x2 is in its snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTextBinding extends SingleTextItemBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: the root TextView is the only slot and is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView itemText;

    // dirty bits: 0x1 itemStr, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the root TextView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTextBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, 
            root
            , 0
            );
        this.itemText = (TextView) bindings[0];
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for the first pass because executeBindings tests the mask
                // 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the text untouched.
        if (BR.itemStr == variableId) {
            setItemStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemStr(java.lang.String ItemStr) {
        this.mItemStr = ItemStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding as an Observable learn of the new itemStr before
        // the rebind runs.
        notifyPropertyChanged(BR.itemStr);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStr = mItemStr;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItemStr("A") sets 0x1, the next pass sees 0x1 & 0x3 != 0 and shows A; a
            // null itemStr is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemStr);
        }
    }
}

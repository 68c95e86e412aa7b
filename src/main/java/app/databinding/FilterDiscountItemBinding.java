/*
 * Binds one discount filter row by copying a FilterDiscountModel's name and checked state onto a
 * single checkable text view. setModel and invalidateAll mark bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then pushes the
 * model's values to the view only if bit 0 or bit 1 was set. The constructor maps the one view,
 * tags the root and invalidates, so the first pass always writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvivan.model.filter.FilterDiscountModel;
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView;

public class FilterDiscountItemBinding extends FilterDiscountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final CategoryFilterCheckableTextView checkableView;
    /**
     * Bit 0 (value 1) marks a new model and bit 1 (value 2) a full invalidation; reads and writes
     * are guarded by this object's monitor.
     */
    private long dirtyFlags = -1;

    public FilterDiscountItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String name = null;
        boolean checked = false;
        synchronized (this) {
            // Taking a snapshot and zeroing it under the lock means a setModel that races with
            // this pass re-marks the flags and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterDiscountModel mModel = this.mModel;
        if ((dirtyFlags & 3) != 0) {
            // A null model leaves name null and checked false, so the view's text is cleared and
            // the view shows as unchecked.
            if (mModel != null) {
                name = mModel.getName();
                checked = mModel.isChecked();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.checkableView, name);
            this.checkableView.setChecked(checked);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 is enough because executeBindings tests the mask 3: 2 & 3 = 2, which is
            // non-zero, so both text and checked state are rewritten.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false, which tells the caller that this layout has no
        // such variable.
        if (BR.model == variableId) {
            setModel((FilterDiscountModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FilterDiscountModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FilterDiscountItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.checkableView = (CategoryFilterCheckableTextView) bindings[0];
        // Removes the tag that mapBindings used to locate this view.
        this.checkableView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

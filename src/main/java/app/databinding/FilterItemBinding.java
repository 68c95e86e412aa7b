/*
 * Shows a FilterModel's name in a single TextView. setModel records the model, sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock and writes
 * the name into the view. hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvivan.model.filter.FilterModel;

public class FilterItemBinding extends FilterPriceDiscountHeaderItemBinding {

    /**
     * Both this and viewsWithIds are null: no included layouts and no id-only views are mapped, so
     * mapBindings fills just the one bound view.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 1 is set by setModel and bit 2 by invalidateAll; executeBindings tests both through
     * flags & 3.
     */
    private long dirtyFlags;

    private final TextView nameTextView;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        String name;
        long flags;
        // Snapshot and clear under the lock. A setModel that arrives during this pass then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterModel filterModel = this.model;
        long modelFlags = flags & 3;
        // Example: right after construction flags is 2, so modelFlags is 2 and the view is
        // written. With a null model the text is set to null.
        if (modelFlags == 0 || filterModel == null) {
            name = null;
        } else {
            name = filterModel.getName();
        }
        if (modelFlags != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending bit 1. Bit 2 alone still makes
            // modelFlags nonzero, so the model is rebound.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields (local field count 0), so nothing here marks
        // it dirty.
        return false;
    }

    @Override
    public void setModel(FilterModel filterModel) {
        this.model = filterModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 46 is handled. Any other id returns false and leaves the model alone,
        // and the cast below throws if the value is not a FilterModel.
        if (46 != variableId) {
            return false;
        }
        setModel((FilterModel) variable);
        return true;
    }

    public FilterItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    private FilterItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // -1 sets every bit, but invalidateAll below overwrites it with 2.
        this.dirtyFlags = -1;
        TextView textView = (TextView) bindings[0];
        this.nameTextView = textView;
        // The tag is cleared once the view has been mapped, and setRootTag then links this binding
        // to the root view.
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}

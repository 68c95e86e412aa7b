/*
 * Binds one FilterPriceModel to a single checkable text view that is also the layout root, showing
 * the model's name and checked state. setModel stores the model, marks bit 0x1 and requests a
 * rebind; executeBindings then copies the name and checked state onto the view. Nothing inside the
 * model is observed, so later changes to it appear only after setModel or invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivan.view.widget.common.CategoryFilterCheckableTextView;

public class FilterPriceItemBinding extends FilterPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CategoryFilterCheckableTextView mboundView0;

    public FilterPriceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the layout root, which is also the only bound view; no extra ids are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.evvivan.view.widget.common.CategoryFilterCheckableTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is reserved for full invalidation; together with 0x1 from setModel it forms
                // the 0x3 mask tested in executeBindings.
                _dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evvivan.model.filter.FilterPriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvivan.model.filter.FilterPriceModel Model) {
        this.model = Model;
        synchronized(this) {
            _dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        com.evvivan.model.filter.FilterPriceModel model = this.model;
        java.lang.String modelGetName = null;
        boolean modelIsChecked = false;

        // Both bits share one mask, so a model change and a full refresh take the same path. With
        // a null model the text becomes null and the view is unchecked, because the defaults
        // declared above are kept.
        if ((dirtyFlags & 0x3L) != 0) {





                if (model != null) {
                    // read model.name
                    modelGetName = model.getName();
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelGetName);
            this.mboundView0.setChecked(modelIsChecked);
        }
    }
    // dirty flag
    private  long _dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

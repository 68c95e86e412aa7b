/*
 * Data-binding implementation that shows a FilterSubCategoryModel in one custom checkable text
 * view. It binds the model's name as text and passes its checked flag to setChecked. setModel and
 * setVariable mark flag 0x1 and request a rebind, and invalidateAll marks 0x2. executeBindings
 * snapshots and clears the flags under the lock, then writes both values whenever either flag is
 * set. The text view is the layout root, so the binding keeps no separate root field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvivan.model.filter.FilterSubCategoryModel;
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView;

public class FilterSubCategoryBindingImpl extends FilterSubCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    public FilterSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot is enough, because slot 0 is the root, which is also the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private FilterSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CategoryFilterCheckableTextView) bindings[0]
            );
        // Removes the tag mapBindings used to locate the view.
        this.secondCategoryTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending flags with the full-rebind bit; the constructor calls this, so
                // the first pass always binds.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((FilterSubCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(FilterSubCategoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Guarded by the instance lock shared with executeBindings, so a concurrent set is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing lets sets that arrive during binding queue a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterSubCategoryModel model = mModel;
        boolean modelChecked = false;
        String modelName = null;

        // For example, setModel on a clean binding gives flags 0x1, and 0x1 & 0x3 = 1, so name and
        // checked are read and applied. With a null model the view gets null text and
        // setChecked(false).
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read Model.name
                modelName = model.getName();
                // read Model.checked
                modelChecked = model.isChecked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.secondCategoryTv, modelName);
            this.secondCategoryTv.setChecked(modelChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}

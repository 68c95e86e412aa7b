/*
 * Data-binding implementation that shows a FilterCategoryModel in a single text view. The
 * category's name becomes the text, and its checked state picks the style through
 * DataBindingAdapters.setCategoryItemStyle. setCategory or setVariable marks flag 0x1 and requests
 * a rebind, and invalidateAll marks 0x2. executeBindings takes and clears the flags under the
 * lock, then applies both values when either flag is set. localFieldCount is 0 and onFieldChange
 * returns false, so only setCategory or invalidateAll trigger a pass here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvivan.model.filter.FilterCategoryModel;

import app.binding.DataBindingAdapters;

public class CategoryFirstProductItemBindingImpl extends FilterCategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }
    private final ConstraintLayout mboundView0;

    public CategoryFirstProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the layout's tags: slot 0 is the root
        // ConstraintLayout and slot 1 the name text view. Both static tables are null because no
        // view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private CategoryFirstProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; it schedules a full bind even
        // before any category is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag; it replaces any pending bits rather than adding
                // to them.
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
        // Any other variable id leaves the binding untouched and returns false, so the caller can
        // tell the value was not taken.
        if (BR.category == variableId) {
            setCategory((FilterCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(FilterCategoryModel Category) {
        this.category = Category;
        synchronized(this) {
            // Set under the same lock that executeBindings uses, so a set that races with a bind
            // is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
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
            // Copying and then zeroing lets sets that arrive during this pass queue a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterCategoryModel category = this.category;
        String categoryName = null;
        boolean categoryChecked = false;

        // Mask 0x3 covers both flags. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the view is bound even with a null category, showing null text and the
        // unchecked style.
        if ((dirtyFlags & 0x3L) != 0) {


            if (category != null) {
                // read Category.checked
                categoryChecked = category.isChecked();
                // read Category.name
                categoryName = category.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, categoryName);
            // The style is applied after the text on every pass that binds.
            DataBindingAdapters.setCategoryItemStyle(this.nameTv, categoryChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Hosts two included layouts, an empty-results view and a results view, inside a FrameLayout root
 * and keeps them in step with the outer binding. It declares no expressions of its own.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * included bindings, and a change reported by either child sets one dirty bit here. mapBindings
 * creates the included bindings from the include table built in the static block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvivan.R;

public class SearchResultBindingImpl extends SearchResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under the root at index 0. Their tags map to binding slots 1 and 2 and
        // to the two layout resources, giving three slots in total.
        sIncludes.setIncludes(0, 
            new String[] {"search_result_empty_layout", "search_result_layout"},
            new int[] {1, 2},
            new int[] {R.layout.search_result_empty_layout,
                R.layout.search_result_layout});
        sViewsWithIds = null;
    }

    public SearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, one per included binding, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding.SearchResultEmptyLayoutBinding) bindings[1]
            , (app.databinding.SearchReviewBinding) bindings[2]
            );
        // Registering each included binding as contained links it to this one, so its rebinding is
        // driven from here.
        setContainedBinding(this.emptySearchResult);
        // initialize
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchResult);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no expression of its own; it keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        emptySearchResult.invalidateAll();
        searchResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptySearchResult.hasPendingBindings()) {
            return true;
        }
        if (searchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData inside each included layout observe with the same
        // lifecycle.
        emptySearchResult.setLifecycleOwner(lifecycleOwner);
        searchResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResult((app.databinding.SearchReviewBinding) object, fieldId);
            case 1 :
                return onChangeEmptySearchResult((app.databinding.SearchResultEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResult(app.databinding.SearchReviewBinding SearchResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptySearchResult(app.databinding.SearchResultEmptyLayoutBinding EmptySearchResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared here. The actual work is running each child's pending
        // bindings right away, the empty view first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptySearchResult);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.searchResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResult
        flag 1 (0x2L): emptySearchResult
        flag 2 (0x4L): null
    flag mapping end*/
}

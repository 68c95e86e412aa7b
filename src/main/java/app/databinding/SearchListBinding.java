/*
 * Binds a layout rooted at a nested-scroll coordinator layout that contains an app bar, two
 * LinearLayouts, a background view, a text view and a RecyclerView, and hands all seven views to
 * SearchReviewBinding. Six views are found by id into slots 1 to 6, and the root fills slot 0. No
 * variables or expressions are bound, so setVariable accepts every id and executeBindings only
 * clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;

public class SearchListBinding extends SearchReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.searchBar, 1);
        viewIds.put(R.id.list, 2);
        viewIds.put(R.id.lists, 3);
        viewIds.put(R.id.layout_background, 4);
        viewIds.put(R.id.text, 5);
        // The slot numbers must match the casts in the private constructor. For example, slot 6 is
        // the RecyclerView and slot 4 is the background view.
        viewIds.put(R.id.search_view, 6);
    }
    /**
     * -1L sets every bit, so a pass counts as pending from construction until invalidateAll
     * replaces the flags with 0x1.
     */
    private long mDirtyFlags = -1L;

    public SearchListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.evvivan.view.widget.common.NestedScrollCoordinatorLayout) bindings[0]
            );
        // Clears the root's plain tag and links the root to this binding before the first pass is
        // scheduled.
        this.vgRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    */
}

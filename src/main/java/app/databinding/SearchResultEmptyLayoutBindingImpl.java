/*
 * Binds the empty search result screen, which has no variables. It only maps views from the root
 * into its base class's fields and wraps two sub-views in their own bindings. Its single dirty bit
 * is set by invalidateAll and cleared by executeBindings, which writes no view, so a rebind only
 * clears the pending state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchResultEmptyLayoutBindingImpl extends SearchResultEmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id into slots 2 to 5. Slot 0 is the root and slot 1 the private
        // list layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seperate_view2, 2);
        sViewsWithIds.put(R.id.no_result, 3);
        sViewsWithIds.put(R.id.list_layout, 4);
        sViewsWithIds.put(R.id.background_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout listLayout;

    public SearchResultEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchResultEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[2] != null) ? NoSearchResultBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? SearchPopularBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        // vgRoot is the base field that holds slot 0, the root scroll view.
        this.vgRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit, so hasPendingBindings stays true until executeBindings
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
        return true;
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
            // Clearing the flags is the whole pass and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

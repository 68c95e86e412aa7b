/*
 * Implements the data binding for a review tab layout with one included header, plus a compose
 * view, a button, a plain view and a recycler view. The constructor lets mapBindings fill a
 * seven-slot array from tags and the view ID map, then passes the slots to ReviewGuideBinding in
 * the order it expects. A pending-flags word, guarded by this object's lock, records that a rebind
 * is owed. invalidateAll sets the flags and executeBindings clears them, and both also act on the
 * included binding so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.R;

public class ProductDetailTabReviewFragmentBinding extends ReviewGuideBinding {

    /**
     * Slot 1, the ConstraintLayout, includes product_type_review_header_item, and that include's
     * binding lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view IDs to slots 3 to 6 so mapBindings can place views that carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1L, with all bits set; the constructor's invalidateAll replaces it with 0x2L.
     */
    private long pendingFlags = -1L;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[] {"product_type_review_header_item"}, new int[] {2}, new int[] {R.layout.product_type_review_header_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mReviewRecyclerView, 3);
        viewIdMap.put(R.id.deviderView, 4);
        viewIdMap.put(R.id.recyclerView_rvHotReviewList, 5);
        viewIdMap.put(R.id.review_more_btn, 6);
    }


    public ProductDetailTabReviewFragmentBinding(@NonNull DataBindingComponent root_, @NonNull View rootView) {
        // Seven slots cover indices 0 through 6; slot 6 holds the button.
        this(root_, rootView, ViewDataBinding.mapBindings(root_, rootView, 7, includedLayouts, viewIdMap));
    }

    private ProductDetailTabReviewFragmentBinding(DataBindingComponent root_, View rootView, Object[] bindings) {
        // Passes 1 as localFieldCount. The single observed field is the included header at local
        // field 0, which onFieldChange handles.
        super(root_, rootView, 1
            , (android.view.View) bindings[4]
            , (ContentBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Registers the included binding as contained in this one, so its rebind requests run
        // through this binding.
        setContainedBinding(this.guideLayout);
        ConstraintLayout _view;
        _view = (ConstraintLayout) bindings[1];
        this.rootLayout = _view;
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(rootView);
        // Forces a first binding pass: the flags become 0x2L and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x2L;
        }
        // Also invalidates the included binding, so both rebind on the next pass.
        guideLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x2L, so this returns true until
            // executeBindings sets them to 0.
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (guideLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding runs with the same lifecycle owner.
        guideLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((ContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1L and reports a change. Any other fieldId
     * is ignored and returns false.
     */
    private boolean onHeaderChanged(ContentBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock before the included binding runs, so changes that
            // arrive during that run set new bits instead of being wiped.
            pendingFlags = 0;
        }
        // This binding has no expressions of its own; its only work is running the included
        // binding's pending bindings.
        ViewDataBinding.executeBindingsOn(guideLayout);
    }
}

/*
 * Binds a review detail layout as a concrete subclass of ReviewContentBinding that has no
 * variables or observed fields. The public constructor maps the view tree into an array, and the
 * private one hands the typed views to the superclass. A single dirty flag drives the cycle of
 * invalidate, request rebind and execute. Because nothing is bound, executeBindings only clears
 * the flag, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;
import com.evvivan.ads.component.divider.ADSDivider;
import com.evvivan.view.widget.common.CriteriaChipGroup;
import com.evvivan.view.widget.common.ImageListView;
import com.evvivan.view.widget.review.ReviewInfoView;
import com.evvivan.view.widget.review.ReviewLikeView;

public class ReviewDetailBinding extends ReviewContentBinding  {

    /**
     * Null because no bound sub-layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so these
     * six ids fill slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.review_detail_binding_0653, 1);
        viewsWithIds.put(R.id.review_detail_binding_04bc, 2);
        viewsWithIds.put(R.id.review_detail_binding_046d, 3);
        viewsWithIds.put(R.id.review_detail_binding_08aa, 4);
        viewsWithIds.put(R.id.review_detail_binding_06d2, 5);
        viewsWithIds.put(R.id.divider, 6);
    }
    private final LinearLayout rootLayout;

    // -1 until the first invalidateAll; cleared once bindings are executed
    private long mDirtyFlags = -1L;
    public ReviewDetailBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the array size: the root in slot 0 plus the six ids listed in
        // viewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ReviewDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Slots are passed in the superclass parameter order rather than slot order; for example,
        // slot 6, the view with id divider, goes in as the ADSDivider. Each cast must match the
        // real view type, or ClassCastException is thrown. The local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindingViews[3], (CriteriaChipGroup) bindingViews[2], (ADSDivider) bindingViews[6]
            , (ReviewInfoView) bindingViews[1], (ReviewLikeView) bindingViews[5], (ImageListView) bindingViews[4]
            );
        this.rootLayout = (LinearLayout) bindingViews[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so the runtime can find it again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and one bit is enough because there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags !=0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so no value set here changes the views.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a bind pass only resets the flag, under the same lock
            // the writers use.
            mDirtyFlags = 0;
        }
    }
}

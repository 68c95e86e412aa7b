/*
 * Connects the brand detail layout to its BrandProductBinding fields. The constructor collects
 * eleven views with mapBindings, passes the typed ones to the superclass, clears their binding
 * tags and then marks the binding dirty. No variables are declared, so dirty state only ever holds
 * bit 0x1, which invalidateAll sets. The next executeBindings pass removes the product list's item
 * animator. Reads and writes of mDirtyFlags synchronize on this, so a rebind request made during a
 * pass is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.CommonFilterLayout;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityBrandDetailBindingImpl extends BrandProductBinding {

    /**
     * Null because this layout has no included layouts that need their own binding objects.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here; mapBindings
     * finds those views through their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final CoordinatorLayout mCoordinatorRoot;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the root view of an included layout; the constructor wraps it with
        // EmptyLinearLayoutBinding.bind instead of casting it.
        sViewsWithIds.put(R.id.product_list_empty, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.brand_info, 5);
        sViewsWithIds.put(R.id.payment_toolbar, 6);
        sViewsWithIds.put(R.id.evvivan_toolbar, 7);
        sViewsWithIds.put(R.id.common_filter_layout, 8);
        sViewsWithIds.put(R.id.brand_empty_tv, 9);
        sViewsWithIds.put(R.id.btn_insta_ib, 10);
    }

    public ActivityBrandDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot index, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. If the layout has no view in slot 3, the
        // empty-list binding passed up is null rather than an exception.
        super(bindingComponent, root, 0
                , (EvvivanToolbarLayout) bindings[7]
                , (AppBarLayout) bindings[4]
                , (TextView) bindings[9]
                , (ComposeView) bindings[5]
                , (RecyclerView) bindings[2]
                , (ImageButton) bindings[10]
                , (CommonFilterLayout) bindings[8]
                , (Toolbar) bindings[6]
                , (bindings[3] != null) ? EmptyLinearLayoutBinding.bind((View) bindings[3]) : null
                );
        // Clears the tag mapBindings used to find this view, which leaves the view tag free for
        // other code.
        this.brandProductRv.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCoordinatorRoot = (CoordinatorLayout) bindings[1];
        this.mCoordinatorRoot.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing is stored, and every id gets true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so a request that arrives during the
        // pass sets new bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only runs after invalidateAll, so the list's item animations stay off from the first
            // pass onward.
            this.brandProductRv.setItemAnimator(null);
        }
    }
}

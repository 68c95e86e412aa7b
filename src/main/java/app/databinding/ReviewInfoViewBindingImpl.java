/*
 * Data-binding implementation for a review item layout that has views but no bound variables. The
 * constructor maps nine views, passes eight of them to ReviewItemBinding and keeps the
 * ConstraintLayout root. executeBindings only clears the dirty flag, since there is nothing to
 * write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.review.RatingView;

public class ReviewInfoViewBindingImpl extends ReviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_tv, 1);
        // These id lookups fill slots 1 to 8 and slot 0 holds the root; the constructor below
        // reads them back by index.
        sViewsWithIds.put(R.id.review_item_binding2_04ce, 2);
        sViewsWithIds.put(R.id.review_item_binding2_0932, 3);
        sViewsWithIds.put(R.id.review_item_binding2_0933, 4);
        sViewsWithIds.put(R.id.review_item_binding2_081c, 5);
        sViewsWithIds.put(R.id.review_item_binding2_081d, 6);
        sViewsWithIds.put(R.id.review_item_binding2_081a, 7);
        sViewsWithIds.put(R.id.review_item_binding2_0b2b, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ReviewInfoViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReviewInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundComponent) {
        // Argument order follows the superclass constructor, not slot order, so slot 7 (a Group)
        // goes third and slot 8 (a Barrier) goes last.
        super(bindingComponent, root, 0,
                (TextView) boundComponent[1],
                (TextView) boundComponent[2],
                (Group) boundComponent[7],
                (TextView) boundComponent[5],
                (TextView) boundComponent[6],
                (TextView) boundComponent[3],
                (RatingView) boundComponent[4],
                (Barrier) boundComponent[8]);
        this.rootLayout = (ConstraintLayout) boundComponent[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; it keeps hasPendingBindings true
            // until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever calls
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}

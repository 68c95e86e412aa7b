/*
 * Binds the card layout's six child views by slot number and hands them to the parent binding
 * class. It has no variables or expressions of its own to update. The static table tells the
 * data-binding runtime which array slot each view id fills, and the constructor unpacks that
 * array. The pending-flag methods only track whether a rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class CardBinding extends CollapsiblePriceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    // Maps child view ids to their slots in the bindings array
    static {
        includes = null;
        // Slot 0 is kept for the root layout, so these ids take slots 1 to 6, and the array size
        // passed to mapBindings is 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lowest_price_title_tv, 1);
        viewsWithIds.put(R.id.discount_rate_tv, 2);
        viewsWithIds.put(R.id.lowest_price_tv, 3);
        viewsWithIds.put(R.id.collapse_iv, 4);
        viewsWithIds.put(R.id.container_layout, 5);
        viewsWithIds.put(R.id.click_area, 6);
    }

    public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6 (click area) comes
        // first, then 4, 5, 2, 1 and 3. container_layout's slot is cast to LinearLayout, so that
        // view must be one.
        super(bindingComponent, root, 0, (View)bindings[6], (ImageView)bindings[4], (android.widget.LinearLayout)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
        this.pendingFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Sets pendingFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs and clears the flags to 0.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this){
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

/*
 * Concrete data binding for a toolbar layout whose views ViewDataBinding.mapBindings collects into
 * a ten-slot array, with each view's slot fixed by the static id table. The private constructor
 * casts each slot and passes it to EvvivanToolbarLayoutBinding, binding slot 1 as a
 * CartCounterBinding when present. It then tags the root and marks the binding dirty.
 * executeBindings writes nothing to the views and only clears dirtyFlags, so hasPendingBindings
 * reports true from construction until that first run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class ToolbarLayoutBindingImpl extends EvvivanToolbarLayoutBinding {

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings take on this
            // object.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag bit set here; any nonzero value makes hasPendingBindings
                // return true.
                dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: slot 0 holds the root and slots 1 to 9 hold the ids mapped in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order; for example, slot 4
        // (close_iv) comes before slot 2 (logo_iv). Slot 1 is null when cart_item was not found,
        // and then no CartCounterBinding is created.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                bindings[1] != null ? CartCounterBinding.bind((View) bindings[1]) : null,
                (ImageButton) bindings[4], (ImageButton) bindings[6], (ImageButton) bindings[7],
                (ImageView) bindings[2], (ImageButton) bindings[8], (ImageButton) bindings[9],
                (TextView) bindings[3], (TextView) bindings[5]);
        baseToolBar.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to -1 and replaces it with 0x1,
        // leaving one bind pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();

        // view id -> index in the bindings array
        viewsWithIds.put(R.id.cart_item, 1);
        viewsWithIds.put(R.id.logo_iv, 2);
        viewsWithIds.put(R.id.tab_title_tv, 3);
        viewsWithIds.put(R.id.close_iv, 4);
        viewsWithIds.put(R.id.title_tv, 5);
        viewsWithIds.put(R.id.home_item, 6);
        viewsWithIds.put(R.id.like_item, 7);
        viewsWithIds.put(R.id.search_item, 8);
        viewsWithIds.put(R.id.share_item, 9);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll call overwrites it with 0x1 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

}

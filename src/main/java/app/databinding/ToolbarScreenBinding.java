/*
 * Binds a screen layout as a concrete subclass of PaymentActivityBinding that has no variables or
 * observed fields. The public constructor maps the view tree into a five-slot array, and the
 * private one passes the typed views to the superclass. A one-bit dirty flag runs the invalidate,
 * request rebind and execute cycle. Since nothing is bound, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public class ToolbarScreenBinding extends PaymentActivityBinding  {

    /**
     * Null because no bound sub-layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to array slots 1 to 4; slot 0 is kept for the root layout.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_screen_binding_0870, 1);
        viewsWithIds.put(R.id.evvivanToolbar, 2);
        viewsWithIds.put(R.id.toolbar_screen_binding_086f, 3);
        viewsWithIds.put(R.id.paymentBtn, 4);
    }
    private final ConstraintLayout rootLayout;

    // -1 until the first invalidateAll; cleared once bindings are executed
    private long mDirtyFlags = -1L;
    public ToolbarScreenBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root in slot 0 plus the four ids in viewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ToolbarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Slots go in the superclass parameter order, for example slot 2, id evvivanToolbar, as
        // the EvvivanToolbarLayout, and slot 4, id paymentBtn, as the Button. Each cast must match
        // the real view type, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (EvvivanToolbarLayout) bindingViews[2], (Button) bindingViews[4], (RecyclerView) bindingViews[3]
            , (Toolbar) bindingViews[1]);
        this.rootLayout = (ConstraintLayout) bindingViews[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the runtime can find it again from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind pass.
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
            // True from construction until the first executeBindings resets the flag.
            return mDirtyFlags !=0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, so nothing set here affects the views.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a bind pass only resets the flag, under the same lock
            // as invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Keeps a ProductDetailViewModel in step with one included buy_option_type_item layout, which is
 * bound as a TitleDownBinding under a root ConstraintLayout. setViewModel raises bit 0x1 of
 * dirtyFlags and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the
 * lock, hands the view model to the included binding when either bit is set, and then runs that
 * binding's own pending work. The lifecycle owner and invalidation are also passed down to the
 * included binding, so the child is refreshed along with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

import app.dialog.ProductDetailViewModel;

public class BuyOptionListBinding extends ViewModelBinding {
    private final ConstraintLayout rootLayout;
    
    private final TitleDownBinding buyOptionTypeItem;
    /**
     * Two binding slots, matching the count given to mapBindings: slot 0 is the root layout and
     * slot 1 is the included item, as registered in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public BuyOptionListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending while only the included binding has work queued, so
        // callers that wait on hasPendingBindings cover both.
        if (buyOptionTypeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the
        // binding pass sets fresh bits for the next pass and does not lose them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductDetailViewModel viewModel = this.viewModel;
        // Mask 0x3 matches either a new view model (0x1) or a full invalidation (0x2); after
        // setViewModel alone the flags are 0x1 and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buyOptionTypeItem.setViewModel(viewModel);
        }
        // This runs on every pass, whatever the parent's flags, because the child tracks its own
        // dirty state and does nothing when it has none.
        ViewDataBinding.executeBindingsOn(buyOptionTypeItem);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; any pending 0x1 bit is dropped, but 0x2 alone still reaches
            // the same branch in executeBindings.
            this.dirtyFlags = 0x2L;
        }
        buyOptionTypeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buyOptionTypeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            // False tells the caller that this layout has no variable with that id.
            result = false;
        }
        return result;
    }

    @Override
    public void setViewModel(ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BuyOptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched and onFieldChange is never given anything
        // to handle.
        super(bindingComponent, root, 0);
        final int BIND_VIEW_MODEL = 0;

        this.buyOptionTypeItem = (TitleDownBinding) bindings[BIND_VIEW_MODEL + 1];
        // Registering the included binding as contained ties it to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.buyOptionTypeItem);
        this.rootLayout = (ConstraintLayout) bindings[BIND_VIEW_MODEL];
        // Clears the tag that the mapping step read to find this view, once the reference has been
        // taken.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Include entry for index 0 (the root): the layout named buy_option_type_item is placed in
        // binding slot 1 and inflated from R.layout.buy_option_type_item.
        includedLayouts.setIncludes(0, new String[]{"buy_option_type_item"}, new int[]{1}, new int[]{R.layout.buy_option_type_item});
        viewsWithIds = null;
    }
}

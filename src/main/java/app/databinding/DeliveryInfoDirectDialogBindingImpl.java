/*
 * Data-binding implementation that fills one TextView of a date-info layout from a
 * DirectDeliveryUiState. setUiState stores the state, marks bit 0x1 dirty and asks for a rebind,
 * while invalidateAll marks bit 0x2. The framework later calls executeBindings, which takes and
 * clears the flags under the lock. If either bit was set, it copies the delivery time limit into
 * orderDateFirstTv. hasPendingBindings reports whether any flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvivan.R;

import app.model.delivery.DirectDeliveryUiState;

public class DeliveryInfoDirectDialogBindingImpl extends DateInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps child view ids to their slots in the bindings array that mapBindings fills. Slots 0
        // and 1 are absent because the root and orderDateFirstTv are found through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderDateBeforeRootView, 2);
        sViewsWithIds.put(R.id.orderDateTitleDivider, 3);
        sViewsWithIds.put(R.id.orderDateFirstArrowTv, 4);
        sViewsWithIds.put(R.id.orderDateFirstArrowIc, 5);
        sViewsWithIds.put(R.id.orderDateFirstChangeBtn, 6);
        sViewsWithIds.put(R.id.orderDateFirstDivider, 7);
        sViewsWithIds.put(R.id.orderDateFirstInfoBox, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DeliveryInfoDirectDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound text view at 1, and the seven id-mapped views at 2
        // to 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeliveryInfoDirectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the data-binding tags on the mapped views once the bindings array has been built.
        this.mboundView0.setTag(null);
        this.orderDateFirstTv.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.uiState == variableId) {
            setUiState((DirectDeliveryUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DirectDeliveryUiState uiState = this.uiState;
        String uiStateDirectDeliveryTimeLimit = null;
        // The mask 0x3 covers both a new uiState (0x1) and invalidateAll (0x2), so either one
        // refreshes the text. A null uiState sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiState != null) {
                uiStateDirectDeliveryTimeLimit = uiState.getDirectDeliveryTimeLimit();
            }
            TextViewBindingAdapter.setText(this.orderDateFirstTv, uiStateDirectDeliveryTimeLimit);
        }
    }

    @Override
    public void setUiState(@Nullable DirectDeliveryUiState UiState) {
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }
}

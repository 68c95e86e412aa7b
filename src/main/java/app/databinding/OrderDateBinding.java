/*
 * Binds a TodayDeliveryUiState to a delivery-date block: only orderDateSecondTv receives data, the
 * state's arrivalTimeLimit string, while the other six child views are just handed to the base
 * class. setUiState sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes both bits under
 * the lock and, for either one, rereads the state and rewrites the text, passing null when no
 * state is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.delivery.TodayDeliveryUiState;
import com.evvivan.R;

public class OrderDateBinding extends OrderDatesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views with ids but no expressions get slots 2 to 7, so the constructor can pass them
        // to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today_title_tv, 2);
        sViewsWithIds.put(R.id.order_date_title_tv, 3);
        sViewsWithIds.put(R.id.expected_date_title_tv, 4);
        sViewsWithIds.put(R.id.expected_date_second_tv, 5);
        sViewsWithIds.put(R.id.script1_stv, 6);
        sViewsWithIds.put(R.id.script2_stv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public OrderDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        // Eight slots: the root at 0, the bound text at 1, and the six id-only views at 2 to 7.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 8, sIncludes, sViewsWithIds));
    }
    private OrderDateBinding(DataBindingComponent bindingComponent, View root_,
                            Object[] bindings) {
        // Zero observable slots; the arguments follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root_, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.evvivan.view.widget.common.ScriptTextView) bindings[6]
                , (com.evvivan.view.widget.common.ScriptTextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderDateSecondTv.setTag(null);
        setRootTag(root_);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; together with 0x1 it makes up the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than uiState is declined with false.
        if (BR.uiState == variableId) {
            setUiState((TodayDeliveryUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable TodayDeliveryUiState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            // Bit 0x1 marks a new state; notifyPropertyChanged then reports the uiState property
            // to listeners on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so later changes inside the state object do not rebind; only
        // setUiState or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUigetArrivalTimeLimit = null;
        TodayDeliveryUiState mUiState = this.mUiState;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no state, the string stays null and the text view is set to null.
                if (mUiState != null) {
                    // read uiState.arrivalTimeLimit
                    androidxDatabindingViewDataBindingSafeUnboxUigetArrivalTimeLimit = mUiState.getArrivalTimeLimit();
                }
        }
        // Same 0x3 mask as the read above, so the text is written on every pass that read it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateSecondTv, androidxDatabindingViewDataBindingSafeUnboxUigetArrivalTimeLimit
            );
        }
    }
}

/*
 * Binds a delivery-date layout to a TodayDeliveryUiState: the state's delivery time limit goes to
 * one text view, and the whole state is passed down to an included arrival-date binding. The
 * included binding is invalidated, checked for pending work and given the lifecycle owner through
 * this class. Each executeBindings pass ends by running the included binding's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.delivery.TodayDeliveryUiState;

import com.evvivan.R;
import com.evvivan.view.widget.common.ScriptTextView;

public class OrderDeliveryBinding extends ArrivalDateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // bit 0: arrivalView, bit 1: uiState, bit 2: initial binding
    private long mDirtyFlags = -1L;

    private final LinearLayout mRootLinearLayout;

    private final ConstraintLayout mRootConstraintLayout;
    static {
        // Eleven slots; index 1, the inner ConstraintLayout, holds the include of
        // delivery_info_arrival_view, which lands in slot 3.
        ViewDataBinding.IncludedLayouts iIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = iIncludes;
        iIncludes.setIncludes(1, new String[]{"delivery_info_arrival_view"}, new int[]{3}, new int[]{R.layout.delivery_info_arrival_view});
        SparseIntArray ssparseIntArray = new SparseIntArray();
        sViewsWithIds = ssparseIntArray;
        // Views reached by id alone take slots 4 to 10; the constructor casts rely on these exact
        // indices.
        ssparseIntArray.put(R.id.today_title_tv, 4);
        ssparseIntArray.put(R.id.order_date_title_tv, 5);
        ssparseIntArray.put(R.id.expected_date_title_tv, 6);
        ssparseIntArray.put(R.id.expect_date_first_tv, 7);
        ssparseIntArray.put(R.id.order_date_second_tv, 8);
        ssparseIntArray.put(R.id.expect_date_second_tv, 9);
        ssparseIntArray.put(R.id.today_stv, 10);
    }

    public OrderDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OrderDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, slot 0 for arrivalView, matching onFieldChange.
        super(bindingComponent, root, 1
                , (OrderDatesBinding)bindings[3], (TextView)bindings[7], (TextView)bindings[9]
                , (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[8]
                , (TextView)bindings[5], (ScriptTextView)bindings[10], (TextView)bindings[4]
        );
        // Makes this the containing binding of arrivalView, so rebind requests from the included
        // layout are routed through this binding.
        setContainedBinding(this.arrivalView);
        this.mRootLinearLayout = (LinearLayout) bindings[0];
        this.mRootLinearLayout.setTag(null);
        this.mRootConstraintLayout = (ConstraintLayout) bindings[1];
        this.mRootConstraintLayout.setTag(null);
        this.orderDateFirstTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, inside the 0x6 mask, so the first pass reads the ui state;
                // arrivalView is invalidated separately because this flag does not cover it.
                mDirtyFlags = 0x4L;
        }
        arrivalView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (arrivalView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.uiState == variableId) {
            setUiState((TodayDeliveryUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(TodayDeliveryUiState UiState) {
        this.uiState = UiState;
        synchronized(this) {
            // Bit 1 is the other half of the 0x6 mask, so a new state, even null, reruns the whole
            // state block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for any LiveData it observes.
        arrivalView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArrivalView((OrderDatesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArrivalView(OrderDatesBinding ArrivalView, int fieldId) {
        // Marks bit 0 only for the matching id; no block in executeBindings tests bit 0, but
        // setting it keeps hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UiStateGetDeliveryTimeLimit = null;
        TodayDeliveryUiState uiState = this.uiState;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null ui state the time-limit text receives null, and arrivalView receives
                // null as well.
                if (uiState != null) {
                    // read uiState.deliveryTimeLimit
                    UiStateGetDeliveryTimeLimit = uiState.getDeliveryTimeLimit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing the same state down lets one setUiState update both this layout and the
            // included one.
            this.arrivalView.setUiState(uiState);
            TextViewBindingAdapter.setText(this.orderDateFirstTv, UiStateGetDeliveryTimeLimit);
        }
        // Runs the included binding's pending work at the end of every pass, whether or not the
        // 0x6 block ran.
        ViewDataBinding.executeBindingsOn(arrivalView);
    }
}

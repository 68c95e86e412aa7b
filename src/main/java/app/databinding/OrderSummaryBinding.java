/*
 * Data-binding class for an order summary layout with no bound variables or expressions. It maps
 * eighteen child views by id and hands them, cast to their view types, to the DeliveryInfoBinding
 * superclass constructor. The dirty-flag cycle is kept in its simplest form: invalidateAll sets
 * one bit, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;

public class OrderSummaryBinding extends DeliveryInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 18 of the bindings array. The superclass constructor takes the
        // views in its own order, so each slot number here must stay in step with the cast at the
        // matching position below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionBox, 1);
        sViewsWithIds.put(R.id.confirmCheck, 2);
        sViewsWithIds.put(R.id.confirmCheckHelp, 3);
        sViewsWithIds.put(R.id.couponMsg, 4);
        sViewsWithIds.put(R.id.deliveryConfirmationListArrow, 5);
        sViewsWithIds.put(R.id.deliveryNoticeGuideline, 6);
        sViewsWithIds.put(R.id.doorPickPersonHint, 7);
        sViewsWithIds.put(R.id.doorPickPersonHintBg, 8);
        sViewsWithIds.put(R.id.doorPickPersonHintInfo, 9);
        sViewsWithIds.put(R.id.doorPickPersonHintInfoLayout, 10);
        sViewsWithIds.put(R.id.doorPickPersonHintInfoLayoutInner, 11);
        sViewsWithIds.put(R.id.doorPickPersonHintITitle, 12);
        sViewsWithIds.put(R.id.doorPickPersonHintITitleTv, 13);
        sViewsWithIds.put(R.id.doorPickPersonInfoDetail, 14);
        sViewsWithIds.put(R.id.doorPickPersonInfoTitle, 15);
        sViewsWithIds.put(R.id.doorPickPersonInfoTitleTv, 16);
        sViewsWithIds.put(R.id.doorPickPersonTitleTv, 17);
        sViewsWithIds.put(R.id.doorPickPersonTitleTvBg, 18);
    }
    /**
     * Begins as all ones, so hasPendingBindings is true from construction; invalidateAll then
     * reduces it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 plus the eighteen id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 4 (couponMsg)
        // comes first and slot 1 (optionBox) sixth. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.evvivan.view.widget.common.ScriptTextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.evvivan.view.widget.common.ScriptTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a rebind only clears the flags. hasPendingBindings then stays false
     * until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

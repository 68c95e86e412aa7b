/*
 * Binds a PointUserInfo to three text views: the user name, the credit and the used credit.
 * setInfo stores the object, sets a dirty bit and asks for a rebind. executeBindings then takes
 * and clears the dirty flags under a lock. When info is not null it reads the three getters, and
 * it pushes the values through PointBindingAdapters and TextViewBindingAdapter. The constructor
 * resolves the views once through mapBindings and marks every value invalid, so the first pass
 * always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class PointInfoBindingImpl extends PointInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids listed here fill slots 4 to 11 of the 12-slot bindings array. Slots 0 to 3,
        // which hold the root and the three views that receive values, are not in this table.
        sViewsWithIds.put(R.id.point_layout, 4);
        sViewsWithIds.put(R.id.value_tv, 5);
        sViewsWithIds.put(R.id.used_layout, 6);
        sViewsWithIds.put(R.id.used_tv, 7);
        sViewsWithIds.put(R.id.start_guideline, 8);
        sViewsWithIds.put(R.id.vertical_line_view, 9);
        sViewsWithIds.put(R.id.point_used_layout, 10);
        sViewsWithIds.put(R.id.end_guideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PointInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The slot order must
        // match the superclass constructor's parameters, since each slot is cast to the type that
        // parameter expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and the three bound views are cleared once mapBindings has used
        // them to find those views.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.pointTv.setTag(null);
        this.usedValueTv.setTag(null);
        setRootTag(root);
        // This sets the full-rebind flag, so the first pass pushes values to all three views even
        // while info is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already forces every binding:
                // executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info variable is accepted; for any other id nothing is stored and false is
        // returned. A value of the wrong type throws ClassCastException from the cast.
        if (BR.info == variableId) {
            setInfo((com.evvivan.model.PointUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.evvivan.model.PointUserInfo Info) {
        this.info = Info;
        synchronized(this) {
            // The bit stays set until the next executeBindings takes and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a handled change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setInfo that arrives mid-pass
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoUsedCredit = null;
        java.lang.String infoCredit = null;
        com.evvivan.model.PointUserInfo info = this.info;
        java.lang.String infoName = null;

        // For example, after setInfo(null) the flags are 0x1 and the mask matches. The getters are
        // skipped, and all three views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.credit
                    infoCredit = info.getCredit();
                    // read info.name
                    infoName = info.getName();
                    // read info.usedCredit
                    infoUsedCredit = info.getUsedCredit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name and used credit go through custom adapters, while the credit goes through
            // the stock TextView setText adapter.
            app.binding.PointBindingAdapters.setUserName(this.nameTv, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointTv, infoCredit);
            app.binding.PointBindingAdapters.setUsedPoint(this.usedValueTv, infoUsedCredit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Holds the views of a login screen layout: nine tagged views and no bound variables. The public
 * constructor walks the view tree once through mapBindings into a ten-slot array. The private
 * constructor then hands the slots to EmailLoginActivityBinding in that class's own parameter
 * order. Only one rebind bit is tracked, and executeBindings just clears it, so a rebind writes
 * nothing to the views.
 */
package app.databinding;

import android.view.View;

import com.evvivan.R;

public class EmailPasswordBinding extends EmailLoginActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so indices start at
     * 1 and the size passed to mapBindings is 10.
     */
    private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
    static {
        viewIdsMap.put(R.id.toolbar, 1);
        viewIdsMap.put(R.id.evvivan_toolbar, 2);
        viewIdsMap.put(R.id.email_input, 3);
        viewIdsMap.put(R.id.login_password_input, 4);
        viewIdsMap.put(R.id.login_btn, 5);
        viewIdsMap.put(R.id.ads_ric_btn, 6);
        viewIdsMap.put(R.id.find_password_btn, 7);
        viewIdsMap.put(R.id.find_id_btn, 8);
        viewIdsMap.put(R.id.title_desc_tv, 9);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public EmailPasswordBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsMap));
    }
    private EmailPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, slot 2 goes first and slot 7 is
        // passed as a plain View. Changing viewIdsMap means updating these casts too.
        super(bindingComponent, root, 0
            , (com.evvivan.view.widget.common.EvvivanToolbarLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (com.evvivan.ads.input.ADSEmailInputView) bindings[3]
            , (com.evvivan.ads.input.ADSPasswordInputView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root once mapBindings has located it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single bit 0x1 and schedules
        // a rebind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

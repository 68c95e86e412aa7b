/*
 * Holds the views of a password setup screen. It maps six tagged views and the root into a
 * seven-slot array and passes them to PasswordSetupBinding. There are no variables here, so
 * setVariable stores nothing, onFieldChange never reports a change and executeBindings only clears
 * the dirty flag. hasPendingBindings reports true from construction until the first
 * executeBindings runs.
 */
package app.databinding;

import android.view.View;

import com.evvivan.R;

public class PasswordConfirmBinding extends PasswordSetupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives each id its slot. Slot 0 is reserved for the root, hence the count 7 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
    static {
        viewIdsMap.put(R.id.evvivan_toolbar, 1);
        viewIdsMap.put(R.id.password_info_title_tv, 2);
        viewIdsMap.put(R.id.password_input_msg_tv, 3);
        viewIdsMap.put(R.id.password_input, 4);
        viewIdsMap.put(R.id.password_confirm_input, 5);
        viewIdsMap.put(R.id.password_next_btn, 6);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public PasswordConfirmBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }
    private PasswordConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes these slots in a different order from the map: 1, 5, 6, 4, 3, 2.
        // The indices here must stay in step with viewIdsMap.
        super(bindingComponent, root, 0
            , (com.evvivan.view.widget.common.EvvivanToolbarLayout) bindings[1]
            , (com.evvivan.ads.input.ADSPasswordConfirmInputView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.evvivan.ads.input.ADSPasswordInputView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and 0x1 is the only bit this class
                // uses.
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

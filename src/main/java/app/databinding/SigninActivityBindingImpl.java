/*
 * Concrete LoginBinding for the sign-in screen layout, holding a close bar, an event image, three
 * social sign-in buttons (two with an image and a label), an email login button and a toolbar. The
 * constructor maps twelve slots from the view tree, wraps the included close bar in its own
 * CloseBarBinding and passes the rest to the superclass. No variables are bound, so the single
 * dirty bit set at construction is just cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class SigninActivityBindingImpl extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 2 to 11 are found by these IDs; slot 1, the toolbar, is not in this map.
        viewIdMap.put(R.id.close_bar, 2);
        viewIdMap.put(R.id.event_iv, 3);
        viewIdMap.put(R.id.kakao_btn, 4);
        viewIdMap.put(R.id.kakao_img, 5);
        viewIdMap.put(R.id.kakao_tv, 6);
        viewIdMap.put(R.id.naver_btn, 7);
        viewIdMap.put(R.id.naver_img, 8);
        viewIdMap.put(R.id.naver_tv, 9);
        viewIdMap.put(R.id.fb_btn, 10);
        viewIdMap.put(R.id.email_login_btn, 11);
    }

    private final ConstraintLayout rootLayout;

    // Dirty flag value to signal data binding that all bindings are invalidated.
    private long dirtyFlags = -1L;

    public SigninActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: index 0 is the root, and indexes 1 to 11 are the views passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    private SigninActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? CloseBarBinding.bind((View) bindings[2]) : null
            , (Button) bindings[11]
            , (ImageView) bindings[3]
            , (Button) bindings[10]
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the toolbar's tag, as with the root, before setRootTag associates the root with
        // this binding.
        this.toolBar.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the one dirty bit, so hasPendingBindings returns true until
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; every ID is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no views to update, so it only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

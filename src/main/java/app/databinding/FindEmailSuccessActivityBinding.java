/*
 * Binds the find-email success layout, which has no variables or bound expressions. It maps the
 * view tree into a six-slot array, passes five views to the superclass and keeps the root. Its
 * single dirty bit, 0x1, only makes hasPendingBindings() report true after construction, until the
 * first executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivan.R;

public class FindEmailSuccessActivityBinding extends LoginBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIncludeIds = new SparseIntArray();
    static {
        viewIncludeIds.put(R.id.title, 1);
        viewIncludeIds.put(R.id.profileImgLayout, 2);
        viewIncludeIds.put(R.id.guide_tv, 3);
        viewIncludeIds.put(R.id.back, 4);
        viewIncludeIds.put(R.id.lost_password_tv, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;
    public FindEmailSuccessActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 6 covers the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIncludeIds));
    }
    private FindEmailSuccessActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written. The pass only clears the flag so hasPendingBindings() turns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps a ConstraintLayout root and its image and text children, found by id through viewsWithIds,
 * into fields of the parent class. It binds no data. Invalidation sets bit 0x1, and
 * executeBindings clears it without touching any view, so the bit only affects hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class ImageTextBinding2 extends CircleGuideBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The circle and guide_tv views are found by id and not by binding tag; they fill slots 1
        // and 2 of the three-slot array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.circle, 1);
        viewsWithIds.put(R.id.guide_tv, 2);
    }

    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public ImageTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded for every id, since executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the mask is the whole pass, so hasPendingBindings returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Fills the six view fields of LinkImageCardBinding by mapping child ids into slots of a
 * seven-entry array, with slot 0 holding the root ConstraintLayout. It declares no variables and
 * observes no fields. setVariable reports success for any id, onFieldChange never reports a
 * change, and executeBindings only clears the dirty flag. A binding pass therefore leaves the
 * views as inflated; invalidateAll and hasPendingBindings only track whether a pass is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evvivan.R;
import com.google.android.material.card.MaterialCardView;

public class ImageCardBinding extends LinkImageCardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.main_iv, 2);
        sViewsWithIds.put(R.id.default_iv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.link_btn, 5);
        sViewsWithIds.put(R.id.click_area, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (ImageView) bindings[3]
            , (MaterialCardView) bindings[1]
            , (AppCompatButton) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the layout once it has been mapped.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // Returns true for every id even though no value is stored.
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
        synchronized(this) {
            // There are no views to update. Clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds the views of a layout with a title, a subtitle, hour, minute and second text views, four
 * separator views, an indicator include and a ViewPager2, with no bound variables. The constructor
 * locates all eleven views plus the root by id, passes them to BannerTimerBinding and marks a
 * single pending bit. executeBindings only clears that bit because nothing is computed, and
 * onFieldChange reports no changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class ViewPagerContentBinding extends BannerTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.tv_main_title, 2);
        sViewsWithIds.put(R.id.tv_time_hour, 3);
        sViewsWithIds.put(R.id.dot_separator_start_top, 4);
        sViewsWithIds.put(R.id.dot_separator_start_bottom, 5);
        sViewsWithIds.put(R.id.tv_time_minute, 6);
        sViewsWithIds.put(R.id.dot_separator_end_top, 7);
        sViewsWithIds.put(R.id.dot_separator_end_bottom, 8);
        sViewsWithIds.put(R.id.tv_time_seconds, 9);
        sViewsWithIds.put(R.id.tv_sub_title, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ViewPagerContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the ids at 1 to 11 as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPagerContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the array order: the separators
        // start with slot 8 (end bottom). Slot 1 is an included layout, wrapped in
        // CircleIndicatorBinding when present and passed as null when mapBindings found nothing
        // there. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , bindings[1] != null ? app.databinding.CircleIndicatorBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending; executeBindings clears it without
                // touching any view.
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
        // No variables are declared, so nothing is stored for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

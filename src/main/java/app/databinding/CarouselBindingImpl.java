/*
 * Concrete data binding for a layout whose root ConstraintLayout holds an included title layout, a
 * RecyclerView, a circle indicator and a button. The static tables tell mapBindings which of five
 * slots each view lands in. The constructor hands the slots to the superclass, registers the title
 * layout as a contained binding, then marks everything dirty. A whole-object change in the title
 * layout sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings clears the bits and
 * forwards rebinding to the title layout. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.widget.common.CustomCircleIndicator;

public class CarouselBindingImpl extends ProductGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2;
     * every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, the included home_widget_title_layout takes slot 1, and the three
        // views with ids take slots 2 to 4, matching the indices cast in the private constructor;
        // the size 5 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"home_widget_title_layout"}, new int[]{1}, new int[]{R.layout.home_widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_product_rv, 2);
        sViewsWithIds.put(R.id.indicator_ci, 3);
        sViewsWithIds.put(R.id.action_btn, 4);
    }

    @Override
    protected boolean onFieldChange(int id, @Nullable Object object, int field) {
        // Local field 0 is the title layout, the only observed field, which is why the superclass
        // receives a count of 1.
        switch (id) {
            case 0 :
                return onChangeTitleLayout((HomeWidgetTitleLayoutBinding) object, field);
        }
        return false;
    }


    private boolean onChangeTitleLayout(HomeWidgetTitleLayoutBinding titleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks this binding dirty; a change to any
            // single field of the title layout returns false and is ignored here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the included title layout counts too, so a clean outer binding still
            // reports pending while its child is dirty.
            if (this.titleLayout.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
            // This layout has no expressions of its own, so executing means clearing the flags and
            // running the child's bindings.
            ViewDataBinding.executeBindingsOn(titleLayout);
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object  variable) {
            // Every variable id is accepted without effect.
            return true;
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarding keeps the included title layout observing the same lifecycle as this
            // binding.
            this.titleLayout.setLifecycleOwner(lifecycleOwner);
        }

    public CarouselBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (RecyclerView) bindings[2]
            , (CustomCircleIndicator) bindings[3]
            , (HomeWidgetTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title layout, so a rebind requested by the child
        // is routed through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks the binding dirty at construction so the first bind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the title layout is replaced by
                // 0x2; either value is nonzero and keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since executeBindings relies on it to rebind the title
        // views.
        titleLayout.invalidateAll();
        requestRebind();
    }


    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

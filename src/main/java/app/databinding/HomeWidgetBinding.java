/*
 * Binds the home widget section layout: a ViewPager2 fed by a brand section, an optional circle
 * indicator and an included title layout. Each setter stores its variable in a field inherited
 * from BrandSectionBinding, sets a bit in dirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and updates only the views whose bits are set. The included
 * title binding is registered as contained, so its invalidation, pending state, lifecycle owner
 * and execution follow this binding's. Setters and the rebind pass share dirtyFlags, so every read
 * and write of it goes through synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeWidgetBindingAdapters;
import app.brand.Section;

import com.evvivan.R;
import com.evvivan.view.widget.common.ViewPager2CircleIndicator;

public class HomeWidgetBinding extends BrandSectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8 before any
     * pass runs.
     */
    private long dirtyFlags = -1;
    static {
        // Six binding slots. Slot 0, the root, includes home_widget_title_layout, and that
        // include's binding lands in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, 
                new String[] {"home_widget_title_layout"},
                new int[] {3},
                new int[] {R.layout.home_widget_title_layout});
        // Maps view ids to slots: indicator to 2, content title to 4, content description to 5.
        // Slot 1, the pager, is not listed here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.indicator, 2);
        viewIds.put(R.id.contentTitleTv, 4);
        viewIds.put(R.id.content_description_tv, 5);
    }

    public HomeWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private HomeWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included title layout, watched through onFieldChange. The
        // indicator slot is wrapped in its own binding only when that view exists, so the
        // inherited indicator reference may be null.
        super(bindingComponent, root, 1
                , (TextView) bindings[5], (TextView) bindings[4]
                , (bindings[2] != null ? CircleIndicatorBinding.bind((View) bindings[2]) : null), (ViewPager2) bindings[1]
                , (HomeWidgetTitleLayoutBinding) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionVp.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough because both masks tested in
                // executeBindings, 0xe and 0xc, contain it, so the next pass refreshes the pager
                // and both titles.
                dirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting for this to turn false also
        // waits for the title views.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.circleIndicator == variableId) {
            setCircleIndicator((ViewPager2CircleIndicator) variable);
        }
        else if (BR.brand == variableId) {
            setBrand((Section.Brand) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircleIndicator(@Nullable ViewPager2CircleIndicator CircleIndicator) {
        this.mCircleIndicator = CircleIndicator;
        synchronized(this) {
            // Bit 0x2 lies in 0xe but not in 0xc, so a new indicator re-runs only the pager setup
            // and leaves the title text untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.circleIndicator);
        super.requestRebind();
    }
    @Override
    public void setBrand(@Nullable Section.Brand brand) {
        this.mBrand = brand;
        synchronized(this) {
            // Bit 0x4 lies in both 0xe and 0xc, so a new brand re-runs the pager setup and
            // rewrites both title strings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this widget's
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((HomeWidgetTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(HomeWidgetTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-binding change sets 0x1. No block in executeBindings tests that
                    // bit, so its only effect is to keep hasPendingBindings true until the next
                    // pass runs executeBindingsOn.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewPager2CircleIndicator circleIndicator = mCircleIndicator;
        Section.Brand brand = mBrand;
        java.lang.String titleLayoutMainTitle = null;
        java.lang.String titleLayoutSubTitle = null;
        if ((dirtyFlags & 0xeL) != 0) {

                // Example: after setBrand(null), dirty is 0x4, and 0x4 & 0xc is nonzero, so both
                // title strings become null and are pushed as null.
                if ((dirtyFlags & 0xcL) != 0) {
                        // read brand.getSubTitle()
                        titleLayoutSubTitle = (brand != null) ? brand.getSubTitle() : null;
                        // read brand.getMainTitle()
                        titleLayoutMainTitle = (brand != null) ? brand.getMainTitle() : null;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Takes the pager, brand and indicator together, so a change to either variable
            // rebuilds the pager with the current values of both.
            HomeWidgetBindingAdapters.initWidgetViewPager2(this.sectionVp, brand, circleIndicator);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.setTitle(titleLayoutMainTitle);
            this.titleLayout.setSubTitle(titleLayoutSubTitle);
        }
        // Runs the include's pending bindings now, so the titles set just above reach its views in
        // this same pass.
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): circleIndicator
        flag 2 (0x4L): brand
        flag 3 (0x8L): null
    flag mapping end*/
}

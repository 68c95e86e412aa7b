/*
 * Binds a Section.Banner to a RecyclerView of banner items and to an included title layout that
 * has its own binding. setBanner stores the banner and sets bit 0x2. executeBindings then reads
 * the main title, sub-title and items from it, hands the items to a binding adapter on the list
 * and the titles to the child binding, and then runs the child's pending bindings. The child is
 * watched as local field 0, so a change it reports sets bit 0x1 here. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.brand.Section;
import com.evvivan.R;

public class HomeBannerTypeGridItemBindingImpl extends BannerSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    static {
        // The size of 3 matches the three binding slots; for the root at index 0,
        // home_widget_title_layout is included in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
            new String[]{"home_widget_title_layout"},
            new int[]{2},
            new int[]{R.layout.home_widget_title_layout});
    }

    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public HomeBannerTypeGridItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private HomeBannerTypeGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the included title binding, which is watched as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (HomeWidgetTitleLayoutBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionRv.setTag(null);
        // Links the child binding so that its changes come back through onFieldChange with local
        // field id 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own views refresh and not only the title values
        // pushed into it.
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
        // Pending work in the child counts as pending here, so a check on this binding does not
        // miss text still waiting in the title layout.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.banner == variableId) {
            setBanner((Section.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable Section.Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((HomeWidgetTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(HomeWidgetTitleLayoutBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // A change to the whole child binding sets bit 0x1 and returns true, which lets the
            // base class schedule a rebind; 0x1 is outside the 0x6 mask, so the child's views are
            // refreshed through executeBindingsOn and not through the setters below.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so anything it observes follows the same
        // lifecycle as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.brand.Section.Banner banner = mBanner;
        java.lang.String titleLayoutTitle = null;
        java.lang.String titleLayoutSubTitle = null;
        java.util.List<app.brand.HomeItem.BannerItem> sectionBannerBannerItem = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // When banner is null, all three values stay null and are still pushed below,
                // which clears the list and both titles instead of leaving old content.
                if (banner != null) {
                    // read banner.mainTitle
                    titleLayoutTitle = banner.getMainTitle();
                    // read banner.items
                    sectionBannerBannerItem = banner.getItems();
                    // read banner.subTitle
                    titleLayoutSubTitle = banner.getSubTitle();
                }
        }
        // Example: setBanner leaves the mask at 0x2, and 0x2 & 0x6 is not 0, so the list and both
        // titles are updated; a mask of only 0x1 from the child skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.HomeWidgetBindingAdapters.setWidgetItem(this.sectionRv, sectionBannerBannerItem);
            this.titleLayout.setTitle(titleLayoutTitle);
            this.titleLayout.setSubTitle(titleLayoutSubTitle);
        }
        // Runs on every pass, even when no bit is set here, because the child may have changes of
        // its own waiting.
        executeBindingsOn(titleLayout);
    }
}

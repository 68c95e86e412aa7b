/*
 * Binds a swipeable home banner section, made of a RecyclerView of banner items and an included
 * title layout showing the banner's main and sub titles. setBanner stores the Banner, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock, reads
 * the titles and items from the banner, and pushes them to the list and the title binding. The
 * included title binding is registered as local field 0, so its changes also reach the dirty bits,
 * and its own pending bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import java.util.List;

import app.binding.HomeWidgetBindingAdapters;
import app.brand.HomeItem;
import app.brand.Section.Banner;

public class HomeBannerTypeSwipeItemBinding extends SectionBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The size 3 matches the three binding slots passed to mapBindings. The root view, index
        // 0, includes home_widget_title_layout, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"home_widget_title_layout"},
            new int[] {2},
            new int[] {R.layout.home_widget_title_layout});
        sViewsWithIds = null;
    }

    public HomeBannerTypeSwipeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 3 slots: 0 is the root layout, 1 is the
        // RecyclerView and 2 is the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeBannerTypeSwipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title layout.
        // setContainedBinding below registers it, so its changes reach onFieldChange with
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (HomeWidgetTitleLayoutBinding) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionRv.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Setting the full-invalidation bit makes the first executeBindings push the initial
        // banner values, which are null until setBanner is called.
        invalidateAll();
    }

    // 0x1: titleLayout changed, 0x2: banner changed, 0x4: full invalidation
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so earlier bits are replaced by 0x4
                // alone. Because 0x4 is inside the 0x6 mask used by executeBindings, a full pass
                // still rebinds every value.
                dirtyFlags = 0x4L;
        }
        // The title binding is invalidated too, so its own values refresh when executeBindingsOn
        // runs it.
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
        // Pending work in the included title layout counts as pending here, because this binding
        // runs it at the end of executeBindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((HomeWidgetTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(HomeWidgetTitleLayoutBinding HomeWidgetTitleLayoutBinding, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask in executeBindings. It makes
                    // hasPendingBindings true and leads to the title layout's own pass, but not to
                    // re-reading the banner.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.banner is accepted. Any other ID returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 3 is the id of the banner variable
        if (BR.banner == variableId) {
            setBanner((Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable Banner Banner) {
        this.banner = Banner;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.banner);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setBanner that arrives during
            // this pass sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Banner banner = this.banner;
        List<HomeItem.BannerItem> bannerInfoBannerList = null;
        java.lang.String bannerInfoMainTitle = null;
        java.lang.String bannerInfoSubTitle = null;

        // The 0x6 mask covers banner changed (0x2) and full invalidation (0x4). For example, flags
        // 0x2 gives 0x2 & 0x6 = 0x2, so the banner is read, while flags 0x1 gives 0, so it is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null banner leaves the list and both titles null. Those nulls are still pushed
                // below, which clears what was shown.
                if (banner != null) {
                    // read banner.mainTitle
                    bannerInfoMainTitle = banner.getMainTitle();
                    // read banner.items
                    bannerInfoBannerList = banner.getItems();
                    // read banner.subTitle
                    bannerInfoSubTitle = banner.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            HomeWidgetBindingAdapters.setWidgetItem(this.sectionRv, bannerInfoBannerList);
            this.titleLayout.setTitle(bannerInfoMainTitle);
            this.titleLayout.setSubTitle(bannerInfoSubTitle);
        }
        // Runs the included title layout's pending bindings now, so the titles set just above
        // appear in the same pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
}

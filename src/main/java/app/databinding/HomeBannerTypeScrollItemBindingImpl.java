/*
 * Binds a scrolling banner section: a RecyclerView plus an included title layout binding, driven
 * by one Section.Banner variable. setBanner stores the banner, sets dirty bit 0x2 and requests a
 * rebind. invalidateAll sets bit 0x4, and a change reported by the included title binding sets bit
 * 0x1. executeBindings takes and clears the bits under the object lock. It pushes banner data to
 * the list and title only when bit 0x2 or 0x4 is set, and it always lets the title binding run its
 * own pending work.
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

import java.util.List;

import app.binding.ViewBindings;
import app.binding.HomeWidgetBindingAdapters;
import app.brand.HomeItem;
import app.brand.Section;

public class HomeBannerTypeScrollItemBindingImpl extends HomeBannerTypeScrollItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three binding slots passed to mapBindings: 0 the root, 1 the
        // RecyclerView, 2 the included title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at index 0 includes home_widget_title_layout, and that its
        // binding goes into slot 2.
        sIncludes.setIncludes(0
            , new String[] {"home_widget_title_layout"}
            , new int[] {2}
            , new int[] {R.layout.home_widget_title_layout});
        // No views are looked up by id, so every slot is filled from tags and the include entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeBannerTypeScrollItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns the 3-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeBannerTypeScrollItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included title binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (HomeWidgetTitleLayoutBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionRv.setTag(null);
        // Registers titleLayout as a child binding, so its changes come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs last, after all fields are set, so the first rebind sees the banner and title views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any earlier bits are dropped and only the
                // full-refresh bit 0x4 remains. That bit satisfies the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included title has its own dirty state, so it is invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that setters and executeBindings use to change the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, even when this binding has no bits set.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the banner id is accepted. Any other id leaves state unchanged and returns false.
        boolean variableSet = true;
        // 3 is the id of the banner variable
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
            // Bit 0x2 marks the banner as changed. ORing keeps any other bits already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the banner property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title binding observes the same lifecycle as its parent.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included title binding. Any other local id is ignored and returns
                // false.
                return onChildChanged((HomeWidgetTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(HomeWidgetTitleLayoutBinding ChildBinding, int childId) {
        // Only a change to the whole child (BR._all) sets bit 0x1. A change to a single field of
        // the child is left for the child binding itself.
        if(childId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs after this still
            // sets a bit, which then triggers the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Section.Banner mBanner = this.mBanner;
        List<HomeItem.BannerItem> bannerItems = null;
        int layoutType = 0;
        java.lang.String subTitle = null;
        java.lang.String mainTitle = null;

        // 0x6 is banner (0x2) or full refresh (0x4). A title-only change, 0x1, gives 0x1 & 0x6 = 0
        // and reads nothing. With a null banner the locals stay null and 0, so the views are
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mBanner != null) {
                    // read banner.mainTitle
                    mainTitle = mBanner.getMainTitle();
                    // read banner.items
                    bannerItems = mBanner.getItems();
                    // read banner.layoutType
                    layoutType = mBanner.getLayoutType();
                    // read banner.subTitle
                    subTitle = mBanner.getSubTitle();
                }
        }
        // The same mask as the read step, so the views are only written when the values above were
        // just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            HomeWidgetBindingAdapters.setWidgetItem(this.sectionRv, bannerItems);
            ViewBindings.initBannerScrollType(this.sectionRv, layoutType);
            this.titleLayout.setTitle(mainTitle);
            this.titleLayout.setSubTitle(subTitle);
        }
        // Always runs, so a pending title-only change (bit 0x1) still reaches the included layout.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): banner
        flag 2 (0x4L): null
    flag mapping end*/
}

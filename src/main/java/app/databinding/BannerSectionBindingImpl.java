/*
 * Shows a banner section: a Section.Banner, a circle indicator and a margin flag drive a
 * ViewPager2 and an included title layout. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The included title binding is a contained
 * child. Invalidation and the lifecycle owner are passed down to it, its pending work counts as
 * this binding's, and its own bindings run at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeWidgetBindingAdapters;
import app.binding.ViewBindings;
import app.brand.Section;
import com.evvivan.R;

public class BannerSectionBindingImpl extends SectionBannerBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has 4 slots: 0 is the root, 1 the pager, 2 the indicator view and 3 the
    // title layout. The root, at index 0, includes home_widget_title_layout into slot 3, and
    // R.id.indicator is mapped to slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"home_widget_title_layout"},
      new int[] {3},
      new int[] {R.layout.home_widget_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 2);
  }

  /**
   * Bits: 0x1 title layout changed, 0x2 circleIndicator, 0x4 banner, 0x8 hasMargin, 0x10 full
   * refresh. The field starts with every bit set, and the constructor's invalidateAll then
   * replaces that with 0x10.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public BannerSectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BannerSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the observed title layout, which is local field id 0 in
    // onFieldChange. Slot 2 is wrapped in a CircleIndicatorBinding only when it exists, so that
    // field can be null.
    super(bindingComponent, root, 1
        , bindings[2] != null ? CircleIndicatorBinding.bind((android.view.View) bindings[2]) : null
        , (ViewPager2) bindings[1]
        , (HomeWidgetTitleLayoutBinding) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sectionVp.setTag(null);
    // Registers titleLayout as a child so that its change notifications arrive through
    // onFieldChange.
    setContainedBinding(titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16L is the 0x10 bit. Every mask in executeBindings (0x14, 0x18, 0x16) contains it, so
        // the next pass rewrites every bound view.
        mDirtyFlags = 16L;
    }
    titleLayout.invalidateAll();
    
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true when either this binding or the included title layout still has unapplied
    // changes.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // For any variable id other than the three handled here, nothing is stored and false is
    // returned.
    boolean variableSet = true;
    if (BR.circleIndicator == variableId) {
        setCircleIndicator((com.evvivan.view.widget.common.ViewPager2CircleIndicator) variable);
    }
    else if (BR.banner == variableId) {
        setBanner((Section.Banner) variable);
    }
    else if (BR.hasMargin == variableId) {
        // The cast unboxes, so passing null for hasMargin throws NullPointerException.
        setHasMargin((boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCircleIndicator(@Nullable com.evvivan.view.widget.common.ViewPager2CircleIndicator CircleIndicator) {
    this.mCircleIndicator = CircleIndicator;
    synchronized(this) {
        // Sets the indicator bit: 0x2 & 0x16 is nonzero, so only the pager setup reruns, while 0x2
        // & 0x14 and 0x2 & 0x18 are 0.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.circleIndicator);
    super.requestRebind();
  }
  @Override
  public void setBanner(@Nullable Section.Banner Banner) {
    this.mBanner = Banner;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.banner);
    super.requestRebind();
  }
  @Override
  public void setHasMargin(boolean HasMargin) {
    this.mHasMargin = HasMargin;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hasMargin);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleLayoutChanged((HomeWidgetTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all marks the child as changed. Bit 0x1 is in none of the executeBindings masks, so
   * the child is refreshed only by the final executeBindingsOn call.
   */
  private boolean onTitleLayoutChanged(HomeWidgetTitleLayoutBinding titleLayout, int fieldId) {
    if (fieldId == BR._all) {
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
      // The flags are copied and zeroed together under the lock. A setter that runs during the
      // pass therefore sets bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String bannerSubTitle = null;
    String bannerMainTitle = null;
    com.evvivan.view.widget.common.ViewPager2CircleIndicator mCircleIndicator = this.mCircleIndicator;
    Section.Banner mBanner = this.mBanner;
    boolean mHasMargin = this.mHasMargin;

    // Mask 0x14 means banner or full refresh. A null banner yields null title and subtitle.
    if ((dirtyFlags & 0x14L) != 0) {



            // read banner.subTitle
        bannerSubTitle = ((mBanner != null) ? mBanner.getSubTitle() : null);
            // read banner.mainTitle
        bannerMainTitle = ((mBanner != null) ? mBanner.getMainTitle() : null);
    }
    // Mask 0x18 means hasMargin or full refresh. Only then is the pager's rounding reapplied.
    if ((dirtyFlags & 0x18L) != 0) {

            // read hasMargin
        ViewBindings.setRound(this.sectionVp, mHasMargin);
    }
    // Mask 0x16 means indicator, banner or full refresh. For example, setting only hasMargin (0x8)
    // skips this step because 0x8 & 0x16 is 0.
    if ((dirtyFlags & 0x16L) != 0) {

            // read circleIndicator, banner
        HomeWidgetBindingAdapters.initWidgetViewPager2(this.sectionVp, mBanner, mCircleIndicator);
    }
    if ((dirtyFlags & 0x14L) != 0) {

            // read banner.mainTitle, banner.subTitle
        this.titleLayout.setTitle(bannerMainTitle);
        this.titleLayout.setSubTitle(bannerSubTitle);
    }
    // Runs after the titles are pushed into the child, so the child applies them in this same
    // pass.
    ViewDataBinding.executeBindingsOn(titleLayout);
  }
}

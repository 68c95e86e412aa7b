/*
 * Keeps the event widget's views in sync with three variables: the page index, the event item list
 * and the Event section. Each setter stores its value in the inherited field, sets its own dirty
 * bit and requests a rebind. executeBindings later copies and clears the bits under the lock, then
 * updates only the views whose inputs changed: counters and pager go through
 * HomeEventBindingAdapter, and the Event's titles go to the included title binding. That included
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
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

import app.binding.HomeEventBindingAdapter;
import app.brand.HomeItem;
import app.brand.Section;

import com.evvivan.R;
import java.util.ArrayList;

/**
 * Binds an event widget: a pager of event items, current and total counters, and an included title
 * layout driven by an Event section.
 */
public class HomeEventWidgetBinding extends ImageViewerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    // Registers home_widget_title_layout as an include under slot 0, the root, with its binding
    // stored in slot 4 of the six-slot array.
    includes = new ViewDataBinding.IncludedLayouts(6);
    includes.setIncludes(0, 
        new String[] {"home_widget_title_layout"},
        new int[] {4},
        new int[] {R.layout.home_widget_title_layout});
    sparseIds = new SparseIntArray();
    // divider_tv is located by id into slot 5.
    sparseIds.put(R.id.divider_tv, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;
  public HomeEventWidgetBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, includes, sparseIds));
  }
  private HomeEventWidgetBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: the included title binding, watched as field 0 in onFieldChange.
    super(_bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (HomeWidgetTitleLayoutBinding) bindings[4]
        , (TextView) bindings[3]
        , (ViewPager2) bindings[1]
        );
    this.currentTv.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(titleLayout);
    this.totalTv.setTag(null);
    this.viewpager2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every branch of executeBindings tests bit 0x10 (0x14, 0x16 and 0x18 all include it), so
        // a full invalidation refreshes the counters, the pager and the title.
        dirtyFlags = 0x10L;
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
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.currentPageIndex == variableId) {
        // Unboxes the value, so a null or non-Integer variable for currentPageIndex throws.
        setCurrentPageIndex((int) variable);
      }
      else if (BR.items == variableId) {
        setItems((ArrayList<HomeItem.EventItem>) variable);
      }
      else if (BR.event == variableId) {
        setEvent((Section.Event) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCurrentPageIndex(int CurrentPageIndex) {
    this.currentPageIndex = CurrentPageIndex;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.currentPageIndex);
    super.requestRebind();
  }

  @Override
  public void setItems(@Nullable ArrayList<HomeItem.EventItem> Items) {
    this.items = Items;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.items);
    super.requestRebind();
  }

  @Override
  public void setEvent(@Nullable Section.Event Event) {
    this.event = Event;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.event);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleLayout.setLifecycleOwner(lifecycleOwner);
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
    // Only a whole-object change of the title binding (BR._all) sets bit 0x1; its other property
    // ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int CurrentPageIndex = this.currentPageIndex;
    ArrayList<HomeItem.EventItem> Items = this.items;
    java.lang.String eventMainTitle = null;
    boolean eventIsEventWidgetFirst = false;
    java.lang.String eventSubTitle = null;
    int itemsSize = 0;
    boolean itemsSizeGtZero = false;
    int itemsSizeGtZeroInt1Int0 = 0;
    app.brand.Section.Event Event = this.event;

    // 0x16 covers the page index, the items and full invalidation; the size is computed only when
    // the items bit or full invalidation (0x14) is set.
    if ((dirtyFlags & 0x16L) != 0) {



          if ((dirtyFlags & 0x14L) != 0) {
                if(Items != null) {
                    // read Items.size()
                    itemsSize = Items.size();
                }
                // A null list leaves the size at 0, so it counts as empty.
                itemsSizeGtZero = (itemsSize) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(itemsSizeGtZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read Items.size() > 0 ? 1 : 0
                itemsSizeGtZeroInt1Int0 = ((itemsSizeGtZero) ? (1) : (0));
          }
    }
    if ((dirtyFlags & 0x18L) != 0) {



                // With a null Event the title binding receives null titles and false for
                // isEventWidgetFirst.
                if (Event != null) {
                    // read Event.mainTitle
                    eventMainTitle = Event.getMainTitle();
                    // read Event.subTitle
                    eventSubTitle = Event.getSubTitle();
                    // read Event.isEventWidgetFirst
                    eventIsEventWidgetFirst = Event.isEventWidgetFirst();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x14L) != 0) {

        // The current counter receives 1 when the list is non-empty and 0 otherwise, while the
        // total receives the size. Three items show 1 and 3; an empty list shows 0 and 0.
        HomeEventBindingAdapter.setEventWidgetIndex(this.currentTv, itemsSizeGtZeroInt1Int0);
        HomeEventBindingAdapter.setEventWidgetIndex(this.totalTv, itemsSize);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        titleLayout.setIsEventWidgetFirst(eventIsEventWidgetFirst);
        titleLayout.setSubTitle(eventSubTitle);
        titleLayout.setTitle(eventMainTitle);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        // Runs when the page index, the list or a full invalidation changed, giving the pager both
        // the list and the index.
        HomeEventBindingAdapter.setEventWidgetItem(this.viewpager2, Items, CurrentPageIndex);
    }
    // Runs the included title binding after its setters were called, so its views show the new
    // titles in the same pass.
    ViewDataBinding.executeBindingsOn(titleLayout);
  }
}

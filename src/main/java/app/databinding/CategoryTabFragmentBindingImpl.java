/*
 * Concrete binding for a layout with a coordinator root, two recycler views and several views
 * found by id. The constructor maps the view tree into an eight-slot array, passes the slots to
 * the parent class, clears the lookup tags and marks everything dirty. The only binding work is
 * turning off item animators on both lists, which runs on the pass after a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryTabFragmentBindingImpl extends CategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  /**
   * All bits start set, so the binding reports pending work until the first executeBindings clears
   * them.
   */
  private long dirtyFlags = -1L;

  static {
    // Ids fill slots 3 to 7. Slot 0 is the root, and slots 1 and 2 are the two recycler views,
    // which are not in this map and are found by tag.
    viewIdMap.put(R.id.appBarLayout, 3);
    viewIdMap.put(R.id.topAppBar, 4);
    viewIdMap.put(R.id.evvivanToolbar, 5);
    viewIdMap.put(R.id.swipeRefreshLayout, 6);
    viewIdMap.put(R.id.productListEmpty, 7);
  }

  public CategoryTabFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  private CategoryTabFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evvivan.view.widget.common.EvvivanToolbarLayout) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // Clears the tag the mapping step used to locate this view.
    this.emphasisRv.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.normalRv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. Setting it makes the next executeBindings rerun the animator
        // setup.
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
    // There are no variables, so any id is reported as handled without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full invalidation sets this bit, so the animators are removed after construction and
    // after any later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
          this.emphasisRv.setItemAnimator(null);
          this.normalRv.setItemAnimator(null);
    }
  }
}

/*
 * Concrete binding for a layout with a coordinator root holding an app bar, a toolbar, a custom
 * toolbar layout, a tab strip and a ViewPager2, all found by id. No variables or expressions
 * exist, so a bind pass just clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabPagerBinding extends HomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    // Ids map to slots 1 to 5. Slot 0 is the root, hence six slots in mapBindings.
    viewIdMap.put(R.id.evvivanToolbarGroup, 1);
    viewIdMap.put(R.id.topAppBar, 2);
    viewIdMap.put(R.id.evvivanToolbar, 3);
    viewIdMap.put(R.id.adsTabs, 4);
    viewIdMap.put(R.id.viewpager, 5);
  }

  public TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 3 comes first and slot 1
    // second.
    super(bindingComponent, root, 0
        , (com.evvivan.view.widget.common.EvvivanToolbarLayout) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.evvivan.ads.component.tabs.ADSTabs) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts a rebind, so the pending state is cleared by the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Binds a ConstraintLayout root holding a Toolbar, a custom toolbar layout, a TabLayout and a
 * ViewPager2, with no bound variables. The constructor maps the views by id into a five-slot array
 * and passes them to the superclass. The dirty flag only records that a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class ToolbarTabsBinding extends TabbedPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    sparseIds = new SparseIntArray();
    // Slot indexes must agree with the casts in the private constructor: 1 toolbar, 2
    // evvivanToolbar, 3 tab_layout, 4 view_pager2, with slot 0 holding the root.
    sparseIds.put(R.id.toolbar, 1);
    sparseIds.put(R.id.evvivanToolbar, 2);
    sparseIds.put(R.id.tab_layout, 3);
    sparseIds.put(R.id.view_pager2, 4);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;
  public ToolbarTabsBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, includes, sparseIds));
  }
  private ToolbarTabsBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so onFieldChange never has a change to report.
    super(_bindingComponent, root, 0
        , (EvvivanToolbarLayout) bindings[2]
        , (TabLayout) bindings[3]
        , (Toolbar) bindings[1]
        , (ViewPager2) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Reports every variable id as set while storing nothing.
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
}

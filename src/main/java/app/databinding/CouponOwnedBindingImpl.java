/*
 * Concrete binding for the coupon layout that only locates its views; it declares no variables, so
 * binding passes never change the UI. The constructor maps views into a four-slot array, passes
 * slots 1 to 3 to the parent's fields, keeps slot 0 as the root and marks everything dirty.
 * executeBindings later just clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.BadgeView;

public class CouponOwnedBindingImpl extends CouponOwnedBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray sparseViewIds;

  static {
    // Gives the views with these ids slots 1 to 3. Slot 0 is the root layout, which is why
    // mapBindings is asked for 4 slots.
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.couponOwnedBadge, 1);
    sparseViewIds.put(R.id.titleTv, 2);
    sparseViewIds.put(R.id.valueTv, 3);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * invalidateAll in the constructor replaces this start value with 0x1, the only flag used here.
   * Any nonzero value means a rebind is pending.
   */
  private long dirtyFlags = -1L;

  public CouponOwnedBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseViewIds));
  }

  private CouponOwnedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (BadgeView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing.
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

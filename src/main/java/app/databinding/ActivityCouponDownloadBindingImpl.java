/*
 * Binds a screen layout whose ConstraintLayout root holds a toolbar, a RecyclerView and a button,
 * and which has no data variables. The public constructor gathers the views into a four-slot
 * array. The private constructor passes slots 1 to 3 to the superclass and keeps slot 0 as the
 * root. dirtyFlags records a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;

@SuppressWarnings("unchecked")
public class ActivityCouponDownloadBindingImpl extends CouponListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Gives each view id its slot in the array that mapBindings fills; slot 0 holds the root, so
   * these three take slots 1 to 3.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.recycler, 2);
    viewsWithIds.put(R.id.coupon_download_btn, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows the
   * value to 1.
   */
  private long dirtyFlags = -1;
  public ActivityCouponDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private ActivityCouponDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (RecyclerView) bindings[2]
        , (EvvivanToolbarLayout) bindings[1]
        );

    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag under the lock is the whole
    // rebind.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

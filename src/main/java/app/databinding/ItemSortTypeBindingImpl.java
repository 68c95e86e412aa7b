/*
 * Data-binding implementation behind ItemTypeBinding for a ConstraintLayout root with one type
 * TextView, and it holds no variables. The constructor maps the views into two slots, clears the
 * root's tag and marks everything dirty. The dirty flag then lets hasPendingBindings report
 * pending work until executeBindings resets it. No view is ever written during binding.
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

import com.evvivan.R;

public class ItemSortTypeBindingImpl extends ItemTypeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The type text is given slot 1 because slot 0 is reserved for the root ConstraintLayout.
    sViewsWithIds.put(R.id.tv_type, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // status bits
  private long mDirtyFlags = -1L;

  public ItemSortTypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
    // Two slots cover the root and the one listed ID.
    this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 2, sIncludes, sViewsWithIds));
  }
  private ItemSortTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping so the lookup marker does not stay on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, so any non-zero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

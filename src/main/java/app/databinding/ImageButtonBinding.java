/*
 * Data-binding implementation behind ProductSearchItemBinding that holds no variables: it maps the
 * layout's views into three slots and binds nothing afterwards. The dirty-flag field records
 * pending work. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class ImageButtonBinding extends ProductSearchItemBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the keyword text takes slot 1 and the delete button slot 2, matching
    // the constructor's casts.
    sViewsWithIds.put(R.id.tv_keyword, 1);
    sViewsWithIds.put(R.id.product_search_delete_item_btn, 2);
  }
  // status bits
  private long mDirtyFlags = -1L;

  public ImageButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
    // The count 3 covers the root plus the two listed IDs.
    this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 3, sIncludes, sViewsWithIds));
  }
  private ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Clearing the root's tag after mapping drops the marker the library placed during lookup.
    this.vgRoot.setTag(null);
    setRootTag(root);
    // Running this last makes the first frame treat everything as dirty, even though
    // executeBindings has nothing to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Only the flag is reset; with no bound variables there is no view to update.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

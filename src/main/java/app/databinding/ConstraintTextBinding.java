/*
 * Binds a ConstraintLayout root holding a title and a content text view, with no bound variables.
 * The constructor locates the views by id, and the dirty-flag methods only track whether a rebind
 * is pending. executeBindings writes nothing to the views and only clears the flag.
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

public class ConstraintTextBinding extends TitleContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    // Maps each child id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // title_tv lands in 1 and content_tv in 2, matching the casts passed to the superclass.
    sparseIds = new SparseIntArray();
    sparseIds.put(R.id.title_tv, 1);
    sparseIds.put(R.id.content_tv, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts at -1, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long dirtyFlags = -1;
  public ConstraintTextBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, includes, sparseIds));
  }
  private ConstraintTextBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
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
    // Returns true for any id without storing anything.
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

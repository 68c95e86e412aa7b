/*
 * Concrete binding for a layout with a ConstraintLayout root and one TextView found by
 * R.id.bodyTitleTv. It defines no variables, so it only exposes the text view through its parent
 * type and tracks a single pending flag.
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

public class SingleTextBinding extends ContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the text view's id to index 1 of the bindings array; index 0 holds the root, which is
    // why mapBindings is given a count of 2.
    sViewsWithIds.put(R.id.bodyTitleTv, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout root;

  public SingleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it stays set until executeBindings runs, and
        // hasPendingBindings reports true meanwhile.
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

      // Every id is accepted and the value dropped, because no view here depends on a variable.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  //dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

}

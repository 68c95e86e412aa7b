/*
 * Concrete binding for a ConstraintLayout layout holding a RecyclerView and a TextView, both found
 * by id through the static table. It has no variables, and its binding pass only clears the
 * pending flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;

public class TextRecyclerBinding extends EmptyListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to array indices, space2 to 1 and empty_cta1 to 2, with 0 for the root; the count of
    // 3 passed to mapBindings covers these three slots.
    sViewsWithIds.put(R.id.space2, 1);
    sViewsWithIds.put(R.id.empty_cta1, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout root;

  public TextRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TextRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes the TextView first and the RecyclerView second, so index 2 is
    // passed before index 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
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

      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on data, so clearing the flags is all this pass does, and hasPendingBindings
    // becomes false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  //dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

}

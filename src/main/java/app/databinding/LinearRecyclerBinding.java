/*
 * Concrete binding for a layout with a LinearLayout root and one RecyclerView. It has no variables
 * and no observed fields, so its binding pass only clears the pending flag. The static id table
 * lets mapBindings find the recycler view by R.id.sort_rv and place it at index 1, with the root
 * at index 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;

public class LinearRecyclerBinding extends SortListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sort_rv, 1);
  }
  // views
  @NonNull
  private final LinearLayout root;

  public LinearRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The count of 2 must cover every index used below: 0 for the root and 1 for the recycler
      // view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LinearRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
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

      // Accepts every variable id and ignores the value, since no variable drives any view.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false after the first
        // run.
        this.dirtyFlags = 0;
    }
  }
  //dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

}

/*
 * Concrete binding for a ConstraintLayout screen with a custom toolbar layout found by
 * R.id.collapsing_toolbar and a ComposeView found by R.id.compose_view, both handed to its parent
 * type. It declares no variables and observes nothing. invalidateAll therefore marks a single
 * flag, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

/**
 * Slot 1 must be an EvvivanToolbarLayout and slot 2 a ComposeView; changing those view types in the
 * layout breaks the casts at runtime.
 */
public class ToolbarComposeBinding extends GalleryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.collapsing_toolbar, 1);
    sViewsWithIds.put(R.id.compose_view, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout root;

  public ToolbarComposeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // A count of 3 covers the root at index 0 and the two id-mapped views at 1 and 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ToolbarComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EvvivanToolbarLayout) bindings[1]
        , (ComposeView) bindings[2]
        );
    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root view so
    // it can be looked up from that view.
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

      // Accepts any variable id and ignores the value, since nothing in this layout is bound to
      // data.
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

/*
 * Concrete binding for a layout with a constraint layout root and twelve child views found by id:
 * text views, an image button, an image and four guidelines. With no variables or expressions, a
 * bind pass only resets the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PointSummaryBinding extends DownloadItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    // Slot numbers follow this order. Slot 0 is reserved for the root, which is why thirteen slots
    // are mapped.
    viewIdMap.put(R.id.contentCard, 1);
    viewIdMap.put(R.id.titleTv, 2);
    viewIdMap.put(R.id.dateTv, 3);
    viewIdMap.put(R.id.pointTv, 4);
    viewIdMap.put(R.id.currentTv, 5);
    viewIdMap.put(R.id.barcodeIb, 6);
    viewIdMap.put(R.id.pointLockIv, 7);
    viewIdMap.put(R.id.expireTv, 8);
    viewIdMap.put(R.id.start_guideline, 9);
    viewIdMap.put(R.id.end_guideline, 10);
    viewIdMap.put(R.id.top_guideline, 11);
    viewIdMap.put(R.id.bottom_guideline, 12);
  }

  public PointSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
  }

  private PointSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The parent's parameter order differs from the slot order. For example, the first argument is
    // slot 3 (dateTv) and the last is slot 4 (pointTv), so any reordering here must keep each cast
    // matched to its id.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (ImageButton) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (Guideline) bindings[12]
        , (Guideline) bindings[10]
        , (Guideline) bindings[9]
        , (Guideline) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so the binding counts as bound once that pass runs.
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
    // Every id is reported as handled, though nothing is stored.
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

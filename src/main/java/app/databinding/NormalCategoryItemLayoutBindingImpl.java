/*
 * Data-binding implementation behind NormalCategoryItemLayoutBinding that shows one bound string,
 * name, in nameTv. setName or setVariable stores the value, marks bit 0x1 dirty and requests a
 * rebind. invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock,
 * and writes the text whenever either bit is set.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NormalCategoryItemLayoutBindingImpl extends NormalCategoryItemLayoutBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no ID map, only views carrying binding expressions get slots, here the root and nameTv.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // status bits
  private long mDirtyFlags = -1L;

  public NormalCategoryItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
    this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 2, sIncludes, sViewsWithIds));
  }
  private NormalCategoryItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tag is cleared because nameTv was found through its binding marker rather than an ID.
    this.nameTv.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Any variable ID other than name is refused, with false returned so the caller knows it was
      // not applied.
      if (BR.name == variableId) {
        setName((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setName(@Nullable java.lang.String Name) {
    this.name = Name;
    synchronized(this) {
        // ORing keeps the invalidate-all bit 0x2 if it is still pending.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together under the lock, so a setter running during binding
    // marks fresh work rather than losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String localName = name;
    // Mask 0x3 covers both bits. For example, setName("Shoes") leaves 0x1, and 0x1 & 0x3 is
    // non-zero, so the text is set; after invalidateAll 0x2 does the same. A null name is passed
    // through to the adapter as is.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameTv, localName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): Name
      flag 1 (0x2L): null
    flag mapping end*/
}

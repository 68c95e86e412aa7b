/*
 * Binds one FilterColorModel to a single checkable text view, which is also the layout root. The
 * model's name becomes the text, its icon resource id is turned into a start drawable, and its
 * checked flag sets the view's checked state. setModel and invalidateAll set bits in a shared
 * dirty mask while holding the instance lock, then request a rebind. executeBindings later takes a
 * copy of the mask, clears it and pushes the model values to the view. The constructor calls
 * invalidateAll so the view is bound once even before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvivan.model.filter.FilterColorModel;
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView;

public class FilterColorItemBindingImpl extends FilterColorItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  public FilterColorItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // mapBindings is given one slot, which holds the root view; the private constructor casts slot
    // 0 to the checkable text view.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  private FilterColorItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    super(bindingComponent, view, 0
        , (CategoryFilterCheckableTextView) bindings[0]
        );
    // Clearing the tag drops the layout marker from the bound view; setRootTag then ties this
    // binding to the root.
    this.cpItem.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int leftOrBits) {
    return false;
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
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. It is separate from the model bit 0x1 that setModel
        // sets.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock. A setModel call that arrives during binding
    // then sets a fresh bit and triggers another pass, and its change is not lost.
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    FilterColorModel model = this.model;
    java.lang.String modelName = null;
    android.graphics.drawable.Drawable modelIconGetContextCpItemContextGetResourcesDr = null;
    boolean modelIsChecked = false;
    int modelIcon = 0;

    // The mask 0x3 matches either bit. For example, after only setModel the copy is 0x1, and 0x1 &
    // 0x3 = 1, so the values are read. A null model gives null text, icon id 0 and an unchecked
    // state.
    if ((dirtyFlagsLocal & 0x3L) != 0) {
      // read model.name
      modelName = (model != null) ? model.getName() : null;
      // read model.icon
      modelIcon = (model != null) ? model.getIcon() : 0;
      // read model.isChecked
      modelIsChecked = (model != null) ? model.isChecked() : false;


      // read getDrawable(context, model.icon)
      modelIconGetContextCpItemContextGetResourcesDr = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), modelIcon);
    }
    if ((dirtyFlagsLocal & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.cpItem, modelName);
      TextViewBindingAdapter.setDrawableStart(this.cpItem, modelIconGetContextCpItemContextGetResourcesDr);
      this.cpItem.setChecked(modelIsChecked);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.model is accepted. Any other id returns false, which tells the caller the variable
      // was not consumed.
      if (BR.model == variableId) {
        setModel((FilterColorModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable FilterColorModel Model) {
    this.model = Model;
    synchronized(this) {
      // The bit is OR-ed in rather than assigned, so a pending full-invalidate bit 0x2 survives
      // until executeBindings clears the mask.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
}

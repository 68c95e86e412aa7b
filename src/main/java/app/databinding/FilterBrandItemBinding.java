/*
 * Binds a brand filter row. A FilterBrandModel fills the brand name, description, image and
 * checked state, and an isLastItem flag shows or hides a divider. Setters store the value, set a
 * dirty bit under the object lock and request a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose inputs changed. Bit 0x1 marks the model, 0x2 the last-item
 * flag and 0x4 a full invalidation, so the masks 0x5 and 0x6 each include a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.DataBindingAdapters;
import com.evvivan.R;
import com.evvivan.model.filter.FilterBrandModel;
import com.evvivan.view.widget.common.CategoryFilterCheckableTextView;

public class FilterBrandItemBinding extends BrandRecommendItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray sparseViewIds;

  static {
    sparseViewIds = new SparseIntArray();
    // Only the view with the divider id gets a fixed slot, 6. The other views are found through
    // their binding tags in slots 0 to 5 of the 7-slot array.
    sparseViewIds.put(R.id.divider, 6);
  }

  // views
  private final LinearLayout rootLayout;

  private final CategoryFilterCheckableTextView checkableTextView;

  private final View divider;

  private long dirtyFlags = -1L;

  public FilterBrandItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sparseViewIds));
  }

  private FilterBrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 2, 3 and 6 go to the parent's fields. The tags cleared below were needed only to
    // locate views during mapping.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]);
    this.brandDescription.setTag(null);
    this.brandIv.setTag(null);
    this.brandName.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.checkableTextView = (com.evvivan.view.widget.common.CategoryFilterCheckableTextView) bindings[1];
    this.checkableTextView.setTag(null);
    this.divider = (android.view.View) bindings[5];
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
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
        // Sets only the full-invalidation bit, which both masks in executeBindings match, so the
        // next pass rewrites every view.
        dirtyFlags = 0x4L;
    }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids leave variableSet false, telling the caller that this layout does not declare
    // that variable.
    boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((FilterBrandModel) variable);
    }
        else if (BR.isLastItem == variableId) {
      // The cast unboxes the Object, so a null value here throws NullPointerException.
      setIsLastItem((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setModel(@Nullable FilterBrandModel Model) {
        this.mModel = Model;
    synchronized(this) {
        // The bit is ORed in, so a pending isLastItem or full-invalidation bit is kept until the
        // next pass.
        dirtyFlags |= 0x1L;
    }
      notifyPropertyChanged(BR.model);
      super.requestRebind();
  }

  @Override
  public void setIsLastItem(boolean isLastItem) {
    this.mIsLastItem = isLastItem;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLastItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter called during this pass marks
      // new work for the following pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelImgUrl = null;
        java.lang.String modelDescription = null;
    java.lang.String modelName = null;
    boolean modelIsChecked = false;
    boolean modelDescriptionIsEmpty = false;
    boolean mIsLastItem = this.mIsLastItem;
    int modelDescriptionViewGONEViewVISIBLE = 0;
    int isLastItemViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the name, description and image URL null and the checked
                // state false, and those values are still written to the views.
                if (mModel != null) {
                    // read model.imgUrl
                    modelImgUrl = mModel.getImgUrl();
                    // read model.description
                    modelDescription = mModel.getDescription();
                    // read model.name
                    modelName = mModel.getName();
                    // read model.isChecked
                    modelIsChecked = mModel.isChecked();
        }

            if (modelDescription != null) {
                // read model.description.isEmpty()
                modelDescriptionIsEmpty = modelDescription.isEmpty();
            }
            // read model.description.isEmpty() || model.description == null ? View.GONE : View.VISIBLE
            modelDescriptionViewGONEViewVISIBLE = ((modelDescriptionIsEmpty || modelDescription == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after only setModel the flags are 0x1, which matches 0x5 but not 0x6, so the
        // divider keeps its current visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            // read isLastItem ? View.VISIBLE : View.GONE
            isLastItemViewVISIBLEViewGONE = ((mIsLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.brandDescription, modelDescription);
            this.brandDescription.setVisibility(modelDescriptionViewGONEViewVISIBLE);
            DataBindingAdapters.loadImage(this.brandIv, modelImgUrl);
            TextViewBindingAdapter.setText(this.brandName, modelName);
            this.checkableTextView.setChecked(modelIsChecked);
    }
        if ((dirtyFlags & 0x6L) != 0) {

            this.divider.setVisibility(isLastItemViewVISIBLEViewGONE);
    }
  }
}

/*
 * Connects a FilterViewModel to a panel made of a title text view, a close button and a recycler
 * view. setViewModel sets a dirty bit and requests a rebind. executeBindings then reads the view
 * model's categoryItems LiveData, observes it in local slot 0 and hands it to binding adapters for
 * the text and the list. A LiveData change sets another bit through onFieldChange, and
 * close-button clicks reach _internalCallbackOnClick. Every read and write of the flags happens
 * while synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBindingAdapters;
import callback.ReviewClickListener;

import com.evvivan.model.filter.FilterViewModel;

import java.util.ArrayList;

public class FilterCategoryBinding extends FilterSubCategoryFragmentBinding implements ReviewClickListener.RatingClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout root;
  // listeners
  @NonNull
  private final View.OnClickListener collToolbar;

  public FilterCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots are mapped: 0 the root, 1 the text view, 2 the close button and 3 the recycler
      // view, matching the casts in the private constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FilterCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.firstCloseBtn.setTag(null);
    this.firstTv.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.secondRv.setTag(null);
    setRootTag(root);
      // Built once, with this binding as its callback and source id 1; executeBindings attaches it
      // only when bit 0x4 is set.
      collToolbar = new ReviewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, yet executeBindings tests the 0x7 mask, so a full invalidation also
        // rereads the LiveData and rebinds the text and the list.
        dirtyFlags = 0x4L;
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
      boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((FilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemsChanged((androidx.lifecycle.LiveData) variable, fieldId);
    }
    return false;
  }
  private boolean onItemsChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
    // Only a whole-object change (BR._all) marks 0x1 and returns true; other field ids are
    // ignored.
    if (fieldId == BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ArrayList evvivanLiveDataItems = null;
    androidx.lifecycle.LiveData LiveData = null;
    FilterViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.categoryItems
            LiveData = viewModel.getCategoryItems();
        }
        updateLiveDataRegistration(0, LiveData);

        if (LiveData != null) {
            // read viewModel.categoryItems.getValue()
            evvivanLiveDataItems = (ArrayList) LiveData.getValue();
        }
    }
    // Example: after setViewModel the flags are 0x2; 0x2 & 0x7 is nonzero, so the text and list
    // rebind, but 0x2 & 0x4 is zero, so the listener is not reattached.
    if ((dirtyFlags & 0x4L) != 0) {

        this.firstCloseBtn.setOnClickListener(this.collToolbar);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapters get the LiveData object itself, which is null when no view model is set.
        DataBindingAdapters.setCategoryText(this.firstTv, LiveData);
        DataBindingAdapters.setFilterSubCategoryItems(this.secondRv, LiveData);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    FilterViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // While no view model is set the click does nothing; sourceId is not read.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.clickCategoryFirstClose();
    }
  }
  //dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.categoryItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): first close button click listener
    flag mapping end*/
}

/*
 * Binds a filter view model to a collapsible sub-category panel made of a recycler view, an expand
 * button and a guide text. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes those bits, reads the expanded flag and the item
 * list, and pushes them through the shared binding adapters. Clicks on the button and the guide
 * text come back through _internalCallbackOnClick, which forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBindingAdapters;
import app.binding.ViewBindingAdapters;
import callback.ReviewClickListener;

import com.evvivan.model.filter.FilterViewModel;

import java.util.ArrayList;

public class CategorySubListSemiLayoutBindingImpl extends CategorySubListSemiLayoutBinding implements ReviewClickListener.RatingClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mSelectGuideTvListener;

    private final View.OnClickListener mOpenIbListener;

    /**
     * Dirty bits: 0x1 means the expanded LiveData changed, 0x2 the item LiveData changed, 0x4 the
     * view model was replaced, and 0x10 is a full invalidation. The starting value of -1 marks
     * every bit pending until invalidateAll sets the real value.
     */
    private long mDirtyFlags = -1L;

    public CategorySubListSemiLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategorySubListSemiLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local observable slots are reserved, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Each cast assumes that array index holds
        // that view type.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (ImageButton) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.categoryCollapsedRv.setTag(null);
        this.openIb.setTag(null);
        this.selectGuideTv.setTag(null);
        this.subContainLayout.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 are the source ids that _internalCallbackOnClick switches on.
        mSelectGuideTvListener = new ReviewClickListener(this, 2);
        mOpenIbListener = new ReviewClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x10 alone, which
                // every mask in executeBindings includes.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two known variables.
        if (BR.viewModel == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else if (BR.View == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 is the expanded
        // flag and 1 is the item list. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubCategoryExpanded((LiveData) object, fieldId);
            case 1 :
                return onChangeCategoryItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubCategoryExpanded(LiveData SubCategoryExpanded, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag dirty. Any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryItems(LiveData CategoryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both sub-masks, so a new view model re-reads both LiveData sources and
            // re-registers observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setView(View View) {
        this.root = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel viewModel = this.viewModel;
        boolean viewModelSubCategoryCollapsed = false;
        LiveData viewModelCategoryItems = null;
        Boolean viewModelIsSubCategoryExpandedValue = null;

        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData viewModelIsSubCategoryExpanded = null;
                if (viewModel != null) {
                    // read viewModel.isSubCategoryExpanded
                    viewModelIsSubCategoryExpanded = viewModel.isSubCategoryExpanded();
                }
                // Registering a null source, as when the view model is null, drops the observer on
                // slot 0.
                updateLiveDataRegistration(0, viewModelIsSubCategoryExpanded);

                if (viewModelIsSubCategoryExpanded != null) {
                    // read viewModel.isSubCategoryExpanded.value
                    viewModelIsSubCategoryExpandedValue = (Boolean) viewModelIsSubCategoryExpanded.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // yields collapsed = true.
                viewModelSubCategoryCollapsed = !ViewDataBinding.safeUnbox(viewModelIsSubCategoryExpandedValue);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryItems
                    viewModelCategoryItems = viewModel.getCategoryItems();
                }
                updateLiveDataRegistration(1, viewModelCategoryItems);

                if (viewModelCategoryItems != null) {
                    // the value is read but not used here
                    ArrayList categoryItemsValue = (ArrayList) viewModelCategoryItems.getValue();
                }
            }
        }
        // Example: when only the expanded LiveData fires, flags are 0x1. 0x1 & 0x15 is non-zero,
        // so this block runs. 0x1 & 0x16 is zero, so the item list is left alone, and the listener
        // block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.setVisibility(this.categoryCollapsedRv, viewModelSubCategoryCollapsed);
            ViewBindingAdapters.setImageBackground(this.openIb, viewModelIsSubCategoryExpandedValue);
            ViewBindingAdapters.setVisibility(this.selectGuideTv, viewModelIsSubCategoryExpandedValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Passes the LiveData itself, not its value; with a null view model the adapter
            // receives null.
            DataBindingAdapters.setFilterSubCategoryItems(this.categoryCollapsedRv, viewModelCategoryItems);
        }
        // Listeners are attached only on full invalidation. They are created once in the
        // constructor and never replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.openIb.setOnClickListener(mOpenIbListener);
            this.selectGuideTv.setOnClickListener(mSelectGuideTvListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        FilterViewModel viewModel = this.viewModel;

        // Both source ids call the same view model method. A click while the view model is null
        // does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.onClickSubCategoryExpand(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.onClickSubCategoryExpand(callbackArg_0);
                }
                break;
            }
        }
    }
}

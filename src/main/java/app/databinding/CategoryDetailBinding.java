/*
 * Binds the category detail screen to a CategoryDetailViewModel. The view model's category items
 * LiveData drives the category list and the category name text. Its expand-state LiveData drives
 * the name's right drawable and the visibility of the inner ConstraintLayout. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * the flags, zeroes them under the lock and updates only the views whose bits were set. Clicks on
 * the category text and on the dim view both go through _internalCallbackOnClick to
 * onClickExpendingCategory on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBindingAdapters;
import callback.ReviewClickListener;

import com.evvivan.R;
import com.evvivan.model.category.CategoryDetailViewModel;
import com.evvivan.model.filter.FilterViewModel;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.CommonFilterLayout;
import com.evvivan.view.widget.common.ProductFilterView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CategoryDetailBinding extends CategoryFragmentBinding implements ReviewClickListener.RatingClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their slot in the array that mapBindings fills; slots 5 through 20 come
     * from here, and the casts in the private constructor must use the same indices.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: category items, bit 1: expand state, bit 2: view model, bit 4: initial binding
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout mCoordinatorLayout;

    /**
     * The ConstraintLayout taken from slot 2, whose visibility follows the expand state in
     * executeBindings.
     */
    private final ConstraintLayout mConstraintLayout;

    /**
     * Both listeners are built once in the constructor and attached only in the initial pass (bit
     * 4); their ids 1 and 2 are the cases handled in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCategoryTvListener;
    private final View.OnClickListener mCategoryDimListener;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.nav_cl, 7);
        sViewsWithIds.put(R.id.evvivanToolbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.subcategory_container, 10);
        sViewsWithIds.put(R.id.product_filter_appbar, 11);
        sViewsWithIds.put(R.id.top_lien_view, 12);
        sViewsWithIds.put(R.id.filter_view, 13);
        sViewsWithIds.put(R.id.common_filter_appbar, 14);
        sViewsWithIds.put(R.id.common_filter_layout, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.product_rv, 17);
        sViewsWithIds.put(R.id.subcategory_expand_container, 18);
        sViewsWithIds.put(R.id.category_dropdown_container, 19);
        sViewsWithIds.put(R.id.category_ll, 20);
    }

    public CategoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 21 slots, one more than the highest index (20) in sViewsWithIds, then hands
        // the filled array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CategoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the category items LiveData and
        // slot 1 for the expand state, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2, (EvvivanToolbarLayout)bindings[8], (AppBarLayout)bindings[5]
                , (View)bindings[3], (ComposeView)bindings[19], (LinearLayout)bindings[20]
                , (RecyclerView)bindings[4], (TextView)bindings[1], (CollapsingToolbarLayout)bindings[6]
                , (AppBarLayout)bindings[14], (CommonFilterLayout)bindings[15], (ProductFilterView)bindings[13]
                , (View)bindings[16], (ConstraintLayout)bindings[7], (AppBarLayout)bindings[11]
                , (RecyclerView)bindings[17], (ComposeView)bindings[10], (ComposeView)bindings[18]
                , (Toolbar)bindings[9], (View)bindings[12]);
        // Clears the tags that mapBindings used to locate these views.
        this.categoryDim.setTag(null);
        this.categoryRv.setTag(null);
        this.categoryTv.setTag(null);
        this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        this.mConstraintLayout = (ConstraintLayout) bindings[2];
        this.mConstraintLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCategoryTvListener = new ReviewClickListener(this, 1);
        mCategoryDimListener = new ReviewClickListener(this, 2);
        // Leaves the binding fully dirty so the first pass attaches the listeners and reads both
        // LiveData fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4 alone; both the 0x15 and 0x16 masks include bit 4, so the next
                // executeBindings runs every block, listeners included.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or LiveData change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell an unknown
        // variable from one that was set.
        if (BR.categoryDetailViewModel == variableId) {
            setCategoryDetailViewModel((CategoryDetailViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryDetailViewModel(CategoryDetailViewModel CategoryDetailViewModel) {
        this.categoryDetailViewModel = CategoryDetailViewModel;
        synchronized(this) {
            // Bit 2 is part of both 0x15 and 0x16, so a new view model makes the next pass re-read
            // and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryDetailViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(FilterViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the category items LiveData and 1 is the expand state, the same slots
        // given to updateLiveDataRegistration; returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryItems((LiveData) object, fieldId);
            case 1 :
                return onChangeExpendCategory((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryItems(LiveData CategoryItems, int fieldId) {
        // Only the id matched here marks the binding dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpendCategory(LiveData ExpendCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData categoryItems = null;
        boolean expendCategoryGetValue = false;
        CategoryDetailViewModel categoryDetailViewModel = this.categoryDetailViewModel;
        LiveData<Boolean> expendCategory = null;

        // 0x15 covers bit 0 (items changed), bit 2 (new view model) and bit 4 (initial). For
        // example, flags 0x1 after an items change run this block and the matching one below, but
        // skip both 0x16 blocks.
        if ((dirtyFlags & 0x15L) != 0) {



                if (categoryDetailViewModel != null) {
                    // read categoryDetailViewModel.categoryItems
                    categoryItems = categoryDetailViewModel.getCategoryItems();
                }
                // Observes the LiveData as local field 0 and replaces any earlier registration; a
                // null value, as when no view model is set, leaves that slot unobserved. Changes
                // reach onFieldChange only once a lifecycle owner has been set.
                updateLiveDataRegistration(0, categoryItems);


                if (categoryItems != null) {
                    // read categoryDetailViewModel.categoryItems.getValue()
                    categoryItems.getValue();
                }
        }
        // 0x16 covers bit 1 (expand state changed), bit 2 and bit 4, so flags 0x2 refresh only the
        // drawable and the container visibility.
        if ((dirtyFlags & 0x16L) != 0) {



                if (categoryDetailViewModel != null) {
                    // read categoryDetailViewModel.isExpendCategory
                    expendCategory = categoryDetailViewModel.isExpendCategory();
                }
                // safeUnbox below turns a missing LiveData or a null value into false, so both
                // adapters then receive false.
                updateLiveDataRegistration(1, expendCategory);


                // read categoryDetailViewModel.isExpendCategory.getValue()
                expendCategoryGetValue = ViewDataBinding.safeUnbox(expendCategory != null ? expendCategory.getValue() : null);
        }
         // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners read the view model at click time, so a later
            // setCategoryDetailViewModel needs no reattachment.
            this.categoryDim.setOnClickListener(mCategoryDimListener);
            this.categoryTv.setOnClickListener(mCategoryTvListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The adapters get the LiveData object itself, not its value, and it is null when no
            // view model is set.
            DataBindingAdapters.setCategoryList(this.categoryRv, categoryItems);
            DataBindingAdapters.setCategoryName(this.categoryTv, categoryItems);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Both adapters receive the same unboxed flag, so the drawable and the container's
            // visibility change together.
            DataBindingAdapters.setDrawableRight(this.categoryTv, expendCategoryGetValue);
            DataBindingAdapters.setVisibilityCategory(this.mConstraintLayout, expendCategoryGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both source ids run the same action, so a tap on the category text or on the dim view
        // calls onClickExpendingCategory; a click before a view model is set does nothing.
        switch(sourceId) {
            case 1: {
            com.evvivan.model.category.CategoryDetailViewModel categoryDetailViewModel = this.categoryDetailViewModel;
            // categoryDetailViewModel != null
            boolean categoryDetailViewModelJavaLangObjectNull = false;



            categoryDetailViewModelJavaLangObjectNull = (categoryDetailViewModel) != (null);
            if (categoryDetailViewModelJavaLangObjectNull) {



                categoryDetailViewModel.onClickExpendingCategory();
            }
            break;
            }
            case 2: {
            com.evvivan.model.category.CategoryDetailViewModel categoryDetailViewModel = this.categoryDetailViewModel;
            // categoryDetailViewModel != null
            boolean categoryDetailViewModelJavaLangObjectNull = false;



            categoryDetailViewModelJavaLangObjectNull = (categoryDetailViewModel) != (null);
            if (categoryDetailViewModelJavaLangObjectNull) {



                categoryDetailViewModel.onClickExpendingCategory();
            }
            break;
            }
        }
    }
}

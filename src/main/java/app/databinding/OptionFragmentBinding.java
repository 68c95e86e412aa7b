/*
 * Binds the option list layout to a ProductDetailViewModel: it fills the options RecyclerView from
 * viewModel.viewOption, sets the selected-title text from the type of viewModel.option, and makes
 * a tap on the gray background collapse the option list. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, by the two LiveData observers routed through onFieldChange, and by
 * invalidateAll. executeBindings later takes and clears these bits and refreshes only the views
 * whose bits are set, following the flag mapping at the end of the class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.OptionBindingAdapter;
import callback.ReviewClickListener;
import app.dialog.ProductDetailViewModel;
import com.evvivan.R;

public class OptionFragmentBinding extends BuyOptionListExpandedFragmentBinding implements ReviewClickListener.RatingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views have ids but no bound expressions; the numbers are their slots in the
        // six-entry array built by mapBindings, where slot 0 is the root.
        sViewsWithIds.put(R.id.up_iv, 4);
        sViewsWithIds.put(R.id.round_black_bg, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built in the constructor with this binding as callback target and source id 1, and set on
     * the gray background only when executeBindings sees bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OptionFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OptionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData registrations at ids
        // 0 and 1 in executeBindings; the casts fix which slot is which view, e.g. slot 3 is the
        // options RecyclerView and slot 2 the title text.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
        );
        // The tags used while mapping are cleared on each bound view, and setRootTag then marks
        // the root with this binding.
        this.grayBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsRv.setTag(null);
        this.selectedTitleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ReviewClickListener(this, 1);
        // Sets only bit 0x8, which executeBindings treats as a request to refresh everything,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; the lock pairs with the writers
            // below so a bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 lies inside both masks 0xd and 0xe and in the listener
            // test, so this one bit triggers every branch of executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            // Any other variable id is ignored and reported as not set by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so a new view model re-reads both LiveData
            // sources and re-registers observers on them, but leaves the click listener bit 0x8
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is viewModel.viewOption
        // and 1 is viewModel.option; any other id is unhandled and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewOption((androidx.lifecycle.LiveData<com.evvivan.model.Option>) object, fieldId);
            case 1:
                return onChangeOption((androidx.lifecycle.LiveData<com.evvivan.model.Option>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewOption(androidx.lifecycle.LiveData<com.evvivan.model.Option> ViewOption, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag and requests no further handling; any
        // other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOption(androidx.lifecycle.LiveData<com.evvivan.model.Option> Option, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit and is picked up by the next pass rather than
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.evvivan.model.Option.OptionDetail> viewModelViewOptionOptionList = null;
        com.evvivan.model.Option viewModelViewOptionValue = null;
        androidx.lifecycle.LiveData<com.evvivan.model.Option> viewModelOption = null;
        java.lang.String viewModelOptionType = null;
        com.evvivan.model.Option viewModelOptionValue = null;
        androidx.lifecycle.LiveData<com.evvivan.model.Option> viewModelViewOption = null;
        ProductDetailViewModel viewModel = this.viewModel;

        // 0xf covers all four flags, so with no bit set nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a new viewOption value sets 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xe is
            // zero, so only the option list is rebuilt and the title text is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewOption
                        viewModelViewOption = viewModel.getViewOption();
                    }
                // Called even when the view model or its LiveData is null, so the observer slot 0
                // always follows the LiveData currently held by the view model.
                updateLiveDataRegistration(0, viewModelViewOption);

                    if (viewModelViewOption != null) {
                        // read viewModel.viewOption.getValue()
                        viewModelViewOptionValue = viewModelViewOption.getValue();
                    }

                    // A null LiveData or a null current value leaves the list null, and that null
                    // is still passed to the adapter below.
                    if (viewModelViewOptionValue != null) {
                        // read viewModel.viewOption.getValue().optionList
                        viewModelViewOptionOptionList = viewModelViewOptionValue.getOptionList();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.option
                        viewModelOption = viewModel.getOption();
                    }
                updateLiveDataRegistration(1, viewModelOption);

                    if (viewModelOption != null) {
                        // read viewModel.option.getValue()
                        viewModelOptionValue = viewModelOption.getValue();
                    }

                    // Same null chain for the title: a missing view model, LiveData or value sends
                    // null text to selectedTitleTv.
                    if (viewModelOptionValue != null) {
                        // read viewModel.option.getValue().type
                        viewModelOptionType = viewModelOptionValue.getType();
                    }
            }
        }
        // Only a full invalidation (bit 0x8) reattaches the listener; the click handler reads
        // this.viewModel at tap time, so a new view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.grayBg.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            OptionBindingAdapter.setOptionTypeItems(this.optionsRv, viewModelViewOptionOptionList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.selectedTitleTv, viewModelOptionType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ProductDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read when the tap happens; with none set, the tap does nothing.
        // sourceId is not checked, as mCallback1 is the only callback here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.collapseOptionTypeList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewOption
        flag 1 (0x2L): viewModel.option
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}

/*
 * Binds one product-option row: the title shows the type of the Option held in the view model's
 * option LiveData, and a tap anywhere on the root layout calls the view model's
 * expandOptionTypeList. Three dirty bits drive rebinding: 0x1 when the observed LiveData reports a
 * change, 0x2 when a new view model is set, and 0x4 from invalidateAll. executeBindings takes and
 * clears these bits under the object lock, then re-reads the option chain and writes the title.
 * The click listener is built once in the constructor and attached only on the 0x4 pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ReviewClickListener;
import app.dialog.ProductDetailViewModel;
import com.evvivan.R;

public class BuyOptionTypeItemBindingImpl extends TitleDownBinding   implements ReviewClickListener.RatingClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are placed by mapBindings at fixed slots
        // 2 and 3, which the constructor then casts and hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.round_gray_bg, 2);
        sViewsWithIds.put(R.id.down_iv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Starts with every bit set, so a rebind is pending even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public BuyOptionTypeItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        // Four slots: 0 for the root, 1 for the title, and 2 and 3 for the id-only views mapped
        // above.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
    }
    private BuyOptionTypeItemBindingImpl(DataBindingComponent bindingComponent, View root_,
                            Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings fills with the option
        // LiveData.
        super(bindingComponent, root_, 1
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root_);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because this
        // row has a single click target.
        this.mCallback = new ReviewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read into a local once; with no view model set, a tap does nothing.
        ProductDetailViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.expandOptionTypeList();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the option from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the option LiveData, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOption((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOption(LiveData Option, int fieldId) {
        // Only a whole-object notification sets bit 0x1; returning true tells the base class that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvivan.model.Option OptionValue = null;
        LiveData viewModelOption = null;
        java.lang.String OptionTypeGetText = null;
        ProductDetailViewModel mViewModel = this.mViewModel;
        java.lang.String OptionValueGetType = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.option
                    viewModelOption = mViewModel.getOption();
                }
                // Re-points observable slot 0 at the current LiveData, or at nothing when it is
                // null, so its later value changes arrive in onChangeOption.
                updateLiveDataRegistration(0, viewModelOption);


                if (viewModelOption != null) {
                    // read viewModel.option.getValue()
                    OptionValue = (com.evvivan.model.Option) viewModelOption.getValue();
                }


                if (OptionValue != null) {
                    // read viewModel.option.getValue().type
                    OptionValueGetType = OptionValue.getType();
                }
                // Each step stays null when its source is null, so a missing view model, option
                // value or type all end with null passed to setText.
                OptionTypeGetText = OptionValueGetType;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on the invalidateAll pass and not
            // on data changes.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, OptionTypeGetText
            );
        }
    }
}

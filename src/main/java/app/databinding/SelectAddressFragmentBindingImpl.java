/*
 * Binds a DeliveryAddressViewModel's address LiveData to an address list: the current ArrayList
 * goes to the RecyclerView through AddressBindingAdapter.setItems, and the empty-text view is
 * visible only when that list is null or empty. A LiveData change sets bit 0x1, a new view model
 * sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears these bits under the lock.
 * For any of them, it rereads the LiveData, re-registers it in observable slot 0 and rewrites both
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.AddressBindingAdapter;
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel;

import java.util.ArrayList;

public class SelectAddressFragmentBindingImpl extends AddressListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra id-to-slot map; the three slots come from the layout's binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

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

    public SelectAddressFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        // Three slots: the root at 0, the RecyclerView at 1 and the empty text at 2.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }
    private SelectAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root_,
                            Object[] bindings) {
        // The 1 reserves observable slot 0 for the address LiveData.
        super(bindingComponent, root_, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.addressRv.setTag(null);
        this.emptyTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the address LiveData registered in executeBindings; other slots report no
            // change.
            case 0 :
                return onChangeAddress((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddress(LiveData Address, int fieldId) {
        // Only a whole-object notification sets bit 0x1; returning true asks the base class for a
        // rebind.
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
        int viewModelAddressJavaUtilListSize = 0;
        LiveData viewModelAddress = null;
        ArrayList viewModelAddressGetValue = null;
        boolean viewModelAddressJavaUtilListSizeInt0 = false;
        DeliveryAddressViewModel mViewModel = this.mViewModel;
        int viewModelAddressJavaUtilListSizeInt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.address
                    viewModelAddress = mViewModel.getAddress();
                }
                // Points slot 0 at the current LiveData, or clears it when there is no view model,
                // so later value changes reach onChangeAddress.
                updateLiveDataRegistration(0, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = (ArrayList) viewModelAddress.getValue();
                }


                // A null list leaves the size at 0, which is then treated like an empty list.
                if (viewModelAddressGetValue != null) {
                    // read viewModel.address.getValue().size()
                    viewModelAddressJavaUtilListSize = viewModelAddressGetValue.size();
                }


                // read viewModel.address.getValue().size() > 0
                viewModelAddressJavaUtilListSizeInt0 = (viewModelAddressJavaUtilListSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAddressJavaUtilListSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.address.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelAddressJavaUtilListSizeInt0ViewGONEViewVISIBLE = ((viewModelAddressJavaUtilListSizeInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: three addresses give size 3, so the list gets all three and the empty text is
        // GONE; an empty or null list gives size 0 and the empty text is VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is passed as is, so null reaches setItems when there is no view model or no
            // value.
            AddressBindingAdapter.setItems(this.addressRv, viewModelAddressGetValue
            );
            this.emptyTv.setVisibility(viewModelAddressJavaUtilListSizeInt0ViewGONEViewVISIBLE);
        }
    }
}

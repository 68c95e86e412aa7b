/*
 * Connects the delivery-address layout to a DeliveryAddressViewModel. The confirm button's enabled
 * state comes from the view model's isRegister LiveData, a click on it calls insertAddress, and
 * the same view model is handed to the included info-input binding. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. Invalidation, the
 * pending-binding check, the lifecycle owner and each binding pass are passed on to the included
 * binding, so both refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ReviewClickListener;

import com.evvivan.R;
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel;

public class DeliveryAddressBinding extends DeliveryAddressInfoBinding implements ReviewClickListener.RatingClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used: 0 is the root, 1 the scroll view, 2 the confirm button and
        // 3 the included layout's binding.
        sIncludes = new IncludedLayouts(4);
        // The include sits inside the view in slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"delivery_info_input_databinding"},
            new int[] {3},
            new int[] {R.layout.delivery_info_input_databinding});
        // No views are looked up by plain id, so all four slots come from the layout's tags and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final NestedScrollView scrollView;
    // listeners
    private final android.view.View.OnClickListener mCallback54;

    public DeliveryAddressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the included binding (id 0) and the
        // isRegister LiveData (id 1), the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (DeliveryInfoInputDatabindingBinding) bindings[3]
            );
        // Each view's layout tag is cleared once it has been captured into a field.
        this.confirmBt.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding's pass.
        setContainedBinding(this.infoInputLayout);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback54 = new ReviewClickListener(this, 1);
        // Starts with only the full-refresh bit, so the first pass attaches the listener, sets the
        // enabled state and hands the view model to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits can be dropped because 0x8 alone
                // passes every mask in executeBindings (0xe, 0x8 and 0xc).
                mDirtyFlags = 0x8L;
        }
        // The included binding marks itself fully dirty as well.
        infoInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included one still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read isRegister and pass the new view model to the
            // child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData is observed on the same
        // lifecycle.
        this.infoInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding and 1 is the isRegister LiveData; any other id causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onInfoInputChanged((DeliveryInfoInputDatabindingBinding) object, fieldId);
            case 1 :
                return onRegisterChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onInfoInputChanged(DeliveryInfoInputDatabindingBinding InfoInput, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the field dirty; a specific field id
            // returns false and triggers nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRegisterChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Register, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 falls inside the 0xe mask, so a new LiveData value recomputes
                        // the button's enabled state.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelIsRegisterGetValue = false;
        com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRegister = null;
        java.lang.Boolean viewModelIsRegisterGetValue = null;

        // The mask 0xe is viewModel (0x4) | isRegister (0x2) | full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRegister
                        viewModelIsRegister = viewModel.isRegister();
                    }
                    // Moves the observer in slot 1 to the current LiveData; passing null when
                    // there is no view model drops the previous observer.
                    updateLiveDataRegistration(1, viewModelIsRegister);


                    // safeUnbox turns a null LiveData or a null value into false, so the button
                    // stays disabled until isRegister holds true.
                    if (viewModelIsRegister != null) {
                        // read viewModel.isRegister.getValue()
                        viewModelIsRegisterGetValue = viewModelIsRegister.getValue();
                    }


                    // read safeUnbox(viewModel.isRegister.getValue())
                    safeUnboxViewModelIsRegisterGetValue = ViewDataBinding.safeUnbox(viewModelIsRegisterGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmBt.setEnabled(safeUnboxViewModelIsRegisterGetValue);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmBt.setOnClickListener(mCallback54);
        }
        // The mask 0xc is viewModel (0x4) | full refresh (0x8), so a LiveData change alone does
        // not reach the child.
        if ((dirtyFlags & 0xcL) != 0) {

            this.infoInputLayout.setViewModel(viewModel);
        }
        // The child's pending bindings run on every pass, even when none of this binding's bits
        // was set.
        ViewDataBinding.executeBindingsOn(this.infoInputLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one listener, with id 1, is built. A click while no
        // view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The clicked view is passed straight to insertAddress.
            viewModel.insertAddress(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoInput
        flag 1 (0x2L): viewModel.isRegister
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
     flag mapping end*/
}

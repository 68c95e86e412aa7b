package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.AddressBindingAdapter;

import callback.ReviewClickListener;
import callbacks.TextChangeListener;

import com.evvivan.R;
import com.evvivan.model.Recipient;
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel;

public class DeliveryInfoInputDatabindingBindingImpl extends DeliveryInfoInputDatabindingBinding implements TextChangeListener.TextChangeCallback, ReviewClickListener.RatingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no expression to fixed slots 6 to 10 of the bindings array;
     * slots 0 to 5 hold the root and the views this class binds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.recipient_address_invalid_tv, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.line4, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mboundView0mOneandroidTextAttrChanged;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mboundView1androidTextAttrChanged;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mboundView2androidTextAttrChanged;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DeliveryInfoInputDatabindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slot 0 is the LinearLayout root and slots 1 to 10
        // are the child views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeliveryInfoInputDatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding tracks, local ids 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange. Slots are passed in the superclass
        // parameter order, not slot order, and each cast must match the view type in the layout.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.recipientAdditionalAddressLayout.setTag(null);
        this.recipientAddressSearchBt.setTag(null);
        this.recipientAddressTv.setTag(null);
        this.recipientContactNumberLayout.setTag(null);
        this.recipientNameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0mOneandroidTextAttrChanged = new TextChangeListener(this, 5);
        mCallback3 = new ReviewClickListener(this, 3);
        mboundView1androidTextAttrChanged = new TextChangeListener(this, 1);
        mCallback4 = new ReviewClickListener(this, 4);
        mboundView2androidTextAttrChanged = new TextChangeListener(this, 2);
        // Overwrites the initial all-ones flag value with 0x8, so the first pass attaches these
        // listeners and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any pending bits with 0x8, which every mask
                // tested in executeBindings includes, so all views are refreshed.
                _dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported as not set.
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
            // Bit 0x4 falls under both the 0xd and 0xe masks, so a new view model makes
            // executeBindings re-read and re-register both LiveData values; listeners are not
            // reattached unless a full invalidation is also pending.
            _dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for inputRecipient and 1
        // for focusDetailAdress; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onCallbackChanged((DeliveryAddressViewModel.RecipientInput) object, fieldId);
            case 1 :
                return onFocusDetailAdressChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onCallbackChanged(DeliveryAddressViewModel.RecipientInput callback, int fieldId) {
        // Only fieldId equal to BR._all marks bit 0x1; any other value returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFocusDetailAdressChanged(androidx.lifecycle.MutableLiveData focusDetailAdress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    _dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change arriving while this method runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.evvivan.model.Recipient> callback = null;
        Recipient callbackGetValue = null;
        java.lang.String callbackAddressLine10 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> focusDetailAdress = null;
        java.lang.Boolean focusDetailAdressGetValue1 = null;
        com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the recipient LiveData, the view model, or a full
            // invalidation. For example, setViewModel alone gives 0x4, and 0x4 & 0xd = 0x4, so the
            // recipient is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputRecipient
                    callback = viewModel.getInputRecipient();
                }
                // Called even when callback is null, so a cleared view model drops the old
                // observer in slot 0; a non-null LiveData is observed, and its changes come back
                // through onFieldChange.
                updateLiveDataRegistration(0, callback);


                // A null anywhere along viewModel, LiveData and value leaves callbackAddressLine10
                // null, and that null is still passed to setAddressLine1TextView below.
                if (callback != null) {
                    // read viewModel.inputRecipient.getValue()
                    callbackGetValue = callback.getValue();
                }


                if (callbackGetValue != null) {
                    // read viewModel.inputRecipient.getValue().addressLine1
                    callbackAddressLine10 = callbackGetValue.getAddressLine1();
                }
            }
            // 0xe is bits 1, 2 and 3: the focus LiveData, the view model, or a full invalidation;
            // a recipient-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.focusDetailAdress
                    focusDetailAdress = viewModel.isFocusDetailAdress();
                }
                updateLiveDataRegistration(1, focusDetailAdress);


                if (focusDetailAdress != null) {
                    // read viewModel.focusDetailAdress.getValue()
                    focusDetailAdressGetValue1 = focusDetailAdress.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model, the LiveData or its value is missing, because the
            // Boolean is passed boxed.
            AddressBindingAdapter.focusOnAddress(this.recipientAdditionalAddressLayout, focusDetailAdressGetValue1);
        }
        // Only invalidateAll sets 0x8, so listeners and text watchers are attached on the first
        // pass and on each later full invalidation, never on data changes alone.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the OnTextChanged callback is supplied; the before, after and inverse-binding
            // slots are null, so edits reach the view model but nothing writes text back into the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipientAdditionalAddressLayout, null, mboundView0mOneandroidTextAttrChanged, null, null);
            this.recipientAddressSearchBt.setOnClickListener(mCallback4);
            this.recipientAddressTv.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipientContactNumberLayout, null, mboundView2androidTextAttrChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipientNameLayout, null, mboundView1androidTextAttrChanged, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            AddressBindingAdapter.setAddressLine1TextView(this.recipientAddressTv, callbackAddressLine10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click sources call the same searchingAddress method with the clicked view; a click
        // while no view model is set is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.searchingAddress(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel
                com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.searchingAddress(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Source 1 is the name field, 2 the contact number field and 5 the additional address
        // field, as wired in the constructor; only the new text is forwarded, and start, before
        // and count are dropped.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nameOnTextChange(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cellPhoneOnTextChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel
                com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addressLine2OnTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long _dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputRecipient
        flag 1 (0x2L): viewModel.focusDetailAdress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

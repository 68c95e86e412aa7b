/*
 * Connects an SMS authentication screen's views to an SmsAuthViewModel using a bit mask of pending
 * changes. Setting the view model marks bit 0x8, and changes from the three observed LiveData
 * fields arrive through onFieldChange and mark bits 0x1, 0x2 and 0x4. invalidateAll marks 0x10,
 * which every mask tested in executeBindings includes, so a full refresh reaches each branch.
 * executeBindings takes and clears the mask under the object lock and re-reads only the view-model
 * values whose bits are set. It then re-registers the LiveData observers and pushes the results
 * into the phone input, the auth code input and the next button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public class AuthActivityBindingImpl extends PhoneAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array built by mapBindings; slots 4 to 8 hold views that
        // have an id but no binding expression, slots 1 to 3 are found through their binding tags,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.evvivanToolbar, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.subTitleTv, 7);
        sViewsWithIds.put(R.id.request_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public AuthActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuthActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields; it matches slots 0 to 2 used by
        // updateLiveDataRegistration and the cases in onFieldChange. The casts follow the
        // superclass constructor's parameter order, not the array index order.
        super(bindingComponent, root, 3
            , (EvvivanToolbarLayout) bindings[5]
            , (com.evvivan.ads.input.ADSAuthCodeInputView) bindings[2]
            , (com.evvivan.ads.input.ADSPhoneNumberInputView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the binding tags on the views this class updates, now that mapBindings has
        // located them.
        this.inputAuthCodeView.setTag(null);
        this.inputPhoneNumberView.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nextBtn.setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x10 so the first executeBindings evaluates
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 alone already selects every branch in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever source set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false. A
        // value of the wrong type for viewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evvivan.view.activity.member.auth.SmsAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivan.view.activity.member.auth.SmsAuthViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read every property of the view model, since each
            // mask tested there includes it.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells listeners on this binding that viewModel changed;
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showNextBtn, 1 is
        // showInputAuthCode, 2 is enableNextBtn. Any other slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowNextBtn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowInputAuthCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEnableNextBtn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowNextBtn(androidx.lifecycle.LiveData<java.lang.Boolean> ShowNextBtn, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowInputAuthCode(androidx.lifecycle.LiveData<java.lang.Boolean> ShowInputAuthCode, int fieldId) {
        // Same rule for bit 0x2, which drives only the auth code input's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableNextBtn(androidx.lifecycle.LiveData<java.lang.Boolean> EnableNextBtn, int fieldId) {
        // Same rule for bit 0x4, which drives only the next button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change reported while this method runs
        // sets a fresh bit and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is applied to a view only under the same mask that computes it, so these null
        // and false defaults reach a view only when the view model or its LiveData is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNextBtn = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelTimeout = null;
        java.lang.Boolean viewModelShowNextBtnGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableNextBtnGetValue = false;
        int viewModelShowNextBtnViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableNextBtn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInputAuthCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNextBtnGetValue = false;
        com.evvivan.view.activity.member.auth.SmsAuthViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelShowInputAuthCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputAuthCodeGetValue = false;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> viewModelInputPhoneNumberChangesAndValidate = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> viewModelInputAuthCodeChangesAndValidate = null;
        java.lang.Boolean viewModelEnableNextBtnGetValue = null;

        // 0x1f is the union of bits 0x1 to 0x10; with none of them set there is nothing to compute
        // or apply.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1. Example: a showNextBtn change alone gives mask 0x1,
                // which passes here but fails 0x18, 0x1a and 0x1c, so only the next button's
                // visibility is recomputed.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.showNextBtn
                        viewModelShowNextBtn = null;
                        if ((viewModel) != (null)) {
                            // read viewModel.getShowNextBtn()
                            viewModelShowNextBtn = viewModel.getShowNextBtn();
                        }
                    // Moves the slot 0 observer to the current LiveData, so after the view model
                    // is replaced the old LiveData no longer reaches onFieldChange; a null value
                    // leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelShowNextBtn);


                    // With no view model or no LiveData the value stays null, and safeUnbox below
                    // turns it into false, so the button ends up GONE.
                    if (viewModelShowNextBtn != null) {
                        // read viewModel.showNextBtn.getValue()
                        viewModelShowNextBtnGetValue = viewModelShowNextBtn.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNextBtn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowNextBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNextBtnGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNextBtnGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNextBtn.getValue()) ? View.VISIBLE : View.GONE
                        viewModelShowNextBtnViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowNextBtnGetValue? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The timeout and the two validate callbacks come from plain getters, not
                // LiveData, so they are refreshed only when the view model is set or everything is
                // invalidated (mask 0x18).
                if ((dirtyFlags & 0x18L) != 0) {


                        // read viewModel.timeout
                        viewModelTimeout = (((viewModel) != (null)) ? viewModel.getTimeout() : (null));
                }


                if ((dirtyFlags & 0x18L) != 0) {

                        // read viewModel.inputPhoneNumberChangesAndValidate
                        viewModelInputPhoneNumberChangesAndValidate = null;
                        // read viewModel.inputAuthCodeChangesAndValidate
                        viewModelInputAuthCodeChangesAndValidate = null;
                        if ((viewModel) != (null)) {
                            // read viewModel.getInputPhoneNumberChangesAndValidate()
                            viewModelInputPhoneNumberChangesAndValidate = viewModel.getInputPhoneNumberChangesAndValidate();
                            // read viewModel.getInputAuthCodeChangesAndValidate()
                            viewModelInputAuthCodeChangesAndValidate = viewModel.getInputAuthCodeChangesAndValidate();
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2, the bit set by a showInputAuthCode change.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.showInputAuthCode
                        viewModelShowInputAuthCode = null;
                        if ((viewModel) != (null)) {
                            // read viewModel.getShowInputAuthCode()
                            viewModelShowInputAuthCode = viewModel.getShowInputAuthCode();
                        }
                    // Slot 1 follows the current showInputAuthCode LiveData, matching case 1 in
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewModelShowInputAuthCode);


                    if (viewModelShowInputAuthCode != null) {
                        // read viewModel.showInputAuthCode.getValue()
                        viewModelShowInputAuthCodeGetValue = viewModelShowInputAuthCode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showInputAuthCode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputAuthCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowInputAuthCodeGetValue);
                }
                // 0x1c is 0x10 | 0x8 | 0x4; a null or missing value unboxes to false and disables
                // the button.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.enableNextBtn
                        viewModelEnableNextBtn = null;
                        if ((viewModel) != (null)) {
                            // read viewModel.getEnableNextBtn()
                            viewModelEnableNextBtn = viewModel.getEnableNextBtn();
                        }
                    // Slot 2 follows the current enableNextBtn LiveData, matching case 2 in
                    // onFieldChange.
                    updateLiveDataRegistration(2, viewModelEnableNextBtn);


                    if (viewModelEnableNextBtn != null) {
                        // read viewModel.enableNextBtn.getValue()
                        viewModelEnableNextBtnGetValue = viewModelEnableNextBtn.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableNextBtn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableNextBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableNextBtnGetValue);
                }
        }
        // Applied under the same 0x18 mask that computed them, so these calls receive fresh
        // values, including null when the view model is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.inputAuthCodeView.textChangesValidate(viewModelInputAuthCodeChangesAndValidate);
            this.inputAuthCodeView.timeout(viewModelTimeout);
            this.inputPhoneNumberView.textChangesValidate(viewModelInputPhoneNumberChangesAndValidate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The visibility decision for the auth code input is delegated to a static adapter,
            // which receives the unboxed boolean.
            app.binding.AuthCodeBindings.visibleInputAuthCode(this.inputAuthCodeView, androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputAuthCodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.nextBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableNextBtnGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // VISIBLE when showNextBtn holds true, otherwise GONE, so the hidden button takes no
            // layout space.
            this.nextBtn.setVisibility(viewModelShowNextBtnViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNextBtn
        flag 1 (0x2L): viewModel.showInputAuthCode
        flag 2 (0x4L): viewModel.enableNextBtn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNextBtn.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNextBtn.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a FindAuthViewModel to the find-auth form: it maps the layout's views by slot, observes
 * three LiveData<Boolean> fields of the view model, and on each binding pass pushes their values
 * plus the view model's find type, validators and timeout into the views. Setters and LiveData
 * change callbacks only OR a bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings then swaps the flags for zero and recomputes only the groups whose mask meets
 * the snapshot. Bits 0x8 (view model) and 0x10 (invalidate all) are in every mask, so replacing
 * the view model or invalidating refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AuthCodeBindings;
import app.binding.TextIdentity;
import com.evvivan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class FindAuthFormBinding extends FindAuthBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slot in the array from mapBindings;
     * slots 1 to 5 hold the views with expressions, found through their tags, and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.evvivanToolbar, 6);
        sViewsWithIds.put(R.id.scroll_sv, 7);
        sViewsWithIds.put(R.id.titleTv, 8);
        sViewsWithIds.put(R.id.request_btn, 9);
        sViewsWithIds.put(R.id.progress_back_cl, 10);
        sViewsWithIds.put(R.id.second_pb, 11);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty bits: 0x1 showNextBtn, 0x2 showInputAuthCode, 0x4 enableNextBtn, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FindAuthFormBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0, five bound views at 1 to 5 and six id-only views at 6 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FindAuthFormBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 3 is the number of observed local fields, the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, 
            root
            , 3
            , (com.evvivan.view.widget.common.EvvivanToolbarLayout) bindings[6]
            , (com.evvivan.ads.input.ADSEmailInputView) bindings[2]
            , (com.evvivan.ads.input.ADSAuthCodeInputView) bindings[4]
            , (com.evvivan.ads.input.ADSPhoneNumberInputView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.emailInput.setTag(null);
        this.inputAuthCodeView.setTag(null);
        this.inputPhoneNumberView.setTag(null);
        this.nextBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitleTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since bit 0x10 alone already selects every group in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.evvivan.view.activity.member.findauth.FindAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evvivan.view.activity.member.findauth.FindAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself; because every mask contains it, each group
            // re-reads and re-registers its LiveData from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showNextBtn, 1
        // showInputAuthCode, 2 enableNextBtn. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onShowNextBtnChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onShowInputAuthCodeChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onEnableNextBtnChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onShowNextBtnChanged(androidx.lifecycle.LiveData<java.lang.Boolean> showNextBtn, int fieldId) {
        // Only a whole-object change (BR._all) dirties bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowInputAuthCodeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> showInputAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableNextBtnChanged(androidx.lifecycle.LiveData<java.lang.Boolean> enableNextBtn, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvivan.view.activity.member.findauth.FindAuthViewModel viewModel = mViewModel;
        java.lang.String viewModelSubTitle = null;
        int viewModelFindType = 0;
        java.lang.Boolean viewModelShowNextBtnGetValue = null;
        boolean viewModelShowNextBtnGetValue_1 = false;
        Function1<Boolean, Unit> viewModelInputAuthCodeChangesAndValidate = null;
        boolean androidDataBindingUtilBoxBooleanViewModelShowInputAuthCodeGetValue = false;
        boolean androidDataBindingUtilBoxBooleanViewModelEnableNextBtnGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInputAuthCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableNextBtn = null;
        int viewModelShowNextBtnViewVISIBLEViewGONE = 0;
        Function1<Boolean, Unit> viewModelInputPhoneNumberChangesAndValidate = null;
        boolean viewModelFindTypeEquals3 = false;
        Function0<Unit> viewModelTimeout = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNextBtn = null;
        java.lang.Boolean viewModelEnableNextBtnGetValue = null;
        java.lang.Boolean viewModelShowInputAuthCodeGetValue = null;
        int viewModelFindTypeEquals3ViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five dirty bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = showNextBtn (0x1) + viewModel (0x8) + invalidate all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNextBtn
                        viewModelShowNextBtn = viewModel.getShowNextBtn();
                    }
                    // Registration runs even when the view model is null, so slot 0 then stops
                    // observing whatever LiveData it held before.
                    updateLiveDataRegistration(0, viewModelShowNextBtn);

                if (viewModelShowNextBtn != null) {
                    // read viewModel.showNextBtn.getValue()
                    viewModelShowNextBtnGetValue = viewModelShowNextBtn.getValue();
                }

                    // read ViewDataBinding.safeUnbox(viewModel.showNextBtn.getValue())
                    viewModelShowNextBtnGetValue_1 = ViewDataBinding.safeUnbox(viewModelShowNextBtnGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowNextBtnGetValue_1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.showNextBtn.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowNextBtnViewVISIBLEViewGONE = ((viewModelShowNextBtnGetValue_1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x18: find type, validators, timeout and subtitle depend only on the view model, not
            // on any LiveData. Example: findType 3 makes emailInput VISIBLE and picks the first
            // subtitle string; any other value, including the 0 left when the view model is null,
            // gives GONE and the second string.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputPhoneNumberChangesAndValidate
                        viewModelInputPhoneNumberChangesAndValidate = viewModel.getInputPhoneNumberChangesAndValidate();
                        // read viewModel.timeout
                        viewModelTimeout = viewModel.getTimeout();
                        // read viewModel.inputAuthCodeChangesAndValidate
                        viewModelInputAuthCodeChangesAndValidate = viewModel.getInputAuthCodeChangesAndValidate();
                        // read viewModel.findType
                        viewModelFindType = viewModel.getFindType();
                    }


                    // read viewModel.findType == 3
                    viewModelFindTypeEquals3 = (viewModelFindType) == (3);
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelFindTypeEquals3) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read viewModel.findType == 3 ? View.VISIBLE : View.GONE
                    viewModelFindTypeEquals3ViewVISIBLEViewGONE = ((viewModelFindTypeEquals3) ? (View.VISIBLE) : (View.GONE));


                    // read the subtitle string resource chosen by viewModel.findType == 3
                    viewModelSubTitle = subTitleTv.getResources().getString((viewModelFindTypeEquals3) ? (R.string.find_auth_form_binding_01bc) : (R.string.find_auth_form_binding_01bb));

                    // read TextIdentity.getString(subtitle)
                    viewModelSubTitle = TextIdentity.getString(viewModelSubTitle);
            }
            // 0x1a adds showInputAuthCode (0x2) to the view-model bits; a null LiveData or a null
            // value unboxes to false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInputAuthCode
                        viewModelShowInputAuthCode = viewModel.getShowInputAuthCode();
                    }
                    // Slot 1 must match the case 1 branch of onFieldChange, or changes would dirty
                    // the wrong bit.
                    updateLiveDataRegistration(1, viewModelShowInputAuthCode);

                if (viewModelShowInputAuthCode != null) {
                    // read viewModel.showInputAuthCode.getValue()
                    viewModelShowInputAuthCodeGetValue = viewModelShowInputAuthCode.getValue();
                }

                    // read ViewDataBinding.safeUnbox(viewModel.showInputAuthCode.getValue())
                    androidDataBindingUtilBoxBooleanViewModelShowInputAuthCodeGetValue = ViewDataBinding.safeUnbox(viewModelShowInputAuthCodeGetValue);
            }
            // 0x1c adds enableNextBtn (0x4), with the same null handling and slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableNextBtn
                        viewModelEnableNextBtn = viewModel.getEnableNextBtn();
                    }
                    updateLiveDataRegistration(2, viewModelEnableNextBtn);

                if (viewModelEnableNextBtn != null) {
                    // read viewModel.enableNextBtn.getValue()
                    viewModelEnableNextBtnGetValue = viewModelEnableNextBtn.getValue();
                }

                    // read ViewDataBinding.safeUnbox(viewModel.enableNextBtn.getValue())
                    androidDataBindingUtilBoxBooleanViewModelEnableNextBtnGetValue = ViewDataBinding.safeUnbox(viewModelEnableNextBtnGetValue);
            }
        }
        // With a null view model, null validators and a null timeout are passed to the input
        // views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.emailInput.setVisibility(viewModelFindTypeEquals3ViewVISIBLEViewGONE);
            this.inputAuthCodeView.textChangesValidate(viewModelInputAuthCodeChangesAndValidate);
            this.inputAuthCodeView.timeout(viewModelTimeout);
            this.inputPhoneNumberView.textChangesValidate(viewModelInputPhoneNumberChangesAndValidate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTv, viewModelSubTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The auth code input's visibility goes through the AuthCodeBindings adapter rather
            // than a plain setVisibility.
            AuthCodeBindings.visibleInputAuthCode(this.inputAuthCodeView, androidDataBindingUtilBoxBooleanViewModelShowInputAuthCodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: enableNextBtn holding null or false leaves the button disabled.
            this.nextBtn.setEnabled(androidDataBindingUtilBoxBooleanViewModelEnableNextBtnGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // showNextBtn true gives VISIBLE; false or null gives GONE, so the button also takes
            // no space in the layout.
            this.nextBtn.setVisibility(viewModelShowNextBtnViewVISIBLEViewGONE);
        }
    }
}

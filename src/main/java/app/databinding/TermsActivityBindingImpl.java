/*
 * Binds the terms-consent screen to a TermsViewModel. Nine LiveData values, for the consent,
 * required, optional, select-all, button-enable and expand states, are observed under local field
 * ids 0 to 8. Each one sets its own dirty bit, from 0x1 up to 0x100. Setting the view model sets
 * 0x200, and invalidateAll sets 0x400. executeBindings reads only the LiveData whose own bit, the
 * view model bit or the full bit is set, and pushes the results into check boxes, a visibility
 * value and the button's enabled state. Clicks pass through ten numbered listeners to
 * _internalCallbackOnClick, which sends each source id to a view model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.evvivan.R;
import com.evvivan.view.activity.signup.TermsViewModel;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

import callback.ReviewClickListener;

/**
 * Implements the click callback interface, so the numbered listeners built in the constructor can
 * pass clicks back to this binding.
 */
public class TermsActivityBindingImpl extends TermsActivityBinding implements ReviewClickListener.RatingClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Each mCallback field is a listener holding the source id in its name. The pairing with views
     * is set in executeBindings, and the routing to view model methods is set in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 13 to 17 are views found only by id. Slots 0 to 12 are found through binding tags,
        // which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evvivanToolbar, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.sub_title, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.line2, 17);
    }

    public TermsActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TermsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData observation slots; local ids 0 to 8 match the first
        // argument of updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 9
                , (EvvivanToolbarLayout) bindings[13]
                , (ImageView) bindings[8]
                , (View) bindings[16]
                , (View) bindings[17]
                , (LinearLayout) bindings[9]
                , (CheckBox) bindings[1]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[10]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[3]
                , (TextView) bindings[4]
                , (CheckBox) bindings[5]
                , (TextView) bindings[6]
                , (Button) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                );
        // Clears the tags mapBindings used, for each view that was tagged.
        this.expandIv.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.optionLl.setTag(null);
        this.selectAllCb.setTag(null);
        this.selectOption1Cb.setTag(null);
        this.selectOptionEmailCb.setTag(null);
        this.selectOptionSmsCb.setTag(null);
        this.selectRequire1Cb.setTag(null);
        this.selectRequire2Cb.setTag(null);
        this.selectRequire2Tv.setTag(null);
        this.selectRequire3Cb.setTag(null);
        this.selectRequire3Tv.setTag(null);
        this.signUpBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ReviewClickListener(this, 5);
        // Each listener reports its number back to _internalCallbackOnClick. For example,
        // mCallback8 is attached to expandIv, so tapping it calls clickOptionExpand.
        mCallback1 = new ReviewClickListener(this, 1);
        mCallback9 = new ReviewClickListener(this, 9);
        mCallback6 = new ReviewClickListener(this, 6);
        mCallback2 = new ReviewClickListener(this, 2);
        mCallback7 = new ReviewClickListener(this, 7);
        mCallback3 = new ReviewClickListener(this, 3);
        mCallback10 = new ReviewClickListener(this, 10);
        mCallback4 = new ReviewClickListener(this, 4);
        mCallback8 = new ReviewClickListener(this, 8);
        // Comes after the listeners are created, because the first pass, selected by bit 0x400,
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is included in every mask in executeBindings, from 0x601 to 0x700, so one
                // invalidate rereads all nine LiveData and reattaches the listeners.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the view model's returns false, and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TermsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every LiveData mask. Replacing the view model therefore rereads all
            // nine LiveData and moves every observer registration to the new instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which LiveData changed; each handler below sets the single
        // dirty bit for that LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailSelector((TermsViewModel.ConsentSelector) object, fieldId);
            case 1 :
                return onChangeViewModelSmsSelector((TermsViewModel.ConsentSelector) object, fieldId);
            case 2 :
                return onChangeViewModelRequire03Selector((TermsViewModel.RequireSelector) object, fieldId);
            case 3 :
                return onChangeViewModelEnableButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelRequire02Selector((TermsViewModel.RequireSelector) object, fieldId);
            case 5 :
                return onChangeViewModelAllSelectSelector((TermsViewModel.AllSelectSelector) object, fieldId);
            case 6 :
                return onChangeViewModelOptionExpanded((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelRequire01Selector((TermsViewModel.RequireSelector) object, fieldId);
            case 8 :
                return onChangeViewModelOption01Selector((TermsViewModel.OptionSelector) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailSelector(TermsViewModel.ConsentSelector ViewModelEmailSelector, int fieldId) {
        // A LiveData change arrives with field id BR._all. Bit 0x1 causes only the email check box
        // step to run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsSelector(TermsViewModel.ConsentSelector ViewModelSmsSelector, int fieldId) {
        // Bit 0x2 refreshes only the SMS check box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequire03Selector(TermsViewModel.RequireSelector ViewModelRequire03Selector, int fieldId) {
        // Bit 0x4 refreshes only the third required check box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableButton(androidx.lifecycle.MutableLiveData ViewModelEnableButton, int fieldId) {
        // Bit 0x8 refreshes only the sign-up button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequire02Selector(TermsViewModel.RequireSelector ViewModelRequire02Selector, int fieldId) {
        // Bit 0x10 refreshes only the second required check box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelectSelector(TermsViewModel.AllSelectSelector ViewModelAllSelectSelector, int fieldId) {
        // Bit 0x20 refreshes only the select-all check box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionExpanded(androidx.lifecycle.LiveData ViewModelOptionExpanded, int fieldId) {
        // Bit 0x40 refreshes only the visibility of the option list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequire01Selector(TermsViewModel.RequireSelector ViewModelRequire01Selector, int fieldId) {
        // Bit 0x80 refreshes only the first required check box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOption01Selector(TermsViewModel.OptionSelector ViewModelOption01Selector, int fieldId) {
        // Bit 0x100 refreshes only the optional-terms check box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so a LiveData change during this pass
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TermsViewModel viewModel = this.viewModel;
        boolean viewModelEmailSelectorValue = false;
        boolean viewModelSmsSelectorValue = false;
        boolean viewModelRequire03SelectorValue = false;
        boolean viewModelEnableButtonValue = false;
        boolean viewModelRequire02SelectorValue = false;
        boolean viewModelAllSelectSelectorValue = false;
        // The default of 0 is only used under mask 0x640, and that same mask always computes a
        // real value before it is used.
        int viewModelOptionExpandedViewVISIBLEViewGONE = 0;
        boolean viewModelRequire01SelectorValue = false;
        boolean viewModelOption01SelectorValue = false;

        // 0x7ff covers every bit from 0x1 to 0x400, so a pass with no relevant flags skips all the
        // reads.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is the email bit, the view model bit and the full bit together. For example,
            // if only the SMS LiveData posted (0x2), this block is skipped, and only the 0x602
            // block and the SMS check box step run.
            if ((dirtyFlags & 0x601L) != 0) {
                        androidx.lifecycle.LiveData viewModelEmailSelector = null;
                        if (viewModel != null) {
                            // read viewModel.emailSelector
                            viewModelEmailSelector = viewModel.getEmailSelector();
                        }
                        // Moves observer slot 0 to the current LiveData, or drops it when the
                        // value is null. A null LiveData or a null value unboxes to false.
                        updateLiveDataRegistration(0, viewModelEmailSelector);

                        // read viewModel.emailSelector.getValue()
                        viewModelEmailSelectorValue = ViewDataBinding.safeUnbox(viewModelEmailSelector != null ? (Boolean) viewModelEmailSelector.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                        androidx.lifecycle.LiveData viewModelSmsSelector = null;
                        if (viewModel != null) {
                            // read viewModel.smsSelector
                            viewModelSmsSelector = viewModel.getSmsSelector();
                        }
                        updateLiveDataRegistration(1, viewModelSmsSelector);

                        // read viewModel.smsSelector.getValue()
                        viewModelSmsSelectorValue = ViewDataBinding.safeUnbox(viewModelSmsSelector != null ? (Boolean) viewModelSmsSelector.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                        androidx.lifecycle.LiveData viewModelRequire03Selector = null;
                        if (viewModel != null) {
                            // read viewModel.require03Selector
                            viewModelRequire03Selector = viewModel.getRequire03Selector();
                        }
                        updateLiveDataRegistration(2, viewModelRequire03Selector);

                        // read viewModel.require03Selector.getValue()
                        viewModelRequire03SelectorValue = ViewDataBinding.safeUnbox(viewModelRequire03Selector != null ? (Boolean) viewModelRequire03Selector.getValue() : null);
            }
            // If enableButton or its value is null, the result is false, so the sign-up button is
            // disabled.
            if ((dirtyFlags & 0x608L) != 0) {
                        androidx.lifecycle.LiveData viewModelEnableButton = null;
                        if (viewModel != null) {
                            // read viewModel.enableButton
                            viewModelEnableButton = viewModel.getEnableButton();
                        }
                        updateLiveDataRegistration(3, viewModelEnableButton);

                        // read viewModel.enableButton.getValue()
                        viewModelEnableButtonValue = ViewDataBinding.safeUnbox(viewModelEnableButton != null ? (Boolean) viewModelEnableButton.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                        androidx.lifecycle.LiveData viewModelRequire02Selector = null;
                        if (viewModel != null) {
                            // read viewModel.require02Selector
                            viewModelRequire02Selector = viewModel.getRequire02Selector();
                        }
                        updateLiveDataRegistration(4, viewModelRequire02Selector);

                        // read viewModel.require02Selector.getValue()
                        viewModelRequire02SelectorValue = ViewDataBinding.safeUnbox(viewModelRequire02Selector != null ? (Boolean) viewModelRequire02Selector.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                        androidx.lifecycle.LiveData viewModelAllSelectSelector = null;
                        if (viewModel != null) {
                            // read viewModel.allSelectSelector
                            viewModelAllSelectSelector = viewModel.getAllSelectSelector();
                        }
                        updateLiveDataRegistration(5, viewModelAllSelectSelector);

                        // read viewModel.allSelectSelector.getValue()
                        viewModelAllSelectSelectorValue = ViewDataBinding.safeUnbox(viewModelAllSelectSelector != null ? (Boolean) viewModelAllSelectSelector.getValue() : null);
            }
            // A true value gives View.VISIBLE; false, a null value or a null LiveData gives
            // View.GONE.
            if ((dirtyFlags & 0x640L) != 0) {
                        androidx.lifecycle.LiveData viewModelOptionExpanded = null;
                        if (viewModel != null) {
                            // read viewModel.optionExpanded
                            viewModelOptionExpanded = viewModel.getOptionExpanded();
                        }
                        updateLiveDataRegistration(6, viewModelOptionExpanded);

                        // read viewModel.optionExpanded.getValue()
                        boolean viewModelOptionExpandedValue = ViewDataBinding.safeUnbox(viewModelOptionExpanded != null ? (Boolean) viewModelOptionExpanded.getValue() : null);
                    if((dirtyFlags & 0x640L) != 0) {
                        if(viewModelOptionExpandedValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read viewModel.optionExpanded.getValue() ? View.VISIBLE : View.GONE
                        viewModelOptionExpandedViewVISIBLEViewGONE = viewModelOptionExpandedValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                        androidx.lifecycle.LiveData viewModelRequire01Selector = null;
                        if (viewModel != null) {
                            // read viewModel.require01Selector
                            viewModelRequire01Selector = viewModel.getRequire01Selector();
                        }
                        updateLiveDataRegistration(7, viewModelRequire01Selector);

                        // read viewModel.require01Selector.getValue()
                        viewModelRequire01SelectorValue = ViewDataBinding.safeUnbox(viewModelRequire01Selector != null ? (Boolean) viewModelRequire01Selector.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                        androidx.lifecycle.LiveData viewModelOption01Selector = null;
                        if (viewModel != null) {
                            // read viewModel.option01Selector
                            viewModelOption01Selector = viewModel.getOption01Selector();
                        }
                        updateLiveDataRegistration(8, viewModelOption01Selector);

                        // read viewModel.option01Selector.getValue()
                        viewModelOption01SelectorValue = ViewDataBinding.safeUnbox(viewModelOption01Selector != null ? (Boolean) viewModelOption01Selector.getValue() : null);
            }
        }
        // Listeners are attached only on a full refresh, because the same instances stay valid for
        // the lifetime of the binding.
        if ((dirtyFlags & 0x400L) != 0) {
            this.expandIv.setOnClickListener(mCallback8);
            this.selectAllCb.setOnClickListener(mCallback1);
            // Each CheckBox gets its own numbered listener; the two TextViews, selectRequire2Tv
            // and selectRequire3Tv, get 4 and 6, which open terms instead of toggling a box.
            this.selectOption1Cb.setOnClickListener(mCallback7);
            this.selectOptionEmailCb.setOnClickListener(mCallback9);
            this.selectOptionSmsCb.setOnClickListener(mCallback10);
            this.selectRequire1Cb.setOnClickListener(mCallback2);
            this.selectRequire2Cb.setOnClickListener(mCallback3);
            this.selectRequire2Tv.setOnClickListener(mCallback4);
            this.selectRequire3Cb.setOnClickListener(mCallback5);
            this.selectRequire3Tv.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.optionLl.setVisibility(viewModelOptionExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The adapter calls setChecked only when the state differs, so rebinding the current
            // value does not fire check-change listeners again.
            CompoundButtonBindingAdapter.setChecked(this.selectAllCb, viewModelAllSelectSelectorValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectOption1Cb, viewModelOption01SelectorValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectOptionEmailCb, viewModelEmailSelectorValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectOptionSmsCb, viewModelSmsSelectorValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectRequire1Cb, viewModelRequire01SelectorValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectRequire2Cb, viewModelRequire02SelectorValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectRequire3Cb, viewModelRequire03SelectorValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Uses the same mask, 0x608, as the read above, so the value is never the unset
            // default of false when this runs.
            this.signUpBtn.setEnabled(viewModelEnableButtonValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        TermsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // When no view model is set, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Ids 1, 2, 3, 5, 7, 9 and 10 call actionCheckBox with the clicked view. Ids 4 and 6,
            // the two text links, call viewTerms. Id 8, the expand icon, calls clickOptionExpand.
            switch(sourceId) {
                case 5: {
                    viewModel.actionCheckBox(callbackArg);
                    break;
                }
                case 1: {
                    viewModel.actionCheckBox(callbackArg);
                    break;
                }
                case 9: {
                    viewModel.actionCheckBox(callbackArg);
                    break;
                }
                case 6: {
                    viewModel.viewTerms(callbackArg);
                    break;
                }
                case 2: {
                    viewModel.actionCheckBox(callbackArg);
                    break;
                }
                case 7: {
                    viewModel.actionCheckBox(callbackArg);
                    break;
                }
                case 3: {
                    viewModel.actionCheckBox(callbackArg);
                    break;
                }
                case 10: {
                    viewModel.actionCheckBox(callbackArg);
                    break;
                }
                case 4: {
                    viewModel.viewTerms(callbackArg);
                    break;
                }
                case 8: {
                    viewModel.clickOptionExpand();
                    break;
                }
            }
        }
    }
}

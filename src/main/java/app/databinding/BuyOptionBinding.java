/*
 * Binds a product buy-option layout to a ProductDetailViewModel. The constructor maps the inflated
 * views and the included layout into slots. Every change, whether a new view model, a LiveData
 * update through onFieldChange or invalidateAll, only ORs a bit into mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits and re-reads just
 * the LiveData whose masks are hit. It then derives and applies visibilities for the back button,
 * bottom group, gift button, option-type frame, selected-options list and included no-option item,
 * while invalidation, pending checks, lifecycle owner and execution are forwarded to the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OptionBindingAdapter;
import callback.ReviewClickListener;
import app.dialog.ProductDetailViewModel;

import com.evvivan.R;
import com.evvivan.model.Option;

import java.util.ArrayList;

/**
 * Acts as the callback object for the five ReviewClickListener instances built in the constructor;
 * each is given this object and an id from 1 to 5 that _internalCallbackOnClick switches on.
 */
public class BuyOptionBinding extends OptionSelectBinding
    implements ReviewClickListener.RatingClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 here matches the slot count given to mapBindings; slot 0 (the root) holds one
        // include, whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"buy_option_selected_item"},
            new int[] {10},
            new int[] {R.layout.buy_option_selected_item});
        // Views reached only by resource id fill slots 11 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.total_tv, 12);
        sViewsWithIds.put(R.id.currency_tv, 13);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Binding of the included layout from slot 10; this binding forwards invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings to it and feeds it the view model
     * and the noOption value.
     */
    private final OptionItemBinding2 includedBinding;
    /**
     * Click listeners created once in the constructor and attached in executeBindings only on
     * passes with bit 0x80; the number each carries selects the case in _internalCallbackOnClick
     * (1 back, 2 title, 3 left, 4 right, 5 gift).
     */
    private final View.OnClickListener titleClickListener;
    private final View.OnClickListener giftClickListener;
    private final View.OnClickListener leftClickListener;
    private final View.OnClickListener rightClickListener;
    private final View.OnClickListener backClickListener;

    public BuyOptionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array using the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BuyOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields. It must match cases 0 to 5 in onFieldChange and
        // the ids passed to updateLiveDataRegistration in executeBindings().
        super(bindingComponent, root, 6
            , (ImageButton) bindings[1]
            , (Group) bindings[9]
            , (TextView) bindings[13]
            , (View) bindings[11]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.backIb.setTag(null);
        this.bottomGroup.setTag(null);
        this.giftBtn.setTag(null);
        this.leftBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedBinding = (OptionItemBinding2) bindings[10];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.includedBinding);
        this.optionTypeFrameLayout.setTag(null);
        this.rightBtn.setTag(null);
        this.selectedOptionRv.setTag(null);
        this.titleTv.setTag(null);
        this.totalPriceTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.titleClickListener = new ReviewClickListener(this, 2);
        this.giftClickListener = new ReviewClickListener(this, 5);
        this.leftClickListener = new ReviewClickListener(this, 3);
        this.rightClickListener = new ReviewClickListener(this, 4);
        this.backClickListener = new ReviewClickListener(this, 1);
        // Starts the first pass with the 0x80 bit, the only route by which the click listeners get
        // attached.
        invalidateAll();
    }

    /**
     * Marks every binding for recomputation and asks for a rebind; the included binding is
     * invalidated separately because this binding's flags do not cover its views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, and that is enough: every mask tested in executeBindings() includes 0x80, so
                // every view is recomputed.
                mDirtyFlags = 0x80L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * pending bindings, so a caller sees both as one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x40, which every data mask in executeBindings
     * contains, so all LiveData are re-read and re-registered on the next pass.
     */
    @Override
    public void setViewModel(ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner so its LiveData observation follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only when the matching handler marked a bit; an unknown local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local ids given to updateLiveDataRegistration in executeBindings(). Each handler
        // sets the matching bit, 0x1 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedOptions((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNoOption((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelGift((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelShowSelectedLayout((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for a BR._all notification and returns true; any other
     * field id leaves the flags alone and returns false. Here the bit is 0x1, selectedOptions.
     */
    private boolean onChangeViewModelSelectedOptions(androidx.lifecycle.LiveData ViewModelSelectedOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoOption(androidx.lifecycle.LiveData ViewModelNoOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData ViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGift(androidx.lifecycle.MutableLiveData ViewModelGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectedLayout(androidx.lifecycle.LiveData ViewModelShowSelectedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData ViewModelOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and zeroes the field inside one lock, so a change arriving during this
     * pass sets fresh bits for the next pass instead of being lost. Each section runs only when
     * its mask meets those bits: bit 0x40 or 0x80 reaches every view, a single LiveData bit only
     * the views derived from it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModel viewModel = this.viewModel;
        int gone = View.GONE;
        androidx.lifecycle.LiveData viewModelSelectedOptions = null;
        ArrayList viewModelSelectedOptionsGetValue = null;
        Option.OptionDetail viewModelNoOptionGetValue = null;
        int viewModelTotalPriceGetValue = 0;
        androidx.lifecycle.LiveData viewModelShowSelectedLayout = null;
        Boolean viewModelShowSelectedLayoutGetValue = null;
        boolean viewModelShowSelectedLayoutGetBoolean = false;
        boolean viewModelHideSelectedLayout = false;
        boolean viewModelOptionListZero = false;
        boolean viewModelOptionListNotEmpty = false;
        int selectedOptionRvVisibility = View.VISIBLE;
        int includedBindingVisibility = View.VISIBLE;
        // 0xff covers the eight source bits; the high bits ORed into the local copy below are set
        // only after this test.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is selectedOptions, view model or full refresh; the list is read here for the
            // adapter call at the end.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedOptions
                        viewModelSelectedOptions = viewModel.getSelectedOptions();
                    }
                    // Points observation slot 0 at the current LiveData, which is null when the
                    // view model is null; slot numbers match the case numbers in onFieldChange.
                    updateLiveDataRegistration(0, viewModelSelectedOptions);


                    if (viewModelSelectedOptions != null) {
                        // read ViewModel.selectedOptions.getValue()
                        viewModelSelectedOptionsGetValue = (ArrayList) viewModelSelectedOptions.getValue();
                    }
            }
            // 0xc2 covers the noOption value, handed to the included binding as its model; it
            // stays null when the view model or LiveData is null.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.lifecycle.LiveData viewModelNoOption = null;

                    if (viewModel != null) {
                        // read ViewModel.noOption
                        viewModelNoOption = viewModel.getNoOption();
                    }
                    updateLiveDataRegistration(1, viewModelNoOption);


                    if (viewModelNoOption != null) {
                        // read ViewModel.noOption.getValue()
                        viewModelNoOptionGetValue = (Option.OptionDetail) viewModelNoOption.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.LiveData viewModelTotalPrice = null;
                    Integer viewModelTotalPriceGetValue1 = null;

                    if (viewModel != null) {
                        // read ViewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateLiveDataRegistration(2, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read ViewModel.totalPrice.getValue()
                        viewModelTotalPriceGetValue1 = (Integer) viewModelTotalPrice.getValue();
                    }
                    // A null LiveData or null value unboxes to 0, so the price adapter is then
                    // passed 0.
                    viewModelTotalPriceGetValue = ViewDataBinding.safeUnbox(viewModelTotalPriceGetValue1);
            }
            // 0xd1 adds selectedOptions (0x1) to the showSelectedLayout masks because the back
            // button depends on both.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showSelectedLayout
                        viewModelShowSelectedLayout = viewModel.isShowSelectedLayout();
                    }
                    updateLiveDataRegistration(4, viewModelShowSelectedLayout);


                    if (viewModelShowSelectedLayout != null) {
                        // read ViewModel.showSelectedLayout.getValue()
                        viewModelShowSelectedLayoutGetValue = (Boolean) viewModelShowSelectedLayout.getValue();
                    }
                    // A missing LiveData or value counts as false, which treats the selected
                    // layout as hidden.
                    viewModelShowSelectedLayoutGetBoolean = ViewDataBinding.safeUnbox(viewModelShowSelectedLayoutGetValue);
                // The high bits ORed into the local dirtyFlags here and below record which branch
                // was taken; later sections test some of them (0x2000, 0x80000, 0x200000,
                // 0x1000000) to decide what else to read, and mDirtyFlags itself is not touched.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowSelectedLayoutGetBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // Example: showSelectedLayout false with bit 0x10 dirty gives GONE for
                    // selectedOptionRv, true gives VISIBLE; without a d0 bit the value stays
                    // VISIBLE but is not applied.
                    selectedOptionRvVisibility = ((dirtyFlags & 0xd0L) != 0 && !viewModelShowSelectedLayoutGetBoolean) ? (View.GONE) : (View.VISIBLE);
                    viewModelHideSelectedLayout = !viewModelShowSelectedLayoutGetBoolean;
                // When the selected layout is hidden, bit 0x80000 asks for selectedOptions to be
                // read again for the back button.
                if((dirtyFlags & 0xd1L) != 0) {
                    if(!viewModelShowSelectedLayoutGetBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0xf8 adds gift (0x8) and showSelectedLayout (0x10) to the option mask because the
            // gift button and bottom group depend on whether the option list is empty.
            if ((dirtyFlags & 0xf8L) != 0) {
                    androidx.lifecycle.LiveData viewModelOption = null;
                    Option viewModelOptionGetValue = null;
                    ArrayList<Option.OptionDetail> viewModelOptionList = null;
                    int viewModelOptionListSize = 0;

                    if (viewModel != null) {
                        // read ViewModel.Option
                        viewModelOption = viewModel.getOption();
                    }
                    updateLiveDataRegistration(5, viewModelOption);


                    if (viewModelOption != null) {
                        // read ViewModel.Option.getValue()
                        viewModelOptionGetValue = (Option) viewModelOption.getValue();
                    }


                    if (viewModelOptionGetValue != null) {
                        // read ViewModel.Option.getValue().getOptionList()
                        viewModelOptionList = viewModelOptionGetValue.getOptionList();
                    }


                    // A null LiveData, Option or list leaves the size at 0, so it is treated the
                    // same as an empty list.
                    if (viewModelOptionList != null) {
                        // read ViewModel.Option.getValue().getOptionList().size()
                        viewModelOptionListSize = viewModelOptionList.size();
                    }

                    // read ViewModel.Option.getValue().getOptionList().size() == 0
                    viewModelOptionListZero = (viewModelOptionListSize) == (0);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelOptionListZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Bit 0x1000000 (non-empty list) triggers the second showSelectedLayout read
                // below.
                if((dirtyFlags & 0xf8L) != 0) {
                    if(viewModelOptionListZero) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // Included no-option item: with 3 options it is GONE, with 0 or a missing list
                    // it is VISIBLE; outside an e0 pass it stays VISIBLE but is not applied.
                    includedBindingVisibility = ((dirtyFlags & 0xe0L) != 0 && !viewModelOptionListZero) ? (View.GONE) : (View.VISIBLE);
                // viewModelOptionListNotEmpty stays false unless an f0 bit is set; bit 0x200000
                // marks a non-empty list for the hide flag below.
                if ((dirtyFlags & 0xf0L) != 0) {
                    viewModelOptionListNotEmpty = viewModelOptionListSize > 0;
                    if(viewModelOptionListNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // the show-selected-layout state is needed again when options exist
        if ((dirtyFlags & 0x1200000L) != 0) {

                // Needed because a pass dirty only for gift (0x8) or Option (0x20) skips the 0xd1
                // section, where viewModelShowSelectedLayoutGetBoolean would otherwise keep its
                // default false.
                if (viewModel != null) {
                    // read ViewModel.showSelectedLayout
                    viewModelShowSelectedLayout = viewModel.isShowSelectedLayout();
                }
                updateLiveDataRegistration(4, viewModelShowSelectedLayout);


                if (viewModelShowSelectedLayout != null) {
                    // read ViewModel.showSelectedLayout.getValue()
                    viewModelShowSelectedLayoutGetValue = (Boolean) viewModelShowSelectedLayout.getValue();
                }
                viewModelShowSelectedLayoutGetBoolean = ViewDataBinding.safeUnbox(viewModelShowSelectedLayoutGetValue);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelShowSelectedLayoutGetBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The hide flag is recomputed only for a non-empty list; with an empty list it keeps
            // the value from the 0xd1 section or false.
            if ((dirtyFlags & 0x200000L) != 0) {
                    viewModelHideSelectedLayout = !viewModelShowSelectedLayoutGetBoolean;
                if((dirtyFlags & 0xd1L) != 0) {
                    if(!viewModelShowSelectedLayoutGetBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        int optionTypeFrameLayoutVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xf0L) != 0) {
                // options exist and the selected layout is hidden
                boolean showOptionType = viewModelOptionListNotEmpty ? viewModelHideSelectedLayout : false;
            if(showOptionType) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
                // Example: 2 options and showSelectedLayout false give VISIBLE for the option-type
                // frame; an empty list gives GONE whatever the flag.
                optionTypeFrameLayoutVisibility = showOptionType ? (View.VISIBLE) : (View.GONE);
        }
        int bottomGroupVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xf8L) != 0) {
            // from here on: no options or the selected layout is shown
            if (viewModelOptionListZero) {
                viewModelShowSelectedLayoutGetBoolean = true;
            }
            if(viewModelShowSelectedLayoutGetBoolean) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                if(viewModelShowSelectedLayoutGetBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // GONE only in an f0 pass with the flag false, for example 4 options and the selected
            // layout hidden.
            bottomGroupVisibility = ((dirtyFlags & 0xf0L) != 0 && !viewModelShowSelectedLayoutGetBoolean) ? (View.GONE) : (View.VISIBLE);
        }
        else {
            viewModelShowSelectedLayoutGetBoolean = false;
        }
        int backIbVisibility = View.VISIBLE;
        boolean viewModelSelectedOptionsNotEmpty = false;
        // Runs only when the hide flag was true in a 0xd1 pass; a null list or value counts as
        // size 0, so the back button then stays hidden.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.selectedOptions
                    viewModelSelectedOptions = viewModel.getSelectedOptions();
                }
                updateLiveDataRegistration(0, viewModelSelectedOptions);


                if (viewModelSelectedOptions != null) {
                    // read ViewModel.selectedOptions.getValue()
                    viewModelSelectedOptionsGetValue = (ArrayList) viewModelSelectedOptions.getValue();
                }
                viewModelSelectedOptionsNotEmpty = (viewModelSelectedOptionsGetValue != null ? viewModelSelectedOptionsGetValue.size() : 0) > 0;
        }
        boolean viewModelGiftGetValue = false;
        // Bit 0x2000 means the selected layout is shown or the list is empty; only then is the
        // gift LiveData read and registered in slot 3.
        if ((dirtyFlags & 0x2000L) != 0) {
                androidx.lifecycle.LiveData viewModelGift = null;

                if (viewModel != null) {
                    // read ViewModel.gift
                    viewModelGift = viewModel.isGift();
                }
                updateLiveDataRegistration(3, viewModelGift);
                // A missing LiveData or value gives false.
                viewModelGiftGetValue = ViewDataBinding.safeUnbox(viewModelGift != null ? (Boolean) viewModelGift.getValue() : null);
        }
        int giftBtnVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xf8L) != 0) {
            // Example: gift true but selected layout hidden with options present gives GONE; gift
            // true with the layout shown gives VISIBLE.
            if (!viewModelShowSelectedLayoutGetBoolean) {
                viewModelGiftGetValue = false;
            }
            if(viewModelGiftGetValue) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            giftBtnVisibility = viewModelGiftGetValue ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // The back button needs the hide flag and a non-empty selected list: hidden with 2
            // selected gives VISIBLE, shown gives GONE.
            if (!viewModelHideSelectedLayout) {
                viewModelSelectedOptionsNotEmpty = false;
            }
            if(viewModelSelectedOptionsNotEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            backIbVisibility = viewModelSelectedOptionsNotEmpty ? (View.VISIBLE) : gone;
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            this.backIb.setVisibility(backIbVisibility);
        }
        // Listeners are set only on full refresh passes; a new view model (0x40) needs no new
        // listeners because they read this.viewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backIb.setOnClickListener(backClickListener);
            this.giftBtn.setOnClickListener(giftClickListener);
            this.leftBtn.setOnClickListener(leftClickListener);
            this.rightBtn.setOnClickListener(rightClickListener);
            this.titleTv.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            this.bottomGroup.setVisibility(bottomGroupVisibility);
            this.optionTypeFrameLayout.setVisibility(optionTypeFrameLayoutVisibility);
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            this.giftBtn.setVisibility(giftBtnVisibility);
        }
        // Both the included item's visibility and the title depend only on whether the option list
        // is empty, hence the shared e0 mask.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.includedBinding.getRoot().setVisibility(includedBindingVisibility);
            OptionBindingAdapter.setBuyOptionTitle(this.titleTv, viewModelOptionListZero);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // 0xc0 means the included binding gets the view model only when it changes or on a
            // full refresh.
            this.includedBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.includedBinding.setModel(viewModelNoOptionGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.selectedOptionRv.setVisibility(selectedOptionRvVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter receives the LiveData itself, not its list value, and may be given null.
            OptionBindingAdapter.setSelectedOptionItems(this.selectedOptionRv, viewModelSelectedOptions);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            OptionBindingAdapter.setOptionPrice(this.totalPriceTv, viewModelTotalPriceGetValue);
        }
        // Runs the included binding's pending work now, after its view model and model were set
        // above, so both bindings update in the same pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the view model once; with none set, any click does nothing. Ids 1 (back) and 2
        // (title) both call showOptionSelectedLayout, 3 (left) insertCart, 4 (right) payment, 5
        // (gift) gift; an id outside 1 to 5 matches no case.
        ProductDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showOptionSelectedLayout();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showOptionSelectedLayout();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.insertCart();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.payment();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.gift();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedOptions
        flag 1 (0x2L): viewModel.noOption
        flag 2 (0x4L): viewModel.totalPrice
        flag 3 (0x8L): viewModel.gift
        flag 4 (0x10L): viewModel.showSelectedLayout
        flag 5 (0x20L): com.evvivan.model.Option
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

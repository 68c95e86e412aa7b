/*
 * Binds one selected option row from an Option.OptionDetail: the count text, the today-delivery
 * badge, a title built from name, extra price and status, and the total price. The minus, plus and
 * remove buttons pass the same model to a ProductDetailViewModel. setModel and setViewModel store
 * their values and set dirty bits; executeBindings reads the model only when its bit or the
 * full-refresh bit is set. The view model is not shown in any view. It is read only at click time
 * in _internalCallbackOnClick, so a new view model needs no view update. Nothing is observed, so
 * views refresh only after a setter or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.evvivan.model.Option;

public class OptionItemBinding3 extends OptionItemBinding2 implements ReviewClickListener.RatingClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // delivery_badge is found by id into slot 8.
        sViewsWithIds.put(R.id.delivery_badge, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public OptionItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped: the root at 0 and eight child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to observe and always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[1]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (ImageButton) bindings[2]
            );
        // Each captured view's layout tag is cleared.
        this.countTv.setTag(null);
        this.deliveryBadge.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.minusBtn.setTag(null);
        this.nameTv.setTag(null);
        this.plusBtn.setTag(null);
        this.priceTv.setTag(null);
        this.removeIb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ReviewClickListener(this, 1);
        // The source id links each listener to a case in _internalCallbackOnClick: 1 is remove, 2
        // is minus and 3 is plus.
        mCallback14 = new ReviewClickListener(this, 2);
        mCallback15 = new ReviewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 passes both masks in executeBindings, so the first pass
                // fills every view and attaches all three listeners.
                mDirtyFlags = 0x4L;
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
        // BR.model and BR.viewModel are accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.evvivan.model.Option.OptionDetail) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evvivan.model.Option.OptionDetail Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new model refreshes the four displayed
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 and 0x4 masks below, so a new view model alone changes
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so setter calls during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Option.OptionDetail model = this.model;

        // These defaults are used when the model is null: the count shows "0", the badge is GONE,
        // and the title and price adapters get a null name and zero amounts.
        int modelStatus = 0;
        int modelTotalPrice = 0;
        int modelExtraPrice = 0;
        java.lang.String modelSelectCountJavaLangString = null;
        int modelSelectCount = 0;
        int modelIsTodayDeliveryInt3 = 0;
        java.lang.String modelName = null;
        boolean modelIsTodayDelivery = false;
        int modelIsTodayDelivery1 = 0;

        // The mask 0x5 is model (0x1) | full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                    // isTodayDelivery returns an int, and only exactly 1 shows the badge: 1 gives
                    // VISIBLE, while 0 or 2 gives GONE.
                    if (model != null) {
                        // read model.status
                        modelStatus = model.getStatus();
                        // read model.totalPrice
                        modelTotalPrice = model.getTotalPrice();
                        // read model.isTodayDelivery
                        modelIsTodayDelivery1 = model.isTodayDelivery();
                        // read model.extraPrice
                        modelExtraPrice = model.getExtraPrice();
                        // read model.selectCount
                        modelSelectCount = model.getSelectCount();
                        // read model.name
                        modelName = model.getName();
                    }


                    // read model.isTodayDelivery() == 1
                    modelIsTodayDelivery = modelIsTodayDelivery1 == 1;
                    // read String.valueOf(model.selectCount)
                    modelSelectCountJavaLangString = java.lang.String.valueOf(modelSelectCount);
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelIsTodayDelivery) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read model.isTodayDelivery() == 1 ? View.VISIBLE : View.GONE
                    modelIsTodayDeliveryInt3 = (modelIsTodayDelivery) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // String.valueOf turns a select count of 3 into "3".
            TextViewBindingAdapter.setText(this.countTv, modelSelectCountJavaLangString);
            this.deliveryBadge.setVisibility(modelIsTodayDeliveryInt3);
            // The title adapter gets name, extra price and status together, so all three must be
            // read in the same pass.
            OptionBindingAdapter.setOptionTitle(this.nameTv, modelName, modelExtraPrice, modelStatus);
            OptionBindingAdapter.setOptionPrice(this.priceTv, modelTotalPrice);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.minusBtn.setOnClickListener(mCallback14);
            this.plusBtn.setOnClickListener(mCallback15);
            this.removeIb.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads model and viewModel when the click happens, so the latest setter values
        // are used.
        switch(sourceId) {
            case 1: {
                // model
                Option.OptionDetail model = this.model;
                // viewModel
                ProductDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set is ignored; the model is passed as it is,
                // even when null.
                if (viewModelJavaLangObjectNull) {

                    viewModel.removeSelectedOption(model);
                }
                break;
            }
            case 2: {
                // model
                Option.OptionDetail model = this.model;
                // viewModel
                ProductDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The minus button decreases the count for this row's model.
                    viewModel.decreaseOptionCount(model);
                }
                break;
            }
            case 3: {
                // model
                Option.OptionDetail model = this.model;
                // viewModel
                ProductDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The plus button increases the count for this row's model.
                    viewModel.increaseOptionCount(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isTodayDelivery() == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isTodayDelivery() == 1 ? View.VISIBLE : View.GONE
     flag mapping end*/
}

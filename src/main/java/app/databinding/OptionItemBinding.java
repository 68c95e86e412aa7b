/*
 * Concrete binding for an option row that shows a name with extra price and a delivery badge, and
 * makes the row clickable only for enabled options. setModel and setViewModel store values and set
 * dirty bits: 0x1 for the model, 0x4 for the view model and 0x8 for a full invalidate.
 * executeBindings then reads the model and pushes name, price, status and badge state into the
 * views. The root's click listener is built around this binding as callback, and
 * _internalCallbackOnClick hands the current model to the view model's addSelectedOption.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.Option;

import app.binding.OptionBindingAdapter;
import callback.ReviewClickListener;
import app.dialog.ProductDetailViewModel;
import androidx.databinding.adapters.ViewBindingAdapter;

public class OptionItemBinding extends DeliveryItemBinding implements ReviewClickListener.RatingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider, found by id, lands in slot 3; the other slots hold the root, the name text
        // and the badge, which the constructor reads back by index.
        sViewsWithIds.put(R.id.divider, 3);
    }

    private final View.OnClickListener clickListener;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public OptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundComponent) {
        super(bindingComponent, root, 0,
                (ImageView) boundComponent[2],
                (View) boundComponent[3],
                (TextView) boundComponent[1]);
        this.deliveryBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) boundComponent[0];
        this.rootLayout.setTag(null);
        this.nameTv.setTag(null);

        setRootTag(root);
        // The listener is created once, and the same instance is reattached on every bind pass.
        clickListener = new ReviewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0x9 mask checked in executeBindings, so a full invalidate
            // reapplies every view even before a model is set, leaving the badge GONE and the row
            // not clickable.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are compared against BR constants and an unknown id returns false; a null isFirst
        // would throw NullPointerException when unboxed.
        if (BR.model == variableId) {
            setModel((com.evvivan.model.Option.OptionDetail) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.dialog.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable Option.OptionDetail model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setIsFirst(boolean isFirst) {
        this.mIsFirst = isFirst;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Option.OptionDetail mModel = this.mModel;
        int int_todayDelivery = 0;
        java.lang.String stringVar_name = null;
        int int_extraPrice = 0;
        int int_status = 0;
        boolean boolean_isEnable = false;
        int BadgeRcVar_deliveryBadge = 0;
        boolean boolean_todayDeliveryValue = false;

        // Only bit 0x1 (model) or 0x8 (invalidate) triggers the reads; a view-model change alone
        // (0x4) skips all view updates, because the click handler reads mViewModel only at click
        // time.
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model every value keeps its default: no name, zero price and status 0.
            if (mModel != null) {
                // read model.todayDelivery
                int_todayDelivery = mModel.isTodayDelivery();
                // read model.name
                stringVar_name = mModel.getName();
                // read model.extraPrice
                int_extraPrice = mModel.getExtraPrice();
                // read model.status
                int_status = mModel.getStatus();
            }


            // read model.todayDelivery == 1
            boolean_todayDeliveryValue = (int_todayDelivery) == (1);
            // read model.status == 1
            boolean_isEnable = (int_status) == (1);
            if ((dirtyFlags & 0x9L) != 0) {
                if (boolean_todayDeliveryValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // read model.todayDelivery == 1 ? View.VISIBLE : View.GONE
                BadgeRcVar_deliveryBadge = boolean_todayDeliveryValue ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x9L) != 0) {

            // The badge image is chosen from status, while its visibility on the next line comes
            // from todayDelivery.
            OptionBindingAdapter.badgeResource(this.deliveryBadge, int_status);
            this.deliveryBadge.setVisibility(BadgeRcVar_deliveryBadge);
            // With status 1 the row gets the listener and is clickable; any other status still
            // sets the listener, but setOnClick sets clickable to false.
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, boolean_isEnable);
            OptionBindingAdapter.setOptionTitle(this.nameTv, stringVar_name, int_extraPrice, int_status);
        }


    }

    @Override
    public void setViewModel(@Nullable app.dialog.ProductDetailViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        Option.OptionDetail mModel = this.mModel;
        ProductDetailViewModel mViewModel = this.mViewModel;

        // sourceId and view are ignored. With no view model the click does nothing, and if a view
        // model exists a null model is still passed to it.
        if (mViewModel != null) {
            mViewModel.addSelectedOption(mModel);
        }
    }

}

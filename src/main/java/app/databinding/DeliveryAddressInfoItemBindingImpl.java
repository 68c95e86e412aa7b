/*
 * Binds one Recipient delivery-address card: name, formatted phone, combined address lines, a
 * default-address label and a border that marks the selected card. Two clicks go to
 * DeliveryAddressViewModel: the card selects the address and the remove button deletes it by id.
 * setRecipient raises bit 1, setViewModel raises bit 2 and invalidateAll sets bit 4.
 * executeBindings rebuilds all recipient-derived view state when bit 1 or 4 is set, and attaches
 * the two listeners only on bit 4. The view model is read at click time and never in
 * executeBindings, so bit 2 by itself leaves the views unchanged.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.binding.AddressBindingAdapter;
import app.binding.DataBindingAdapters;
import app.resources2.ContextResources;

import callback.ReviewClickListener;

import com.evvivan.model.Recipient;
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel;
import com.evvivan.view.widget.common.ShadowView;

public class DeliveryAddressInfoItemBindingImpl extends RecipientItemBinding implements ReviewClickListener.RatingClickCallback {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ShadowView shadowView;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener removeClickListener;
    private final View.OnClickListener itemClickListener;

    public DeliveryAddressInfoItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven binding slots: slot 0 is the ShadowView root, slot 1 is the container layout and
        // slots 2 to 6 are the text views and the remove button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }
    private DeliveryAddressInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4], (Button)bindings[6]);
        final int BIND_ITEM_CONTAINER = 1;

        this.addressTv.setTag((Object)null);
        this.defaultAddressTv.setTag((Object)null);
        this.shadowView = (ShadowView)bindings[0];
        this.shadowView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[BIND_ITEM_CONTAINER];
        this.rootLayout.setTag((Object)null);
        this.nameTv.setTag((Object)null);
        this.phoneTv.setTag((Object)null);
        this.removeBtn.setTag((Object)null);
        this.setRootTag(root);
        // The numbers given to ReviewClickListener are the sourceId values that
        // _internalCallbackOnClick switches on: 2 means remove and 1 means the card itself.
        this.removeClickListener = new ReviewClickListener(this, 2);
        this.itemClickListener = new ReviewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Recipient local;
        DeliveryAddressViewModel viewmodel;
        switch (sourceId) {
            // Selecting passes the recipient through even if it is null; only the view model must
            // be present.
            case 1:
                local = this.recipient;
                viewmodel = this.viewModel;
                if (viewmodel != null) {
                    viewmodel.selectAddress(local);
                }
                break;
            case 2:
                local = this.recipient;
                viewmodel = this.viewModel;
                // The recipient must also be non-null here, because its id is read to build the
                // delete call.
                if (viewmodel != null && local != null) {
                    viewmodel.clickItemDelete(local.getId());
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Recipient recipient = this.recipient;
        String nameTvRecipient = null;
        int recipientIsDefaultAddress = 0;
        boolean recipientIsSelected = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxViewContextDatabindingRecipientIsSelectedResContainerSelectedResContainerDefault = null;
        String recipientGetCellPhone = null;
        String recipientGetAddressLine1 = null;
        String recipientGetAddressLine2 = null;
        int recipientIsDefaultAddressViewGONEViewVISIBLE = 0;
        // Mask 5 is the recipient bit (1) or the invalidate bit (4), so a new recipient or a full
        // rebind recomputes every field.
        if ((dirtyFlags & 5L) != 0) {
            // With a null recipient the defaults stand: texts are null, the card counts as not
            // selected and the default flag is 0, so the label is hidden and the plain border is
            // used.
            if (recipient != null) {
                nameTvRecipient = recipient.getRecipient();
                recipientIsDefaultAddress = recipient.isDefaultAddress();
                recipientIsSelected = recipient.isSelected();
                recipientGetCellPhone = recipient.getCellPhone();
                recipientGetAddressLine1 = recipient.getAddressLine1();
                recipientGetAddressLine2 = recipient.getAddressLine2();
            }

            if ((dirtyFlags & 5L) != 0) {
                dirtyFlags |= recipientIsSelected ? 16L : 8L;
            }

            if ((dirtyFlags & 5L) != 0) {
                dirtyFlags |= recipientIsDefaultAddress == 1 ? 64L : 32L;
            }
            // A selected recipient gets delivery_selected_border_shape and any other gets
            // delivery_border_shape; both are loaded with the container's context.
            if (recipientIsSelected) {
                androidxDatabindingViewDataBindingSafeUnboxViewContextDatabindingRecipientIsSelectedResContainerSelectedResContainerDefault = ContextResources.getDrawable(rootLayout.getContext(), R.drawable.delivery_selected_border_shape);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewContextDatabindingRecipientIsSelectedResContainerSelectedResContainerDefault = ContextResources.getDrawable(rootLayout.getContext(), R.drawable.delivery_border_shape);
            }
            // isDefaultAddress is an int, and only the exact value 1 shows the label; for example,
            // 0 or 2 gives View.GONE.
            recipientIsDefaultAddressViewGONEViewVISIBLE = recipientIsDefaultAddress == 1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 5L) != 0) {
            // Both address lines go to one adapter, which fills the single address text view.
            AddressBindingAdapter.setAddress(this.addressTv, recipientGetAddressLine1, recipientGetAddressLine2);
            this.defaultAddressTv.setVisibility(recipientIsDefaultAddressViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewContextDatabindingRecipientIsSelectedResContainerSelectedResContainerDefault);
            TextViewBindingAdapter.setText(this.nameTv, nameTvRecipient);
            // The phone is passed through DataBindingAdapters.commonNumberUtils instead of being
            // set as plain text.
            DataBindingAdapters.commonNumberUtils(this.phoneTv, recipientGetCellPhone);
        }

        // The listeners never change, so they are attached only on a full rebind (bit 4), which
        // the constructor's invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 4L) != 0) {
            this.shadowView.setOnClickListener(this.itemClickListener);
            this.removeBtn.setOnClickListener(this.removeClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 clears bits 1 and 2, but mask 5 still covers the recipient-driven work.
            this.dirtyFlags = 0x4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (BR.recipient == variableId) {
            this.setRecipient((Recipient)variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((DeliveryAddressViewModel)variable);
        } else {
            // Unknown variable ids are rejected with false and change nothing.
            result = false;
        }

        return result;
    }

    @Override
    public void setRecipient(@Nullable Recipient Recipient) {
        this.recipient = Recipient;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.recipient);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeliveryAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 matches no mask in executeBindings; it only causes a rebind request.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    static {
        // No included layouts and no extra id-only views, so the seven slots come from the layout
        // tags alone.
        includedLayouts = null;
        viewsWithIds = null;
    }
}

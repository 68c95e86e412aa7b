/*
 * Shows a product's discount, its price and a today-delivery icon. Each of the three nullable
 * setters sets one dirty bit (0x1 discount, 0x2 delivery type, 0x4 price) and requests a rebind,
 * and invalidateAll sets 0x8. executeBindings pairs each bit with 0x8, so a view is touched only
 * when its own value changed or on a full refresh. The layout has no included layouts and no
 * observed fields, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemBindingAdapters;

public class PriceDiscountBinding extends ProductPriceBinding{
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray sparseIds;

	static {
		includedLayouts = null;
		// price_layout carries no binding expression, so it is found by id into slot 4 instead of
		// by tag.
		sparseIds = new SparseIntArray();
		sparseIds.put(R.id.price_layout, 4);
	}

	private final LinearLayout rootLayout;
	private long dirtyFlags = -1l;

	public PriceDiscountBinding(DataBindingComponent bindingComponent, View root) {
		// Five slots: the root at 0, discount text at 1, price text at 2, delivery icon at 3 and
		// price_layout at 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
	}

	private PriceDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1]
			, (TextView) bindings[2]
			, (ImageView) bindings[3]
			, (TextView) bindings[4]
			);
		// Only views found by tag have their tag cleared; slot 4 was matched by id.
		this.discountText.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.priceText.setTag(null);
		this.todayDeliveryIv.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.discount == variableId) {
			// Integer and Boolean are boxed, so null is accepted. An argument of another class
			// throws ClassCastException.
			setDiscount((java.lang.Integer) variable);
		}
		else if (BR.deliveryType == variableId) {
			setDeliveryType((java.lang.Boolean) variable);
		}
		else if (BR.price == variableId) {
			setPrice((java.lang.Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDiscount(Integer Discount) {
		this.discount = Discount;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.discount);
		super.requestRebind();
	}

	@Override
	public void setDeliveryType(Boolean DeliveryType) {
		this.deliveryType = DeliveryType;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.deliveryType);
		super.requestRebind();
	}

	@Override
	public void setPrice(Integer Price) {
		this.price = Price;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.price);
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
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.Integer discountDiscount = this.discount;
		java.lang.Boolean deliveryTypeDeliveryType = this.deliveryType;
		java.lang.Integer priceDiscountPrice = this.price;
		int todayDeliveryIvVisibility = 0;
		boolean deliveryTypeIsTodayDelivery = false;

		if ((dirtyFlags & 0xaL) != 0) {

				// safeUnbox turns null into false, so a missing delivery type hides the icon.
				deliveryTypeIsTodayDelivery = ViewDataBinding.safeUnbox(deliveryTypeDeliveryType);
			if ((dirtyFlags & 0xaL) != 0) {
				if (deliveryTypeIsTodayDelivery) {
						// These bits change only the local copy, and no mask below tests them.
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
				// For example, TRUE gives VISIBLE, while FALSE or null gives GONE, which also
				// removes the icon's space from layout.
				todayDeliveryIvVisibility = deliveryTypeIsTodayDelivery? View.VISIBLE : View.GONE;
		}
		// batch finished
		if ((dirtyFlags & 0x9L) != 0) {

			// The nullable Integer is passed on unchanged, and the adapter decides how null is
			// shown.
			ItemBindingAdapters.discount(this.discountText, discountDiscount);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			ItemBindingAdapters.price(this.priceText, priceDiscountPrice);
		}
		if ((dirtyFlags & 0xaL) != 0) {

			this.todayDeliveryIv.setVisibility(todayDeliveryIvVisibility);
		}
	}
}

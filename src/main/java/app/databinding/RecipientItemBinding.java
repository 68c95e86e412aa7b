/*
 * Declares the abstract data binding for the delivery_address_info_item layout. It exposes an
 * address, a default-address marker, a name, a phone text view and a remove button. It carries two
 * bindable values: a Recipient and a DeliveryAddressViewModel. The static factories pass that
 * layout id to ViewDataBinding, so the object returned is the generated subclass for it. Setters
 * are left abstract for that subclass, and the getters return the protected fields it assigns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.Recipient;
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel;

public abstract class RecipientItemBinding extends ViewDataBinding {
	@NonNull
	public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// The result of getDefaultComponent is discarded, and the call goes on with a null
		// component.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the inflated view is added to root; when it is false, root
		// only supplies layout parameters.
		return ViewDataBinding.inflate(inflater, R.layout.delivery_address_info_item, root, attachToRoot, component);
	}

	@NonNull
	public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflate(inflater, R.layout.delivery_address_info_item, null, false, component);
	}

	public static RecipientItemBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static RecipientItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of a delivery_address_info_item layout, because the binding
		// found for it is cast to this type.
		return (RecipientItemBinding)ViewDataBinding.bind(component, view, R.layout.delivery_address_info_item);
	}

	/**
	 * The five views are handed in by the subclass constructor and stored in final fields, so they
	 * never change for the life of the binding.
	 */
	protected RecipientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView addressTv, TextView defaultAddressTv, TextView nameTv, TextView phoneTv,
			Button removeBtn) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addressTv = addressTv;
		this.defaultAddressTv = defaultAddressTv;
		this.nameTv = nameTv;
		this.phoneTv = phoneTv;
		this.removeBtn = removeBtn;
	}

	public abstract void setRecipient(@Nullable Recipient recipient);

	@Nullable
	public Recipient getRecipient() {
		return recipient;
	}

	public abstract void setViewModel(@Nullable DeliveryAddressViewModel viewModel);

	@Nullable
	public DeliveryAddressViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public final TextView addressTv;

	@NonNull
	public final TextView defaultAddressTv;

	@NonNull
	public final TextView nameTv;

	@NonNull
	public final TextView phoneTv;

	@NonNull
	public final Button removeBtn;

	/**
	 * Both value fields are null until the subclass setters assign them, so both getters can
	 * return null.
	 */
	protected Recipient recipient;

	protected DeliveryAddressViewModel viewModel;
}

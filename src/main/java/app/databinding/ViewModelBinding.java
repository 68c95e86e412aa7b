/*
 * Declares the abstract data binding for the buy_option_list_collapse_fragment layout. It exposes
 * no view fields and carries one bindable ProductDetailViewModel. The static inflate and bind
 * factories pass that layout id to ViewDataBinding, so each returns the generated subclass for
 * that layout. The setter is left abstract for that subclass, and the getter reads the protected
 * field it assigns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.ProductDetailViewModel;
import com.evvivan.R;

public abstract class ViewModelBinding extends ViewDataBinding {
	@NonNull
	public static ViewModelBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// The result of getDefaultComponent is discarded, and the overload called next receives a
		// null component.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static ViewModelBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the inflated view is added to root; when it is false, root
		// only supplies layout parameters.
		return ViewDataBinding.inflate(inflater, R.layout.buy_option_list_collapse_fragment, root, attachToRoot, component);
	}

	@NonNull
	public static ViewModelBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static ViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflate(inflater, R.layout.buy_option_list_collapse_fragment, null, false, component);
	}

	public static ViewModelBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static ViewModelBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of a buy_option_list_collapse_fragment layout, because the
		// binding found for it is cast to this type.
		return (ViewModelBinding)ViewDataBinding.bind(component, view, R.layout.buy_option_list_collapse_fragment);
	}

	/**
	 * The constructor takes no views, since the layout exposes no view fields; only the base-class
	 * arguments are forwarded.
	 */
	protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

	@Nullable
	public ProductDetailViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * This field stays null until the subclass setter assigns it, so getViewModel can return null.
	 */
	protected ProductDetailViewModel viewModel;
}

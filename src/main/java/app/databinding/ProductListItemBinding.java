/*
 * Declares the typed view fields and the five bound variables of a product list row, including one
 * nested price binding. The setters are abstract and left to a subclass. The getters read back the
 * protected fields, so each getter returns null until something assigns its field. Static
 * factories inflate product_list_item or attach to an existing view of it through the
 * ViewDataBinding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.product_list_item. It holds the view references and the bound variables;
 * the subclass reads the protected fields when it binds.
 */
public abstract class ProductListItemBinding extends ViewDataBinding {

	/**
	 * priceLayout arrives as an already created child binding. Its declared type is the price base
	 * class, which PriceDiscountBinding extends.
	 */
	protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView brandTv, ImageView imageIv, ImageButton likeBtn, ProductPriceBinding priceLayout
		, TextView productNameTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.brandTv = brandTv;
		this.imageIv = imageIv;
		this.likeBtn = likeBtn;
		this.priceLayout = priceLayout;
		this.productNameTv = productNameTv;
	}
	public final TextView brandTv;
	public final ImageView imageIv;
	public final ImageButton likeBtn;
	public final ProductPriceBinding priceLayout;
	public final TextView productNameTv;

	/**
	 * Every variable is a nullable reference, including the Integer ones, so null is a legal value
	 * for each.
	 */
	public abstract void setModel(app.brand.HomeItem.ProductItem model);
	public app.brand.HomeItem.ProductItem getModel() {
	  return mModel;
	}

	public abstract void setPosition(Integer position);
	public Integer getPosition() {
	  return mPosition;
	}

	public abstract void setLayoutType(Integer layoutType);
	public Integer getLayoutType() {
	  return mLayoutType;
	}

	public abstract void setGlide(com.bumptech.glide.RequestManager glide);
	public com.bumptech.glide.RequestManager getGlide() {
	  return mGlide;
	}

	public abstract void setStartIndex(Integer startIndex);
	public Integer getStartIndex() {
	  return mStartIndex;
	}

	/**
	 * These fields start as null, and nothing in this class assigns them; only the getters above
	 * read them.
	 */
	protected app.brand.HomeItem.ProductItem mModel;
	protected Integer mPosition;
	protected Integer mLayoutType;
	protected com.bumptech.glide.RequestManager mGlide;
	protected Integer mStartIndex;

  @Deprecated
	public static ProductListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// attachToRoot decides whether the row is added to root. root also supplies layout params
		// for the top element.
		return ViewDataBinding.inflateInternal(inflater, R.layout.product_list_item, root, attachToRoot, component);
	}

  public static ProductListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
	  DataBindingUtil.getDefaultComponent();
	  return inflate(inflater, root, attachToRoot, null);
	}
  public static ProductListItemBinding inflate(LayoutInflater inflater) {
	  DataBindingUtil.getDefaultComponent();
	  // Resolves to inflate(LayoutInflater, Object) with null. The row is inflated with no parent,
	  // so layout params on its root element are not applied.
	  return inflate(inflater, null);
	}

  @Deprecated
	public static ProductListItemBinding inflate(LayoutInflater inflater, Object component) {
	  return ViewDataBinding.inflateInternal(inflater, R.layout.product_list_item, null, false, component);
	}

  @Deprecated
	public static ProductListItemBinding bind(View view, Object component) {
		// The cast assumes the view was inflated from product_list_item.
		return (ProductListItemBinding)ViewDataBinding.bind(component, view, R.layout.product_list_item);
	}

  public static ProductListItemBinding bind(View view) {
	  DataBindingUtil.getDefaultComponent();
	  // Delegates with a null component, reaching the same runtime lookup as the deprecated
	  // overload.
	  return bind(view, null);
	}
  }

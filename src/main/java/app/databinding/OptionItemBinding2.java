/*
 * Declares the data-binding handle for R.layout.buy_option_selected_item, a selected option row.
 * The row has name, price, currency and count text, minus, plus and remove buttons, and a delivery
 * badge image. It carries two variables, an Option.OptionDetail model and a
 * ProductDetailViewModel, which the abstract setters leave to subclasses and the getters read
 * back. The static factories all end in the library's bind or inflateInternal with that layout and
 * cast the result. The overloads without a component pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.evvivan.model.Option;

import app.dialog.ProductDetailViewModel;

public abstract class OptionItemBinding2 extends ViewDataBinding {

  /**
   * Both protected variables start as null, and nothing in this class writes them, so the getters
   * return null until some code has stored values.
   */
  protected ProductDetailViewModel viewModel;

  protected Option.OptionDetail model;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final ImageView deliveryBadge;

  @NonNull
  public final Button minusBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button plusBtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageButton removeIb;

  protected OptionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, TextView currencyTv, ImageView deliveryBadge, Button minusBtn,
      TextView nameTv, Button plusBtn, TextView priceTv, ImageButton removeIb) {
    // Forwarding _localFieldCount lets the base class size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.currencyTv = currencyTv;
    this.deliveryBadge = deliveryBadge;
    this.minusBtn = minusBtn;
    this.nameTv = nameTv;
    this.plusBtn = plusBtn;
    this.priceTv = priceTv;
    this.removeIb = removeIb;
  }

  public Option.OptionDetail getModel() {
    return model;
  }

  public ProductDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setModel(@Nullable Option.OptionDetail model);

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Deprecated
  @NonNull
  public static OptionItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.buy_option_selected_item.
    return (OptionItemBinding2)bind(component, view, R.layout.buy_option_selected_item);
  }

  @Deprecated
  @NonNull
  public static OptionItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (OptionItemBinding2)inflateInternal(inflater, R.layout.buy_option_selected_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null resolves to inflate(LayoutInflater, Object), producing a row with no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static OptionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OptionItemBinding2 bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view passed in must be the root of buy_option_selected_item, or the cast in the
    // two-argument bind fails.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static OptionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OptionItemBinding2)inflateInternal(inflater, R.layout.buy_option_selected_item, null, false, component);
  }
}

/*
 * Abstract data binding for the item_like_product layout, holding a text view and a card as final
 * fields. Every inflate and bind overload routes to ViewDataBinding with that layout id, and the
 * shorter ones pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.ads.component.cards.card.ADSCard;

public abstract class ItemLikeProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCartTv;

  @NonNull
  public final ADSCard productItem;

  /**
   * Only stores the two views; the generated subclass supplies them along with the observable
   * field count.
   */
  protected ItemLikeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCartTv, ADSCard productItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartTv = addCartTv;
    this.productItem = productItem;
  }

  @NonNull
  public static ItemLikeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the Object overload, so the component is null and the
    // fetched default goes unused.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemLikeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemLikeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for item_like_product; with attachToRoot true and a non-null root, the
    // item view is added to root.
    return ViewDataBinding.<ItemLikeProductBinding>inflateInternal(inflater, R.layout.item_like_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLikeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikeProductBinding>inflateInternal(inflater, R.layout.item_like_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_like_product, with a null component.
   */
  public static ItemLikeProductBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemLikeProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikeProductBinding)bind(component, view, R.layout.item_like_product);
  }
}

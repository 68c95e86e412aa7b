/*
 * Declares typed view fields for the product_lowest_price_view layout (a click area, a collapse
 * icon, a container and three price text views) and the static entry points that inflate or bind
 * that layout through the data binding library. The non-deprecated overloads pass a null component
 * down to the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, and the concrete subclass supplies the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class CollapsiblePriceBinding extends ViewDataBinding {
  @NonNull
  public final View clickArea;

  @NonNull
  public final ImageView collapseIv;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView discountRateTv;

  @NonNull
  public final TextView lowestPriceTitleTv;

  @NonNull
  public final TextView lowestPriceTv;

  /**
   * Subclasses pass in views they have already located; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected CollapsiblePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickArea, ImageView collapseIv, LinearLayout containerLayout,
      TextView discountRateTv, TextView lowestPriceTitleTv, TextView lowestPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.collapseIv = collapseIv;
    this.containerLayout = containerLayout;
    this.discountRateTv = discountRateTv;
    this.lowestPriceTitleTv = lowestPriceTitleTv;
    this.lowestPriceTv = lowestPriceTv;
  }

  @NonNull
  public static CollapsiblePriceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null second argument this resolves to the two-argument overload that takes a
    // component, so the view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static CollapsiblePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CollapsiblePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_lowest_price_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollapsiblePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_lowest_price_view, null, false, component);
  }

  @NonNull
  public static CollapsiblePriceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CollapsiblePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding the library maps to this layout; the cast throws
    // ClassCastException if that binding is not a CollapsiblePriceBinding.
    return (CollapsiblePriceBinding)ViewDataBinding.bind(component, view, R.layout.product_lowest_price_view);
  }
}

/*
 * Abstract data-binding base for the able_card_info_fragment layout. It holds the layout's seven
 * views as final fields and one view-model variable. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id, then casts
 * the result to this type. setViewmodel is abstract, so getViewmodel returns only what a subclass
 * has stored in the protected field, and null before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.R;
import com.evvivan.view.fragment.order.AbleCardInfoViewModel;

public abstract class AbleCardInfoBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null unless a subclass's setViewmodel assigns it; nothing in this class writes it.
   */
  protected AbleCardInfoViewModel viewmodel;

  public final RecyclerView cardRv;

  public final TextView cardTv;

  public final ImageView closeIv;

  public final TextView connectTv;

  public final LinearLayout headerTitleLl;

  public final TextView limitTv;

  public final TextView title;

  protected AbleCardInfoBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView cardRv, TextView cardTv, ImageView closeIv, TextView connectTv,
      LinearLayout headerTitleLl, TextView limitTv, TextView title) {
    // localFieldCount is handed to ViewDataBinding unchanged; the views are stored in the order
    // given.
    super(bindingComponent, root, localFieldCount);
    this.cardRv = cardRv;
    this.cardTv = cardTv;
    this.closeIv = closeIv;
    this.connectTv = connectTv;
    this.headerTitleLl = headerTitleLl;
    this.limitTv = limitTv;
    this.title = title;
  }

  public abstract void setViewmodel(AbleCardInfoViewModel viewmodel);

  public AbleCardInfoViewModel getViewmodel() {
    return this.viewmodel;
  }

  public static AbleCardInfoBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // The default component is fetched but not used, and the overload below receives a null
    // binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static AbleCardInfoBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object bindingComponent) {
    // The cast throws ClassCastException if the binding mapped to this layout is not an
    // AbleCardInfoBinding.
    return (AbleCardInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.able_card_info_fragment, container, attachToParent, bindingComponent);
  }

  public static AbleCardInfoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AbleCardInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No container is given, so the inflated root is left unattached.
    return (AbleCardInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.able_card_info_fragment, null, false, bindingComponent);
  }

  public static AbleCardInfoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AbleCardInfoBinding bind(View view, Object bindingComponent) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (AbleCardInfoBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.able_card_info_fragment);
  }
}

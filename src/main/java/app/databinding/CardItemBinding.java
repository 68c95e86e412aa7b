/*
 * Holds typed references to the able_card_info_item layout's three text views and divider view,
 * plus a CardInfo model that subclasses bind. The static factories either inflate that layout or
 * bind an existing view. The non-deprecated overloads pass a null component to the deprecated
 * ones, which call the ViewDataBinding inflate or bind helper with the layout id and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.CardInfo;

public abstract class CardItemBinding extends ViewDataBinding {
  public final TextView cardTv;

  public final TextView connectTv;

  public final TextView limitTv;

  public final View line;

  /**
   * Protected so that implementations of setModel can store the model here; getModel returns it as
   * is, so it is null until one does.
   */
  protected CardInfo mModel;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTv, TextView connectTv, TextView limitTv, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.connectTv = connectTv;
    this.limitTv = limitTv;
    this.line = line;
  }

  public abstract void setModel(CardInfo model);

  public CardInfo getModel() {
    return mModel;
  }

  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static CardItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated root comes back unattached to any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ((CardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.able_card_info_item, parent, attachToParent, component));
  }

  @Deprecated
  public static CardItemBinding inflate(LayoutInflater inflater, Object component) {
    return ((CardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.able_card_info_item, null, false, component));
  }

  public static CardItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CardItemBinding bind(View view, Object component) {
    return ((CardItemBinding)bind(component, view, R.layout.able_card_info_item));
  }
}

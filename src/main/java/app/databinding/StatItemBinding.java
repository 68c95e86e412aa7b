/*
 * Abstract data-binding class for the mypage_menu_item layout. It holds an icon, a badge, a title
 * and a value view, plus five bound variables: amount, icon, title, visibleAmount and visibleDot.
 * Each variable has an abstract setter that the concrete subclass implements, and a getter that
 * returns the protected field. Instances come from ViewDataBinding through the inflate and bind
 * overloads, and the non-deprecated ones delegate with a null component.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class StatItemBinding extends ViewDataBinding {
  public final ImageView filterBadge;

  public final ImageView iconIv;

  public final TextView titleTv;

  public final TextView valueTv;

  /**
   * The bound-variable fields start at Java defaults: 0 for amount, null for icon and title, and
   * false for both visibility flags. Each getter returns that default until its setter has run.
   */
  protected int amount;

  protected Drawable icon;

  protected String title;

  protected boolean visibleAmount;

  protected boolean visibleDot;

  protected StatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterBadge, ImageView iconIv, TextView titleTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBadge = filterBadge;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  /**
   * Abstract; the subclass decides how the amount reaches valueTv and whether the field is stored.
   */
  public abstract void setAmount(int amount);

  public int getAmount() {
    return amount;
  }

  /**
   * Paired with getVisibleDot, which reads the visibleDot field and so reflects only what the
   * subclass setter stored.
   */
  public abstract void setVisibleDot(boolean visibleDot);

  public boolean getVisibleDot() {
    return visibleDot;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  /**
   * The icon may be any Drawable, including null; the class adds no check.
   */
  public abstract void setIcon(Drawable icon);

  public Drawable getIcon() {
    return icon;
  }

  public abstract void setVisibleAmount(boolean visibleAmount);

  public boolean getVisibleAmount() {
    return visibleAmount;
  }

  @NonNull
  public static StatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static StatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so ViewDataBinding performs any attach during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mypage_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * @deprecated Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static StatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the returned root is unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mypage_menu_item, null, false, component);
  }

  public static StatItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * @deprecated Use bind(View) instead
   */
  @Deprecated
  public static StatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding returns a StatItemBinding for mypage_menu_item.
    return (StatItemBinding)ViewDataBinding.bind(component, view, R.layout.mypage_menu_item);
  }
}

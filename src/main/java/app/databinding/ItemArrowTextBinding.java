/*
 * Abstract data-binding base for the mypage_section_item layout: an arrow image plus title and
 * subtitle text views. Three variables hold a hide-arrow flag, the title string and the subtitle
 * string. The inflate and bind overloads all reach ViewDataBinding with that layout id and cast
 * the result to this type. Setters are abstract, so getters reflect only values a subclass has
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class ItemArrowTextBinding extends ViewDataBinding {

  /**
   * A primitive, so it reads false until a subclass's setter changes it.
   */
  protected boolean hideArrow;

  /**
   * Null until set; this class never writes it or itemSubStr.
   */
  protected String itemStr;

  protected String itemSubStr;

  public final ImageView arrowIv;

  public final TextView itemSubTitleTv;

  public final TextView itemTitleTv;

  protected ItemArrowTextBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView arrowIv, TextView itemSubTitleTv, TextView itemTitleTv) {
    super(bindingComponent, root, localFieldCount);
    this.arrowIv = arrowIv;
    this.itemSubTitleTv = itemSubTitleTv;
    this.itemTitleTv = itemTitleTv;
  }

  /**
   * Abstract; a subclass decides how the flag reaches arrowIv.
   */
  public abstract void setHideArrow(boolean hideArrow);

  public boolean getHideArrow() {
    return this.hideArrow;
  }

  public abstract void setItemStr(String itemStr);

  public String getItemStr() {
    return this.itemStr;
  }

  public abstract void setItemSubStr(String itemSubStr);

  public String getItemSubStr() {
    return this.itemSubStr;
  }

  public static ItemArrowTextBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but dropped, and null goes to the overload below.
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static ItemArrowTextBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent,
      Object bindingComponent) {
    // The cast throws ClassCastException if the layout is bound by some other binding type.
    return (ItemArrowTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mypage_section_item, container,
        attachToParent, bindingComponent);
  }

  public static ItemArrowTextBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemArrowTextBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No container is passed, so the root is not attached anywhere.
    return (ItemArrowTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mypage_section_item, null, false, bindingComponent);
  }

  public static ItemArrowTextBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemArrowTextBinding bind(View view, Object bindingComponent) {
    // Wraps an existing view of mypage_section_item rather than inflating one.
    return (ItemArrowTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.mypage_section_item);
  }
}

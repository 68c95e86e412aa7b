/*
 * Abstract data binding for the product_type_delivery_info_item layout, holding eighteen view
 * references. These include parallel normal and today sets of title, info text and ScriptTextView
 * notice, each set gathered by a ConstraintLayout Group. This class declares no bindable variable.
 * The public inflate and bind overloads add a null component and defer to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.ScriptTextView;

public abstract class DeliveryInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandQnaTv;

  @NonNull
  public final ImageView deliveryIv;

  /**
   * A Guideline only positions the constraints of other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so a
   * single call shows or hides those normal views together.
   */
  @NonNull
  public final Group normalIds;

  @NonNull
  public final TextView normalInfoTv;

  @NonNull
  public final ScriptTextView normalNotiStv;

  @NonNull
  public final TextView normalTitleTv;

  @NonNull
  public final TextView todayAreaTv;

  /**
   * The same mechanism for the today views, which lets them be shown or hidden as one unit.
   */
  @NonNull
  public final Group todayIds;

  @NonNull
  public final LinearLayout todayInfoLl;

  @NonNull
  public final TextView todayInfoTv;

  @NonNull
  public final ScriptTextView todayNotiStv;

  @NonNull
  public final TextView todaySubTitleTv;

  @NonNull
  public final ImageView todayTitleIv;

  /**
   * Called by the concrete subclass with the views it mapped from the layout. The first three
   * arguments are passed to ViewDataBinding unchanged.
   */
  protected DeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandQnaTv, ImageView deliveryIv, Guideline guide1, ImageView infoIv, TextView infoTv,
      View line1, View line2, Group normalIds, TextView normalInfoTv, ScriptTextView normalNotiStv,
      TextView normalTitleTv, TextView todayAreaTv, Group todayIds, LinearLayout todayInfoLl,
      TextView todayInfoTv, ScriptTextView todayNotiStv, TextView todaySubTitleTv,
      ImageView todayTitleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandQnaTv = brandQnaTv;
    this.deliveryIv = deliveryIv;
    this.guide1 = guide1;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.line1 = line1;
    this.line2 = line2;
    this.normalIds = normalIds;
    this.normalInfoTv = normalInfoTv;
    this.normalNotiStv = normalNotiStv;
    this.normalTitleTv = normalTitleTv;
    this.todayAreaTv = todayAreaTv;
    this.todayIds = todayIds;
    this.todayInfoLl = todayInfoLl;
    this.todayInfoTv = todayInfoTv;
    this.todayNotiStv = todayNotiStv;
    this.todaySubTitleTv = todaySubTitleTv;
    this.todayTitleIv = todayTitleIv;
  }

  @NonNull
  public static DeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that takes an explicit component; it always inflates with no parent and no
    // attachment.
    return inflate(inflater, null,false, component);
  }

  @NonNull
  public static DeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static DeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Ends every inflate path; parent and attachToParent decide whether the returned root is
    // already in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_type_delivery_info_item, parent, attachToParent, component);
  }

  @NonNull
  public static DeliveryInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DeliveryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the product_type_delivery_info_item layout
    // id.
    return ViewDataBinding.bind(component, view, R.layout.product_type_delivery_info_item);
  }
}

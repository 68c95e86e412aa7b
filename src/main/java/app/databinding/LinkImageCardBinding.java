/*
 * Gives typed access to six views of the product_type_brand_item layout: a click area, a default
 * and a main ImageView, the MaterialCardView around the image, a link button and a name TextView.
 * It declares no variables, so it only provides view references. ImageCardBinding is a subclass
 * that fills these fields from its id-to-slot table. The factory methods that take no component
 * pass DataBindingUtil's default to the overloads that give ViewDataBinding the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.google.android.material.card.MaterialCardView;

public abstract class LinkImageCardBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final ImageView defaultIv;

  /**
   * Typed as MaterialCardView, so card properties can be set through this field without a cast.
   */
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final AppCompatButton linkBtn;

  @NonNull
  public final ImageView mainIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Parameters come in alphabetical order of field name, not layout order. ImageCardBinding passes
   * slots 6, 3, 1, 5, 2, 4 in this order. Because two parameters are ImageViews, swapping them
   * would still compile.
   */
  protected LinkImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickArea, ImageView defaultIv, MaterialCardView imageContainer,
      AppCompatButton linkBtn, ImageView mainIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.defaultIv = defaultIv;
    this.imageContainer = imageContainer;
    this.linkBtn = linkBtn;
    this.mainIv = mainIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static LinkImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkImageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated views are added to root as part
    // of inflation.
    return ViewDataBinding.<LinkImageCardBinding>inflateInternal(inflater, R.layout.product_type_brand_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LinkImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkImageCardBinding>inflateInternal(inflater, R.layout.product_type_brand_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LinkImageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from product_type_brand_item, since the layout id picks the
    // binding that is built.
    return (LinkImageCardBinding)bind(component, view, R.layout.product_type_brand_item);
  }
}

/*
 * Binds a brand section layout. It holds a RecyclerView for the section list, the binding of an
 * included title layout, and one bindable Section.Brand. Storing the brand is left to a subclass.
 * inflate and bind create the instance, with the short overloads handing a null component to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.brand.Section;

/**
 * Abstract data binding for R.layout.home_brand_type_grid_scroll_item: a section list plus an included title layout, with one
 * variable, brand.
 */
public abstract class BrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sectionRv;

  /**
   * Held as the included layout's own binding rather than a bare view, so its views and variables
   * are reached through it.
   */
  @NonNull
  public final HomeWidgetTitleLayoutBinding titleLayout;

  @Bindable
  protected Section.Brand brand;

  protected BrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sectionRv, HomeWidgetTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionRv = sectionRv;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract. getBrand returns null until a subclass stores a value in the brand field.
   */
  public abstract void setBrand(Section.Brand value);

  public Section.Brand getBrand() {
    return this.brand;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters,
   * and root may then be null.
   */
  @NonNull
  public static BrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BrandBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static BrandBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static BrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result of inflateInternal is cast to BrandBinding, so the layout id must map to this
    // binding class or the cast throws.
    return (BrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_brand_type_grid_scroll_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_brand_type_grid_scroll_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BrandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated home_brand_type_grid_scroll_item view instead of inflating a new
    // one.
    return (BrandBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_brand_type_grid_scroll_item);
  }
}

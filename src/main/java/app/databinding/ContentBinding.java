/*
 * Declares the binding type for a layout that holds one text view, contentTv. The data binding
 * library builds the concrete instance from the product_type_review_header_item layout id. Every
 * bind and inflate overload ends in a ViewDataBinding call with that layout id. The overloads
 * without an Object argument forward a null binding component.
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

public abstract class ContentBinding extends ViewDataBinding {

  public final TextView contentTv;

  /**
   * Stores the text view that the library located in the layout. The field is final, so a binding
   * always refers to the view it was built with.
   */
  protected ContentBinding(Object object, View view, int localFieldCount, TextView contentTv) {
    super(object, view, localFieldCount);
    this.contentTv = contentTv;
  }

  public static ContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ContentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, null);
  }

  @Deprecated
  public static ContentBinding bind(@NonNull View view, @Nullable Object object) {
    // This layout id and the one in both inflateInternal calls must be the same, since it selects
    // which concrete binding the library creates. Change one and all must change.
    return ViewDataBinding.bind(object, view, R.layout.product_type_review_header_item);
  }

  @Deprecated
  public static ContentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_type_review_header_item, viewGroup, attachToParent, object);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static ContentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_type_review_header_item, null, false, object);
  }
}

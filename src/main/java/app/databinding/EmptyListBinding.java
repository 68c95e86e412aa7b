/*
 * Declares the binding type for the review_ready_layout layout. It exposes the TextView
 * emptyLayout and the RecyclerView rv, while the data binding library builds the concrete
 * instance. The public bind and inflate entry points forward to the deprecated forms with a null
 * binding component. Those forms hand the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.evvivan.R;

public abstract class EmptyListBinding extends ViewDataBinding {

  public final TextView emptyLayout;

  public final RecyclerView rv;

  /**
   * Keeps the two child views that the library found. Callers reach them through the public final
   * fields, which never change after construction.
   */
  protected EmptyListBinding(Object object, View view, int localFieldCount, TextView emptyLayout,
      RecyclerView rv) {
    super(object, view, localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rv = rv;
  }

  public static EmptyListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static EmptyListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, null);
  }

  @Deprecated
  public static EmptyListBinding bind(@NonNull View view, @Nullable Object object) {
    // Uses the same layout id as both inflateInternal calls. If one changes, all must, or bind and
    // inflate would build bindings for different layouts.
    return ViewDataBinding.bind(object, view, R.layout.review_ready_layout);
  }

  @Deprecated
  public static EmptyListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_ready_layout, viewGroup, attachToParent, object);
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static EmptyListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_ready_layout, null, false, object);
  }
}

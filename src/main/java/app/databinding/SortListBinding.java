/*
 * Declares the binding type for the sort_type_dialog layout, whose only exposed view is the
 * RecyclerView sortRv. The data binding library builds the concrete subclass from that layout id.
 * The bind and inflate overloads without an Object argument forward a null binding component to
 * the deprecated forms, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvivan.R;

public abstract class SortListBinding extends ViewDataBinding {

  public final RecyclerView sortRv;

  /**
   * Stores the RecyclerView that the library found. No variables are declared, so the binding
   * holds no data of its own.
   */
  protected SortListBinding(Object object, View view, int localFieldCount, RecyclerView sortRv) {
    super(object, view, localFieldCount);
    this.sortRv = sortRv;
  }

  public static SortListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static SortListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, attachToParent, null);
  }

  @Deprecated
  public static SortListBinding bind(@NonNull View view, @Nullable Object object) {
    // Uses the same layout id as both inflateInternal calls below; they must change together.
    return ViewDataBinding.bind(object, view, R.layout.sort_type_dialog);
  }

  @Deprecated
  public static SortListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.sort_type_dialog, viewGroup, attachToParent, object);
  }

  @NonNull
  public static SortListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static SortListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.sort_type_dialog, null, false, object);
  }
}

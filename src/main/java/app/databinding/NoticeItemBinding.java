/*
 * Abstract data binding for the mypoint_basic_item layout, combining three text views with a
 * bindable NoticeModel variable. setModel is abstract and left to a generated subclass; getModel
 * reads back the mModel field. Every inflate and bind overload hands the same layout id to
 * ViewDataBinding, and the non-deprecated ones pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.NoticeModel;
import com.evvivan.R;

public abstract class NoticeItemBinding extends ViewDataBinding {
  /**
   * Starts as null; getModel returns whatever the subclass has stored here.
   */
  @Bindable
  protected NoticeModel mModel;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTv;

  protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, TextView textView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.textView = textView;
    this.titleTv = titleTv;
  }

  /**
   * Accepts null; how the views react to a null model is up to the implementing subclass.
   */
  public abstract void setModel(@Nullable NoticeModel model);

  @Nullable
  public NoticeModel getModel() {
    return mModel;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component through the inflate(LayoutInflater, Object) overload; the default
    // component fetched here is not used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory in this type uses the mypoint_basic_item layout id, so the binding class
    // created always matches that layout.
    return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.mypoint_basic_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, R.layout.mypoint_basic_item, null, false, component);
  }

  public static NoticeItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeItemBinding)bind(component, view, R.layout.mypoint_basic_item);
  }
}

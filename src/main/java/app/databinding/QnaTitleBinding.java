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

/**
 * Abstract binding for a divider and a title text view. It declares no variables of its own.
 */
public abstract class QnaTitleBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView qnaTitleTv;

  protected QnaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView qnaTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.qnaTitleTv = qnaTitleTv;
  }

  @NonNull
  public static QnaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The non-deprecated overloads always delegate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static QnaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must stay identical in both inflate paths and in bind, or a view from one is
    // not accepted by the other.
    return ViewDataBinding.<QnaTitleBinding>inflateInternal(inflater, R.layout.qna_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static QnaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static QnaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QnaTitleBinding>inflateInternal(inflater, R.layout.qna_item_2, null, false, component);
  }

  public static QnaTitleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static QnaTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the same layout id used by inflate.
    return (QnaTitleBinding)bind(component, view, R.layout.qna_item_2);
  }
}

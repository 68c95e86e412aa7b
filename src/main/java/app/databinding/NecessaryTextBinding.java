/*
 * View binding for the necessary_text layout, whose root view is itself the single TextView; bind
 * casts the root and exposes it both as the root and as necessaryTv.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NecessaryTextBinding implements androidx.viewbinding.ViewBinding {
  private final TextView rootView;

  public final TextView necessaryTv;

  private NecessaryTextBinding(TextView rootView, TextView necessaryTv) {
    this.rootView = rootView;
    this.necessaryTv = necessaryTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static NecessaryTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NecessaryTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent supply layout params
    // while this method decides attachment. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.necessary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NecessaryTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView necessaryTv = (TextView) rootView;

    return new NecessaryTextBinding((TextView) rootView, necessaryTv);
  }
}

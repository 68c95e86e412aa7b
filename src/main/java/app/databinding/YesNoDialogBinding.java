/*
 * View binding for the yes_no_dialog layout: a LinearLayout root with a checkbox, title and
 * subtitle texts, and yes and no text views. bind resolves the five children in a fixed order
 * (checkbox, no_tv, sub_title, title, yes_tv) and stops at the first one not found. It then throws
 * NullPointerException with that id's resource name. inflate inflates detached and adds the root
 * to parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class YesNoDialogBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootLayout;

  public final CheckBox checkbox;

  public final TextView noTv;

  public final TextView subTitle;

  public final TextView title;

  public final TextView yesTv;

  private YesNoDialogBinding(LinearLayout rootLayout, CheckBox checkbox,
      TextView noTv, TextView subTitle, TextView title, TextView yesTv) {
    this.rootLayout = rootLayout;
    this.checkbox = checkbox;
    this.noTv = noTv;
    this.subTitle = subTitle;
    this.title = title;
    this.yesTv = yesTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static YesNoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YesNoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yes_no_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YesNoDialogBinding bind(View rootView) {
    // id always holds the most recent lookup, which on a break is the missing one. For example, if
    // only sub_title is absent, checkbox and no_tv succeed, id becomes R.id.sub_title and the
    // message names it.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new YesNoDialogBinding((LinearLayout) rootView, checkbox, noTv, subTitle, title, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

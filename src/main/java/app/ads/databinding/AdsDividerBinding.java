/*
 * Binds the single divider view inside an inflated layout to a typed field. inflate adds the
 * layout to a required parent and then calls bind on that parent, so the parent becomes the root
 * this binding reports.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.IdResIds;
import app.resources.LayoutResIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdsDividerBinding implements ViewBinding {
  private final View rootView;

  public final View adsDivider;

  private AdsDividerBinding(View rootView, View adsDivider) {
    this.rootView = rootView;
    this.adsDivider = adsDivider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AdsDividerBinding bind(View rootView) {
    int id;
    // If the lookup returns null, control leaves this block with id still holding the failed ID,
    // and the code below turns that ID into a resource name for the exception message.
    missingId: {
      id = IdResIds.ads_divider;
      View adsDivider = ViewBindings.findChildViewById(rootView, id);
      if (adsDivider == null) {
        break missingId;
      }

      return new AdsDividerBinding(rootView, adsDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdsDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResIds.ads_divider, parent);
    return bind(parent);
  }
}

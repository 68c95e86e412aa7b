/*
 * Gives typed access to a tag detail layout: six image views, a click layout, follow, name, news
 * and views text views, plus the LinearLayout root, which is also exposed as tagTabLayout. bind
 * performs eleven lookups by id in a fixed order inside a labeled block. It stops at the first
 * absent view and throws a NullPointerException with that view's resource name. It calls the
 * private constructor only when every lookup succeeds, so an instance never holds a null view
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagDetail2Binding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The six image fields follow their ids item00 to item05 in order.
   */
  public final ImageView item00;

  public final ImageView item01;

  public final ImageView item02;

  public final ImageView item03;

  public final ImageView item04;

  public final ImageView item05;

  public final LinearLayout mTagDetailClickLayout;

  public final TextView tagFollowButton;

  public final TextView tagNameTextView;

  public final TextView tagNewsTextView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  public final LinearLayout tagTabLayout;

  public final TextView tagViewsTextView;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * arguments are positional, so this order must match the call in bind.
   */
  private TagDetail2Binding(LinearLayout rootView, ImageView item00, ImageView item01,
      ImageView item02, ImageView item03, ImageView item04, ImageView item05,
      LinearLayout mTagDetailClickLayout, TextView tagFollowButton, TextView tagNameTextView,
      TextView tagNewsTextView, LinearLayout tagTabLayout, TextView tagViewsTextView) {
    this.rootView = rootView;
    this.item00 = item00;
    this.item01 = item01;
    this.item02 = item02;
    this.item03 = item03;
    this.item04 = item04;
    this.item05 = item05;
    this.mTagDetailClickLayout = mTagDetailClickLayout;
    this.tagFollowButton = tagFollowButton;
    this.tagNameTextView = tagNameTextView;
    this.tagNewsTextView = tagNewsTextView;
    this.tagTabLayout = tagTabLayout;
    this.tagViewsTextView = tagViewsTextView;
  }

  @Override public LinearLayout getRoot() {
    return rootView;
  }

  public static TagDetail2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagDetail2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tag_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagDetail2Binding bind(View rootView) {
    int id;
    // Each id is written just before its lookup, so when a break leaves the block, id still names
    // the view that failed. Example: if item00 to item04 are found but item05 is not, id equals
    // R.id.item05 and the message names it.
    missingId: {
      id = R.id.item00;
      ImageView item00 = ViewBindings.findChildViewById(rootView, id);
      if (item00 == null) {
        break missingId;
      }

      id = R.id.item01;
      ImageView item01 = ViewBindings.findChildViewById(rootView, id);
      if (item01 == null) {
        break missingId;
      }

      id = R.id.item02;
      ImageView item02 = ViewBindings.findChildViewById(rootView, id);
      if (item02 == null) {
        break missingId;
      }

      id = R.id.item03;
      ImageView item03 = ViewBindings.findChildViewById(rootView, id);
      if (item03 == null) {
        break missingId;
      }

      id = R.id.item04;
      ImageView item04 = ViewBindings.findChildViewById(rootView, id);
      if (item04 == null) {
        break missingId;
      }

      id = R.id.item05;
      ImageView item05 = ViewBindings.findChildViewById(rootView, id);
      if (item05 == null) {
        break missingId;
      }

      id = R.id.mTagDetailClickLayout;
      LinearLayout mTagDetailClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTagDetailClickLayout == null) {
        break missingId;
      }

      id = R.id.tagFollowButton;
      TextView tagFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (tagFollowButton == null) {
        break missingId;
      }

      id = R.id.tagNameTextView;
      TextView tagNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTextView == null) {
        break missingId;
      }

      id = R.id.tagNewsTextView;
      TextView tagNewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagNewsTextView == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged; a missing tagViewsTextView after this step is
      // still reported under its own id.
      LinearLayout tagTabLayout = (LinearLayout) rootView;

      id = R.id.tagViewsTextView;
      TextView tagViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagViewsTextView == null) {
        break missingId;
      }

      return new TagDetail2Binding((LinearLayout) rootView, item00, item01, item02, item03, item04,
          item05, mTagDetailClickLayout, tagFollowButton, tagNameTextView, tagNewsTextView,
          tagTabLayout, tagViewsTextView);
    }
    // Reached only through a break; getResourceName gives a readable name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

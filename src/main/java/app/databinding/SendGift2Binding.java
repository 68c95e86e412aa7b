/*
 * Holds typed references to the views of the send_gift2 layout: a giftee name text, four
 * ScriptTextView instances and a LinearLayout under a ConstraintLayout root. It has no data
 * binding variables. inflate creates the tree unattached, adds it to the parent only on request
 * and hands the root to bind. bind checks each required child by id in a fixed order and builds
 * the binding only when all six are found. Otherwise it throws NullPointerException with the
 * resource name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.view.widget.common.ScriptTextView;

public final class SendGift2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gifteeNameTv;

  @NonNull
  public final ScriptTextView script1Stv;

  @NonNull
  public final ScriptTextView script2Stv;

  @NonNull
  public final ScriptTextView script3Stv;

  @NonNull
  public final ScriptTextView script4Stv;

  @NonNull
  public final LinearLayout sendGiftLl;

  private SendGift2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView gifteeNameTv,
      @NonNull ScriptTextView script1Stv, @NonNull ScriptTextView script2Stv,
      @NonNull ScriptTextView script3Stv, @NonNull ScriptTextView script4Stv,
      @NonNull LinearLayout sendGiftLl) {
    this.rootView = rootView;
    this.gifteeNameTv = gifteeNameTv;
    this.script1Stv = script1Stv;
    this.script2Stv = script2Stv;
    this.script3Stv = script3Stv;
    this.script4Stv = script4Stv;
    this.sendGiftLl = sendGiftLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static SendGift2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.send_gift2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGift2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.giftee_name_tv;
      // Order matters for the error: if two children are missing, the message names the one
      // checked first, such as giftee_name_tv before script_1_stv.
      TextView gifteeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gifteeNameTv == null) {
        break missingId;
      }

      id = R.id.script_1_stv;
      ScriptTextView script1Stv = ViewBindings.findChildViewById(rootView, id);
      if (script1Stv == null) {
        break missingId;
      }

      id = R.id.script_2_stv;
      ScriptTextView script2Stv = ViewBindings.findChildViewById(rootView, id);
      if (script2Stv == null) {
        break missingId;
      }

      id = R.id.script_3_stv;
      ScriptTextView script3Stv = ViewBindings.findChildViewById(rootView, id);
      if (script3Stv == null) {
        break missingId;
      }

      id = R.id.script_4_stv;
      ScriptTextView script4Stv = ViewBindings.findChildViewById(rootView, id);
      if (script4Stv == null) {
        break missingId;
      }

      id = R.id.send_gift_ll;
      LinearLayout sendGiftLl = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftLl == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new SendGift2Binding((ConstraintLayout) rootView, gifteeNameTv, script1Stv,
          script2Stv, script3Stv, script4Stv, sendGiftLl);
    }
    // id still holds the id of the failed lookup, because each check sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

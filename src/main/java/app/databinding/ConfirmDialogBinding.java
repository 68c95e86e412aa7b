/*
 * View binding for the confirm_dialog layout: a RelativeLayout root with title and content texts
 * and confirm and cancel buttons. inflate builds the hierarchy and hands it to bind. bind looks up
 * each required child by id and fails fast with the name of the first missing id rather than
 * returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button confirmTv;

  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ConfirmDialogBinding(@NonNull RelativeLayout root, @NonNull Button confirmTv,
      @NonNull Button mCancelButton, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.confirmTv = confirmTv;
    this.mCancelButton = mCancelButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // params, and attaching is done by hand afterwards; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id still names the view
    // that was not found; ViewBindings.findChildViewById searches only below rootView, never
    // rootView itself.
    missingId: {
      id = R.id.confirm_tv;
      Button confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.m_cancel_button;
      Button mCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mCancelButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-id error if rootView is not a
      // RelativeLayout.
      return new ConfirmDialogBinding((RelativeLayout) rootView, confirmTv, mCancelButton,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the agreement layout's check box, requirement text and guideline,
 * obtained either by inflating that layout or by binding a view already built from it. Both
 * inflate overloads end in bind, which looks up every required child by id and stops at the first
 * one that is absent by throwing a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evvivan.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final TextView agreementRequireTv;

  @NonNull
  public final Guideline guideAgreementCbText;

  private AgreementBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreementCb,
      @NonNull TextView agreementRequireTv, @NonNull Guideline guideAgreementCbText) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.agreementRequireTv = agreementRequireTv;
    this.guideAgreementCbText = guideAgreementCbText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attaching is
    // done separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view not found; for example, if the check box exists but the text view does
    // not, the message names agreement_require_tv and the guideline is never looked up.
    missingId: {
      id = R.id.agreement_cb;
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_require_tv;
      TextView agreementRequireTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementRequireTv == null) {
        break missingId;
      }

      id = R.id.guide_agreement_cb_text;
      Guideline guideAgreementCbText = ViewBindings.findChildViewById(rootView, id);
      if (guideAgreementCbText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type fails here with
      // ClassCastException even when all three children were found.
      return new AgreementBinding((ConstraintLayout) rootView, agreementCb, agreementRequireTv,
          guideAgreementCbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

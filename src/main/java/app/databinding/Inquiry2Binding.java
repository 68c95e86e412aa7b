/*
 * Gives typed access to the inquiry2 layout: a choice row, an enrollment button, an input field
 * and three included sub-layouts, each exposed as its own nested binding. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves each child by id in a fixed order,
 * wraps the included roots in their binding classes, and throws if any id is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class Inquiry2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout choiceRl;

  @NonNull
  public final TextView choiceTv;

  @NonNull
  public final TextView enrollmentBt;

  /**
   * guideLayout01 and guideLayout02 are two instances of the same binding class, each over its own
   * included root.
   */
  @NonNull
  public final GuideLayoutBinding guideLayout01;

  @NonNull
  public final GuideLayoutBinding guideLayout02;

  @NonNull
  public final EditText inquireEt;

  @NonNull
  public final PhotoUploadBinding photoUploadLayout;

  private Inquiry2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout choiceRl,
      @NonNull TextView choiceTv, @NonNull TextView enrollmentBt,
      @NonNull GuideLayoutBinding guideLayout01, @NonNull GuideLayoutBinding guideLayout02,
      @NonNull EditText inquireEt, @NonNull PhotoUploadBinding photoUploadLayout) {
    this.rootView = rootView;
    this.choiceRl = choiceRl;
    this.choiceTv = choiceTv;
    this.enrollmentBt = enrollmentBt;
    this.guideLayout01 = guideLayout01;
    this.guideLayout02 = guideLayout02;
    this.inquireEt = inquireEt;
    this.photoUploadLayout = photoUploadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Inquiry2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Inquiry2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inquiry2, parent, false);
    // attachToParent true requires a non-null parent. The view is inflated unattached so its
    // params come from parent, and it is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Inquiry2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it identifies the first absent view in the
    // order choiceRl, choiceTv, enrollment_bt, guide_layout01, guide_layout02, inquire_et,
    // photo_upload_layout.
    missingId: {
      id = R.id.choiceRl;
      RelativeLayout choiceRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (choiceRl == null) {
        break missingId;
      }

      id = R.id.choiceTv;
      TextView choiceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (choiceTv == null) {
        break missingId;
      }

      id = R.id.enrollment_bt;
      TextView enrollmentBt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enrollmentBt == null) {
        break missingId;
      }

      id = R.id.guide_layout01;
      View guideLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout01 == null) {
        break missingId;
      }
      // The included root is wrapped right after it is found, before the remaining ids are looked
      // up. Any failure inside GuideLayoutBinding.bind therefore surfaces ahead of a later missing
      // id.
      GuideLayoutBinding binding_guideLayout01 = GuideLayoutBinding.bind(guideLayout01);

      id = R.id.guide_layout02;
      View guideLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout02 == null) {
        break missingId;
      }
      GuideLayoutBinding binding_guideLayout02 = GuideLayoutBinding.bind(guideLayout02);

      id = R.id.inquire_et;
      EditText inquireEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inquireEt == null) {
        break missingId;
      }

      id = R.id.photo_upload_layout;
      View photoUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadLayout == null) {
        break missingId;
      }
      PhotoUploadBinding binding_photoUploadLayout = PhotoUploadBinding.bind(photoUploadLayout);

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new Inquiry2Binding((LinearLayout) rootView, choiceRl, choiceTv, enrollmentBt,
          binding_guideLayout01, binding_guideLayout02, inquireEt, binding_photoUploadLayout);
    }
    // Reached only via break; the resource name of the missing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

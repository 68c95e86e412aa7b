/*
 * View binding for the reason layout. Its LinearLayout root holds title, subtitle and text
 * TextViews, three LinearLayout groups and three included guide layouts, each wrapped in its own
 * GuideLayoutBinding. bind looks the children up one by one inside a labeled block. Reaching the
 * end builds the binding, while the first missing view breaks out and is reported by resource
 * name. Both inflate overloads inflate the layout and delegate to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final GuideLayoutBinding firstRequestGuide;

  @NonNull
  public final LinearLayout reasonGuideContainer;

  @NonNull
  public final LinearLayout reasonPhotoLayout;

  @NonNull
  public final TextView reasonSubTitle;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final LinearLayout reasonTitleLayout;

  @NonNull
  public final TextView reasonTitleText;

  @NonNull
  public final GuideLayoutBinding secondRequestGuide;

  @NonNull
  public final GuideLayoutBinding thirdRequestGuide;

  private ReasonBinding(@NonNull LinearLayout root,
      @NonNull GuideLayoutBinding firstRequestGuide,
      @NonNull LinearLayout reasonGuideContainer, @NonNull LinearLayout reasonPhotoLayout,
      @NonNull TextView reasonSubTitle, @NonNull TextView reasonText,
      @NonNull LinearLayout reasonTitleLayout, @NonNull TextView reasonTitleText,
      @NonNull GuideLayoutBinding secondRequestGuide,
      @NonNull GuideLayoutBinding thirdRequestGuide) {
    this.root = root;
    this.firstRequestGuide = firstRequestGuide;
    this.reasonGuideContainer = reasonGuideContainer;
    this.reasonPhotoLayout = reasonPhotoLayout;
    this.reasonSubTitle = reasonSubTitle;
    this.reasonText = reasonText;
    this.reasonTitleLayout = reasonTitleLayout;
    this.reasonTitleText = reasonTitleText;
    this.secondRequestGuide = secondRequestGuide;
    this.thirdRequestGuide = thirdRequestGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup jumps past the return to the error code below, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.first_request_guide;
      // findChildViewById searches the descendants of rootView, not only its direct children.
      View firstRequestGuide = ViewBindings.findChildViewById(rootView, id);
      if (firstRequestGuide == null) {
        break missingId;
      }
      // The included layout's root is bound as a nested GuideLayoutBinding before the next lookup
      // runs.
      GuideLayoutBinding binding_firstRequestGuide = GuideLayoutBinding.bind(firstRequestGuide);

      id = R.id.reason_guide_container;
      LinearLayout reasonGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonGuideContainer == null) {
        break missingId;
      }

      id = R.id.reason_photo_layout;
      LinearLayout reasonPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonPhotoLayout == null) {
        break missingId;
      }

      id = R.id.reason_sub_title;
      TextView reasonSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonSubTitle == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.reason_title_layout;
      LinearLayout reasonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitleLayout == null) {
        break missingId;
      }

      id = R.id.reason_title_text;
      TextView reasonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitleText == null) {
        break missingId;
      }

      id = R.id.second_request_guide;
      View secondRequestGuide = ViewBindings.findChildViewById(rootView, id);
      if (secondRequestGuide == null) {
        break missingId;
      }
      GuideLayoutBinding binding_secondRequestGuide = GuideLayoutBinding.bind(secondRequestGuide);

      id = R.id.third_request_guide;
      View thirdRequestGuide = ViewBindings.findChildViewById(rootView, id);
      if (thirdRequestGuide == null) {
        break missingId;
      }
      GuideLayoutBinding binding_thirdRequestGuide = GuideLayoutBinding.bind(thirdRequestGuide);

      // Reached only when all nine lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new ReasonBinding((LinearLayout) rootView, binding_firstRequestGuide,
          reasonGuideContainer, reasonPhotoLayout, reasonSubTitle, reasonText, reasonTitleLayout,
          reasonTitleText, binding_secondRequestGuide, binding_thirdRequestGuide);
    }
    // Example: if reason_text is absent, the four earlier lookups succeed and id is
    // R.id.reason_text. The message then ends with that id's full resource name, in
    // package:id/reason_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

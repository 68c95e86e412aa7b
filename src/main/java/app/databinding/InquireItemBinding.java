/*
 * Holds typed references to the thirteen child views of the inquire_item layout and to its
 * ConstraintLayout root, with no binding of data values. inflate always inflates unattached, adds
 * the root to the parent only on request, then hands it to bind, the only path that creates an
 * instance. bind looks up each child by id in a fixed order. The first id not found aborts the
 * lookup and is reported by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class InquireItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inquireAnswerContent;

  @NonNull
  public final TextView inquireAnswerLabel;

  @NonNull
  public final TextView inquireAnswerStatus;

  /**
   * Kept as a plain View, the only child not cast to a more specific type.
   */
  @NonNull
  public final View inquireBorder;

  @NonNull
  public final TextView inquireCategory;

  @NonNull
  public final TextView inquireDate;

  @NonNull
  public final ImageView inquireImage00;

  @NonNull
  public final ImageView inquireImage01;

  @NonNull
  public final ImageView inquireImage02;

  @NonNull
  public final ConstraintLayout inquireImageContainer;

  @NonNull
  public final ImageView inquireImageStatus;

  @NonNull
  public final TextView inquireLabel;

  @NonNull
  public final TextView inquireQuestion;

  /**
   * Private, so bind is the only way to build an instance, and it reaches here only after every
   * view was found.
   */
  private InquireItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inquireAnswerContent, @NonNull TextView inquireAnswerLabel,
      @NonNull TextView inquireAnswerStatus, @NonNull View inquireBorder,
      @NonNull TextView inquireCategory, @NonNull TextView inquireDate,
      @NonNull ImageView inquireImage00, @NonNull ImageView inquireImage01,
      @NonNull ImageView inquireImage02, @NonNull ConstraintLayout inquireImageContainer,
      @NonNull ImageView inquireImageStatus, @NonNull TextView inquireLabel,
      @NonNull TextView inquireQuestion) {
    this.rootView = rootView;
    this.inquireAnswerContent = inquireAnswerContent;
    this.inquireAnswerLabel = inquireAnswerLabel;
    this.inquireAnswerStatus = inquireAnswerStatus;
    this.inquireBorder = inquireBorder;
    this.inquireCategory = inquireCategory;
    this.inquireDate = inquireDate;
    this.inquireImage00 = inquireImage00;
    this.inquireImage01 = inquireImage01;
    this.inquireImage02 = inquireImage02;
    this.inquireImageContainer = inquireImageContainer;
    this.inquireImageStatus = inquireImageStatus;
    this.inquireLabel = inquireLabel;
    this.inquireQuestion = inquireQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquireItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here; the root is then added explicitly. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.inquire_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquireItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // In this labelled block, break jumps past the return to the error path below; finishing all
    // thirteen lookups returns from inside the block.
    missingId: {
      id = R.id.inquire_answer_content;
      TextView inquireAnswerContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inquireAnswerContent == null) {
        break missingId;
      }

      id = R.id.inquire_answer_label;
      TextView inquireAnswerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inquireAnswerLabel == null) {
        break missingId;
      }

      id = R.id.inquire_answer_status;
      TextView inquireAnswerStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inquireAnswerStatus == null) {
        break missingId;
      }

      id = R.id.inquire_border;
      // Found as a plain View, so the border needs no cast.
      View inquireBorder = ViewBindings.findChildViewById(rootView, id);
      if (inquireBorder == null) {
        break missingId;
      }

      id = R.id.inquire_category;
      TextView inquireCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inquireCategory == null) {
        break missingId;
      }

      id = R.id.inquire_date;
      TextView inquireDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inquireDate == null) {
        break missingId;
      }

      id = R.id.inquire_image00;
      ImageView inquireImage00 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inquireImage00 == null) {
        break missingId;
      }

      id = R.id.inquire_image01;
      ImageView inquireImage01 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inquireImage01 == null) {
        break missingId;
      }

      id = R.id.inquire_image02;
      ImageView inquireImage02 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inquireImage02 == null) {
        break missingId;
      }

      id = R.id.inquire_image_container;
      ConstraintLayout inquireImageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inquireImageContainer == null) {
        break missingId;
      }

      id = R.id.inquire_image_status;
      ImageView inquireImageStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inquireImageStatus == null) {
        break missingId;
      }

      id = R.id.inquire_label;
      TextView inquireLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inquireLabel == null) {
        break missingId;
      }

      id = R.id.inquire_question;
      TextView inquireQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inquireQuestion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new InquireItemBinding((ConstraintLayout) rootView, inquireAnswerContent,
          inquireAnswerLabel, inquireAnswerStatus, inquireBorder, inquireCategory, inquireDate,
          inquireImage00, inquireImage01, inquireImage02, inquireImageContainer, inquireImageStatus,
          inquireLabel, inquireQuestion);
    }
    // Turns the numeric id into its full resource name for the message, so a missing inquire_date
    // view is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

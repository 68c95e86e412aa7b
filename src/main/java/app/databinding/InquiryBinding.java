/*
 * Wraps an inquiry layout with view binding: a root ConstraintLayout, a nested QnaItemBinding for
 * an included view, and a title TextView. inflate always inflates without attaching, adds the view
 * to the parent itself when asked, and then hands it to bind. bind looks up the required children
 * in order and throws on the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class InquiryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QnaItemBinding inquiryView;

  @NonNull
  public final TextView titleTv;

  private InquiryBinding(@NonNull ConstraintLayout rootView, @NonNull QnaItemBinding inquiryView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.inquiryView = inquiryView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root pointing at the inflated
    // layout. With attaching inside inflate, the call would return the parent instead.
    View root = inflater.inflate(R.layout.inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is set before each lookup, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.inquiry_view;
      View inquiryView = ViewBindings.findChildViewById(rootView, id);
      if (inquiryView == null) {
        break missingId;
      }
      QnaItemBinding binding_inquiryView = QnaItemBinding.bind(inquiryView);

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new InquiryBinding((ConstraintLayout) rootView, binding_inquiryView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

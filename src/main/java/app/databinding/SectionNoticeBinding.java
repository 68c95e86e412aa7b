/*
 * Binds the section_notice layout to a title, a notice text, a more button and an included guide
 * line wrapped in GuideLineBinding. inflate builds the view tree and passes it to bind. bind
 * checks the four ids in order and throws a NullPointerException naming the first one that is
 * absent; otherwise it returns a binding holding the references.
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

import app.R;

public final class SectionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding of an included layout, so the guide line's own views are reached
   * through it.
   */
  @NonNull
  public final GuideLineBinding lineView;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView titleTv;

  private SectionNoticeBinding(@NonNull LinearLayout rootView, @NonNull GuideLineBinding lineView,
      @NonNull TextView moreButton, @NonNull TextView noticeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.moreButton = moreButton;
    this.noticeTv = noticeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.section_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the guide line layout makes
      // GuideLineBinding.bind fail before more_button is looked up.
      GuideLineBinding binding_lineView = GuideLineBinding.bind(lineView);

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a LinearLayout, and only after all four
      // lookups succeeded.
      return new SectionNoticeBinding((LinearLayout) rootView, binding_lineView, moreButton,
          noticeTv, titleTv);
    }
    // For example, a missing notice_tv yields a message ending in a name of the form
    // package:id/notice_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

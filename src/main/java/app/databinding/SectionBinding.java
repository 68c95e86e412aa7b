/*
 * Holds the section layout through plain view binding: a divider view, a RecyclerView and a title
 * TextView under a LinearLayout root. inflate creates the hierarchy and passes the root to bind.
 * bind resolves the three children in turn and either builds the holder or throws with the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class SectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final RecyclerView sectionRv;

  @NonNull
  public final TextView sectionTv;

  /**
   * Private so that every instance passes through bind's null checks.
   */
  private SectionBinding(@NonNull LinearLayout rootView, @NonNull View sectionDivider,
      @NonNull RecyclerView sectionRv, @NonNull TextView sectionTv) {
    this.rootView = rootView;
    this.sectionDivider = sectionDivider;
    this.sectionRv = sectionRv;
    this.sectionTv = sectionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so parent only lends layout parameters; the manual addView means parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order section_divider, section_rv, section_tv; when several are missing,
      // the message names the earliest.
      id = R.id.section_divider;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.section_rv;
      RecyclerView sectionRv = ViewBindings.findChildViewById(rootView, id);
      if (sectionRv == null) {
        break missingId;
      }

      id = R.id.section_tv;
      TextView sectionTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new SectionBinding((LinearLayout) rootView, sectionDivider, sectionRv, sectionTv);
    }
    // id holds the failed lookup, which is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

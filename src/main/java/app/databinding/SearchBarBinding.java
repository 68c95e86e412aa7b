/*
 * View-binding holder for the search_bar layout: a ConstraintLayout root holding clear and close
 * buttons, a text field, an icon, a text label and an underline view. inflate builds the layout
 * unattached, adds it to the parent only on request, and calls bind. bind resolves the six
 * children in a fixed order. It throws a NullPointerException carrying the resource name of the
 * first ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivan.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton, unlike searchCloseBtn, which is a plain Button; the casts in bind depend on
   * that difference.
   */
  @NonNull
  public final ImageButton searchClearBtn;

  @NonNull
  public final Button searchCloseBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTv;

  /**
   * Kept as a plain View because nothing type-specific is needed for the underline.
   */
  @NonNull
  public final View searchUnderLine;

  private SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton searchClearBtn, @NonNull Button searchCloseBtn,
      @NonNull EditText searchEt, @NonNull ImageView searchIv, @NonNull TextView searchTv,
      @NonNull View searchUnderLine) {
    this.rootView = rootView;
    this.searchClearBtn = searchClearBtn;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
    this.searchUnderLine = searchUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated view as the value
    // returned to bind.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, so construction is reached only after all six
    // views are found.
    missingId: {
      id = R.id.search_clear_btn;
      // The lookup order matches the field order, which decides which missing ID is reported
      // first.
      ImageButton searchClearBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchClearBtn == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      Button searchCloseBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The cast assumes search_et is declared as an EditText, or a subclass, in the layout.
      EditText searchEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.search_under_line;
      // No cast here, since the field type is View.
      View searchUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (searchUnderLine == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout sits at the top of search_bar.
      return new SearchBarBinding((ConstraintLayout) rootView, searchClearBtn, searchCloseBtn,
          searchEt, searchIv, searchTv, searchUnderLine);
    }
    // The name is resolved from id at the moment of failure, so it always names the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View-binding holder for the search_result6 layout: a LinearLayout root, a result-count TextView
 * and an event RecyclerView. It also exposes the root a second time as resultEventLayout. inflate
 * builds the layout and calls bind. bind finds the two children by ID and throws a
 * NullPointerException naming the first one missing.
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

import com.evvivan.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResult6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resultCount;

  /**
   * Refers to the same object as rootView, since bind takes it from the root and not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout resultEventLayout;

  @NonNull
  public final RecyclerView searchEventRv;

  private SearchResult6Binding(@NonNull LinearLayout rootView, @NonNull TextView resultCount,
      @NonNull LinearLayout resultEventLayout, @NonNull RecyclerView searchEventRv) {
    this.rootView = rootView;
    this.resultCount = resultCount;
    this.resultEventLayout = resultEventLayout;
    this.searchEventRv = searchEventRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResult6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResult6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the view passed to bind is the inflated root.
    View root = inflater.inflate(R.layout.search_result6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResult6Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.resultCount;
      // Searched first, so when both children are missing the message names resultCount.
      TextView resultCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup and can never be reported as
      // missing.
      LinearLayout resultEventLayout = (LinearLayout) rootView;

      id = R.id.search_event_rv;
      RecyclerView searchEventRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchEventRv == null) {
        break missingId;
      }

      // rootView and resultEventLayout are the same LinearLayout passed twice.
      return new SearchResult6Binding((LinearLayout) rootView, resultCount, resultEventLayout,
          searchEventRv);
    }
    // id still holds the failed lookup, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

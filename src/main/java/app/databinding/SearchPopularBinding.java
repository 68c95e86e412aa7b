/*
 * Keeps the LinearLayout root of the search_popular layout and a ListView found by id inside it.
 * bind throws a NullPointerException naming the id when the list is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class SearchPopularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView searchPopularRv;

  private SearchPopularBinding(@NonNull LinearLayout rootView, @NonNull ListView searchPopularRv) {
    this.rootView = rootView;
    this.searchPopularRv = searchPopularRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.search_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPopularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_popular_rv;
      ListView searchPopularRv = ViewBindings.findChildViewById(rootView, id);
      if (searchPopularRv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the root of any other layout throws
      // ClassCastException.
      return new SearchPopularBinding((LinearLayout) rootView, searchPopularRv);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

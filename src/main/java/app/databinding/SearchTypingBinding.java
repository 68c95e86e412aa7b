/*
 * Holds the search_typing layout through plain view binding, with a single required RecyclerView
 * under a LinearLayout root. Inflating always ends in bind, which resolves that child and either
 * wraps it with the root or throws with the missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class SearchTypingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchTypingRv;

  private SearchTypingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchTypingRv) {
    this.rootView = rootView;
    this.searchTypingRv = searchTypingRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only lends layout parameters; the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTypingBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the check and the exception sit
    // inline.
    int id = R.id.search_typing_rv;
    RecyclerView searchTypingRv = ViewBindings.findChildViewById(rootView, id);
    if (searchTypingRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires search_typing's root to be a LinearLayout, otherwise ClassCastException.
    return new SearchTypingBinding((LinearLayout) rootView, searchTypingRv);
  }
}

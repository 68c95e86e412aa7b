/*
 * Binds the recent search history layout: a clear-all Button and a RecyclerView of recent results
 * under a LinearLayout root. inflate builds R.layout.recent_history and passes the root to bind.
 * bind looks the two views up in order and throws a NullPointerException naming the first missing
 * ID, so any returned binding holds non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class RecentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button searchAllClearBtn;

  @NonNull
  public final RecyclerView searchRecentlyResultView;

  private RecentHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button searchAllClearBtn,
      @NonNull RecyclerView searchRecentlyResultView) {
    this.rootView = rootView;
    this.searchAllClearBtn = searchAllClearBtn;
    this.searchRecentlyResultView = searchRecentlyResultView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView, so the parent gives layout
    // parameters while attaching stays under attachToParent. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.recent_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed. For example, if the button exists but
    // the RecyclerView does not, id is R.id.search_recently_result_view when the exception message
    // is built.
    missingId: {
      id = R.id.search_all_clear_btn;
      Button searchAllClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchAllClearBtn == null) {
        break missingId;
      }

      id = R.id.search_recently_result_view;
      RecyclerView searchRecentlyResultView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentlyResultView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view with another root type throws a
      // ClassCastException here.
      return new RecentHistoryBinding((LinearLayout) rootView, searchAllClearBtn,
          searchRecentlyResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

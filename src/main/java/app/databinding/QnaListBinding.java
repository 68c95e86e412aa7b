/*
 * Holds typed references to the qna_list layout's ConstraintLayout root and its three children:
 * the custom toolbar layout, the item RecyclerView and a Toolbar. inflate always inflates
 * unattached, optionally adds the root to the parent, then calls bind. bind looks up each child by
 * id and throws a NullPointerException naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

public final class QnaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvivanToolbarLayout evvivanToolbar;

  @NonNull
  public final RecyclerView qnaItemList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private QnaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvvivanToolbarLayout evvivanToolbar, @NonNull RecyclerView qnaItemList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.evvivanToolbar = evvivanToolbar;
    this.qnaItemList = qnaItemList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching; the root is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qna_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block skips the return, and id still holds the id that failed.
    missingId: {
      id = R.id.evvivanToolbar;
      EvvivanToolbarLayout evvivanToolbar = (EvvivanToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (evvivanToolbar == null) {
        break missingId;
      }

      id = R.id.qna_item_list;
      RecyclerView qnaItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (qnaItemList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for any other root type.
      return new QnaListBinding((ConstraintLayout) rootView, evvivanToolbar, qnaItemList, toolbar);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

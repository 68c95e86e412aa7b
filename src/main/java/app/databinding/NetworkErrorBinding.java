/*
 * Binds the network_error layout: a FrameLayout root plus three required children,
 * fragment_main_layout, message_text_view and network_error_layout. bind looks them up in that
 * order and stops at the first that is missing, throwing a NullPointerException that names its
 * resource. inflate never attaches during inflation; it adds the root to the parent afterwards
 * only when asked.
 */
package app.databinding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetworkErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentMainLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final FrameLayout networkErrorLayout;

  private NetworkErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentMainLayout, @NonNull TextView messageTextView,
      @NonNull FrameLayout networkErrorLayout) {
    this.rootView = rootView;
    this.fragmentMainLayout = fragmentMainLayout;
    this.messageTextView = messageTextView;
    this.networkErrorLayout = networkErrorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets inflation use the parent for the root's layout parameters
    // without adding the root to it yet.
    View root = inflater.inflate(R.layout.network_error, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorBinding bind(@NonNull View rootView) {
    // Always holds the id being searched for, which is the one reported if the labelled block is
    // left early.
    int id;
    missingId: {
      id = R.id.fragment_main_layout;
      FrameLayout fragmentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLayout == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Unlike some other layouts, network_error_layout is looked up below the root rather than
      // taken from the root itself.
      id = R.id.network_error_layout;
      FrameLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new NetworkErrorBinding((FrameLayout) rootView, fragmentMainLayout, messageTextView,
          networkErrorLayout);
    }
    // For example, if fragment_main_layout is absent, the first break fires with id still set to
    // it, and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the tab_container layout: a RelativeLayout root holding a TabLayout and a
 * FrameLayout. inflate creates the tree and passes it to bind, which finds both children by id and
 * throws, naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final FrameLayout mainContainer;

  private TabContainerBinding(@NonNull RelativeLayout root, @NonNull TabLayout mTabLayout,
      @NonNull FrameLayout mainContainer) {
    this.root = root;
    this.mTabLayout = mTabLayout;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflating, so the binding root is always the layout's
    // own RelativeLayout. A null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabContainerBinding bind(@NonNull View rootView) {
    int id;
    // m_tab_layout is looked up before main_container, so when both are missing only m_tab_layout
    // appears in the message.
    missingId: {
      id = R.id.m_tab_layout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new TabContainerBinding((RelativeLayout) rootView, mTabLayout, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

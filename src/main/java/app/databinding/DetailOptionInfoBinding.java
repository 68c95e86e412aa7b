/*
 * Gives typed access to R.layout.order_delivery_detail_option_info, whose root is a LinearLayout
 * holding an option info layout, a filter RecyclerView, an info button and title and sub text
 * views. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and then pass the root to bind. bind looks up the five ids in a fixed order and builds
 * the holder only when all of them are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailOptionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout detailOptionInfoLayout;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final Button infoBtn;

  @NonNull
  public final TextView infoSubTv;

  @NonNull
  public final TextView infoTitleTv;

  private DetailOptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout detailOptionInfoLayout, @NonNull RecyclerView filterRv,
      @NonNull Button infoBtn, @NonNull TextView infoSubTv, @NonNull TextView infoTitleTv) {
    this.rootView = rootView;
    this.detailOptionInfoLayout = detailOptionInfoLayout;
    this.filterRv = filterRv;
    this.infoBtn = infoBtn;
    this.infoSubTv = infoSubTv;
    this.infoTitleTv = infoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent supply layout
    // params during inflation. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.order_delivery_detail_option_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailOptionInfoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error below.
    missingId: {
      id = R.id.detail_option_info_layout;
      ConstraintLayout detailOptionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailOptionInfoLayout == null) {
        break missingId;
      }

      id = R.id.filter_rv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.info_btn;
      Button infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.info_sub_tv;
      TextView infoSubTv = ViewBindings.findChildViewById(rootView, id);
      if (infoSubTv == null) {
        break missingId;
      }

      id = R.id.info_title_tv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view with a different root type fails here with a
      // ClassCastException.
      return new DetailOptionInfoBinding((LinearLayout) rootView, detailOptionInfoLayout, filterRv,
          infoBtn, infoSubTv, infoTitleTv);
    }
    // getResourceName returns the full package:type/name form, which makes the message identify
    // the layout's missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

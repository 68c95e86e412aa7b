/*
 * View binding for the review_item layout that collects ten child views, including a
 * StarRatingView, beneath a ConstraintLayout root. bind resolves them one by one in the order the
 * constructor receives them. It keeps the current id in a single variable so the failure message
 * can name whichever view is absent. The constructor is private and reached only from bind, and
 * both inflate overloads end in bind, so no instance exists with a null view field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.evvivan.view.widget.review.StarRatingView;

public final class ReviewItemBinding5 implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;


  @NonNull
  public final TextView mReviewAccount;


  @NonNull
  public final View mReviewBorder;


  @NonNull
  public final TextView mReviewContent;

  @NonNull
  public final TextView mReviewDate;

  @NonNull
  public final ImageView mReviewImageView;


  @NonNull
  public final ImageView mReviewLikeButton;


  @NonNull
  public final LinearLayout mReviewLikeClickLayout;


  @NonNull
  public final TextView mReviewLikeCount;

  @NonNull
  public final TextView mReviewLikeTextView;

  @NonNull
  public final StarRatingView starRatingView;

  /**
   * Argument order mirrors the lookup order in bind, so a new view has to be added to this
   * signature, a final field and the lookup chain together.
   */
  private ReviewItemBinding5(@NonNull ConstraintLayout rootView, @NonNull TextView mReviewAccount,
      @NonNull View mReviewBorder, @NonNull TextView mReviewContent,
      @NonNull TextView mReviewDate, @NonNull ImageView mReviewImageView,
      @NonNull ImageView mReviewLikeButton, @NonNull LinearLayout mReviewLikeClickLayout,
      @NonNull TextView mReviewLikeCount, @NonNull TextView mReviewLikeTextView,
      @NonNull StarRatingView starRatingView) {
    this.rootView = rootView;
    this.mReviewAccount = mReviewAccount;
    this.mReviewBorder = mReviewBorder;
    this.mReviewContent = mReviewContent;
    this.mReviewDate = mReviewDate;
    this.mReviewImageView = mReviewImageView;
    this.mReviewLikeButton = mReviewLikeButton;
    this.mReviewLikeClickLayout = mReviewLikeClickLayout;
    this.mReviewLikeCount = mReviewLikeCount;
    this.mReviewLikeTextView = mReviewLikeTextView;
    this.starRatingView = starRatingView;
  }

  @NonNull
  public static ReviewItemBinding5 bind(@NonNull View rootView) {
    // Lookups run m_review_account, border, content, date, image_view, like_button,
    // like_clickLayout, like_count, like_textView and then starRatingView; each success nests one
    // level deeper.
    int id = R.id.m_review_account;
    TextView mReviewAccount = ViewBindings.findChildViewById(rootView, id);
    if (mReviewAccount != null) {
      id = R.id.m_review_border;
      View mReviewBorder = ViewBindings.findChildViewById(rootView, id);
      if (mReviewBorder != null) {
        id = R.id.m_review_content;
        TextView mReviewContent = ViewBindings.findChildViewById(rootView, id);
        if (mReviewContent != null) {
          id = R.id.m_review_date;
          TextView mReviewDate = ViewBindings.findChildViewById(rootView, id);
          if (mReviewDate != null) {
            id = R.id.m_review_image_view;
            ImageView mReviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (mReviewImageView != null) {
              id = R.id.m_review_like_button;
              ImageView mReviewLikeButton = ViewBindings.findChildViewById(rootView, id);
              if (mReviewLikeButton != null) {
                id = R.id.m_review_like_clickLayout;
                LinearLayout mReviewLikeClickLayout = ViewBindings.findChildViewById(rootView, id);
                if (mReviewLikeClickLayout != null) {
                  id = R.id.m_review_like_count;
                  TextView mReviewLikeCount = ViewBindings.findChildViewById(rootView, id);
                  if (mReviewLikeCount != null) {
                    id = R.id.m_review_like_textView;
                    TextView mReviewLikeTextView = ViewBindings.findChildViewById(rootView, id);
                    if (mReviewLikeTextView != null) {
                      id = R.id.starRatingView;
                      // A view with this id that is not a StarRatingView throws ClassCastException
                      // at this assignment rather than yielding null.
                      StarRatingView starRatingView = ViewBindings.findChildViewById(rootView, id);
                      if (starRatingView != null) {
                        return new ReviewItemBinding5(
                            (ConstraintLayout) rootView,
                            mReviewAccount,
                            mReviewBorder,
                            mReviewContent,
                            mReviewDate,
                            mReviewImageView,
                            mReviewLikeButton,
                            mReviewLikeClickLayout,
                            mReviewLikeCount,
                            mReviewLikeTextView,
                            starRatingView);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only on a null lookup; if every view except m_review_like_count exists, id still
    // holds R.id.m_review_like_count and that name is reported.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ReviewItemBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root; with attach true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}

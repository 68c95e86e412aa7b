/*
 * Finds and holds the twenty child views of a review list item. They are account and date texts,
 * an image, contents, product and option texts, a review row, a like count with its icon and row,
 * five star images in their row, two dividers, and a tag area with a flexbox. bind looks each id
 * up in a fixed order and throws, naming the first missing one. inflate builds the layout
 * detached, adds it to the parent only if asked, then binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ReviewItem3Binding implements ViewBinding {

    /**
     * The root is private and returned by getRoot typed as ConstraintLayout.
     */
    private final ConstraintLayout root;

    public final TextView resultReviewAccount;

    /**
     * Both dividers are typed as plain View, so any view class with these ids satisfies bind.
     */
    public final View resultReviewAccountDivider;

    public final TextView resultReviewContents;

    public final TextView resultReviewDate;

    public final ImageView resultReviewIv;

    public final LinearLayout resultReviewLayout;

    public final TextView resultReviewLikeCount;

    /**
     * The like icon, count and row are three separate required views.
     */
    public final ImageView resultReviewLikeIv;

    public final LinearLayout resultReviewLikeLayout;

    public final TextView resultReviewOption;

    public final TextView resultReviewProduct;

    public final View reviewItemDivider;

    /**
     * Each star is a separate required view; removing any of the five from the layout makes bind
     * throw.
     */
    public final ImageView reviewStar1;

    public final ImageView reviewStar2;

    public final ImageView reviewStar3;

    public final ImageView reviewStar4;

    public final ImageView reviewStar5;

    public final LinearLayout reviewStarLayout;

    /**
     * The type comes from the Flexbox library. A view with this id of another class makes bind
     * fail with a ClassCastException.
     */
    public final FlexboxLayout reviewTagFlexboxlayout;

    public final RelativeLayout reviewTagLayout;

    /**
     * The constructor is private, so instances come only from bind, which passes only views it
     * found.
     */
    private ReviewItem3Binding(ConstraintLayout rootView,
        TextView resultReviewAccount, View resultReviewAccountDivider,
        TextView resultReviewContents, TextView resultReviewDate,
        ImageView resultReviewIv, LinearLayout resultReviewLayout,
        TextView resultReviewLikeCount, ImageView resultReviewLikeIv,
        LinearLayout resultReviewLikeLayout, TextView resultReviewOption,
        TextView resultReviewProduct, View reviewItemDivider,
        ImageView reviewStar1, ImageView reviewStar2,
        ImageView reviewStar3, ImageView reviewStar4,
        ImageView reviewStar5, LinearLayout reviewStarLayout,
        FlexboxLayout reviewTagFlexboxlayout, RelativeLayout reviewTagLayout) {
      this.root = rootView;
      this.resultReviewAccount = resultReviewAccount;
      this.resultReviewAccountDivider = resultReviewAccountDivider;
      this.resultReviewContents = resultReviewContents;
      this.resultReviewDate = resultReviewDate;
      this.resultReviewIv = resultReviewIv;
      this.resultReviewLayout = resultReviewLayout;
      this.resultReviewLikeCount = resultReviewLikeCount;
      this.resultReviewLikeIv = resultReviewLikeIv;
      this.resultReviewLikeLayout = resultReviewLikeLayout;
      this.resultReviewOption = resultReviewOption;
      this.resultReviewProduct = resultReviewProduct;
      this.reviewItemDivider = reviewItemDivider;
      this.reviewStar1 = reviewStar1;
      this.reviewStar2 = reviewStar2;
      this.reviewStar3 = reviewStar3;
      this.reviewStar4 = reviewStar4;
      this.reviewStar5 = reviewStar5;
      this.reviewStarLayout = reviewStarLayout;
      this.reviewTagFlexboxlayout = reviewTagFlexboxlayout;
      this.reviewTagLayout = reviewTagLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
      return root;
    }

    public static ReviewItem3Binding inflate(LayoutInflater inflater) {
      // Delegates with no parent and no attach, so the returned root is detached.
      return inflate(inflater, null, false);
    }

    public static ReviewItem3Binding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, and attaching is done below only on request. That step
      // needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.review_item3, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs on the new root whether or not it was attached.
      return bind(root);
    }

    public static ReviewItem3Binding bind(View rootView) {
      // id always holds the last id searched, which is the missing one when the block is left
      // early.
      int id;
      missingId: {
        // Lookups run in a fixed order; if several views are absent, only the first in this order
        // appears in the exception.
        id = R.id.result_review_account;
        TextView resultReviewAccount = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewAccount == null) {
          break missingId;
        }

        id = R.id.result_review_account_divider;
        View resultReviewAccountDivider = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewAccountDivider == null) {
          break missingId;
        }

        id = R.id.result_review_contents;
        TextView resultReviewContents = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewContents == null) {
          break missingId;
        }

        id = R.id.result_review_date;
        TextView resultReviewDate = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewDate == null) {
          break missingId;
        }

        id = R.id.result_review_iv;
        ImageView resultReviewIv = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewIv == null) {
          break missingId;
        }

        id = R.id.result_review_layout;
        LinearLayout resultReviewLayout = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewLayout == null) {
          break missingId;
        }

        id = R.id.result_review_like_count;
        TextView resultReviewLikeCount = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewLikeCount == null) {
          break missingId;
        }

        id = R.id.result_review_like_iv;
        ImageView resultReviewLikeIv = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewLikeIv == null) {
          break missingId;
        }

        id = R.id.result_review_like_layout;
        LinearLayout resultReviewLikeLayout = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewLikeLayout == null) {
          break missingId;
        }

        id = R.id.result_review_option;
        TextView resultReviewOption = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewOption == null) {
          break missingId;
        }

        id = R.id.result_review_product;
        TextView resultReviewProduct = ViewBindings.findChildViewById(rootView, id);
        if (resultReviewProduct == null) {
          break missingId;
        }

        id = R.id.review_item_divider;
        View reviewItemDivider = ViewBindings.findChildViewById(rootView, id);
        if (reviewItemDivider == null) {
          break missingId;
        }

        // Stars are checked one to five, so a layout missing stars 2 and 4 reports star 2.
        id = R.id.review_star_1;
        ImageView reviewStar1 = ViewBindings.findChildViewById(rootView, id);
        if (reviewStar1 == null) {
          break missingId;
        }

        id = R.id.review_star_2;
        ImageView reviewStar2 = ViewBindings.findChildViewById(rootView, id);
        if (reviewStar2 == null) {
          break missingId;
        }

        id = R.id.review_star_3;
        ImageView reviewStar3 = ViewBindings.findChildViewById(rootView, id);
        if (reviewStar3 == null) {
          break missingId;
        }

        id = R.id.review_star_4;
        ImageView reviewStar4 = ViewBindings.findChildViewById(rootView, id);
        if (reviewStar4 == null) {
          break missingId;
        }

        id = R.id.review_star_5;
        ImageView reviewStar5 = ViewBindings.findChildViewById(rootView, id);
        if (reviewStar5 == null) {
          break missingId;
        }

        id = R.id.review_star_layout;
        LinearLayout reviewStarLayout = ViewBindings.findChildViewById(rootView, id);
        if (reviewStarLayout == null) {
          break missingId;
        }

        id = R.id.review_tag_flexboxlayout;
        FlexboxLayout reviewTagFlexboxlayout = ViewBindings.findChildViewById(rootView, id);
        if (reviewTagFlexboxlayout == null) {
          break missingId;
        }

        id = R.id.review_tag_layout;
        RelativeLayout reviewTagLayout = ViewBindings.findChildViewById(rootView, id);
        if (reviewTagLayout == null) {
          break missingId;
        }

        // Reached only when all twenty lookups succeeded. The cast requires the root to be a
        // ConstraintLayout.
        return new ReviewItem3Binding((ConstraintLayout) rootView, resultReviewAccount,
            resultReviewAccountDivider, resultReviewContents, resultReviewDate, resultReviewIv,
            resultReviewLayout, resultReviewLikeCount, resultReviewLikeIv, resultReviewLikeLayout,
            resultReviewOption, resultReviewProduct, reviewItemDivider, reviewStar1, reviewStar2,
            reviewStar3, reviewStar4, reviewStar5, reviewStarLayout, reviewTagFlexboxlayout,
            reviewTagLayout);
      }
      // Converts the numeric id to its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException signals a layout that lacks a required view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

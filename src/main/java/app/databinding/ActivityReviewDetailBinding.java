/*
 * Holds typed references to the views of the review-detail screen, from its toolbars and tabbed
 * pager to the review text, rating, like controls and product and user review lists. Callers get
 * an instance by inflating R.layout.activity_review_detail with inflate, or by wrapping an already
 * inflated tree with bind. Both routes go through ViewDataBinding, which returns a subclass
 * instance and feeds the found views into the protected constructor. Each field is final and set
 * once there, so the references stay fixed for the life of the binding. The class is abstract, so
 * callers never construct it directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.common.CriteriaChipGroup;
import com.evvivan.view.widget.review.StarRatingView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityReviewDetailBinding extends ViewDataBinding {

    public final View accountDivider;

    /**
     * Two toolbar references are kept: this custom layout, and the AppCompat toolbar declared
     * further down.
     */
    public final EvvivanToolbarLayout evvivanToolbar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CriteriaChipGroup criteriaGroup;

    public final View divider;

    public final TextView likeCountTextView;

    public final ConstraintLayout myReviewLayout;

    public final TextView orderProductName;

    public final ImageView productImageView;

    public final LinearLayout productInfo;

    public final LinearLayout productInformLayout;

    public final TextView productName;

    public final TextView productOption;

    public final LinearLayout productReviewContainer;

    public final RecyclerView productReviewRecyclerView;

    public final TextView reportTv;

    public final TextView reviewAccount;

    public final TextView reviewContent;

    public final LinearLayout reviewContentLayout;

    public final TextView reviewDate;

    public final TextView reviewDeleteButton;

    public final LinearLayout reviewDetailContainer;

    public final TabLayout reviewDetailTabLayout;

    public final ViewPager2 reviewDetailViewPager;

    public final LinearLayout reviewLikeClickLayout;

    public final ImageView reviewLikeStatus;

    public final StarRatingView starRatingView;

    public final TextView storeName;

    public final ChipGroup tagGroup;

    public final Toolbar toolbar;

    public final TextView userPhotoReviewLabel;

    public final LinearLayout userReviewContainer;

    public final RecyclerView userReviewRecyclerView;

    public final ConstraintLayout viewPagerContainer;

    /**
     * Takes every view in field order after the three base arguments, so a subclass must pass them
     * in exactly this sequence or views land in the wrong fields.
     */
    protected ActivityReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View accountDivider, EvvivanToolbarLayout evvivanToolbar,
                                   CollapsingToolbarLayout collapsingToolbar, CriteriaChipGroup criteriaGroup,
                                   View divider, TextView likeCountTextView,
                                   ConstraintLayout myReviewLayout, TextView orderProductName,
                                   ImageView productImageView, LinearLayout productInfo,
                                   LinearLayout productInformLayout, TextView productName,
                                   TextView productOption, LinearLayout productReviewContainer,
                                   RecyclerView productReviewRecyclerView, TextView reportTv,
                                   TextView reviewAccount, TextView reviewContent,
                                   LinearLayout reviewContentLayout, TextView reviewDate,
                                   TextView reviewDeleteButton, LinearLayout reviewDetailContainer,
                                   TabLayout reviewDetailTabLayout, ViewPager2 reviewDetailViewPager,
                                   LinearLayout reviewLikeClickLayout, ImageView reviewLikeStatus,
                                   StarRatingView starRatingView, TextView storeName, ChipGroup tagGroup,
                                   Toolbar toolbar, TextView userPhotoReviewLabel,
                                   LinearLayout userReviewContainer,
                                   RecyclerView userReviewRecyclerView,
                                   ConstraintLayout viewPagerContainer) {
        // _localFieldCount tells ViewDataBinding how many observable local fields this binding
        // tracks; it is forwarded unchanged with the component and root before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as passed, with no null check, so a null argument becomes a null
        // field.
        this.accountDivider = accountDivider;
        this.evvivanToolbar = evvivanToolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.criteriaGroup = criteriaGroup;
        this.divider = divider;
        this.likeCountTextView = likeCountTextView;
        this.myReviewLayout = myReviewLayout;
        this.orderProductName = orderProductName;
        this.productImageView = productImageView;
        this.productInfo = productInfo;
        this.productInformLayout = productInformLayout;
        this.productName = productName;
        this.productOption = productOption;
        this.productReviewContainer = productReviewContainer;
        this.productReviewRecyclerView = productReviewRecyclerView;
        this.reportTv = reportTv;
        this.reviewAccount = reviewAccount;
        this.reviewContent = reviewContent;
        this.reviewContentLayout = reviewContentLayout;
        this.reviewDate = reviewDate;
        this.reviewDeleteButton = reviewDeleteButton;
        this.reviewDetailContainer = reviewDetailContainer;
        this.reviewDetailTabLayout = reviewDetailTabLayout;
        this.reviewDetailViewPager = reviewDetailViewPager;
        this.reviewLikeClickLayout = reviewLikeClickLayout;
        this.reviewLikeStatus = reviewLikeStatus;
        this.starRatingView = starRatingView;
        this.storeName = storeName;
        this.tagGroup = tagGroup;
        this.toolbar = toolbar;
        this.userPhotoReviewLabel = userPhotoReviewLabel;
        this.userReviewContainer = userReviewContainer;
        this.userReviewRecyclerView = userReviewRecyclerView;
        this.viewPagerContainer = viewPagerContainer;
    }

    /**
     * Inflates into root, adding the tree to it only when attachToRoot is true, and delegates to
     * the component form with a null component.
     */
    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Variant taking an explicit binding component; ViewDataBinding.inflate is generic over the
     * binding type, so unlike bind below no cast is needed here.
     */
    @Deprecated
    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflate(inflater, R.layout.activity_review_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and the layout_ attributes on its root
     * are not applied until the caller adds it somewhere.
     */
    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Same layout ID as the other overloads; a null parent and false attach keep the view
        // detached.
        return ViewDataBinding.inflate(inflater, R.layout.activity_review_detail, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout, deferring to the two-argument form with a null
     * component.
     */
    public static ActivityReviewDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityReviewDetailBinding bind(View view, Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast; the view passed in is
        // expected to be the root of R.layout.activity_review_detail.
        return (ActivityReviewDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_review_detail);
    }
}

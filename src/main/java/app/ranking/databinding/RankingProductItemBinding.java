/*
 * View binding for the ranking product list item, whose root is a ConstraintLayout. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent by hand, and
 * pass the new view to bind. bind finds four required children, including a
 * RankingProductInfoView, and fails with a NullPointerException naming the first missing ID.
 */
package app.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ranking.res.RankingIds;
import app.ranking.res.RankingLayouts;

import com.evvivan.ranking.widget.view.RankingProductInfoView;

public final class RankingProductItemBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ConstraintLayout imageContainer;

    public final ImageView imageIv;

    public final TextView rankTv;

    /**
     * Nested custom view from the item layout; here it is bound only as a view, not through a
     * binding of its own.
     */
    public final RankingProductInfoView rankingWidgetProductInfo;

    private RankingProductItemBinding(ConstraintLayout root,
            ConstraintLayout imageContainer,
            ImageView imageIv,
            TextView rankTv,
            RankingProductInfoView rankingWidgetProductInfo) {
        this.root = root;
        this.imageContainer = imageContainer;
        this.imageIv = imageIv;
        this.rankTv = rankTv;
        this.rankingWidgetProductInfo = rankingWidgetProductInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the item gets no layout params from a parent.
     */
    public static RankingProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RankingProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets LayoutInflater build layout params from
        // it without adding the view; parent may be null only when attachToParent is false,
        // otherwise addView below throws.
        View view = inflater.inflate(RankingLayouts.item_ranking_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * All four lookups run before the root cast, so a missing child is reported before a root that
     * is not a ConstraintLayout raises ClassCastException.
     */
    public static RankingProductItemBinding bind(View rootView) {
        int id = RankingIds.image_container;

        ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
        if (imageContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = RankingIds.image_iv;

        ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
        if (imageIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = RankingIds.rank_tv;

        TextView rankTv = ViewBindings.findChildViewById(rootView, id);
        if (rankTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = RankingIds.ranking_widget_product_info;

        RankingProductInfoView rankingWidgetProductInfo = ViewBindings.findChildViewById(rootView, id);
        if (rankingWidgetProductInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }


        return new RankingProductItemBinding((ConstraintLayout) rootView, imageContainer, imageIv, rankTv, rankingWidgetProductInfo);
    }
}

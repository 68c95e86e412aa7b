/*
 * View binding for the ranking product info layout, whose views are inflated straight into a
 * caller-supplied parent. inflate attaches the layout to the parent and then calls bind on that
 * parent, so the binding's root is the parent itself. bind looks up six required children by ID
 * and exposes them as public fields, throwing a NullPointerException that names the first ID it
 * cannot find.
 */
package app.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ranking.res.RankingIds;
import app.ranking.res.RankingLayouts;

public final class RankingProductInfoBinding implements ViewBinding {
    /**
     * The view bind searched from; after inflate this is the parent, not a view created from the
     * layout.
     */
    private final View root;

    public final View badgeAreaEmptyView;

    public final TextView brandTv;

    public final TextView discountRateTv;

    public final ImageView likeButtonIv;

    public final TextView productNameTv;

    public final TextView salesPriceTv;

    private RankingProductInfoBinding(View root,
            View badgeAreaEmptyView,
            TextView brandTv,
            TextView discountRateTv,
            ImageView likeButtonIv,
            TextView productNameTv,
            TextView salesPriceTv) {
        this.root = root;
        this.badgeAreaEmptyView = badgeAreaEmptyView;
        this.brandTv = brandTv;
        this.discountRateTv = discountRateTv;
        this.likeButtonIv = likeButtonIv;
        this.productNameTv = productNameTv;
        this.salesPriceTv = salesPriceTv;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * parent must be non-null because bind searches from it; a null parent fails at once with the
     * message parent.
     */
    public static RankingProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // This two-argument inflate attaches to the non-null parent, so its return value is
        // ignored and lookup starts from parent.
        inflater.inflate(RankingLayouts.ranking_widget_product_info_layout, parent);
        return bind(parent);
    }

    /**
     * Each lookup is checked before the next, so only the first missing ID is reported; for
     * example, a layout lacking brand_tv fails with that view's full resource name even if later
     * views are also missing.
     */
    public static RankingProductInfoBinding bind(View rootView) {
        // id is reused for each lookup so the exception message always names the view that just
        // failed.
        int id = RankingIds.badge_area_empty_view;

        View badgeAreaEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (badgeAreaEmptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = RankingIds.brand_tv;

        TextView brandTv = ViewBindings.findChildViewById(rootView, id);
        if (brandTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = RankingIds.discount_rate_tv;

        TextView discountRateTv = ViewBindings.findChildViewById(rootView, id);
        if (discountRateTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = RankingIds.like_button_iv;

        ImageView likeButtonIv = ViewBindings.findChildViewById(rootView, id);
        if (likeButtonIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = RankingIds.product_name_tv;

        TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
        if (productNameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = RankingIds.sales_price_tv;

        TextView salesPriceTv = ViewBindings.findChildViewById(rootView, id);
        if (salesPriceTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }


        return new RankingProductInfoBinding(rootView, badgeAreaEmptyView, brandTv, discountRateTv, likeButtonIv, productNameTv, salesPriceTv);
    }
}

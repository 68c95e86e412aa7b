/*
 * View binding for the ranking tooltip layout, which inflate adds directly into a required parent
 * and then binds from that parent, so root is the parent. bind finds the close icon and guide text
 * by ID and throws a NullPointerException naming the first one missing.
 */
package app.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ranking.res.RankingIds;
import app.ranking.res.RankingLayouts;

public final class RankingProductTooltipBinding implements ViewBinding {
    private final View root;

    public final AppCompatImageView closeIv;

    public final TextView guideTv;

    private RankingProductTooltipBinding(View root,
            AppCompatImageView closeIv,
            TextView guideTv) {
        this.root = root;
        this.closeIv = closeIv;
        this.guideTv = guideTv;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RankingProductTooltipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches to parent, which is non-null here, so lookup runs from
        // parent rather than from the returned view.
        inflater.inflate(RankingLayouts.ranking_product_tooltip, parent);
        return bind(parent);
    }

    /**
     * Also usable on any view already holding these children; only close_iv and guide_tv are
     * required.
     */
    public static RankingProductTooltipBinding bind(View rootView) {
        int id = RankingIds.close_iv;

        AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
        if (closeIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = RankingIds.guide_tv;

        TextView guideTv = ViewBindings.findChildViewById(rootView, id);
        if (guideTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }


        return new RankingProductTooltipBinding(rootView, closeIv, guideTv);
    }
}

/*
 * Abstract data binding for the ranking product widget layout, holding its views and the nested
 * title binding as public fields. Every inflate and bind overload resolves to the layout
 * ranking_product_widget through ViewDataBinding.inflateInternal or bind, and the non-deprecated
 * ones pass a null component. The subclass fills the fields from the mapped view array.
 */
package app.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ranking.res.RankingLayouts;

import com.evvivan.ads.component.chips.ADSChips;
import com.evvivan.ranking.widget.view.RankingProductTooltipView;

public abstract class RankingProductWidgetBinding extends ViewDataBinding {

    public final LinearLayout guideContainer;

    public final AppCompatImageView guideInfoIv;

    public final TextView guideInfoTv;

    public final Button moreBtn;

    public final ADSChips periodChips;

    public final RecyclerView rankingProductRv;

    /**
     * Binding of the included title layout rather than a view, so title text is set through its
     * variables.
     */
    public final RankingWidgetTitleBinding titleContainer;

    public final RankingProductTooltipView tooltip;

    /**
     * index is passed on to ViewDataBinding as the number of locally observed fields; the subclass
     * passes 1 for titleContainer.
     */
    protected RankingProductWidgetBinding(Object component,
            View root,
            int index,
            LinearLayout guideContainer,
            AppCompatImageView guideInfoIv,
            TextView guideInfoTv,
            Button moreBtn,
            ADSChips periodChips,
            RecyclerView rankingProductRv,
            RankingWidgetTitleBinding titleContainer,
            RankingProductTooltipView tooltip
            ) {
        super(component, root, index);
        this.guideContainer = guideContainer;
        this.guideInfoIv = guideInfoIv;
        this.guideInfoTv = guideInfoTv;
        this.moreBtn = moreBtn;
        this.periodChips = periodChips;
        this.rankingProductRv = rankingProductRv;
        this.titleContainer = titleContainer;
        this.tooltip = tooltip;
    }

    /**
     * Creates a standalone widget with no parent and no attachment.
     */
    public static RankingProductWidgetBinding inflate(LayoutInflater inflater) {
        // The result is discarded; a null component is what reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static RankingProductWidgetBinding inflate(LayoutInflater inflater,
            Object component) {
        return (RankingProductWidgetBinding) ViewDataBinding.inflateInternal(inflater, RankingLayouts.ranking_product_widget, null, false, component);
    }

    /**
     * Passing root lets inflateInternal use it for layout params; attachToRoot decides whether the
     * view is added to it.
     */
    public static RankingProductWidgetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static RankingProductWidgetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (RankingProductWidgetBinding) ViewDataBinding.inflateInternal(inflater, RankingLayouts.ranking_product_widget, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view inflated from ranking_product_widget; the layout ID tells
     * ViewDataBinding which binding to create for it.
     */
    public static RankingProductWidgetBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static RankingProductWidgetBinding bind(View view, Object component) {
        return (RankingProductWidgetBinding)bind(component, view, RankingLayouts.ranking_product_widget);
    }
}

/*
 * Abstract data binding for the ranking widget title layout, exposing the title and subtitle text
 * views and two bindable string variables. The inflate and bind overloads all target
 * ranking_widget_title_layout, the non-deprecated ones with a null component. The setters are
 * abstract so the subclass can record which variable changed and schedule a rebind.
 */
package app.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ranking.res.RankingLayouts;

public abstract class RankingWidgetTitleBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setSubTitle; the views change only when bindings later
     * execute.
     */
    @Bindable
    protected String subTitle;

    public final TextView subTitleTv;

    @Bindable
    protected String title;

    public final TextView titleTv;

    /**
     * index is the count of locally observed fields; the subclass passes 0 because it observes
     * none.
     */
    protected RankingWidgetTitleBinding(Object component,
            View root,
            int index,
            TextView subTitleTv,
            TextView titleTv
            ) {
        super(component, root, index);
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is treated like an
     * empty string by the visibility logic.
     */
    public abstract void setSubTitle(String subTitle);

    public abstract void setTitle(String title);

    public static RankingWidgetTitleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static RankingWidgetTitleBinding inflate(LayoutInflater inflater,
            Object component) {
        return (RankingWidgetTitleBinding) ViewDataBinding.inflateInternal(inflater, RankingLayouts.ranking_widget_title_layout, null, false, component);
    }

    public static RankingWidgetTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static RankingWidgetTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (RankingWidgetTitleBinding) ViewDataBinding.inflateInternal(inflater, RankingLayouts.ranking_widget_title_layout, root, attachToRoot, component);
    }

    public static RankingWidgetTitleBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static RankingWidgetTitleBinding bind(View view, Object component) {
        return (RankingWidgetTitleBinding)bind(component, view, RankingLayouts.ranking_widget_title_layout);
    }
}

/*
 * Declares an abstract data binding for layout R.layout.review_info_view. It holds account, date,
 * option and rating-title texts, a RatingView, and two ConstraintLayout helpers. Every static
 * inflate and bind overload hands that layout id to ViewDataBinding and casts the result to this
 * type. So the returned object is the subclass that ViewDataBinding creates for the layout. The
 * fields are only stored here, and any values are set on the views by callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.review.RatingView;

/**
 * Holds the eight ID'd views of layout R.layout.review_info_view and declares no variables. optionGroup and
 * titleBarrier are ConstraintLayout helpers, not drawn content.
 */
public abstract class ReviewItemBinding extends ViewDataBinding {
    public final TextView accountTv;
    public final TextView dateTv;
    /**
     * A Group shows or hides the views it references together, so its visibility controls the
     * option texts it lists.
     */
    public final Group optionGroup;
    public final TextView optionTitleTv;
    public final TextView optionTv;
    public final TextView ratingTitleTv;
    public final RatingView ratingView;
    /**
     * A Barrier positions itself along the edge of the views it references, letting other views
     * line up against the widest title.
     */
    public final Barrier titleBarrier;

    /**
     * The eight views come already resolved from the subclass in this argument order. Swapping two
     * of the same type would silently bind the wrong field.
     */
    protected ReviewItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView accountTv,
            TextView dateTv,
            Group optionGroup,
            TextView optionTitleTv,
            TextView optionTv,
            TextView ratingTitleTv,
            RatingView ratingView,
            Barrier titleBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTv = accountTv;
        this.dateTv = dateTv;
        this.optionGroup = optionGroup;
        this.optionTitleTv = optionTitleTv;
        this.optionTv = optionTv;
        this.ratingTitleTv = ratingTitleTv;
        this.ratingView = ratingView;
        this.titleBarrier = titleBarrier;
    }

    /**
     * Forwards to the deprecated overload with a null binding component.
     */
    public static ReviewItemBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ReviewItemBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        // Every inflate and bind overload uses layout R.layout.review_info_view, and the cast to this type holds
        // only for that layout.
        return (ReviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_info_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root must be added to a view
     * group by the caller.
     */
    public static ReviewItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ReviewItemBinding inflate(LayoutInflater inflater, Object component) {
        return (ReviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_info_view, null, false, component);
    }

    /**
     * Binds an existing review_info_view root with a null binding component.
     */
    public static ReviewItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ReviewItemBinding bind(View view, Object component) {
        // view must be the root of layout R.layout.review_info_view for this cast to hold.
        return (ReviewItemBinding) ViewDataBinding.bind(component, view, R.layout.review_info_view);
    }
}

/*
 * Holds the data binding for the R.layout.time_deal_swipe_item layout and exposes its text view
 * and wide card as final fields. Every inflate and bind overload ends in that one layout ID. The
 * object returned is whichever binding class the data-binding library maps to that layout, cast to
 * this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.ads.component.cards.card.ADSCardWide;

public abstract class AdsCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeDealEndTv;
    @NonNull
    public final ADSCardWide wideCard;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. Both views must already come from the inflated tree.
     */
    protected AdsCardBaseBinding(Object root_, View root, int localFieldCount, TextView timeDealEndTv
        , ADSCardWide wideCard
    ) {
        super(root_, root, localFieldCount);
        this.timeDealEndTv = timeDealEndTv;
        this.wideCard = wideCard;
    }


    @NonNull
    public static AdsCardBaseBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component, and that overload does
        // the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static AdsCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static AdsCardBaseBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if this layout ID maps to a binding class that does
        // not extend this one.
        return (AdsCardBaseBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.time_deal_swipe_item, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static AdsCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdsCardBaseBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.time_deal_swipe_item, null, false, component);
    }


    public static AdsCardBaseBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static AdsCardBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from the same layout. A view from another layout
        // fails inside the library or at the cast.
        return (AdsCardBaseBinding)bind(component, view, R.layout.time_deal_swipe_item);
    }
}

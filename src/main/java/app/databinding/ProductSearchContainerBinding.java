/*
 * Gives typed access to a search container whose LinearLayout root holds one included layout. That
 * layout is bound through RecommendProductBinding and exposed as incProductSearchHorizontal. bind
 * fails with a NullPointerException naming the include if the include cannot be found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSearchContainerBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecommendProductBinding incProductSearchHorizontal;

    private ProductSearchContainerBinding(LinearLayout rootView,
                                          RecommendProductBinding incProductSearchHorizontal) {
        this.rootView = rootView;
        this.incProductSearchHorizontal = incProductSearchHorizontal;
    }

    @Override public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductSearchContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then adds to parent when asked, so parent must be non-null when
     * attachToParent is true.
     */
    public static ProductSearchContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_search_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductSearchContainerBinding bind(View rootView) {
        int id;
        missingId:    {
            id = R.id.incProductSearchHorizontal;
            // Located as a plain View; RecommendProductBinding.bind then wraps it and checks the
            // views inside it itself.
            View incProductSearchHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (incProductSearchHorizontal == null) {
                break missingId;
            }
            RecommendProductBinding binding_incProductSearchHorizontal = RecommendProductBinding.bind(incProductSearchHorizontal);

            return new ProductSearchContainerBinding((LinearLayout) rootView,
                    binding_incProductSearchHorizontal);
        }
        // Reached only by the single break above, so id is always the include's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

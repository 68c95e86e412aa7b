/*
 * View binding for the product_notice layout: it inflates the layout, finds its four TextViews by
 * id under the LinearLayout root and exposes them as fields. bind is the only place the lookups
 * happen, and inflate always goes through it. A layout that lacks any of the four ids therefore
 * fails at once with an exception instead of leaving a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class ProductNoticeBinding implements ViewBinding {

    private final LinearLayout mRootView;

    public final TextView asContentTv;

    public final TextView cautionTv;

    public final TextView originManufacturerTv;

    public final TextView qualityAssuranceTv;

    private ProductNoticeBinding(LinearLayout rootView, TextView asContentTv, TextView cautionTv, TextView originManufacturerTv, TextView qualityAssuranceTv) {
        this.mRootView = rootView;
        this.asContentTv = asContentTv;
        this.cautionTv = cautionTv;
        this.originManufacturerTv = originManufacturerTv;
        this.qualityAssuranceTv = qualityAssuranceTv;
    }

    @Override
    public LinearLayout getRoot() {
        return mRootView;
    }

    public static ProductNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LayoutInflater nnlayoutInflater = inflater;
        // Inflating with attachToRoot false still uses parent for layout params; the root is then
        // added by hand, which needs a non-null parent when attachToParent is true.
        android.view.View root = nnlayoutInflater.inflate(R.layout.product_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductNoticeBinding bind(View rootView) {
        // a missing child view leaves the block with its id for the error below
        int id;
        missingId: {
            // Ids are checked in a fixed order, so the error names the first one that is missing.
            id = R.id.as_content_tv;
            TextView asContentTv = ViewBindings.findChildViewById(rootView, id);
            if (asContentTv == null) {
                break missingId;
            }
            id = R.id.caution_tv;
            TextView cautionTv = ViewBindings.findChildViewById(rootView, id);
            if (cautionTv == null) {
                break missingId;
            }
            id = R.id.origin_manufacturer_tv;
            TextView originManufacturerTv = ViewBindings.findChildViewById(rootView, id);
            if (originManufacturerTv == null) {
                break missingId;
            }
            id = R.id.quality_assurance_tv;
            TextView qualityAssuranceTv = ViewBindings.findChildViewById(rootView, id);
            if (qualityAssuranceTv == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ProductNoticeBinding((LinearLayout) rootView, asContentTv, cautionTv, originManufacturerTv, qualityAssuranceTv);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

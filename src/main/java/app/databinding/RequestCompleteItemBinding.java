/*
 * Gives typed access to a request-complete list item: a RelativeLayout root with a content
 * TextView and a type TextView. bind looks up both by id, content first, and throws a
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RequestCompleteItemBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Both text views are required; bind never builds an instance with either one missing.
     */
    public final TextView requestCompleteItemContent;
    public final TextView requestCompleteItemType;

    private RequestCompleteItemBinding(RelativeLayout rootView,
                                       TextView requestCompleteItemContent, TextView requestCompleteItemType) {
        this.rootView = rootView;
        this.requestCompleteItemContent = requestCompleteItemContent;
        this.requestCompleteItemType = requestCompleteItemType;
    }

    @Override public RelativeLayout getRoot() {
        return rootView;
    }

    public static RequestCompleteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then adds to parent only when asked; parent must be non-null in that
     * case.
     */
    public static RequestCompleteItemBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent) {
        View root = inflater.inflate(R.layout.request_complete_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RequestCompleteItemBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when only the type view is absent the message
        // names request_complete_item_type and not the content view.
        missingId:    {
            id = R.id.request_complete_item_content;
            TextView requestCompleteItemContent = ViewBindings.findChildViewById(rootView, id);
            if (requestCompleteItemContent == null) {
                break missingId;
            }

            id = R.id.request_complete_item_type;
            TextView requestCompleteItemType = ViewBindings.findChildViewById(rootView, id);
            if (requestCompleteItemType == null) {
                break missingId;
            }

            return new RequestCompleteItemBinding((RelativeLayout) rootView, requestCompleteItemContent,
                    requestCompleteItemType);
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

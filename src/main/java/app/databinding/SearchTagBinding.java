/*
 * Binds layout R.layout.search_tag, a LinearLayout root holding a result-count text and a tag
 * RecyclerView. The root itself doubles as resultTagLayout. inflate creates the view tree and
 * passes it to bind. bind resolves the two children and throws a NullPointerException naming the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class SearchTagBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView resultCount;
    /**
     * Same object as rootView; bind passes the root cast to LinearLayout for both.
     */
    public final LinearLayout resultTagLayout;
    public final RecyclerView searchTagRv;

    private SearchTagBinding(LinearLayout rootView, TextView resultCount, LinearLayout resultTagLayout, RecyclerView searchTagRv) {
        this.rootView = rootView;
        this.resultCount = resultCount;
        this.resultTagLayout = resultTagLayout;
        this.searchTagRv = searchTagRv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SearchTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added by hand only when attachToParent is true, so parent must then be non-null.
     */
    public static SearchTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchTagBinding bind(View rootView) {
        int id = R.id.result_count;
        TextView resultCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.result_count);
        if (resultCount != null) {
            // No lookup is made for resultTagLayout: the root is reused, so rootView must be a
            // LinearLayout for this cast.
            LinearLayout resultTagLayout = (LinearLayout) rootView;
            id = R.id.search_tag_rv;
            RecyclerView searchTagRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.search_tag_rv);
            if (searchTagRv != null) {
                // resultTagLayout is passed twice, once as the root and once as the tag layout
                // field.
                return new SearchTagBinding(resultTagLayout, resultCount, resultTagLayout, searchTagRv);
            }
        }
        // Only two ids can appear here: result_count, or search_tag_rv if the count text was
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

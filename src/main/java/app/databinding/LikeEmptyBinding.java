/*
 * Binds layout R.layout.like_empty, a ConstraintLayout holding a content text, a title text and an
 * event button, all three required. inflate creates the view tree and hands it to bind. bind
 * resolves the children in sequence and fails on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class LikeEmptyBinding implements ViewBinding {
    public final TextView likeEmptyContentTv;
    public final Button likeEmptyEventBtn;
    public final TextView likeEmptyTitleTv;
    private final ConstraintLayout rootView;

    private LikeEmptyBinding(ConstraintLayout rootView, TextView likeEmptyContentTv, Button likeEmptyEventBtn, TextView likeEmptyTitleTv) {
        this.rootView = rootView;
        this.likeEmptyContentTv = likeEmptyContentTv;
        this.likeEmptyEventBtn = likeEmptyEventBtn;
        this.likeEmptyTitleTv = likeEmptyTitleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LikeEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added only when attachToParent is true, so parent must
     * be non-null in that case.
     */
    public static LikeEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.like_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LikeEmptyBinding bind(View rootView) {
        // Lookups run in the order content, button, title, and id moves ahead of each one. A
        // missing button reports R.id.like_empty_event_btn even if the title is missing too.
        int id = R.id.like_empty_content_tv;
        TextView likeEmptyContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.like_empty_content_tv);
        if (likeEmptyContentTv != null) {
            id = R.id.like_empty_event_btn;
            Button likeEmptyEventBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.like_empty_event_btn);
            if (likeEmptyEventBtn != null) {
                id = R.id.like_empty_title_tv;
                TextView likeEmptyTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.like_empty_title_tv);
                if (likeEmptyTitleTv != null) {
                    // Reached only when all three lookups succeed. rootView must be a
                    // ConstraintLayout for the cast.
                    return new LikeEmptyBinding((ConstraintLayout) rootView, likeEmptyContentTv, likeEmptyEventBtn, likeEmptyTitleTv);
                }
            }
        }
        // The message uses the resource name of id, the last id tried. If only the content text is
        // absent, it names like_empty_content_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Finds and holds the four child views of a tag row (an image, plus name, news and views texts)
 * under a ConstraintLayout root. bind checks each id in turn and throws, naming the first missing
 * one. The inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

public final class TagItemBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final ImageView tagIv;

    public final TextView tagName;

    public final TextView tagNews;

    public final TextView tagViews;

    private TagItemBinding(ConstraintLayout rootView, ImageView tagIv,
        TextView tagName, TextView tagNews, TextView tagViews) {
      this.root = rootView;
      this.tagIv = tagIv;
      this.tagName = tagName;
      this.tagNews = tagNews;
      this.tagViews = tagViews;
    }

    @Override
    public ConstraintLayout getRoot() {
      return root;
    }

    public static TagItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static TagItemBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false and added to the parent afterwards only if asked, so a
      // null parent with attachToParent true fails.
      View root = inflater.inflate(R.layout.tag_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static TagItemBinding bind(View rootView) {
      int id;
      // When a lookup returns null, the block is left with id naming that view. A layout missing
      // both tag_news and tag_views therefore reports tag_news.
      missingId: {
        id = R.id.tag_iv;
        ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
        if (tagIv == null) {
          break missingId;
        }

        id = R.id.tag_name;
        TextView tagName = ViewBindings.findChildViewById(rootView, id);
        if (tagName == null) {
          break missingId;
        }

        id = R.id.tag_news;
        TextView tagNews = ViewBindings.findChildViewById(rootView, id);
        if (tagNews == null) {
          break missingId;
        }

        id = R.id.tag_views;
        TextView tagViews = ViewBindings.findChildViewById(rootView, id);
        if (tagViews == null) {
          break missingId;
        }

        // Reached only when all four views exist. The root must be a ConstraintLayout for the cast
        // to pass.
        return new TagItemBinding((ConstraintLayout) rootView, tagIv, tagName, tagNews, tagViews);
      }
      // The resource name of the missing id goes into the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

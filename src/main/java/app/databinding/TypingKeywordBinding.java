/*
 * Gives typed access to the typing keyword layout's display text and image, either by inflating
 * that layout or by binding a view already built from it. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always holds both
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivan.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TypingKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView typingKeywordDisplayText;

  @NonNull
  public final ImageView typingKeywordIv;

  private TypingKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView typingKeywordDisplayText, @NonNull ImageView typingKeywordIv) {
    this.rootView = rootView;
    this.typingKeywordDisplayText = typingKeywordDisplayText;
    this.typingKeywordIv = typingKeywordIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypingKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypingKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.typing_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypingKeywordBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so when the image view is missing the exception names
    // typing_keyword_iv, and when the text is missing it names typing_keyword_display_text without
    // the image ever being looked up.
    missingId: {
      id = R.id.typing_keyword_display_text;
      TextView typingKeywordDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (typingKeywordDisplayText == null) {
        break missingId;
      }

      id = R.id.typing_keyword_iv;
      ImageView typingKeywordIv = ViewBindings.findChildViewById(rootView, id);
      if (typingKeywordIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails here with ClassCastException.
      return new TypingKeywordBinding((ConstraintLayout) rootView, typingKeywordDisplayText,
          typingKeywordIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

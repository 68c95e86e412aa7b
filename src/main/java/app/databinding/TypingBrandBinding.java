/*
 * Holds the typing_brand layout through plain view binding, with five required children under a
 * ConstraintLayout root: two texts, an image, a LinearLayout container and a separator view. Both
 * inflate overloads end in bind. bind resolves the children in a fixed order and returns the
 * holder only when all five are found. Otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class TypingBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView typingBrandDisplayText;

  @NonNull
  public final ImageView typingBrandIv;

  @NonNull
  public final TextView typingBrandText;

  @NonNull
  public final LinearLayout typingContainer;

  @NonNull
  public final View typingSeparator;

  /**
   * Private so that instances only come from bind, which guarantees that all five views are
   * non-null.
   */
  private TypingBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView typingBrandDisplayText, @NonNull ImageView typingBrandIv,
      @NonNull TextView typingBrandText, @NonNull LinearLayout typingContainer,
      @NonNull View typingSeparator) {
    this.rootView = rootView;
    this.typingBrandDisplayText = typingBrandDisplayText;
    this.typingBrandIv = typingBrandIv;
    this.typingBrandText = typingBrandText;
    this.typingContainer = typingContainer;
    this.typingSeparator = typingSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so parent only lends layout parameters; the
    // explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.typing_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypingBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is typing_brand_display_text, typing_brand_iv, typing_brand_text,
      // typing_container, typing_separator. If, for example, both the image and the container are
      // missing, the exception names typing_brand_iv.
      id = R.id.typing_brand_display_text;
      TextView typingBrandDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (typingBrandDisplayText == null) {
        break missingId;
      }

      id = R.id.typing_brand_iv;
      ImageView typingBrandIv = ViewBindings.findChildViewById(rootView, id);
      if (typingBrandIv == null) {
        break missingId;
      }

      id = R.id.typing_brand_text;
      TextView typingBrandText = ViewBindings.findChildViewById(rootView, id);
      if (typingBrandText == null) {
        break missingId;
      }

      id = R.id.typing_container;
      LinearLayout typingContainer = ViewBindings.findChildViewById(rootView, id);
      if (typingContainer == null) {
        break missingId;
      }

      id = R.id.typing_separator;
      // The separator is fetched as a plain View, so any view type with this id is accepted.
      View typingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (typingSeparator == null) {
        break missingId;
      }

      // The cast requires typing_brand's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new TypingBrandBinding((ConstraintLayout) rootView, typingBrandDisplayText,
          typingBrandIv, typingBrandText, typingContainer, typingSeparator);
    }
    // id still holds the lookup that failed, and it is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

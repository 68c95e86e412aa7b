/*
 * Holds typed references to the root ConstraintLayout and eleven child views of the gift_letter
 * layout, among them the letterEt and nameEt input fields and several text labels. Both inflate
 * overloads inflate that layout and hand the view to bind. bind is also the entry point for a view
 * inflated elsewhere. It returns a holder only when every child is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvivan.R;
import com.evvivan.view.widget.common.InvalidEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftLetterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgGiftIv;

  @NonNull
  public final TextView inputLengthTv;

  @NonNull
  public final EditText letterEt;

  @NonNull
  public final TextView letterSubTitleTv;

  @NonNull
  public final TextView letterTitleTv;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final TextView maxLengthTv;

  @NonNull
  public final InvalidEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView starTv;

  private GiftLetterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView bgGiftIv,
      @NonNull TextView inputLengthTv, @NonNull EditText letterEt, @NonNull TextView letterSubTitleTv,
      @NonNull TextView letterTitleTv, @NonNull TextView lineTv, @NonNull TextView maxLengthTv,
      @NonNull InvalidEditText nameEt, @NonNull TextView nameTv, @NonNull TextView sendTv,
      @NonNull TextView starTv) {
    this.rootView = constraintLayout;
    this.bgGiftIv = bgGiftIv;
    this.inputLengthTv = inputLengthTv;
    this.letterEt = letterEt;
    this.letterSubTitleTv = letterSubTitleTv;
    this.letterTitleTv = letterTitleTv;
    this.lineTv = lineTv;
    this.maxLengthTv = maxLengthTv;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.sendTv = sendTv;
    this.starTv = starTv;
  }

  /**
   * Looks the children up one at a time in field order, nesting each lookup inside the success of
   * the one before. The first miss drops through to the throw, and no later child is searched.
   */
  @NonNull
  public static GiftLetterBinding bind(@NonNull View view) {
    // Tracks the id being searched, so when the throw is reached it still holds the id of the
    // first missing view. For example, if letter_et is absent, id was last set to that id, and the
    // message ends with the full resource name of letter_et.
    int id;
    id = R.id.bg_gift_iv;
    ImageView bgGiftIv = ViewBindings.findChildViewById(view, R.id.bg_gift_iv);
    if (bgGiftIv != null) {
      id = R.id.input_length_tv;
      TextView inputLengthTv = ViewBindings.findChildViewById(view, R.id.input_length_tv);
      if (inputLengthTv != null) {
        id = R.id.letter_et;
        EditText letterEt = ViewBindings.findChildViewById(view, R.id.letter_et);
        if (letterEt != null) {
          id = R.id.letter_sub_title_tv;
          TextView letterSubTitleTv = ViewBindings.findChildViewById(view, R.id.letter_sub_title_tv);
          if (letterSubTitleTv != null) {
            id = R.id.letter_title_tv;
            TextView letterTitleTv = ViewBindings.findChildViewById(view, R.id.letter_title_tv);
            if (letterTitleTv != null) {
              id = R.id.line_tv;
              TextView lineTv = ViewBindings.findChildViewById(view, R.id.line_tv);
              if (lineTv != null) {
                id = R.id.max_length_tv;
                TextView maxLengthTv = ViewBindings.findChildViewById(view, R.id.max_length_tv);
                if (maxLengthTv != null) {
                  id = R.id.name_et;
                  // The generic lookup takes its type from this assignment. A plain EditText at
                  // name_et would therefore fail with ClassCastException instead of returning
                  // null.
                  InvalidEditText nameEt = ViewBindings.findChildViewById(view, R.id.name_et);
                  if (nameEt != null) {
                    id = R.id.name_tv;
                    TextView nameTv = ViewBindings.findChildViewById(view, R.id.name_tv);
                    if (nameTv != null) {
                      id = R.id.send_tv;
                      TextView sendTv = ViewBindings.findChildViewById(view, R.id.send_tv);
                      if (sendTv != null) {
                        id = R.id.star_tv;
                        TextView starTv = ViewBindings.findChildViewById(view, R.id.star_tv);
                        if (starTv != null) {
                          // The root is cast to ConstraintLayout, so bind throws
                          // ClassCastException when given a root of another type.
                          return new GiftLetterBinding((ConstraintLayout) view, bgGiftIv, inputLengthTv, letterEt, letterSubTitleTv, letterTitleTv, lineTv, maxLengthTv, nameEt, nameTv, sendTv, starTv);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static GiftLetterBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static GiftLetterBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root, and then
    // attaches it by hand. Passing viewGroup still lets the inflater build the root's layout
    // params. When attachToParent is true, viewGroup must not be null, since addView is called on
    // it directly.
    View inflate = layoutInflater.inflate(R.layout.gift_letter, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}

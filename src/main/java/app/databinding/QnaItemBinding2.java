/*
 * View binding for the qna_item layout that resolves its row views by id under a ConstraintLayout
 * root and wraps the secret_badge view in its own TextItemBinding. bind walks the ids one at a
 * time in a nested chain, keeping the current id in a single variable, and only the innermost
 * branch builds the binding. Any miss falls through to one exception that names the id being
 * looked up at that moment. Both inflate overloads end in bind, so a layout lacking any of these
 * views fails at inflation time rather than leaving a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivan.R;

/**
 * View binding for a Q&A row. It has twelve direct child references plus a nested
 * TextItemBinding, and every one is required.
 */
public final class QnaItemBinding2 implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView qnaA;

  @NonNull
  public final TextView qnaAnswerTv;

  @NonNull
  public final TextView qnaContentTv;

  @NonNull
  public final TextView qnaDateTv;

  @NonNull
  public final Button qnaDeleteBtn;


  @NonNull
  public final TextView qnaQ;

  @NonNull
  public final TextView qnaStateTv;

  @NonNull
  public final Button qnaUpdateBtn;

  @NonNull
  public final TextItemBinding secretBadge;

  /**
   * Private so instances come only from bind, which has already confirmed every argument is
   * non-null before it is stored.
   */
  private QnaItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameTv,
      @NonNull View divider, @NonNull ImageView productIv,
      @NonNull TextView productNameTv,
      @NonNull TextView qnaA, @NonNull TextView qnaAnswerTv,
      @NonNull TextView qnaContentTv,
      @NonNull TextView qnaDateTv, @NonNull Button qnaDeleteBtn,
      @NonNull TextView qnaQ, @NonNull TextView qnaStateTv,
      @NonNull Button qnaUpdateBtn, @NonNull TextItemBinding secretBadge) {
    this.rootView = rootView;
    this.brandNameTv = brandNameTv;
    this.divider = divider;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.qnaA = qnaA;
    this.qnaAnswerTv = qnaAnswerTv;
    this.qnaContentTv = qnaContentTv;
    this.qnaDateTv = qnaDateTv;
    this.qnaDeleteBtn = qnaDeleteBtn;
    this.qnaQ = qnaQ;
    this.qnaStateTv = qnaStateTv;
    this.qnaUpdateBtn = qnaUpdateBtn;
    this.secretBadge = secretBadge;
  }

  @NonNull
  public static QnaItemBinding2 bind(@NonNull View rootView) {
    // Lookups run brand_name_tv, divider, product_iv, product_name_tv, qna_a, qna_answer_tv,
    // qna_content_tv, qna_date_tv, qna_delete_btn, qna_q, qna_state_tv, qna_update_btn and then
    // secret_badge; the first absent one decides the message.
    int id = R.id.brand_name_tv;
    TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
    if (brandNameTv != null) {
      id = R.id.divider;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, so these views need not be direct children.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        id = R.id.product_iv;
        // The generic result type is taken from the assignment, so a view with this id that is not
        // an ImageView throws ClassCastException here instead of returning null.
        ImageView productIv = ViewBindings.findChildViewById(rootView, id);
        if (productIv != null) {
          id = R.id.product_name_tv;
          TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
          if (productNameTv != null) {
            id = R.id.qna_a;
            TextView qnaA = ViewBindings.findChildViewById(rootView, id);
            if (qnaA != null) {
              id = R.id.qna_answer_tv;
              TextView qnaAnswerTv = ViewBindings.findChildViewById(rootView, id);
              if (qnaAnswerTv != null) {
                id = R.id.qna_content_tv;
                TextView qnaContentTv = ViewBindings.findChildViewById(rootView, id);
                if (qnaContentTv != null) {
                  id = R.id.qna_date_tv;
                  TextView qnaDateTv = ViewBindings.findChildViewById(rootView, id);
                  if (qnaDateTv != null) {
                    id = R.id.qna_delete_btn;
                    Button qnaDeleteBtn = ViewBindings.findChildViewById(rootView, id);
                    if (qnaDeleteBtn != null) {
                      id = R.id.qna_q;
                      TextView qnaQ = ViewBindings.findChildViewById(rootView, id);
                      if (qnaQ != null) {
                        id = R.id.qna_state_tv;
                        TextView qnaStateTv = ViewBindings.findChildViewById(rootView, id);
                        if (qnaStateTv != null) {
                          id = R.id.qna_update_btn;
                          Button qnaUpdateBtn = ViewBindings.findChildViewById(rootView, id);
                          if (qnaUpdateBtn != null) {
                            id = R.id.secret_badge;
                            // Fetched as a plain View and handed to TextItemBinding.bind, since
                            // the field holds that nested binding rather than the view itself.
                            View secretBadgeView = ViewBindings.findChildViewById(rootView, id);
                            if (secretBadgeView != null) {
                              TextItemBinding secretBadge = TextItemBinding.bind(secretBadgeView);
                              return new QnaItemBinding2((ConstraintLayout) rootView,
                                  brandNameTv,
                                  divider,
                                  productIv,
                                  productNameTv,
                                  qnaA,
                                  qnaAnswerTv,
                                  qnaContentTv,
                                  qnaDateTv,
                                  qnaDeleteBtn,
                                  qnaQ,
                                  qnaStateTv,
                                  qnaUpdateBtn,
                                  secretBadge);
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
      }
    }
    // Reached only after some lookup returned null; getResourceName turns the id held at that
    // point into its full resource name, so a missing qna_state_tv gives a name ending in
    // id/qna_state_tv.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static QnaItemBinding2 inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaItemBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; it is added to
    // parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.qna_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}

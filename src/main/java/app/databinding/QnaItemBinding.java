/*
 * Wraps one question-and-answer list item, a ConstraintLayout, in final fields for eighteen child
 * views. bind looks up each child by id, in alphabetical order of id name, and wraps the
 * secret_badge include in a TextItemBinding. It then either builds the binding from all eighteen
 * children or throws, naming the first id it could not find. inflate builds the view from qna_item
 * and always passes it through bind, so every instance it returns has all its fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class QnaItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View accountDivider;

    @NonNull
    public final TextView accountTv;

    @NonNull
    public final TextView answerDateTv;

    /**
     * This is a ConstraintLayout Group, which sets the visibility of the views it references. That
     * lets related views be shown or hidden together through one object.
     */
    @NonNull
    public final Group answerGroup;

    @NonNull
    public final Group answerInfoGroup;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView brandAccountTv;

    @NonNull
    public final View brandDivider;

    @NonNull
    public final TextView qnaA;

    @NonNull
    public final TextView qnaAnswerTv;

    @NonNull
    public final TextView qnaContentTv;

    @NonNull
    public final Button qnaDeleteBtn;

    @NonNull
    public final TextView qnaQ;

    @NonNull
    public final TextView qnaStateTv;

    @NonNull
    public final Button qnaUpdateBtn;

    /**
     * Binding of the included badge layout; its inner views are reached through this object, not
     * through a view field here.
     */
    @NonNull
    public final TextItemBinding secretBadge;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView writeDateTv;

    private QnaItemBinding(@NonNull ConstraintLayout rootView, @NonNull View accountDivider,
            @NonNull TextView accountTv, @NonNull TextView answerDateTv,
            @NonNull Group answerGroup, @NonNull Group answerInfoGroup,
            @NonNull View bottomDivider, @NonNull TextView brandAccountTv,
            @NonNull View brandDivider, @NonNull TextView qnaA, @NonNull TextView qnaAnswerTv,
            @NonNull TextView qnaContentTv, @NonNull Button qnaDeleteBtn, @NonNull TextView qnaQ,
            @NonNull TextView qnaStateTv, @NonNull Button qnaUpdateBtn,
            @NonNull TextItemBinding secretBadge, @NonNull View topDivider,
            @NonNull TextView writeDateTv) {
        this.rootView = rootView;
        this.accountDivider = accountDivider;
        this.accountTv = accountTv;
        this.answerDateTv = answerDateTv;
        this.answerGroup = answerGroup;
        this.answerInfoGroup = answerInfoGroup;
        this.bottomDivider = bottomDivider;
        this.brandAccountTv = brandAccountTv;
        this.brandDivider = brandDivider;
        this.qnaA = qnaA;
        this.qnaAnswerTv = qnaAnswerTv;
        this.qnaContentTv = qnaContentTv;
        this.qnaDeleteBtn = qnaDeleteBtn;
        this.qnaQ = qnaQ;
        this.qnaStateTv = qnaStateTv;
        this.qnaUpdateBtn = qnaUpdateBtn;
        this.secretBadge = secretBadge;
        this.topDivider = topDivider;
        this.writeDateTv = writeDateTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QnaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QnaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens after inflation, so a call with attachToParent true and a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.qna_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QnaItemBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup, so the throw below can name whichever view was missing.
        int id;
        // Breaking out of this labelled block on the first null lookup skips the constructor and
        // reaches the throw. Only a complete run returns a binding.
        missingId: {
            id = R.id.account_divider;
            View accountDivider = ViewBindings.findChildViewById(rootView, id);
            if (accountDivider == null) {
                break missingId;
            }

            id = R.id.account_tv;
            TextView accountTv = ViewBindings.findChildViewById(rootView, id);
            if (accountTv == null) {
                break missingId;
            }

            id = R.id.answer_date_tv;
            TextView answerDateTv = ViewBindings.findChildViewById(rootView, id);
            if (answerDateTv == null) {
                break missingId;
            }

            id = R.id.answer_group;
            // A Group is found by id like any other child, since it is a View placed in the
            // layout.
            Group answerGroup = ViewBindings.findChildViewById(rootView, id);
            if (answerGroup == null) {
                break missingId;
            }

            id = R.id.answer_info_group;
            Group answerInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (answerInfoGroup == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.brand_account_tv;
            TextView brandAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (brandAccountTv == null) {
                break missingId;
            }

            id = R.id.brand_divider;
            View brandDivider = ViewBindings.findChildViewById(rootView, id);
            if (brandDivider == null) {
                break missingId;
            }

            id = R.id.qna_a;
            TextView qnaA = ViewBindings.findChildViewById(rootView, id);
            if (qnaA == null) {
                break missingId;
            }

            id = R.id.qna_answer_tv;
            TextView qnaAnswerTv = ViewBindings.findChildViewById(rootView, id);
            if (qnaAnswerTv == null) {
                break missingId;
            }

            id = R.id.qna_content_tv;
            TextView qnaContentTv = ViewBindings.findChildViewById(rootView, id);
            if (qnaContentTv == null) {
                break missingId;
            }

            id = R.id.qna_delete_btn;
            // The lookups are typed. If a view with this id exists but is not a Button, the
            // assignment fails with ClassCastException instead of the missing-view message.
            Button qnaDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (qnaDeleteBtn == null) {
                break missingId;
            }

            id = R.id.qna_q;
            TextView qnaQ = ViewBindings.findChildViewById(rootView, id);
            if (qnaQ == null) {
                break missingId;
            }

            id = R.id.qna_state_tv;
            TextView qnaStateTv = ViewBindings.findChildViewById(rootView, id);
            if (qnaStateTv == null) {
                break missingId;
            }

            id = R.id.qna_update_btn;
            Button qnaUpdateBtn = ViewBindings.findChildViewById(rootView, id);
            if (qnaUpdateBtn == null) {
                break missingId;
            }

            id = R.id.secret_badge;
            View secretBadge = ViewBindings.findChildViewById(rootView, id);
            if (secretBadge == null) {
                break missingId;
            }
            // The nested binding is built before top_divider and write_date_tv are checked, so a
            // later miss discards it along with the exception.
            TextItemBinding secretBadgeBinding = TextItemBinding.bind(secretBadge);

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.write_date_tv;
            TextView writeDateTv = ViewBindings.findChildViewById(rootView, id);
            if (writeDateTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, and the badge field receives the
            // TextItemBinding rather than the include's root view.
            return new QnaItemBinding((ConstraintLayout) rootView, accountDivider, accountTv,
                    answerDateTv, answerGroup, answerInfoGroup, bottomDivider, brandAccountTv,
                    brandDivider, qnaA, qnaAnswerTv, qnaContentTv, qnaDeleteBtn, qnaQ, qnaStateTv,
                    qnaUpdateBtn, secretBadgeBinding, topDivider, writeDateTv);
        }
        // Example: a layout that lacks only write_date_tv passes seventeen lookups, leaves id at
        // R.id.write_date_tv, and throws with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

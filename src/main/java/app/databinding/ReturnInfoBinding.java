/*
 * Holds typed references to the five text views of the return_info layout under a LinearLayout
 * root. inflate creates the layout and passes its root to bind. bind finds each child by id in a
 * fixed order and throws on the first one that is absent, reporting its resource name. Nothing
 * here writes text; callers fill the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.view.R;

/**
 * 반품정보 정보
 * */
public final class ReturnInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    //주문취소가능
    @NonNull
    public final TextView cancelLimitTv;
    //반품정보 타이틀
    @NonNull
    public final TextView infoTitle;
    //반품 도입말
    @NonNull
    public final TextView introduceTitle;
    //반품주소
    @NonNull
    public final TextView returnAddrTv;
    //반품정보
    @NonNull
    public final TextView returnInfoTv;

    /**
     * Only bind calls this, and only after all five lookups have succeeded.
     */
    private ReturnInfoBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView cancelLimitTv,
                              @NonNull TextView infoTitle,
                              @NonNull TextView introduceTitle,
                              @NonNull TextView returnAddrTv,
                              @NonNull TextView returnInfoTv) {
        this.rootView = rootView;
        this.cancelLimitTv = cancelLimitTv;
        this.infoTitle = infoTitle;
        this.introduceTitle = introduceTitle;
        this.returnAddrTv = returnAddrTv;
        this.returnInfoTv = returnInfoTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the layout_ attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still used to build layout params, while false keeps attaching under this
        // method's control.
        View root = inflater.inflate(R.layout.return_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReturnInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error after the block can name it.
        int id;
        // Any break skips the return and falls through to the throw.
        missingId: {
            id = R.id.cancel_limit_tv;
            // A null result stops the lookup chain here; later views are not checked.
            TextView cancelLimitTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelLimitTv == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.introduce_title;
            TextView introduceTitle = ViewBindings.findChildViewById(rootView, id);
            if (introduceTitle == null) {
                break missingId;
            }

            id = R.id.return_addr_tv;
            TextView returnAddrTv = ViewBindings.findChildViewById(rootView, id);
            if (returnAddrTv == null) {
                break missingId;
            }

            id = R.id.return_info_tv;
            TextView returnInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (returnInfoTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ReturnInfoBinding((LinearLayout) rootView, cancelLimitTv, infoTitle,
                    introduceTitle, returnAddrTv, returnInfoTv);
        }
        // Example: if return_addr_tv is absent, the first three lookups succeed, id is left at
        // that view's id, and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

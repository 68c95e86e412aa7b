/*
 * Binds a review-report screen to a ReviewReportViewModel. It watches the model's isReport
 * LiveData to enable the confirm button, and sends a report when that button is clicked.
 * setViewModel marks the model dirty, and executeBindings re-reads isReport and registers an
 * observer on it in slot 0. A later change to that LiveData arrives through onFieldChange and
 * onChangeReport, which mark it dirty again. Dirty bits: 1 for an isReport change, 2 for a new
 * model, 4 for a full refresh. The click listener is attached only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ReviewClickListener;

import com.evvivan.R;
import com.evvivan.view.activity.review.ReviewReportViewModel;

public class ReviewReportBinding extends ReviewRatingBinding implements ReviewClickListener.RatingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Shared click listener for the confirm button. ReviewClickListener sends clicks back to
     * _internalCallbackOnClick with source id 1.
     */
    @NonNull
    private final View.OnClickListener callback;
    private long dirtyFlags = -1L;


    public ReviewReportBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eleven slots: the root in 0, the confirm button in 1, and the ids from viewIdMap in 2 to
        // 10.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ReviewReportBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the isReport LiveData.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioGroup) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (bindings[2] != null) ? CloseBarBinding.bind((View) bindings[2]) : null
        );
        this.confirmBt.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.callback = new ReviewClickListener(this, 1);
        // The first pass, with flags at 4, sets the button's enabled state and attaches the click
        // listener.
        this.invalidateAll();
    }

    private boolean onChangeReport(LiveData<Boolean> report, int fieldId) {
        // Only the all-properties notification counts as a change. Any other field id returns
        // false and no update is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Reads the model when the click happens, so a model set after construction is used.
        // Without a model or a type LiveData the click does nothing.
        ReviewReportViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            int reviewId = mViewModel.getReviewId();
            LiveData<Integer> reportId = mViewModel.getType();
            if (reportId != null) {
                mViewModel.reportReview(reviewId, reportId.getValue());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 passes both the 7 mask and the 4 mask, so a full
            // refresh also reattaches the click listener.
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            this.setViewModel((ReviewReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ReviewReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 passes the 7 mask but not the 4 mask. For example, flags of 2 give 2 & 4 = 0,
            // so the listener is not set again.
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the isReport LiveData registered in executeBindings.
                return onChangeReport((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        // Copies and clears the flags under the lock, so a change made during this update is kept
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ReviewReportViewModel mViewModel = this.mViewModel;
        LiveData<Boolean> report = null;
        boolean isEnable = false;
        if ((flags & 7L) != 0) {
            if (mViewModel != null) {
                report = mViewModel.isReport();
            }
            // Moves the slot-0 observer to the current LiveData. With a null model, null is passed
            // and the old observer is dropped.
            this.updateLiveDataRegistration(0, report);
            // A null LiveData or null value unboxes to false, so the button stays disabled.
            isEnable = ViewDataBinding.safeUnbox(report != null ? report.getValue() : null);
        }
        if ((flags & 7L) != 0) {
            this.confirmBt.setEnabled(isEnable);
        }

        if ((flags & 4L) != 0) {
            this.confirmBt.setOnClickListener(this.callback);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.sub_title, 4);
        viewIdMap.put(R.id.radio_group, 5);
        viewIdMap.put(R.id.radio1_btn, 6);
        viewIdMap.put(R.id.radio2_btn, 7);
        viewIdMap.put(R.id.radio3_btn, 8);
        viewIdMap.put(R.id.radio4_btn, 9);
        viewIdMap.put(R.id.radio5_btn, 10);
    }
}

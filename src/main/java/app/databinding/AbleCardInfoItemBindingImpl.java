/*
 * Fills three text views of a card row from a CardInfo model and keeps track of when they need
 * refreshing. setModel or setVariable stores the model and sets a dirty bit, and executeBindings
 * later copies the name, linking and limit strings into the views. The flags are read and cleared
 * under the instance lock, so a change that arrives during an update is kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.model.CardInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AbleCardInfoItemBindingImpl extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Pending-change bits: 1 means a new model and 2 means a full refresh. The constructor
     * replaces this start value by calling invalidateAll.
     */
    private long dirtyFlags = -1L;


    /**
     * mapBindings returns five slots: slot 0 is the root layout, slots 1 to 3 are the text views
     * and slot 4 is the view with id line.
     */
    public AbleCardInfoItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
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
            // Assigns rather than ORs, so any pending bits become just the full-refresh bit. That
            // bit still passes the mask of 3 in executeBindings.
            dirtyFlags = 2;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setModel call made during the update
        // sets fresh bits instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CardInfo _model = this.mModel;
        String modelLimit = null;
        String modelName = null;
        String modelLinking = null;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // texts are rewritten.
        if ((dirtyFlags & 3L) != 0) {
            // With a null model the three strings stay null, so the update clears the text views.
            if (_model != null) {
                modelLimit = _model.getLimit();
                modelName = _model.getName();
                modelLinking = _model.getLinking();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.cardTv, modelName);
            TextViewBindingAdapter.setText(this.connectTv, modelLinking);
            TextViewBindingAdapter.setText(this.limitTv, modelLimit);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 4);
    }

    /**
     * Passes a local field count of zero, so onFieldChange never gets a change to handle.
     */
    private AbleCardInfoItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
        );
        this.cardTv.setTag(null);
        this.connectTv.setTag(null);
        this.limitTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first update, so the texts are set even if no model is ever assigned.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, which tells the caller the variable does not
        // belong to this layout.
        if (BR.model == variableId) {
            this.setModel((CardInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable final CardInfo model) {
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

}

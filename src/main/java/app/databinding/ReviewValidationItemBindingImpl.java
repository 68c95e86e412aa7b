/*
 * Drives a single TextView root, countCheck, from two variables: a title string and a boolean
 * state. Each setter stores its value in CountCheckBinding's field, ORs a bit into mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings later takes a snapshot of the flags,
 * clears them, and rewrites only the view properties whose bits are set: state sets the end
 * drawable and text color, and title sets the text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.ContextResources;

import com.evvivan.R;

public class ReviewValidationItemBindingImpl extends CountCheckBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map and a count of 1, mapBindings fills only slot 0, which is the root TextView
     * itself.
     */
    private static final android.util.SparseIntArray viewIdsMap = null;

    public ReviewValidationItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsMap));
    }
    private ReviewValidationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.countCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks below (0x6 and 0x5) include it, so the
                // first pass sets the text, the color and the drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null passed for state throws NullPointerException when it is
        // unboxed for setState(boolean).
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.state == variableId) {
            setState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Only the title bit is set, so the next executeBindings refreshes the text but not
            // the drawable or the color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setState(boolean State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during the view
            // updates marks a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean state = this.state;
        int countCheckCompoundDrawableEndDrawable0OptionsOverrideColor = 0;
        android.graphics.drawable.Drawable countCheckCompoundDrawableEndDrawable0Options = null;

        // Example: after only setState(true), dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so this
        // block runs, while 0x2 & 0x5 is zero and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }


                        // state picks ic_check_on or ic_check_off, loaded through ContextResources
                        // with the view's context.
                        countCheckCompoundDrawableEndDrawable0Options = ContextResources.getDrawable(countCheck.getContext(), state ? R.drawable.ic_check_on : R.drawable.ic_check_off);

                        // The text color follows state too: amz_dark_100 when true,
                        // background_disabled when false.
                        countCheckCompoundDrawableEndDrawable0OptionsOverrideColor = (state) ? (androidx.databinding.ViewDataBinding.getColorFromResource(countCheck, R.color.amz_dark_100)) : (androidx.databinding.ViewDataBinding.getColorFromResource(countCheck, R.color.background_disabled));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.countCheck, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.countCheck.setTextColor(countCheckCompoundDrawableEndDrawable0OptionsOverrideColor);
            TextViewBindingAdapter.setDrawableEnd(this.countCheck, countCheckCompoundDrawableEndDrawable0Options);
        }
    }
    // 0x1L: title changed, 0x2L: state changed, 0x4L: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one name string to a single text view inside a ConstraintLayout, with no view-id table and
 * two binding slots. setName stores the value, raises dirty bit 1 and asks for a rebind.
 * executeBindings snapshots and clears the flags under a lock, then writes the name into the text
 * view when bit 1 or bit 2 is set. invalidateAll sets bit 2, so the first binding pass always
 * writes the text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NameBinding2 extends NameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    private final TextView nameTv;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Slot 0 is the root and slot 1 the text view, hence the array size of 2.
     */
    public NameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private NameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pendingFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.nameTv = (TextView)bindings[1];
        this.nameTv.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step, so a setName that arrives
        // during this pass sets bit 1 again and schedules another rebind.
        long pendingFlags;
        synchronized(this){
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        String name = this.name;
        // Mask 3 covers both bits. After construction the flags are 2 (2 & 3 = 2), and after
        // setName they include 1 (1 & 3 = 1); either way setText runs.
        if ((pendingFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameTv, name);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the state untouched and returns false.
        if (BR.name == variableId) {
            this.setName((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this){
            // Bit 1 is ORed in, so an invalidation still pending in bit 2 is kept.
            this.pendingFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
}

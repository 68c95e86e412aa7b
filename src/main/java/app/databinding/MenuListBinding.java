/*
 * Binds a Section.Menu to the menu list. setMenu stores the menu and sets a dirty bit;
 * executeBindings then hands menu.getItems() to MenuBindingAdapter.setMenuWidgetItems for the
 * RecyclerView. Nothing is observed, so a rebind happens only after setMenu or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MenuBindingAdapter;
import app.brand.Section;

import com.evvivan.R;

import java.util.List;

public class MenuListBinding extends MenuBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleTv has no binding expression and is found by id into slot 2; slots 0 and 1 hold the
        // root and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public MenuListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: root, list and title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // The layout tags are cleared once the views are captured.
        this.menuRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 replaces any earlier bits and passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.menu is accepted; any other id returns false.
        if (BR.menu == variableId) {
            setMenu((Section.Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable Section.Menu Menu) {
        this.menu = Menu;
        synchronized(this) {
            // Bit 0x1 marks a new menu, so the next pass re-reads its items.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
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
            // The bits are taken and cleared under the lock, so a setMenu call during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Section.Menu menu = this.menu;
        List menuGetItems = null;

        // The mask 0x3 is menu (0x1) | full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                    // With a null menu, menuGetItems stays null and null is still passed to the
                    // adapter, rather than the call being skipped.
                    if (menu != null) {
                        // read menu.getItems()
                        menuGetItems = menu.getItems();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            MenuBindingAdapter.setMenuWidgetItems(this.menuRv, menuGetItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
     flag mapping end*/
}

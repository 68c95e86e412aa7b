/*
 * Binds a web content layout that has no variables and no observed fields. Three views are located
 * by id, and the constructor hands them to the parent binding class. invalidateAll sets a single
 * dirty bit. hasPendingBindings reports it, and executeBindings only clears it, since there is
 * nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.view.widget.common.EvvivanToolbarLayout;
import com.evvivan.view.widget.webview.EventWebView;

import app.R;

public class WebContentBinding extends WebViewToolbarBinding {

    @SuppressWarnings("UnusedDeclaration")
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root, and ids not listed
     * here get no slot.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 1 (m_web_view_contants) becomes the Toolbar argument, slot 2 (m_web_view_toolbar)
        // the toolbar layout, and slot 3 (m_web_view) the web view.
        viewIdMap.put(R.id.m_web_view_contants, 1);
        viewIdMap.put(R.id.m_web_view_toolbar, 2);
        viewIdMap.put(R.id.m_web_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WebContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (EvvivanToolbarLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (EventWebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only state is whether a rebind was requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings runs and clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. The views keep whatever they were given outside this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

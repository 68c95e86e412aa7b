/*
 * Concrete NameItemBinding for a layout whose only mapped view is name_tv. It declares no
 * variables or observed fields, so a binding pass does nothing beyond clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class SortTypeItemBindingImpl extends NameItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      // Slot 0 is the root and slot 1 the name text view, matching the two slots mapBindings is
      // asked for.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.name_tv, 1);
   }

   public SortTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private SortTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields: nothing is observed, so onFieldChange always returns false.
      super(bindingComponent, root, 0, (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   protected void executeBindings() {
      // No view is written here; the pass only clears the flag that invalidateAll set.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as accepted while storing nothing.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}

/*
 * Binds a layout with a ConstraintLayout root, a RecyclerView and an included layout. The public
 * constructor maps the view tree into a three-slot array using the two id entries below. The
 * private constructor passes slot 2 as the RecyclerView and slot 1, wrapped by ResetBinding, to
 * the base class. No variables are declared, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvivan.R;

public class PhotoListBinding extends PhotoListBindingBase {
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * -1 keeps hasPendingBindings true until the first executeBindings resets it to 0;
    * invalidateAll sets it to 1 and requests a rebind.
    */
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   // Maps view ids to their index in the bindings array
   static {
      viewIdIndex.put(R.id.photo_list_binding_09b1, 1);
      viewIdIndex.put(R.id.photo_list_binding_058e, 2);
   }

   public PhotoListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndex));
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   private PhotoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The cast expects slot 2 to hold a RecyclerView; slot 1 may be null, in which case the
      // included binding passed up is null instead of bound.
      super(bindingComponent, root, 0, (RecyclerView)bindings[2], bindings[1] != null ? ResetBinding.bind((View)bindings[1]) : null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}

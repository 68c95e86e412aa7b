/*
 * Binds a layout whose root is a LinearLayout holding one included layout. The public constructor
 * maps the view tree into a two-slot array, and the private one wraps slot 1 with
 * RecommendReviewBinding and hands it to the base class. No variables are declared, so the dirty
 * flag only records that a rebind was asked for, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class ContainerBinding extends ContainerBindingBase {
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Starts at -1 so hasPendingBindings reports true before the first executeBindings; any
    * non-zero value counts as pending.
    */
   private long dirtyFlags = -1L;
   private final LinearLayout rootLayout;

   // Maps view ids to their index in the bindings array
   static {
      viewIdIndex.put(R.id.container_binding_0630, 1);
   }

   public ContainerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndex));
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

   private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // If mapping found no view for the mapped id, slot 1 is null and the base class gets a null
      // included binding rather than a failed bind.
      super(bindingComponent, root, 0, bindings[1] != null ? RecommendReviewBinding.bind((View)bindings[1]) : null);
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the root's plain tag; setRootTag then links the root view to this binding, and
      // invalidateAll schedules the first bind.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}

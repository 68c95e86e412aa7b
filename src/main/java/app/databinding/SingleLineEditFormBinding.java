/*
 * Concrete binding for a delivery request form layout with no bound variables. The layout has a
 * title, a selected-value text, a single-line input, a Group and two separator views. Construction
 * maps the tree into seven slots, passes six of them to DeliveryRequestBinding and keeps slot 0 as
 * the root layout. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.SingleLineEditText;

public class SingleLineEditFormBinding extends DeliveryRequestBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slot 0 is reserved for the root, so the six ids take slots 1 to 6 and mapBindings needs 7.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      // View id -> index in the bindings array
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.delivery_request_title_tv, 1);
      sViewsWithIds.put(R.id.delivery_request_selected_tv, 2);
      sViewsWithIds.put(R.id.selected_separate_view, 3);
      sViewsWithIds.put(R.id.delivery_request_input_et, 4);
      sViewsWithIds.put(R.id.input_separate_view, 5);
      sViewsWithIds.put(R.id.delivery_request_input_group, 6);
   }

   public SingleLineEditFormBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private SingleLineEditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the parent constructor's parameter order, not slot order. For example,
      // slot 4, delivery_request_input_et, comes first as a SingleLineEditText, and slot 1, the
      // title, comes fourth. Each cast must match the real view class in the layout or
      // construction throws ClassCastException.
      super(bindingComponent, root, 0, (SingleLineEditText)bindings[4], (Group)bindings[6], (TextView)bindings[2], (TextView)bindings[1], (View)bindings[5], (View)bindings[3]);
      // Set to -1 first; invalidateAll then replaces it with 1 and requests a rebind.
      // hasPendingBindings stays true until executeBindings resets the flag to 0.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the root layout's tag, and setRootTag then records this binding on root so a later
      // bind on that view can find it.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields are registered, so this never asks for a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Returns true for any id without storing the value.
      return true;
   }
}

/*
 * Concrete binding for a layout with an image view and a name text view, which it passes to
 * ItemNameImageBinding, and with no bound variables. Construction maps the view tree once, keeps
 * the root layout and marks everything dirty. executeBindings only clears that flag, because there
 * is no variable data to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class ItemImageTextBinding extends ItemNameImageBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slot 0 of the bindings array is the root, and the two ids take slots 1 and 2, which is why
    * mapBindings is asked for 3 slots.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      // View id -> index in the bindings array
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.itemIv, 1);
      sViewsWithIds.put(R.id.name_tv, 2);
   }

   public ItemImageTextBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is cast to ImageView and slot 2 to TextView, so the views behind itemIv and name_tv
      // must be of those classes or construction throws ClassCastException.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the root's tag, and setRootTag then records this binding on the root view so that a
      // later bind on that view can find it.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings reports true
      // until the first executeBindings runs.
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
      // No observable fields are registered, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Accepts every variable id with true, though nothing is stored.
      return true;
   }
}

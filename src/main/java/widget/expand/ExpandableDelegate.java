/*
 * Keeps the expanded flag and an expanded component id hint for a view that implements Expandable.
 * When the expanded state changes, it tells a CoordinatorLayout parent so that dependent views can
 * update. Both values are saved to and restored from a Bundle under two fixed keys.
 */
package widget.expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableDelegate {
   private boolean expanded = false;
   private int expandedComponentIdHint = 0;
   private final View view;

   public ExpandableDelegate(Expandable expandable) {
      // The Expandable must also be a View; otherwise this cast throws ClassCastException during
      // construction.
      this.view = (View)expandable;
   }

   // Lets views depending on this one in a CoordinatorLayout react to the change.
   private void notifyCoordinator() {
      ViewParent parent = this.view.getParent();
      // Only a direct CoordinatorLayout parent is notified; any other parent, or no parent, is
      // skipped.
      if (parent instanceof CoordinatorLayout) {
         ((CoordinatorLayout)parent).dispatchDependentViewsChanged(this.view);
      }
   }

   public int getExpandedComponentIdHint() {
      return this.expandedComponentIdHint;
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public void onRestoreInstanceState(Bundle state) {
      this.expanded = state.getBoolean("expanded", false);
      this.expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);
      // Missing keys fall back to collapsed and 0. The coordinator is notified only when the
      // restored state is expanded, because collapsed is the default.
      if (this.expanded) {
         this.notifyCoordinator();
      }
   }

   public Bundle onSaveInstanceState() {
      Bundle state = new Bundle();
      state.putBoolean("expanded", this.expanded);
      state.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
      return state;
   }

   public boolean setExpanded(boolean expanded) {
      // Reports whether the state actually changed. From false, setExpanded(true) notifies and
      // returns true; a second setExpanded(true) returns false without notifying.
      if (this.expanded != expanded) {
         this.expanded = expanded;
         this.notifyCoordinator();
         return true;
      } else {
         return false;
      }
   }

   /**
    * Changing the hint alone does not notify the coordinator.
    */
   public void setExpandedComponentIdHint(int expandedComponentIdHint) {
      this.expandedComponentIdHint = expandedComponentIdHint;
   }
}

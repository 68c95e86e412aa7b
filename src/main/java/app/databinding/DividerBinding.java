/*
 * Gives typed access to a divider layout without data binding. bind looks up the single divider
 * child and wraps it together with the root, and the inflate overloads inflate the layout and then
 * call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class DividerBinding implements ViewBinding {
   public final View divider;

   private final ConstraintLayout rootLayout;

   private DividerBinding(ConstraintLayout rootLayout, View divider) {
      this.rootLayout = rootLayout;
      this.divider = divider;
   }

   public static DividerBinding bind(View view) {
      View divider = ViewBindings.findChildViewById(view, R.id.divider);
      if(divider == null) {
         // A missing divider fails at once with a NullPointerException naming the id's resource,
         // so a wrong layout is caught here and not at first use.
         String resourceName = view.getResources().getResourceName(R.id.divider);
         StringBuilder message = new StringBuilder();
         message.append("Missing required view with ID: ");
         message.append(resourceName);
         throw new NullPointerException(message.toString());
      } else {
         // The passed view must itself be a ConstraintLayout, because it becomes the root returned
         // by getRoot.
         return new DividerBinding((ConstraintLayout)view, divider);
      }
   }

   public static DividerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so that bind runs on the layout's own root; parent still
      // supplies layout params, and attaching is done by hand below, so parent must be non-null
      // when attachToParent is true.
      View root = inflater.inflate(R.layout.divider, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}

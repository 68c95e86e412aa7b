/*
 * Gives typed access to a referral share layout without data binding. bind looks up the code text
 * and the copy, edit and share buttons under the given view and wraps them, and the inflate
 * overloads inflate the layout and then call bind. The lookups run one after another, and the
 * first missing view ends the bind with a NullPointerException naming that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class ReferralShareBinding implements ViewBinding {
   public final TextView myReferralCode;

   public final TextView referralCopyButton;

   public final TextView referralEditButton;

   public final TextView referralShareButton;

   public final LinearLayout referralShareLayout;

   private final LinearLayout rootLayout;

   /**
    * referralShareLayout and rootLayout hold the same view object, the one passed to bind.
    */
   private ReferralShareBinding(LinearLayout rootLayout, TextView myReferralCode, TextView referralCopyButton, TextView referralEditButton, TextView referralShareButton, LinearLayout referralShareLayout) {
      this.rootLayout = rootLayout;
      this.myReferralCode = myReferralCode;
      this.referralCopyButton = referralCopyButton;
      this.referralEditButton = referralEditButton;
      this.referralShareButton = referralShareButton;
      this.referralShareLayout = referralShareLayout;
   }

   public static ReferralShareBinding bind(View view) {
      TextView myReferralCode = (TextView)ViewBindings.findChildViewById(view, R.id.my_referral_code);
      // Example: if the copy button is missing, the code text is found, the copy lookup returns
      // null, and the exception names the copy button's resource; the edit and share lookups never
      // run.
      if(myReferralCode == null) {
         String resourceName = view.getResources().getResourceName(R.id.my_referral_code);
         StringBuilder message = new StringBuilder();
         message.append("Missing required view with ID: ");
         message.append(resourceName);
         throw new NullPointerException(message.toString());
      } else {
         TextView referralCopyButton = (TextView)ViewBindings.findChildViewById(view, R.id.referral_copy_button);
         if(referralCopyButton != null) {
            TextView referralEditButton = (TextView)ViewBindings.findChildViewById(view, R.id.referral_edit_button);
            if(referralEditButton != null) {
               TextView referralShareButton = (TextView)ViewBindings.findChildViewById(view, R.id.referral_share_button);
               if(referralShareButton != null) {
                  // The root must be a LinearLayout, since any other type fails here with a
                  // ClassCastException; it doubles as referralShareLayout.
                  LinearLayout referralShareLayout = (LinearLayout)view;
                  return new ReferralShareBinding((LinearLayout)view, myReferralCode, referralCopyButton, referralEditButton, referralShareButton, referralShareLayout);
               } else {
                  String resourceName = view.getResources().getResourceName(R.id.referral_share_button);
                  StringBuilder message = new StringBuilder();
                  message.append("Missing required view with ID: ");
                  message.append(resourceName);
                  throw new NullPointerException(message.toString());
               }
            } else {
               String resourceName = view.getResources().getResourceName(R.id.referral_edit_button);
               StringBuilder message = new StringBuilder();
               message.append("Missing required view with ID: ");
               message.append(resourceName);
               throw new NullPointerException(message.toString());
            }
         } else {
            String resourceName = view.getResources().getResourceName(R.id.referral_copy_button);
            StringBuilder message = new StringBuilder();
            message.append("Missing required view with ID: ");
            message.append(resourceName);
            throw new NullPointerException(message.toString());
         }
      }
   }

   /**
    * No parent is given, so the root gets no layout params until some container adds it.
    */
   public static ReferralShareBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ReferralShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so that bind sees the layout's root and not the parent; parent
      // still supplies layout params and is added to by hand, so it must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.referral_share, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootLayout;
   }
}

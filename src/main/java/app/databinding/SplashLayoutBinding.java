/*
 * Holds typed references to the six required children of the splash layout under a LinearLayout
 * root. bind is the single point that resolves them. inflate creates the view tree and hands its
 * root to bind, which either returns a complete binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvivan.R;

public final class SplashLayoutBinding implements ViewBinding {
   /**
    * The root itself, returned by getRoot, while the public fields are its children.
    */
   private final LinearLayout rootView;
   public final LottieAnimationView lottieProgress;
   public final TextView networkRetryBtn;
   public final LinearLayout networkRetryLayout;
   public final LinearLayout progressLayout;
   public final LinearLayout splashAppLogo;
   public final TextView testMessage;

   private SplashLayoutBinding(LinearLayout rootView, LottieAnimationView lottieProgress, TextView networkRetryBtn, LinearLayout networkRetryLayout, LinearLayout progressLayout, LinearLayout splashAppLogo, TextView testMessage) {
      this.rootView = rootView;
      this.lottieProgress = lottieProgress;
      this.networkRetryBtn = networkRetryBtn;
      this.networkRetryLayout = networkRetryLayout;
      this.progressLayout = progressLayout;
      this.splashAppLogo = splashAppLogo;
      this.testMessage = testMessage;
   }

   public static SplashLayoutBinding bind(View rootView) {
      // id always holds the resource id currently being looked up, so when a lookup returns null
      // the code falls out of the nested checks with id naming that view.
      int id = R.id.lottie_progress;
      LottieAnimationView lottieProgress = (LottieAnimationView)ViewBindings.findChildViewById(rootView, R.id.lottie_progress);
      if (lottieProgress != null) {
         id = R.id.network_retry_btn;
         TextView networkRetryBtn = (TextView)ViewBindings.findChildViewById(rootView, R.id.network_retry_btn);
         if (networkRetryBtn != null) {
            id = R.id.network_retry_layout;
            LinearLayout networkRetryLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.network_retry_layout);
            if (networkRetryLayout != null) {
               id = R.id.progress_layout;
               LinearLayout progressLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.progress_layout);
               if (progressLayout != null) {
                  id = R.id.splash_app_logo;
                  LinearLayout splashAppLogo = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.splash_app_logo);
                  if (splashAppLogo != null) {
                     id = R.id.test_message;
                     TextView testMessage = (TextView)ViewBindings.findChildViewById(rootView, R.id.test_message);
                     if (testMessage != null) {
                        // All six were found; the root is cast to LinearLayout, which fails with
                        // ClassCastException for any other root type.
                        return new SplashLayoutBinding((LinearLayout)rootView, lottieProgress, networkRetryBtn, networkRetryLayout, progressLayout, splashAppLogo, testMessage);
                     }
                  }
               }
            }
         }
      }

      // Example: lottie_progress and network_retry_btn resolve but network_retry_layout does not,
      // so id still holds network_retry_layout and the message ends with its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static SplashLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static SplashLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the parent only contributes layout parameters; the view is added
      // by hand below, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.splash_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}

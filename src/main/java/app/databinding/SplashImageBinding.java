/*
 * Exposes a layout whose root is itself an ImageView, so rootView and splashImageView are the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import com.evvivan.R;

public final class SplashImageBinding implements ViewBinding {
   private final ImageView rootView;
   public final ImageView splashImageView;

   private SplashImageBinding(ImageView rootView, ImageView splashImage) {
      this.rootView = rootView;
      this.splashImageView = splashImage;
   }

   public static SplashImageBinding bind(View rootView) {
      // A null view throws NullPointerException naming rootView; a root that is not an ImageView
      // fails the cast with ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         ImageView splashImage = (ImageView)rootView;
         return new SplashImageBinding(splashImage, splashImage);
      }
   }

   public static SplashImageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static SplashImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so the parent only supplies layout parameters; a true
      // attachToParent then adds the view by hand and needs a non-null parent.
      View root = inflater.inflate(R.layout.splash_image, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ImageView getRoot() {
      return this.rootView;
   }
}

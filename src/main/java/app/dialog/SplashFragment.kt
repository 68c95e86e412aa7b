/*
 * Full-screen dialog that shows a splash image from a local file path passed in its arguments.
 * onCreate reads the path and logs a screen visit. onViewCreated dismisses the dialog when the
 * path is blank and loads the file into the image view with Glide. onPause clears the bitmap, and
 * onResume loads the file again.
 */
package app.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.SplashImageBinding
import com.evvivan.utils.AnalyticsUtils
import com.bumptech.glide.Glide
import java.io.File

class SplashFragment:BaseFullScreenDialogFragment(R.layout.splash_image) {
  private lateinit var binding:SplashImageBinding
  private var cacheFilePath = ""
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    cacheFilePath = arguments?.getString(SPLASH_IMAGE_PATH).orEmpty()

    AnalyticsUtils.onEnteredScreen(
      getString(R.string.u_global_event_vregion_splash),
      SplashFragment::class.java.simpleName)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The base class inflates its own layout here; that view is discarded and the binding's root
    // is returned instead.
    super.onCreateView(inflater, container, savedInstanceState)
    binding = SplashImageBinding.inflate(inflater,container,false)
    return binding.root
  }

  override fun onPause() {
    binding.splashImageView.setImageBitmap(null)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    Glide.with(this).load(Uri.fromFile(File(cacheFilePath))).into(binding.splashImageView)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if(cacheFilePath.isBlank()){
      dismiss()
    }
    Glide.with(this).load(Uri.fromFile(File(cacheFilePath))).into(binding.splashImageView)
  }

  companion object{
    /**
     * Argument key that newInstance writes and onCreate reads.
     */
    const val SPLASH_IMAGE_PATH = "cacheFilePath"
    fun newInstance(cacheFilePath:String): SplashFragment {
      return SplashFragment().apply { arguments = Bundle().apply {
        putString(SPLASH_IMAGE_PATH,cacheFilePath)
      } }
    }
  }
}

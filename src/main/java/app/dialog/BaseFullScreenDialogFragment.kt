/*
 * Base for dialog fragments that fill the screen. Each subclass passes a layout resource, which
 * becomes the dialog's view. The window is made full screen and edge to edge in onStart, after the
 * dialog and its window exist, so the flags are applied again every time the fragment starts.
 */
package app.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

abstract class BaseFullScreenDialogFragment(@LayoutRes private val layoutRes: Int):DialogFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The full-screen, no-action-bar theme comes from the Places library's resources. setStyle has
    // to run before the dialog is created, which is why it is in onCreate.
    setStyle(STYLE_NORMAL, com.google.android.libraries.places.R.style.Theme_AppCompat_Light_NoActionBar_FullScreen)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    return layoutInflater.inflate(layoutRes, container, false)
  }

  override fun onStart() {
    super.onStart()
    applyWindowFlags()
  }

  // Draws the dialog edge to edge behind transparent system bars
  private fun applyWindowFlags() {
    dialog?.window?.apply {
      // The translucent flags are cleared so that the transparent bar colours set below take
      // effect. LAYOUT_NO_LIMITS lets the window extend under the system bars.
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
      setFlags(
          WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
          WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
      )
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      statusBarColor = Color.TRANSPARENT
      navigationBarColor = Color.TRANSPARENT
      // On API 28 and up, short-edges mode lets content draw into a display cutout.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      }
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        isStatusBarContrastEnforced = false
        isNavigationBarContrastEnforced = false
      }
      // API 30 and up uses setDecorFitsSystemWindows. Older versions set systemUiVisibility flags
      // instead and add the light navigation bar flag only from API 26, so API 24 gets just
      // layout-fullscreen and light status bar.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        setDecorFitsSystemWindows(false)
      } else {
        decorView.systemUiVisibility = run {
          val apiVersion26View = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else 0
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or apiVersion26View
        }
      }
    }
  }


}

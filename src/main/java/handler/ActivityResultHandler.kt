package handler

import android.app.Activity
import android.content.Intent
import timber.log.Timber

/**
 * Hears the results a screen gets back from the screens it started. The screen acts on its own
 * request codes; this notes every result (request code, result code, whether data came back).
 */
class ActivityResultHandler(private val activity: Activity) {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.tag(activity.javaClass.simpleName)
            .d("activity result: request=$requestCode result=$resultCode data=${data != null}")
    }
}

// Stand-in for the SDK start-up helper the app calls as sdk.SdkInitializer with its Pinpoint app id
// (R.string.pinpoint_config_app_id); no file of the tree holds it and no registry here serves it. There is no
// Pinpoint service to register with: init only records the app id in the local log.
package sdk

import android.content.Context
import android.util.Log

object SdkInitializer {
    @JvmStatic
    fun init(context: Context, appId: String) {
        Log.d("SdkInitializer", "init $appId")
    }
}

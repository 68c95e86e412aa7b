/*
 * Declares the version check: the update request, and the handler it calls with the version data
 * when the server reports status 1.
 */
package app.presenter

import android.content.Context
import com.evvivan.model.Version

interface VersionContract {
    fun onCheckedVersion(context: Context, presenter: VersionPresenter, data: Version.Data, callback: ((t: Boolean, data: Any) -> Unit)? = null): Unit?

    interface UpdateRequestContract {
        fun onRequestUpdateVersion(context: Context, versionCode: Int, userKey: String, callback: ((t: Boolean, data: Any) -> Unit)? = null)
    }

}

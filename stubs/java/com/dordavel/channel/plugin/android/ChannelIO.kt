// Stand-in for the Channel Talk plugin (io.channel:plugin-android), which no registry here serves; the app
// imports it under the renamed package com.dordavel.channel.plugin.android, where three copied plugin files
// also stand. Only the members the app calls. There is no Channel server: boot succeeds locally (after
// initialize) with the member from the BootConfig, the messenger opens nothing, and the page and listener are
// only kept. Calls are recorded in the local log (tag "ChannelIO").
package com.dordavel.channel.plugin.android

import android.app.Activity
import android.app.Application
import android.util.Log
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener
import com.dordavel.channel.plugin.android.open.model.User

object ChannelIO {
    private const val TAG = "ChannelIO"
    private var initialized = false
    private var user: User? = null
    private var page: String? = null
    private var listener: ChannelPluginListener? = null

    @JvmStatic
    fun initialize(application: Application) {
        initialized = true
    }

    @JvmStatic
    fun boot(bootConfig: BootConfig, callback: BootCallback?) {
        if (!initialized) {
            callback?.onComplete(BootStatus.NOT_INITIALIZED, null)
            return
        }
        val booted = User(bootConfig.memberId, bootConfig.profile?.name)
        user = booted
        Log.d(TAG, "boot member ${booted.memberId}")
        callback?.onComplete(BootStatus.SUCCESS, booted)
    }

    @JvmStatic
    fun showMessenger(activity: Activity) {
        Log.d(TAG, "messenger requested on page $page for ${user?.memberId}")
    }

    @JvmStatic
    fun hideMessenger() {
    }

    @JvmStatic
    fun setPage(page: String?) {
        this.page = page
    }

    @JvmStatic
    fun resetPage() {
        page = null
    }

    @JvmStatic
    fun setListener(listener: ChannelPluginListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun shutdown() {
        user = null
    }
}

/*
 * Drives the ChannelIO chat plugin through one shared BootConfig held in a singleton. init must
 * run first, because it creates that config; until then bootChannelTalk does nothing. Each boot
 * writes the signed-in user's member id and profile onto the shared config, or an empty id and
 * profile when there is no user, and then boots. The boot callback opens the messenger only on
 * success. setPluginListener hands chat link clicks back to the app, and shutdownChannelIO ends
 * the session.
 */
package com.evvivan.utils

import android.app.Activity
import android.app.Application
import com.evvivan.BaseApplication
import com.evvivan.R
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.Profile
import com.dordavel.channel.plugin.android.open.model.User
import timber.log.Timber

object ChannelTalkManager {
    /**
     * Profile property key for the user's login type, given as the display name TextHelper
     * resolves.
     */
    const val LOGIN_TYPE = "LOGIN_TYPE"

    /**
     * Null until init; the same instance is changed again on every boot.
     */
    private var bootConfig: BootConfig? = null

    fun bootChannelTalk(user: com.evvivan.model.User? = null, activity: Activity) {
        bootConfig?.let {
            // A null user writes an empty member id and a fresh profile, so values from an earlier
            // signed-in boot do not carry over.
            user?.let { me ->
                val profile = Profile.create()
                    .setName(me.name)
                    .setMobileNumber(me.cellPhone)
                    .setProperty(
                        LOGIN_TYPE, TextHelper.getSNSNameByType(
                            BaseApplication.globalApplicationContext,
                            me.loginType
                        )
                    )
                // The numeric user id is sent in string form.
                it.setMemberId(me.userId.toString())
                    .setProfile(profile)
            } ?: it.setMemberId("").setProfile(Profile.create())

            // The callback holds activity until the boot result arrives.
            ChannelIO.boot(it, createBootCallback(activity))
        }
    }

    fun setPage(page: String) = ChannelIO.setPage(page)

    fun resetPage() = ChannelIO.resetPage()

    /** Registers a listener that forwards app deep links clicked inside chats. */
    fun setPluginListener(urlCallback: (String) -> Unit) =
        ChannelIO.setListener(ChannelPluginListenerImpl(urlCallback))

    /** Boot initialization code */
    fun init(application: Application) {
        // Must come before BootConfig creation and before any boot.
        ChannelIO.initialize(application)
        // The plugin key comes from a string resource.
        bootConfig = BootConfig.create(application.getString(R.string.channel_key))
    }


    private fun createBootCallback(activity: Activity): BootCallback {
        // Captures activity so the messenger can be shown on it once the asynchronous result
        // arrives.
        return BootCallback { status, user ->
            onBootResult(activity, status, user)
        }
    }

    private fun onBootResult(activity: Activity, bootStatus: BootStatus, user: User) {
        Timber.d("BootStatus: $bootStatus")
        // Only SUCCESS opens the messenger; any other status is just logged and ignored.
        when (bootStatus) {
            BootStatus.SUCCESS -> {
                ChannelIO.showMessenger(activity)
            }
            else -> Unit
        }
    }

    fun shutdownChannelIO() {
        Timber.d("shutdown")
        ChannelIO.shutdown()
    }
}

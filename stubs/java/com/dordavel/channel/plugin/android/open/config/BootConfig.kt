// Stand-in for the Channel Talk plugin's BootConfig (io.channel:plugin-android, renamed package): the plugin
// key and the member the messenger boots for.
package com.dordavel.channel.plugin.android.open.config

import com.dordavel.channel.plugin.android.open.model.Profile

class BootConfig private constructor(val pluginKey: String) {
    var memberId: String? = null
        private set
    var profile: Profile? = null
        private set

    fun setMemberId(memberId: String?) = apply { this.memberId = memberId }

    fun setProfile(profile: Profile?) = apply { this.profile = profile }

    companion object {
        @JvmStatic
        fun create(pluginKey: String) = BootConfig(pluginKey)
    }
}

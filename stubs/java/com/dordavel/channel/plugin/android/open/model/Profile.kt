// Stand-in for the Channel Talk plugin's Profile (io.channel:plugin-android, renamed package): the booted
// member's name, mobile number and custom properties.
package com.dordavel.channel.plugin.android.open.model

class Profile private constructor() {
    var name: String? = null
        private set
    private var mobileNumber: String? = null
    private val properties = HashMap<String, Any?>()

    fun setName(name: String?) = apply { this.name = name }

    fun setMobileNumber(mobileNumber: String?) = apply { this.mobileNumber = mobileNumber }

    fun setProperty(key: String, value: Any?) = apply { properties[key] = value }

    companion object {
        @JvmStatic
        fun create() = Profile()
    }
}

// Stand-in for the Channel Talk plugin's BootStatus (io.channel:plugin-android, renamed package).
package com.dordavel.channel.plugin.android.open.enumerate

enum class BootStatus {
    SUCCESS,
    NOT_INITIALIZED,
}

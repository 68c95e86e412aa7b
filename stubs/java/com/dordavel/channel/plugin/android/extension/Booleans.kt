// Stand-in for the Channel Talk plugin's Boolean extension (io.channel:plugin-android, renamed package):
// ifFalse(a, b) gives a when the value is false (or unset) and b when it is true.
package com.dordavel.channel.plugin.android.extension

fun <T> Boolean?.ifFalse(ifFalse: T, otherwise: T): T = if (this == true) otherwise else ifFalse

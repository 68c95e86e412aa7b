// Stand-in for the Channel Talk plugin's User (io.channel:plugin-android, renamed package): the member a boot
// reports.
package com.dordavel.channel.plugin.android.open.model

class User(val memberId: String?, val name: String?)

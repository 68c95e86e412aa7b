// Stand-in for the Channel Talk plugin's PopupData (io.channel:plugin-android, renamed package): a message
// popup. The stand-in messenger receives none.
package com.dordavel.channel.plugin.android.open.model

class PopupData private constructor()

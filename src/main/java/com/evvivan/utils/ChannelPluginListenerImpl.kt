package com.evvivan.utils

import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener
import com.dordavel.channel.plugin.android.open.model.PopupData

// 채널톡 utils
class ChannelPluginListenerImpl(private val urlCallback: (String) -> Unit) : ChannelPluginListener {
    override fun onShowMessenger() {
    }

    override fun onHideMessenger() {
    }

    override fun onChatCreated(chatId: String?) {
    }

    override fun onFollowUpChanged(map: Map<String, String>?) {
    }

    /** Called when popup data is received. */
    override fun onPopupDataReceived(popupData: PopupData?) {
    }

    /** Called when the user presses on links inside Desk or Messenger chats.*/
    override fun onUrlClicked(url: String?): Boolean {
        var isLinkHandled = false
        url?.let {
            if (it.contains("evvivan://")) {
                // The messenger is hidden before the callback runs, so the app screen the link
                // opens is not covered by the chat.
                ChannelIO.hideMessenger()
                urlCallback.invoke(it)
                isLinkHandled = true
            }
        }
        return isLinkHandled
    }

    /** Called when the user presses on links inside push notifications.*/
    override fun onPushNotificationClicked(url: String?): Boolean {
        // Push notification links are never handled here.
        return false
    }

    /** Called when the unread message count changes in CT messenger.*/
    override fun onBadgeChanged(unread: Int, alert: Int) {
    }

    override fun onBadgeChanged(count: Int) {}
}

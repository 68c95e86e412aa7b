// Stand-in for the Channel Talk plugin's listener (io.channel:plugin-android, renamed package). The stand-in
// ChannelIO keeps it but, with no messenger, has nothing to tell it.
package com.dordavel.channel.plugin.android.open.listener;

import com.dordavel.channel.plugin.android.open.model.PopupData;
import java.util.Map;

public interface ChannelPluginListener {
    void onShowMessenger();

    void onHideMessenger();

    void onChatCreated(String chatId);

    void onFollowUpChanged(Map<String, String> data);

    void onPopupDataReceived(PopupData popupData);

    boolean onUrlClicked(String url);

    boolean onPushNotificationClicked(String url);

    void onBadgeChanged(int unread, int alert);

    void onBadgeChanged(int count);
}

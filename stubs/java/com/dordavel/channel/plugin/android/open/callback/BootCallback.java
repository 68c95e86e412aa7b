// Stand-in for the Channel Talk plugin's boot callback (io.channel:plugin-android, renamed package).
package com.dordavel.channel.plugin.android.open.callback;

import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.model.User;

public interface BootCallback {
    void onComplete(BootStatus status, User user);
}

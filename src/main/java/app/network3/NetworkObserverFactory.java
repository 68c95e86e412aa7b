/*
 * Chooses a NetworkObserver for a context. It builds a ConnectivityNetworkObserver only when the
 * ConnectivityManager service exists and ACCESS_NETWORK_STATE is granted. Otherwise, or if
 * construction throws, it returns a NoOpNetworkObserver and reports the failure through the
 * optional logger.
 */
package app.network3;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.LogUtils;
import util.Logger;
import util.Permissions;

public abstract class NetworkObserverFactory {
    
    @NotNull
    public static final NetworkObserver NetworkObserver(@NotNull
    Context context, @NotNull
    NetworkObserver.ConnectivityListener connectivityListener, @Nullable
    Logger logger) {
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        // If either check fails, control skips to the warning and no-op fallback at the end.
        if (connectivityManager != null && Permissions.isPermissionGranted(context, "android.permission.ACCESS_NETWORK_STATE")) {
            NetworkObserver networkObserver;
            try {
                networkObserver = new ConnectivityNetworkObserver(connectivityManager, connectivityListener);
            } catch (Exception e) {
                if (logger != null) {
                    LogUtils.log(logger, "NetworkObserver", new RuntimeException("Failed to register network observer.", e));
                }
                networkObserver = new NoOpNetworkObserver();
            }
            return networkObserver;
        }
        // 5 is the warning priority
        if (logger != null && logger.getLevel() <= 5) {
            logger.log("NetworkObserver", 5, "Unable to register network observer.", null);
        }
        return new NoOpNetworkObserver();
    }
}

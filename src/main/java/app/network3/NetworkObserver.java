/*
 * Connectivity contract: isOnline reports the current state, shutdown stops observing, and
 * ConnectivityListener receives change callbacks.
 */
package app.network3;

public interface NetworkObserver {
    
    public void shutdown();
    
    public boolean isOnline();
    
    public interface ConnectivityListener {
        
        public void onConnectivityChange(boolean isConnected);
    }
}

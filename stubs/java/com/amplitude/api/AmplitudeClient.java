// Stand-in for the legacy Amplitude SDK's client (com.amplitude:android-sdk). Events, revenue, identify
// operations, the user id and the device id are recorded in the local log (tag "Amplitude"); nothing is sent.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import java.util.UUID;
import org.json.JSONObject;

public class AmplitudeClient {
    private static final String TAG = "Amplitude";

    private String userId;
    private String deviceId = UUID.randomUUID().toString();

    AmplitudeClient() {
    }

    public AmplitudeClient initialize(Context context, String apiKey) {
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application app) {
        return this;
    }

    public void logEvent(String eventType) {
        logEvent(eventType, null);
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        Log.d(TAG, "event " + eventType + " " + (eventProperties == null ? "" : eventProperties) + " user " + userId + " device " + deviceId);
    }

    public void logRevenueV2(Revenue revenue) {
        Log.d(TAG, "revenue " + revenue + " user " + userId);
    }

    public void identify(Identify identify) {
        Log.d(TAG, "identify " + identify + " user " + userId);
    }

    public AmplitudeClient setUserId(String userId) {
        return setUserId(userId, false);
    }

    /**
     * The flag is ignored here; the legacy client ends the current session and starts a new one
     * when it is true.
     */
    public AmplitudeClient setUserId(String userId, boolean startNewSession) {
        this.userId = userId;
        return this;
    }

    public AmplitudeClient regenerateDeviceId() {
        deviceId = UUID.randomUUID().toString();
        return this;
    }
}

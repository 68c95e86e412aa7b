// Stand-in for the legacy Amplitude Android SDK (com.amplitude:android-sdk, package com.amplitude.api), which
// no registry here serves. Only the members the app calls. getInstance hands out the one client.
package com.amplitude.api;

public class Amplitude {
    private static final AmplitudeClient instance = new AmplitudeClient();

    private Amplitude() {
    }

    public static AmplitudeClient getInstance() {
        return instance;
    }
}

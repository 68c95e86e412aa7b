// Stand-in for the legacy Amplitude SDK's Identify (com.amplitude:android-sdk): user-property operations,
// recorded by AmplitudeClient.identify in the local log.
package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Identify {
    private final JSONObject add = new JSONObject();

    public Identify add(String property, int value) {
        try {
            add.put(property, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return "{\"$add\":" + add + "}";
    }
}

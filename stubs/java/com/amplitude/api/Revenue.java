// Stand-in for the legacy Amplitude SDK's Revenue (com.amplitude:android-sdk): one purchase line (price times
// quantity), recorded by AmplitudeClient.logRevenueV2 in the local log.
package com.amplitude.api;

import org.json.JSONObject;

public class Revenue {
    private String productId;
    private double price;
    private int quantity = 1;
    private JSONObject properties;

    public Revenue setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public Revenue setPrice(double price) {
        this.price = price;
        return this;
    }

    public Revenue setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public Revenue setEventProperties(JSONObject properties) {
        this.properties = properties;
        return this;
    }

    @Override
    public String toString() {
        return productId + " " + quantity + " x " + price + " = " + (price * quantity) + " " + (properties == null ? "" : properties);
    }
}

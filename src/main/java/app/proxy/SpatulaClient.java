/*
 * Client contract returning FeatureStage handles for the spatula header and for sending a
 * ProxyRequest, plus its ApiKey.
 */
package app.proxy;

import app.tasks.FeatureStage;

import app.keys.ApiKey;

import com.google.android.gms.common.api.d_2;

public interface SpatulaClient extends d_2 {

    FeatureStage getSpatulaHeader();

    FeatureStage performProxyRequest(ProxyRequest proxyRequest);

    @Override
    ApiKey getApiKey();
}

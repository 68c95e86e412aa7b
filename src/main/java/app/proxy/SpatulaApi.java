package app.proxy;

import com.google.android.gms.common.api.Status;

import app.results.PendingResult;
import app.results.Result;

/**
 * API for retrieving the spatula header and for sending requests through a proxy.
 */
public interface SpatulaApi {

    /**
     * Result of a spatula header request.
     */
    interface SpatulaHeaderResult extends Result {

        /**
         * @return The status of the header retrieval operation.
         */
        @Override
        Status getStatus();

        /**
         * @return The value of the spatula header.
         */
        String getSpatulaHeader();
    }

    /**
     * Interface for result of issuing a proxy request.
     */
    interface ProxyResponseResult extends Result {

        /**
         * @return The status of the proxy request.
         */
        @Override
        Status getStatus();

        /**
         * @return The request result.
         */
        ProxyResponse getResponse();
    }

    /**
     * Deprecated. SpatulaClient offers the same operation without a client argument, returning
     * FeatureStage.
     */
    @Deprecated
    PendingResult getSpatulaHeader(com.google.android.gms.common.api.c_2 client);

    /**
     * Deprecated. The outcome pairs a Status with the ProxyResponse.
     */
    @Deprecated
    PendingResult performProxyRequest(com.google.android.gms.common.api.c_2 client, ProxyRequest proxyRequest);
}

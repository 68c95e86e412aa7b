/*
 * Builds an AuthOptionsClient for the Api framework, passing every argument through. The untyped
 * options are cast to AuthConfig.Options.
 */
package auth.api;

import authclient.AuthOptionsClient;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import common.ClientConfig;

final class ProxyClientBuilder extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
      // A non-null options object of any other type makes this cast throw ClassCastException; null
      // passes through.
      return new AuthOptionsClient(context, looper, config, (AuthConfig.Options)options, connectionCallbacks, failedListener);
   }
}

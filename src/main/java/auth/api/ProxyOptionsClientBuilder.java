/*
 * Creates the SpatulaServiceClient behind AuthApi.API. It passes the context, looper, config and
 * callbacks through and casts the untyped options to ProxyOptions.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import callbacks.ConnectionCallback;
import callbacks.ConnectionFailureListener;

import common.ClientConfig;

import proxyimpl.SpatulaServiceClient;

final class ProxyOptionsClientBuilder extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
      return new SpatulaServiceClient(context, looper, config, (ProxyOptions)options, connectionCallback, failureListener);
   }
}

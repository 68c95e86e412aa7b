/*
 * Builds the sign-in client for the Api framework from GoogleSignInOptions. It also reports the
 * scopes those options imply, so the framework can account for them.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import common.ClientConfig;

import signin.SignInClient;

import java.util.Collections;
import java.util.List;

final class SignInClientBuilder extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
      // Passing options that are not GoogleSignInOptions makes this cast throw ClassCastException.
      return new SignInClient(context, looper, config, (GoogleSignInOptions)options, connectionCallbacks, failedListener);
   }

   @Override
   public final List getImpliedScopes(Object options) {
      GoogleSignInOptions signInOptions = (GoogleSignInOptions)options;
      List scopes;
      // Null options give an immutable empty list rather than null, so callers can iterate without
      // checking. Otherwise the scopes requested in the sign-in options are returned.
      if (signInOptions == null) {
         scopes = Collections.emptyList();
      } else {
         scopes = signInOptions.getScopes();
      }

      return scopes;
   }
}

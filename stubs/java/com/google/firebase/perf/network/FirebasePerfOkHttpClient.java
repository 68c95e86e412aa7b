// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (com.google.firebase:firebase-perf),
// which no registry here serves. Nothing is measured or sent: the call simply runs.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}

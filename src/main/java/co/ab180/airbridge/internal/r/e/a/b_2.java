/*
 * Sends one call across a binder. The Bundle and the callback's binder are written into the Parcel
 * returned by a(), and the call goes out under transaction code d. The reply is recycled without
 * being read, so any result comes back only through the c_2 callback.
 */
package co.ab180.airbridge.internal.r.e.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends co.ab180.airbridge.internal.n.b.a_2 {
    private static final String c = "com.sec.android.app.samsungapps.lib.IInstallReferrerAgentAPI";
    private static final int d = 1;

    public b_2(IBinder binder) {
        super(binder, c);
    }

    public void a(Bundle extra, c_2 installReferrerResultCallback)
            throws RemoteException {
        Parcel parcelData = a();
        co.ab180.airbridge.internal.n.b.c_2.a(parcelData, extra);
        // A null callback writes a null binder, so the remote side has nothing to answer through.
        parcelData.writeStrongBinder(installReferrerResultCallback != null ? installReferrerResultCallback.asBinder() : null);
        Parcel parcelReply = a(d, parcelData);
        parcelReply.recycle();
    }
}

/*
 * Receiving end of the callback that b_2 passes across the binder. The incoming-call method a(int,
 * ...) handles only transaction code b: it reads a Bundle from the incoming parcel with
 * Bundle.CREATOR and hands it to the abstract a(Bundle), which subclasses implement.
 */
package co.ab180.airbridge.internal.r.e.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class c_2 extends co.ab180.airbridge.internal.n.b.b_2 {
    private static final String a =
            "com.sec.android.app.samsungapps.lib.IInstallReferrerAgentResultCallback";
    private static final int b = 1;

    public abstract void a(Bundle resultData) throws RemoteException;

    public c_2() {
        super(a);
    }

    @Override
    protected boolean a(int code, Parcel parcelData, Parcel parcelReply, int flagsData) throws RemoteException {
        switch (code) {
            case b -> {
                Bundle resultData = co.ab180.airbridge.internal.n.b.c_2.a(parcelData, Bundle.CREATOR);
                a(resultData);
                return true;
            }
        }
        // Any other transaction code is reported as unhandled by returning false.
        return false;
    }
}

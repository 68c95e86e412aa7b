/*
 * Rebuilds a ProxyRequest from a SafeParcel-encoded Parcel by reading tagged fields one at a time
 * until the object's end offset, then passing whatever was found to the constructor.
 */
package app.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel offset where this object ends. The loop stops
        // there, and absent fields keep these defaults of 0 or null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String stringValue = null;
        int intValue = 0;
        long longValue = 0L;
        byte[] bytes = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel with extra fields still parses; a
                    // repeated known id simply overwrites the earlier value.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from field ids, because field 1000 comes first: a parcel holding
        // only fields 1 and 1000 yields ProxyRequest(version, string, 0, 0L, null, null).
        return new ProxyRequest(versionCode, stringValue, intValue, longValue, bytes, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProxyRequest[i];
    }
}

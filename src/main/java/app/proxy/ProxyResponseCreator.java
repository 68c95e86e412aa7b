/*
 * Decodes a SafeParcel-encoded ProxyResponse: a header gives the end offset, tagged fields are
 * read in any order up to it, and the collected values go to the constructor.
 */
package app.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link ProxyResponse} instances from a parcel.
 */
public final class ProxyResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Offset where this object's data ends; reading stops there, and any field not seen keeps
        // its 0 or null default.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        int versionCode = 0;
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The PendingIntent is rebuilt through its own CREATOR; it stays null when
                    // field 2 is absent.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 3:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognized ids are skipped, so extra fields do not break parsing; a
                    // repeated id overwrites the earlier value.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is version first, then fields 1 to 5: a parcel with fields 1, 3 and
        // 1000 gives ProxyResponse(version, first, null, second, null, null).
        return new ProxyResponse(versionCode, firstInt, pendingIntent, secondInt, bundle, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProxyResponse[i];
    }
}

/*
 * Parcelable record of a version, a type and an extras Bundle. The public constructor builds it
 * from a ScopeGroup with version 1. writeToParcel writes the three fields with ids 1, 2 and 3
 * between beginObjectHeader and finishObjectHeader, and Android rebuilds instances through
 * CREATOR.
 */
package app.signin2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.parcel.SafeParcelBase;
import app.signin.ScopeGroup;

public class SignInResultParcel extends SafeParcelBase {
    public static final Parcelable.Creator<SignInResultParcel> CREATOR = new SignInResultParcelCreator();
    final int version;
    private int type;
    private Bundle extras;

    SignInResultParcel(int version, int type, Bundle extras) {
        this.version = version;
        this.type = type;
        this.extras = extras;
    }

    public SignInResultParcel(ScopeGroup scopeGroup) {
        this(1, scopeGroup.getType(), scopeGroup.toBundle());
    }

    public int getType() {
        return this.type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader takes the position returned here, so every field write must come
        // between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        // The type is written through getType() rather than read from the field directly.
        ParcelWriter.writeInt(parcel, 2, getType());
        ParcelWriter.writeBundle(parcel, 3, this.extras, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}

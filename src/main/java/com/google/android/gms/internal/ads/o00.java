/*
 * Rebuilds an n00 from a parcel: it reads field headers until the object's end position, keeps
 * field 2 as a string and field 3 as an int, skips any other id, then checks that reading stopped
 * exactly at the end.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o00 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the end position of this object in the parcel. Fields are read until
        // dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel leave these defaults, null and 0.
        String stringValue = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The mask keeps the low 16 bits, the field id; header 0x00040003 gives id 3.
            switch (65535 & header) {
                case 2:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new n00(stringValue, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new n00[i];
    }
}

package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class o00 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validate is the end position of this object in the parcel. Fields are read until
        // dataPosition reaches it.
        int validate = m4.b_2.o(parcel);
        String stringValue = null;
        int intValue = 0;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // The low 16 bits are the field id: 2 is a string, 3 an int. Other ids are skipped,
            // and an absent field stays null or 0.
            switch (65535 & readInt) {
                case 2:
                    stringValue = m4.b_2.d(parcel, readInt);
                    break;
                case 3:
                    intValue = m4.b_2.k(parcel, readInt);
                    break;
                default:
                    m4.b_2.n(parcel, readInt);
                    break;
            }
        }
        m4.b_2.h(parcel, validate);
        return new n00(stringValue, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new n00[i];
    }
}

// Stand-in for Play services' parcel field reader, as o00's comments describe it. Each field
// starts with an int header: its low 16 bits are the field id, its high 16 bits the field size in
// bytes, where 0xffff means the size follows as an int. The object itself starts with such a header.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class SafeParcelReader {
    private static int size(Parcel parcel, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads the object header and answers where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        // The header's field id goes unchecked here, while Play services rejects a header that
        // does not carry the object id.
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size < 0 || start + size > parcel.dataSize()) {
            throw new BadParcelableException("Object of size " + size + " at " + start + " runs past the parcel");
        }
        return start + size;
    }

    /** A string field. */
    public static String createString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // A zero-size string field is still read here, whereas Play services answers null for it.
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** An int field, which must be 4 bytes. */
    public static int readInt(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) {
            throw new BadParcelableException("Int field of size " + size);
        }
        return parcel.readInt();
    }

    /** Skips a field. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the reads ended exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ended at " + parcel.dataPosition() + ", expected " + end);
        }
    }
}

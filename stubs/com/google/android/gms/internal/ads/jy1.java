// Stand-in for the ads SDK's legacy KMS AEAD proto serialization: a is its parameters parser.
package com.google.android.gms.internal.ads;

public final class jy1 {
    public static final j02 a = new j02();
}

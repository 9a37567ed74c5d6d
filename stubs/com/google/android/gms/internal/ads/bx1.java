// Stand-in for the ads SDK's AES-EAX proto serialization: a is its parameters serializer.
package com.google.android.gms.internal.ads;

public final class bx1 {
    public static final j02 a = new j02();
}

// Stand-in for the ads SDK's protobuf parse failure (malformed message bytes).
package com.google.android.gms.internal.ads;

public class b82 extends Exception {
    public b82(String message) {
        super(message);
    }
}

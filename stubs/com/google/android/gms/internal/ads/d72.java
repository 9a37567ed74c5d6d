// Stand-in for the ads SDK's protobuf extension registry; c is the empty one, handed on to protobuf's.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ExtensionRegistryLite;

public final class d72 {
    public static final d72 c = new d72(ExtensionRegistryLite.getEmptyRegistry());

    public final ExtensionRegistryLite a;

    public d72(ExtensionRegistryLite a) {
        this.a = a;
    }
}

// Stand-in for the ads SDK's KeyTemplate builder; t is an o42.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class n42 extends n72 {
    public n42() {
        super(new o42(KeyTemplate.newBuilder()), m -> new o42(((o42) m).p.clone()));
    }

    public void k(String typeUrl) {
        i();
        ((o42) t).p.setTypeUrl(typeUrl);
    }

    public void l(e62 value) {
        i();
        ((o42) t).p.setValue(value.a);
    }

    public void j(g52 prefix) {
        i();
        ((o42) t).p.setOutputPrefixType(OutputPrefixType.valueOf(prefix.name()));
    }
}

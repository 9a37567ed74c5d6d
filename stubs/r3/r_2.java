// Stand-in for the ads SDK's client registry: d is the one instance, c its flag store.
package r3;

import com.google.android.gms.internal.ads.fl;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final fl c = new fl();
}

/*
 * Exposes one shared AdsConfig whose flags field is set from r3.r_2.d.c when the class is
 * initialized.
 */
package client;

import com.google.android.gms.internal.ads.fl;

/** The ads settings: flags is the ads SDK's one flag store. */
public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public final fl flags = r3.r_2.d.c;
}

// Stand-in for the ads SDK's timeout policy; l11 only keeps it.
package com.google.android.gms.internal.ads;

public class er {
}

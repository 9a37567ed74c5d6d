// Stand-in for the ads SDK's ad signals helper; l11 only keeps it.
package com.google.android.gms.internal.ads;

public class vd0 {
}

// Stand-in for the ads SDK's signal store; l11 only keeps it.
package com.google.android.gms.internal.ads;

public class ns0 {
}

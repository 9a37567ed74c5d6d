// Stand-in for the ads SDK's signal listener; l11 only keeps it.
package com.google.android.gms.internal.ads;

public class r01 {
}

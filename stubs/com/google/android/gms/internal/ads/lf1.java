// Stand-in for the ads SDK's request configuration; l11 only keeps it.
package com.google.android.gms.internal.ads;

public class lf1 {
}

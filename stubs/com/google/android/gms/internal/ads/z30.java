// Stand-in for the ads SDK's clock; l11 only keeps it.
package com.google.android.gms.internal.ads;

public class z30 {
}

// Stand-in for the ads SDK's ad request; l11 only keeps it.
package com.google.android.gms.internal.ads;

public class hf1 {
}

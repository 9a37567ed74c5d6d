// Stand-in for an ads SDK interface that SecurityUtils carries as a marker; it declares nothing.
package com.google.android.gms.internal.ads;

public interface d0_2 {
}

// Stand-in for the ads SDK's base class of oo0; it adds nothing oo0 uses.
package com.google.android.gms.internal.ads;

public abstract class fe0 {
}

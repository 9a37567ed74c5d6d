// Stand-in for the ads SDK's serialization variant type; f40 holds its values.
package com.google.android.gms.internal.ads;

public final class d40 {
}

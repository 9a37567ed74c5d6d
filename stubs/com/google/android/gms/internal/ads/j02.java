// Stand-in for the ads SDK's copy of Tink's registered parameters parser/serializer entry.
package com.google.android.gms.internal.ads;

public final class j02 {
}

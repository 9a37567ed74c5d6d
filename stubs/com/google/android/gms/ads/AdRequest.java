// Stand-in for the ads SDK's ad request, built with its Builder; there is nothing to configure.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}

// Stand-in for the consent SDK's request parameters, built with its Builder
// (tagForUnderAgeOfConsent: the user is under the age of consent). The stand-in's update does not use them.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    /**
     * Lacks the SDK Builder's setter and build(); set the field directly.
     */
    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}

// Stand-in for the consent SDK's component holder: get(context) gives the application's one
// holder, getConsentInformation() its consent information.
package com.google.android.ump;

import android.content.Context;

public final class ConsentSdk {
    private static ConsentSdk instance;

    public final Context context;
    public final ConsentInformation consentInformation;

    private ConsentSdk(Context context) {
        this.context = context;
        consentInformation = new ConsentInformation(context);
    }

    public static synchronized ConsentSdk get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentSdk(app);
        }
        return instance;
    }

    public ConsentInformation getConsentInformation() {
        return consentInformation;
    }
}

// Stand-in for the consent SDK's update failure listener, told the error message.
package com.google.android.ump;

public interface UpdateFailureListener {
    /**
     * Gets a plain message where the SDK's failure listener gets a FormError.
     */
    void onConsentInfoUpdateFailed(String message);
}

// Stand-in for the consent SDK's update failure listener, told the error message.
package z4;

public interface UpdateFailureListener {
    void onConsentInfoUpdateFailed(String message);
}

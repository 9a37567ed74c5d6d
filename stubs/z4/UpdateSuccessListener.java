// Stand-in for the consent SDK's update success listener.
package z4;

public interface UpdateSuccessListener {
    void onConsentInfoUpdated();
}

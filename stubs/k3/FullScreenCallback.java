// Stand-in for the ads SDK's full-screen content callback: told when a shown ad is closed.
package k3;

public interface FullScreenCallback {
    void onAdClosed();
}

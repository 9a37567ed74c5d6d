// Stand-in for the ads SDK's load callback of a full-screen ad: told when the ad has loaded.
package k3;

public interface LoadHandler<T> {
    void onAdLoaded(T ad);
}

// Stand-in for the ads SDK's reward listener: told when a rewarded ad has been watched through.
package k3;

public interface RewardListener {
    void onReward();
}

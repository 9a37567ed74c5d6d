// Stand-in for the ads SDK's reward listener: told when a rewarded ad has been watched through.
package com.google.android.gms.ads;

public interface RewardListener {
    void onReward();
}

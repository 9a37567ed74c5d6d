/*
 * Holds one stored config row: the ad unit ids for banner, interstitial, video and
 * rewarded-interstitial ads, plus an int version. AppConfigDao reads and writes these fields
 * directly.
 */
package com.pridanor.wallpapers.sparkling.model;

/**
 * Entity mapped to table "app_config": the ad unit ids and the data version sent by the server.
 */
public class AppConfig {
    /**
     * Null until the row is inserted. AppConfigDao then writes the new row id here.
     */
    public Long id;
    public String bannerId;
    public String interstitialId;
    public String videoId;
    public String rewardedInterstitialAd;
    /**
     * Its column is NOT NULL, so a config built with the empty constructor is stored with version
     * 0.
     */
    public int version;

    public AppConfig() {
    }

    public AppConfig(Long id, String bannerId, String interstitialId, String videoId, String rewardedInterstitialAd, int version) {
        this.id = id;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.videoId = videoId;
        this.rewardedInterstitialAd = rewardedInterstitialAd;
        this.version = version;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getRewardedInterstitialAd() {
        return rewardedInterstitialAd;
    }

    public int getVersion() {
        return version;
    }
}

package com.teltano.sugar;

import android.util.Log;

/**
 * Stand-in for the ad network's start-up, which is not rebuilt: this build joins no ad network.
 */
final class AdInitializer {
    private final SugarActivity activity;

    AdInitializer(SugarActivity activity) {
        this.activity = activity;
    }

    void init() {
        Log.i("Sugars", "ads: no network joined, ads disabled " + this.activity.isAdDisabled());
    }
}

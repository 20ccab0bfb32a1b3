package com.teltano.sugar;

import android.util.Log;

/**
 * Stand-in for the usage-statistics service, which is not rebuilt: it logs the session's start.
 */
final class Stats {
    static void init(SugarActivity activity) {
        Log.i("Sugars", "stats: session started, channel " + activity.getChannel());
    }
}

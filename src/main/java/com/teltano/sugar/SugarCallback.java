/*
 * No-op listener base: subclasses override only the events they need, and SugarActivity and Sugar
 * call them only when a callback is set.
 */
package com.teltano.sugar;

import android.content.Intent;

public class SugarCallback {
    public void onReady() {
    }

    public void onScoreSubmitted(int score) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

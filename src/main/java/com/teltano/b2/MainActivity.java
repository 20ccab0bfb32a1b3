/*
 * Game entry activity that loads the native game library and reports no reward ad, leaving both ad
 * display methods empty.
 */
package com.teltano.b2;

import android.os.Bundle;

import com.teltano.sugar.SugarActivity;

public class MainActivity extends SugarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onLoadNativeLibraries() {
        // Android resolves the name game to libgame.so.
        System.loadLibrary("game");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isRewardAdReady() {
        // Returning false makes showAdDelayed always take the plain-ad branch, which here does
        // nothing.
        return false;
    }

    @Override
    protected void showAd() {

    }

    @Override
    protected void showRewardAd() {

    }
}

package com.teltano.sugar;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SugarActivity extends Cocos2dxActivity {
    protected SugarCallback callback;
    private Handler handler;

    @TargetApi(19)
    private void hideSystemUi() {
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    public String onReady() {
        try {
            // If the lookup fails or the metadata bundle is null, the exception is caught and the
            // result is null.
            ApplicationInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 128).applicationInfo;
            return info.metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void showAdIfAllowed(final String productId) {
        if(!this.isAdDisabled()) {
            this.showAdDelayed(productId, false);
        }
    }
    /**
     * Runs 500 ms later on the main-thread handler, which exists only after onCreate. A ready
     * reward ad always wins. Otherwise showAd runs when tryAll is true, or on about 45 of 100
     * calls.
     */
    public void showAdDelayed(final String productId, final boolean tryAll) {
        this.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    if(SugarActivity.this.isRewardAdReady()) {
                        SugarActivity.this.showRewardAd();
                    }
                    else {
                        if(tryAll || Math.random() < 0.45) {
                            SugarActivity.this.showAd();
                        }
                    }
                } catch (Exception v1) {
                    Log.e("Sugars", "ad", v1);
                }
            }
        }, 500L);
    }

    public String getVersion() {
        try {
            PackageManager pm = this.getPackageManager();
            // The versionCode as a decimal string, for example 42 becomes "42". Null if the lookup
            // fails.
            return "" + pm.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected boolean isRewardAdReady() {
        throw null;
    }

    protected boolean isAdDisabled() {
        return false;
    }

    protected void removeAd() {
    }

    protected void showAd() {
        throw null;
    }

    void showFeedback() {
    }

    protected void showLeaderboard() {
        SugarCallback v0 = this.callback;
        if(v0 != null) {
            v0.onReady();
        }
    }

    protected void showRewardAd() {
        throw null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Sugar.onActivityResult(requestCode, resultCode, data);
        SugarCallback cb = this.callback;
        if(cb != null) {
            cb.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Stats.init(this);
        // Registers this activity with Sugar so the static bridge methods can reach it from here
        // on.
        Sugar.setActivity(this);
        NotificationScheduler.init();

        // The Handler binds to the main looper because onCreate runs there. It is created before
        // ads initialise so showAdDelayed can post.
        this.handler = new Handler();
        new AdInitializer(this).init();

        if(Build.VERSION.SDK_INT >= 19) {
            this.hideSystemUi();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Any Throwable while saving state is ignored, so the activity continues without saved
        // state.
        try {
            super.onSaveInstanceState(outState);
            return;
        }
        catch(Throwable ignored) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is reapplied whenever focus returns, for example after a dialog closes.
        if(hasFocus && Build.VERSION.SDK_INT >= 19) {
            this.hideSystemUi();
        }
    }
}

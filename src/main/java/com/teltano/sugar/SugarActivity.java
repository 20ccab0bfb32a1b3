/*
 * Base Cocos2d-x activity that wires up the Sugar bridge, the ad flow and immersive full-screen
 * mode. onCreate registers the activity with Sugar and creates the Handler that showAdDelayed
 * posts to, so ad requests must come after it. In the ad chain, showAdIfAllowed checks
 * isAdDisabled, then showAdDelayed picks a reward ad or a plain ad; subclasses supply
 * isRewardAdReady, showAd and showRewardAd. Activity results and leaderboard requests go to an
 * optional SugarCallback.
 */
package com.teltano.sugar;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SugarActivity extends Cocos2dxActivity {
    /**
     * Optional listener; every use null-checks it, so leaving it unset only skips the
     * notifications.
     */
    protected SugarCallback callback;
    private Handler handler;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void hideSystemUi() {
        // Hides the status and navigation bars and lets content draw beneath them.
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly without clearing these flags.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public String getChannel() {
        try {
            ApplicationInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_META_DATA).applicationInfo;
            // If the manifest declares no meta-data, metaData is null and the resulting exception
            // yields null. A missing key also yields null through getString.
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
    public void showAdDelayed(final String productId, final boolean tryAll) {
        // Posts with a 500 ms delay to the handler created in onCreate; calling this before
        // onCreate dereferences a null handler.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    // A ready reward ad always wins. Otherwise tryAll forces a plain ad; without
                    // it, a plain ad is shown only when Math.random is below 0.45, so 0.3 shows
                    // one and 0.7 skips, about 45% of calls.
                    if(SugarActivity.this.isRewardAdReady()) {
                        SugarActivity.this.showRewardAd();
                    }
                    else {
                        if(tryAll || Math.random() < 0.45) {
                            SugarActivity.this.showAd();
                        }
                    }
                } catch (Exception e) {
                    Log.e("Sugars", "ad", e);
                }
            }
        }, 500L);
    }

    public String getVersion() {
        try {
            PackageManager pm = this.getPackageManager();
            // Returns versionCode as a decimal string, so 12 becomes 12 in text form; a failed
            // lookup returns null.
            return "" + pm.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected boolean isRewardAdReady() {
        // The base versions of this method, showAd and showRewardAd all throw, so subclasses must
        // override them, as MainActivity does.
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
        SugarCallback cb = this.callback;
        if(cb != null) {
            cb.onReady();
        }
    }

    protected void showRewardAd() {
        throw null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The framework runs first, then the Sugar hook, then the callback.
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
        // Must come before anything that reaches Sugar's static methods, since they read the
        // stored activity.
        Sugar.setActivity(this);
        NotificationScheduler.init();

        // Created on the UI thread, so runnables posted to it run there.
        this.handler = new Handler();
        new AdInitializer(this).init();

        // The immersive flags require KITKAT, so this check also guards the TargetApi method.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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
        try {
            // Any Throwable from the framework's save is discarded so it cannot crash the
            // activity, though the bundle may then be incomplete.
            super.onSaveInstanceState(outState);
            return;
        }
        catch(Throwable ignored) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns after dialogs or app switches, when the bars may be visible again;
        // reapplying the flags restores full screen.
        if(hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.hideSystemUi();
        }
    }
}

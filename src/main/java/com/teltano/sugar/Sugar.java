/*
 * Static bridge between the game's native side and the running SugarActivity.
 * SugarActivity.onCreate calls setActivity to store the one shared activity, which most methods
 * dereference, so those calls fail with NullPointerException before that point. Work that touches
 * the UI is posted through runOnUiThread, and intent launches go through startActivitySafely.
 * Share, notification and score requests are handed to helpers or to the activity's optional
 * callback.
 */
package com.teltano.sugar;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;

public class Sugar {
    /**
     * Static and package-private, it is replaced on every onCreate and so points at the most
     * recently created activity.
     */
    static SugarActivity activity;

    public static String getSignature() {
        PackageManager pm = Sugar.activity.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(Sugar.activity.getPackageName(), PackageManager.GET_SIGNATURES);
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // Computes the SHA-1 of the first signing certificate and Base64-encodes it. The
            // 20-byte digest becomes 27 characters without padding, and trim removes the trailing
            // newline the encoder adds because NO_WRAP is not set. Any failure returns null.
            return Base64.encodeToString(md.digest(packageInfo.signatures[0].toByteArray()), Base64.NO_PADDING).trim();
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * No-op hook that SugarActivity.onActivityResult calls before notifying its callback.
     */
    static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * A launch failure, such as no app matching the intent, is logged rather than thrown.
     */
    static void startActivitySafely(Intent intent) {
        try {
            Sugar.activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("Sugars", "startActivity", e);
        }
    }

    /**
     * These natives and getKey get their bodies from native code, bound once a library such as the
     * one MainActivity loads is in place.
     */
    native static void nativePaySucc(String arg1);

    native static void nativePayFailed(String arg1);

    static void setActivity(SugarActivity activity) {
        Sugar.activity = activity;
    }

    public static void exit() {
        activity.finish();
    }

    public static String getChannel() {
        return Sugar.activity.getChannel();
    }

    public static int getIntConfig(String key, int defaultValue) {
        return 0;
    }

    public native static byte[] getKey();

    public static int[] getSharePlatforms() {
        return ShareHelper.getPlatforms();
    }

    public static String getVersion() {
        return Sugar.activity.getVersion();
    }

    public static boolean hasRewardAd() {
        return Sugar.activity.isRewardAdReady();
    }

    public static boolean isIapEnabled() {
        return Sugar.activity.isAdDisabled();
    }

    public static boolean isInstalled(String packageName) {
        PackageManager pm = Sugar.activity.getPackageManager();
        try {
            // For a package that is not installed, getPackageInfo throws NameNotFoundException,
            // which the catch turns into false.
            if (pm.getPackageInfo(packageName, 0) != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isTraditionalChinese() {
        // Reads a boolean resource, so the answer follows the device's resource qualifiers.
        return Sugar.activity.getResources().getBoolean(StringIds.traditional_chinese);
    }

    public static void loginQQ() {
    }

    public static void openLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        Sugar.startActivitySafely(intent);
    }

    public static void pay(final String productId) {
        // On the UI thread, showAdIfAllowed calls showAdDelayed with tryAll false unless ads are
        // disabled, passing productId along.
        Sugar.activity.runOnUiThread(new Runnable() {
            public void run() {
                Sugar.activity.showAdIfAllowed(productId);
            }
        });
    }

    public static void rateApp() {
        Sugar.activity.runOnUiThread(new Runnable() {
            public void run() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + Sugar.activity.getPackageName()));
                Sugar.startActivitySafely(intent);
            }
        });
    }

    public static void removeAd() {
        Sugar.activity.runOnUiThread(new Runnable() {
            public void run() {
                Sugar.activity.removeAd();
            }
        });
    }

    public static void scheduleNotification(String data, float delayInSeconds) {
        NotificationScheduler.schedule(data, delayInSeconds);
    }

    public static void sendMail(String email, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // With the mailto: scheme, ACTION_SENDTO matches only mail apps. The address is not
        // encoded, so it must already be valid inside a URI.
        intent.setData(Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        Sugar.startActivitySafely(intent);
    }

    public static void share(int platformMask, String title, String text, String imagePath, String url) {
        ShareHelper.share(platformMask, title, text, imagePath, url);
    }

    public static void showAd() {
        // Exceptions from the activity's showAd are swallowed inside the runnable, so a failing ad
        // call cannot escape on the main thread.
        Sugar.activity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Sugar.activity.showAd();
                } catch (Exception ignored) {
                }
            }
        });
    }

    public static void showFeedback() {
        // Unlike its neighbours, this call runs on the caller's thread rather than being posted.
        Sugar.activity.showFeedback();
    }

    public static void showLeaderboard() {
        Sugar.activity.runOnUiThread(new Runnable() {
            public void run() {
                Sugar.activity.showLeaderboard();
            }
        });
    }

    public static void showRewardAd() {
        Sugar.activity.runOnUiThread(new Runnable() {
            public void run() {
                Sugar.activity.showRewardAd();
            }
        });
    }

    public static void submitScore(int score) {
        // Without a callback installed, the score is silently dropped.
        SugarCallback cb = activity.callback;
        if (cb != null) {
            cb.onScoreSubmitted(score);
        }
    }
}

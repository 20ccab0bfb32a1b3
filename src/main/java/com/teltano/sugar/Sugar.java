package com.teltano.sugar;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;

/**
 * Static bridge to the current SugarActivity. Every method that reads activity throws
 * NullPointerException until setActivity has run in SugarActivity.onCreate.
 */
public class Sugar {
    static SugarActivity activity;

    public static String getSignature() {
        PackageManager pm = Sugar.activity.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(Sugar.activity.getPackageName(), PackageManager.GET_SIGNATURES);
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // Returns the SHA-1 of the first signing certificate, Base64-encoded without padding.
            // A 20-byte digest gives 27 characters, and trim drops the trailing newline the
            // encoder adds. Any failure gives null.
            return Base64.encodeToString(md.digest(packageInfo.signatures[0].toByteArray()), Base64.NO_PADDING).trim();
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Failures such as no app handling the intent are logged and swallowed, never thrown to the
     * caller.
     */
    static void startActivitySafely(Intent intent) {
        try {
            Sugar.activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("Sugars", "startActivity", e);
        }
    }

    native static void nativePaySucc(String arg1);

    native static void nativePayFailed(String arg1);

    static void setActivity(SugarActivity activity) {
        Sugar.activity = activity;
        new Handler(Looper.getMainLooper());
    }

    public static void exit() {
        activity.finish();
    }

    public static String getChannel() {
        // Returns the channel metadata value, or null when it cannot be read.
        String v0 = Sugar.activity.getChannel();
        return v0;
    }

    public static int getIntConfig(String arg2, int arg3) {
        int v0 = 0;
        return v0;
    }

    public native static byte[] getKey();

    public static int[] getSharePlatforms() {
        int[] v0 = ShareHelper.getPlatforms();
        return v0;
    }

    public static String getVersion() {
        String v0 = Sugar.activity.getVersion();
        return v0;
    }

    public static boolean hasRewardAd() {
        boolean v0 = Sugar.activity.isRewardAdReady();
        return v0;
    }

    public static boolean isIapEnabled() {
        boolean v0 = Sugar.activity.isAdDisabled();
        return v0;
    }

    /**
     * A missing package makes getPackageInfo throw, and that is reported as false.
     */
    public static boolean isInstalled(String packageName) {
        PackageManager pm = Sugar.activity.getPackageManager();
        try {
            if (pm.getPackageInfo(packageName, 0) != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isTraditionalChinese() {
        boolean v0 = Sugar.activity.getResources().getBoolean(StringIds.traditional_chinese);
        return v0;
    }

    public static void loginQQ() {
    }

    public static void openLink(String url) {
        Intent v0 = new Intent("android.intent.action.VIEW");
        v0.setData(Uri.parse(url));
        Sugar.startActivitySafely(v0);
    }

    public static void pay(final String productId) {
        // Posted with runOnUiThread so the activity code runs on the UI thread, whichever thread
        // calls this.
        Sugar.activity.runOnUiThread(new Runnable() {
            public void run() {
                Sugar.activity.showAdIfAllowed(productId);
            }
        });
    }

    public static void rateApp() {
        Sugar.activity.runOnUiThread(new Runnable() {
            public void run() {
                Intent v0 = new Intent("android.intent.action.VIEW");
                // Opens this package's store listing. If no app handles market: links, the failure
                // is only logged.
                v0.setData(Uri.parse("market://details?id=" + Sugar.activity.getPackageName()));
                Sugar.startActivitySafely(v0);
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
        // SENDTO with a mailto: URI limits the chooser to mail handlers. The subject travels as an
        // extra.
        Intent v0 = new Intent("android.intent.action.SENDTO");
        v0.setData(Uri.parse("mailto:" + email));
        v0.putExtra("android.intent.extra.SUBJECT", subject);
        Sugar.startActivitySafely(v0);
    }

    public static void share(int platformMask, String arg1, String arg2, String arg3, String arg4) {
        ShareHelper.share(platformMask, arg1, arg2, arg3, arg4);
    }

    public static void showAd() {
        Sugar.activity.runOnUiThread(new Runnable() {
            public void run() {
                // Any exception from showAd is dropped, so a failing ad never interrupts the
                // caller.
                try {
                    Sugar.activity.showAd();
                } catch (Exception v0) {
                }
            }
        });
    }

    public static void showFeedback() {
        // Unlike the other UI calls, this one runs directly on the calling thread.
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
        SugarCallback cb = activity.callback;
        if (cb != null) {
            cb.onScoreSubmitted(score);
        }
    }
}

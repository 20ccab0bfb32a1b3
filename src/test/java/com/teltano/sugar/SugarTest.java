/*
 * Exercises the Sugar bridge's static calls against a MainActivity that Robolectric launches. It
 * covers app facts, the signature digest, locale, intents that leave the game, ad timing,
 * game-service callbacks and exit. Ad tests launch AdActivity, whose overridden hooks only count
 * calls or return settable flags. Delayed work is run by advancing the main looper's clock in
 * milliseconds.
 */
package com.teltano.sugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.teltano.b2.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

/**
 * The bridge's jobs, through MainActivity as Robolectric launches it.
 */
@RunWith(RobolectricTestRunner.class)
public class SugarTest {
    /** MainActivity with its ad hooks recording what the bridge asks of them. */
    public static class AdActivity extends MainActivity {
        /**
         * Flags returned by the overridden ad checks and counters bumped by the ad hooks, all set
         * or read directly by the tests.
         */
        boolean rewardReady;
        boolean adDisabled;
        int ads;
        int rewardAds;

        @Override
        protected boolean isRewardAdReady() {
            return this.rewardReady;
        }

        @Override
        protected boolean isAdDisabled() {
            return this.adDisabled;
        }

        @Override
        protected void showAd() {
            this.ads++;
        }

        @Override
        protected void showRewardAd() {
            this.rewardAds++;
        }
    }

    /**
     * Records what the bridge passes to the game-service callback, so the test can read it back.
     */
    static class RecordingCallback extends SugarCallback {
        int readies;
        int score;
        int resultCode;

        @Override
        public void onReady() {
            this.readies++;
        }

        @Override
        public void onScoreSubmitted(int score) {
            this.score = score;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.resultCode = resultCode;
        }
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Advances the main looper's clock by the given milliseconds, running any posts that come due
     * within that time.
     */
    private static void idleMainLooper(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void appFacts() throws Exception {
        MainActivity activity = launch();
        assertEquals("official", Sugar.getChannel());
        assertEquals("1", Sugar.getVersion());
        // The default 7 is not returned: this build answers 0 for the key.
        assertEquals(0, Sugar.getIntConfig("any", 7));
        assertFalse(Sugar.isTraditionalChinese());
        assertTrue(Sugar.isInstalled("com.teltano.b2"));
        assertFalse(Sugar.isInstalled("com.example.missing"));

        // With no signatures recorded on the package, there is no signature to report.
        assertNull(Sugar.getSignature());
        byte[] certificate = {1, 2, 3, 4};
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.teltano.b2");
        info.signatures = new Signature[] {new Signature(certificate)};
        // The expected value is the unpadded Base64 of the certificate's SHA-1 digest. Its 20
        // bytes hold 160 bits, which need 27 six-bit characters.
        String expected = Base64.getEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-1").digest(certificate));
        assertEquals(27, expected.length());
        assertEquals(expected, Sugar.getSignature());
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void traditionalChineseUnderTaiwanLocale() {
        launch();
        assertTrue(Sugar.isTraditionalChinese());
    }

    @Test
    public void leavingTheGameStartsTheIntentOrLogsTheFailure() {
        MainActivity activity = launch();
        Sugar.openLink("https://example.com/news");
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/news", link.getDataString());

        Sugar.rateApp();
        // Rating opens the market details URI built from the app's own package name.
        assertEquals("market://details?id=com.teltano.b2", shadowOf(activity).getNextStartedActivity().getDataString());

        Sugar.sendMail("help@example.com", "Help");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        assertEquals("Help", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // With activity checking on, starting an intent that no activity resolves throws. The
        // bridge must log "startActivity" under the tag Sugars instead of failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Sugar.openLink("https://example.com/none");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Sugars");
        assertEquals("startActivity", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void payShowsTheReadyRewardAdHalfASecondLater() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        activity.rewardReady = true;
        assertTrue(Sugar.hasRewardAd());
        Sugar.pay("gems");
        // The reward ad waits 500 ms: at 499 ms nothing is shown, and one more millisecond shows
        // it once without any plain ad.
        idleMainLooper(499);
        assertEquals(0, activity.rewardAds);
        idleMainLooper(1);
        assertEquals(1, activity.rewardAds);
        assertEquals(0, activity.ads);

        // The direct calls show each kind at once, with no looper time needed.
        Sugar.showAd();
        Sugar.showRewardAd();
        assertEquals(1, activity.ads);
        assertEquals(2, activity.rewardAds);
    }

    @Test
    public void tryAllShowsTheAdAndDisabledAdsShowNone() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        // With no reward ad ready and the flag true, a plain ad is shown after the same 500 ms.
        activity.showAdDelayed("gems", true);
        idleMainLooper(500);
        assertEquals(1, activity.ads);

        // Once ads are disabled, pay shows neither kind, even though in-app purchase still reports
        // as enabled.
        activity.adDisabled = true;
        assertTrue(Sugar.isIapEnabled());
        Sugar.pay("gems");
        idleMainLooper(500);
        assertEquals(1, activity.ads);
        assertEquals(0, activity.rewardAds);
    }

    @Test
    public void gameServiceHooksReachTheCallback() {
        // The launched MainActivity is a SugarActivity, and its callback field is set straight
        // from this package.
        SugarActivity activity = launch();
        RecordingCallback callback = new RecordingCallback();
        activity.callback = callback;
        Sugar.submitScore(42);
        Sugar.showLeaderboard();
        // The hooks must reach the callback: the submitted score, the passed result code, and
        // exactly one onReady across these calls.
        activity.onActivityResult(1, 7, null);
        assertEquals(42, callback.score);
        assertEquals(1, callback.readies);
        assertEquals(7, callback.resultCode);
    }

    @Test
    public void exitFinishesTheActivity() {
        MainActivity activity = launch();
        // exit must put the activity into the finishing state.
        Sugar.exit();
        assertTrue(activity.isFinishing());
    }
}

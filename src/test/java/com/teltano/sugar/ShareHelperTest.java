/*
 * Drives ShareHelper through Sugar on a launched activity. It installs two of the three known
 * packages, then checks both the direct send to a single platform and the chooser used for a mask
 * of several.
 */
package com.teltano.sugar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.teltano.b2.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    @Test
    public void sharesToTheInstalledPlatformOrThroughTheChooser() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // These are the first and third packages in ShareHelper's list (indexes 0 and 2), so the
        // ids are 1 << 0 = 1 and 1 << 2 = 4.
        for (String name : new String[] {"com.tencent.mm", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            packages.installPackage(info);
        }
        assertArrayEquals(new int[] {1, 4}, Sugar.getSharePlatforms());

        // Mask 4 has one bit set with two trailing zeros, so the send goes straight to the third
        // package. The url is appended to the text after a space.
        Sugar.share(4, "Record", "I scored 42", null, "https://example.com/b2");
        Intent weibo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, weibo.getAction());
        assertEquals("com.sina.weibo", weibo.getPackage());
        assertEquals("Record", weibo.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I scored 42 https://example.com/b2", weibo.getStringExtra(Intent.EXTRA_TEXT));

        // A real file is needed, since an image is attached only when the path names an existing
        // file.
        File image = File.createTempFile("share", ".png");
        // Mask 1 | 4 = 5 has two bits set, so the send intent is wrapped in a chooser and is read
        // back from its EXTRA_INTENT.
        Sugar.share(1 | 4, "Record", "I scored 42", image.getPath(), null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("I scored 42", send.getStringExtra(Intent.EXTRA_TEXT));
        image.delete();
    }
}

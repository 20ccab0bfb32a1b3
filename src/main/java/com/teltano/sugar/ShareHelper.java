package com.teltano.sugar;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;

/**
 * Shares through Android's own share intent, handed to the platform's app. A platform's id is the
 * bit 1 << its index here, so several fit in one mask: 1 WeChat, 2 QQ, 4 Weibo.
 */
final class ShareHelper {
    /**
     * The order fixes the ids: index i is id 1 << i, so adding at the end keeps the older ids.
     */
    private static final String[] PACKAGES = {"com.tencent.mm", "com.tencent.mobileqq", "com.sina.weibo"};

    /**
     * The ids of the platforms whose app is installed.
     */
    static int[] getPlatforms() {
        int[] ids = new int[PACKAGES.length];
        int count = 0;
        for (int i = 0; i < PACKAGES.length; i++) {
            if (Sugar.isInstalled(PACKAGES[i])) {
                ids[count++] = 1 << i;
            }
        }
        // Trimmed to the installed ones, in this order, e.g. the first and third give {1, 4}. None
        // installed gives an empty array.
        return Arrays.copyOf(ids, count);
    }

    /**
     * A mask of exactly one platform goes to that app; any other mask goes through a chooser.
     */
    static void share(int platformMask, String title, String text, String imagePath, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // A null or empty url leaves the text alone.
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? text : text + " " + url);
        if (imagePath != null && new File(imagePath).isFile()) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
            // Becomes an image share only when the path names an existing file.
            intent.setType("image/*");
        }
        // Mask 0 gives 32 trailing zeros and bit count 0, so it goes to the chooser. So does a bit
        // past the list, e.g. 8.
        int platform = Integer.numberOfTrailingZeros(platformMask);
        if (Integer.bitCount(platformMask) == 1 && platform < PACKAGES.length) {
            intent.setPackage(PACKAGES[platform]);
        } else {
            intent = Intent.createChooser(intent, title);
        }
        Sugar.startActivitySafely(intent);
    }
}

package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the cocos2d-x engine's activity; the engine and its renderer are not rebuilt. Like
 * the engine, it loads the game's native libraries while the activity is created.
 */
public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.onLoadNativeLibraries();
        super.onCreate(savedInstanceState);
    }

    /**
     * Loads nothing, unlike cocos2d-x.
     */
    protected void onLoadNativeLibraries() {
    }
}

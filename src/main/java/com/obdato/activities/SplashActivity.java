/*
 * Shows the splash layout, creates a sound pool and an empty map, then runs a SoundLoadTask given
 * this activity.
 */
package com.obdato.activities;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import com.obdato.realdrum.R;

import java.util.HashMap;

public class SplashActivity extends Activity {

    SoundPool soundPool;
    HashMap soundMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash); // 绑定到activity_splash.xml

        // 初始化声音池
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundMap = new HashMap();

        // Runs last, so both fields are already set before the task receives this activity.
        new SoundLoadTask(this).execute();
    }
}

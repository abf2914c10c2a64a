/*
 * Holds one SoundPool and one untyped sound map on the application object, so any activity can
 * reach them through its getters and setters.
 */
package com.obdato.activities;

import android.app.Application;
import android.media.SoundPool;

import java.util.HashMap;

public class MyApplication extends Application {

    private SoundPool soundPool;
    private HashMap sounds;

    /**
     * Both getters return null until the matching setter runs, because onCreate sets neither
     * field.
     */
    public SoundPool getSoundPool() {
        return soundPool;
    }

    public void setSoundPool(SoundPool soundPool) {
        this.soundPool = soundPool;
    }

    public void setSounds(HashMap sounds) {
        this.sounds = sounds;
    }

    public HashMap getSounds() {
        return sounds;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 在所有的activity和service初始化之前被调用
    }
}

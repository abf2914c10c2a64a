/*
 * Keeps one AudioManager for the whole app and reads the music stream's current and largest volume
 * from it, both in the device's volume steps.
 */
package com.obdato.realdrum.utils.help;

import android.content.Context;
import android.media.AudioManager;

/**
 * Reads the music stream's volume.
 */
public class AudioUtil {

    private static AudioUtil instance;
    private final AudioManager audioManager;

    private AudioUtil(Context context) {
        // The application context is used so that the long-lived singleton keeps no activity
        // alive.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * context only matters on the first call; later calls return the existing instance.
     */
    public static synchronized AudioUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AudioUtil(context);
        }
        return instance;
    }

    public int getMediaMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMediaVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}

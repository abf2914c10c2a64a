/*
 * Plays one short clip from the app's assets through an AudioTrack in static mode. The constructor
 * copies the asset into the files directory, init reads that copy whole and writes it to the track
 * once, and each play restarts it from the start; after release, play and stop do nothing.
 */
package com.obdato.realdrum.ui.activity.gu.imp;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.obdato.realdrum.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AudioPlayerManager {

    private AudioTrack audioTrack;
    private byte[] audioData;

    /**
     * Copies the asset at path to the files directory as name and sets the track up from that
     * copy.
     */
    public AudioPlayerManager(String name, String path) {
        init(copyAssetAudioToCache(name, path));
    }

    // 读取整个音频文件，并以 MODE_STATIC 模式一次性写入 AudioTrack。
    // play 方法中通过 reloadStaticData 从头重新播放。
    // 记得在 release 方法中释放 AudioTrack 资源。
    public void init(String audioPath) {
        File audioFile = new File(audioPath);
        if (!audioFile.exists()) {
            return;
        }

        try (FileInputStream fis = new FileInputStream(audioFile)) {
            audioData = new byte[(int) audioFile.length()];
            fis.read(audioData);

            // The buffer size equals the byte count, so the whole clip fits in the static buffer;
            // at 44100 Hz, two channels and 2 bytes per sample, one second takes 44100 × 2 × 2 =
            // 176400 bytes.
            audioTrack = new AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    44100, // Sample rate
                    AudioFormat.CHANNEL_OUT_STEREO, // Channel config
                    AudioFormat.ENCODING_PCM_16BIT, // Audio format
                    audioData.length,
                    AudioTrack.MODE_STATIC // Mode static
            );
            audioTrack.write(audioData, 0, audioData.length);
        } catch (IOException e) {
            // 读取失败时忽略
        }
    }

    public void play() {
        // Both fields stay null when the copied file is missing, so play then does nothing.
        if (audioTrack != null && audioData != null) {
            if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                // Stopping before the reload lets a call made during playback restart the clip
                // from its first frame.
                audioTrack.stop();
                audioTrack.reloadStaticData();
                audioTrack.play();
            }
        }
    }


    public void stop() {
        if (audioTrack != null) {
            if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack.stop();
            }
        }
    }

    public void release() {
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }


    private String copyAssetAudioToCache(String name, String path) {
        File cacheFile = new File(MyApplication.getInstance().getFilesDir(), name);

        try (InputStream is = MyApplication.getInstance().getAssets().open(path);
             FileOutputStream fos = new FileOutputStream(cacheFile)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when the copy throws; init then relies only on whether the
        // file exists.
        return cacheFile.getAbsolutePath();
    }
}

/*
 * Copies an asset from the app's assets into its files directory under a chosen name, 1024 bytes
 * at a time, and returns the copy's absolute path.
 */
package com.obdato.realdrum.ui.activity.gu.imp;

import com.obdato.realdrum.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WlPlayerManager {

    public WlPlayerManager(String drumBassPath) {
    }

    public void start() {
    }

    public void pause() {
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
        // The path is returned even if opening or copying throws, so the file there may be absent
        // or partial.
        return cacheFile.getAbsolutePath();
    }
}

/*
 * Runs on a background thread to register each drum and loop sound with the splash screen's
 * SoundPool, storing the returned sound id in the splash's soundMap under a fixed key. When
 * loading ends, onPostExecute runs on the main thread, passes the pool and the map to the
 * application object and replaces the splash with MainActivity. The splash must have created
 * soundPool and soundMap before execute is called.
 */
package com.obdato.activities;

import android.content.Intent;
import android.os.AsyncTask;

import com.obdato.realdrum.MainActivity;
import com.obdato.realdrum.R;

/**
 * Loads every sound of the drum kit into the splash's pool, keyed by the numbers MainActivity
 * plays, then hands pool and map to the application and opens the kit.
 */
public class SoundLoadTask extends AsyncTask<Void, Void, Void> {

	private final SplashActivity splash;

	public SoundLoadTask(SplashActivity splash) {
		this.splash = splash;
	}

	/**
	 * SoundPool.load returns a sound id at once, and that id, not the raw resource id, is what
	 * playback needs, so the map stores it under key.
	 */
	private void load(int key, int rawId) {
		splash.soundMap.put(key, splash.soundPool.load(splash, rawId, 1));
	}

	@Override
	protected Void doInBackground(Void... params) {
		// 鼓件
		load(1, R.raw.openhh);
		load(2, R.raw.closehh);
		load(3, R.raw.crashl);
		load(4, R.raw.splash);
		load(5, R.raw.tom1);
		load(6, R.raw.tom2);
		load(7, R.raw.tom3);
		load(8, R.raw.kick);
		load(9, R.raw.china);
		load(10, R.raw.snare);
		load(11, R.raw.crashr);
		load(12, R.raw.bell);
		load(13, R.raw.floor);
		load(14, R.raw.ride);
		// Keys are not contiguous: 15, 32 and 40 get no sound, and drum keys such as 19 and 22 sit
		// among the loop keys.
		load(16, R.raw.block);
		load(19, R.raw.clap);
		load(22, R.raw.cowbell);
		load(45, R.raw.stack);
		load(46, R.raw.stick);
		load(47, R.raw.tambourine);
		load(48, R.raw.timbale);
		load(49, R.raw.tomfx);
		// Loops
		load(17, R.raw.blues01);
		load(18, R.raw.blues02);
		load(20, R.raw.country01);
		load(21, R.raw.country02);
		load(23, R.raw.funk01);
		load(24, R.raw.funk02);
		load(25, R.raw.hardrock01);
		load(26, R.raw.hardrock02);
		load(27, R.raw.heavymetal01);
		load(28, R.raw.heavymetal02);
		load(29, R.raw.heavymetal03);
		load(30, R.raw.hiphop01);
		load(31, R.raw.hiphop02);
		load(33, R.raw.latin01);
		load(34, R.raw.latin02);
		load(35, R.raw.pop01);
		load(36, R.raw.pop02);
		load(37, R.raw.pop03);
		load(38, R.raw.reggae01);
		load(39, R.raw.reggae02);
		load(41, R.raw.rock01);
		load(42, R.raw.rock02);
		load(43, R.raw.rock03);
		load(44, R.raw.rock04);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// The cast requires the manifest's application class to extend this package's
		// MyApplication.
		MyApplication app = (MyApplication) splash.getApplication();
		app.setSoundPool(splash.soundPool);
		app.setSounds(splash.soundMap);
		splash.startActivity(new Intent(splash, MainActivity.class));
		// Finishing the splash drops it from the back stack, so pressing back in the kit does not
		// return to it.
		splash.finish();
	}
}

package com.obdato.realdrum;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Plays a chosen lesson one step at a time. Message 1 moves to the next step of loopItems, plays
 * it and schedules message 1 again after the step's delay. Nothing plays while the lesson is
 * paused (playing is true) or once its last step has played.
 */
public class LessonHandler extends Handler {

	private final MainActivity activity;

	public LessonHandler(MainActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 1 || activity.playing
				|| activity.selectedPosition + 1 >= activity.loopItems.size()) {
			return;
		}
		activity.selectedPosition++;
		// A step is "<loop name or pad number>,<milliseconds to the next step>".
		String[] step = activity.loopItems.get(activity.selectedPosition).split(",");
		String sound = step[0].trim();
		Integer loopId = activity.loopIds.get(sound);
		if (loopId != null) {
			activity.playSoundAt(loopId, 0, 1);
		} else {
			activity.triggerPad(activity.padViews.get(Integer.parseInt(sound)));
		}
		sendEmptyMessageDelayed(1, Long.parseLong(step[1].trim()));
	}
}

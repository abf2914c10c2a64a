/*
 * Lets any view close an activity: the listener keeps the activity it was built with and finishes
 * it on every click.
 */
package com.obdato.activities;

import android.app.Activity;
import android.view.View;

/**
 * A click closes the given activity.
 */
public class BackClickListener implements View.OnClickListener {

	private final Activity activity;

	public BackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

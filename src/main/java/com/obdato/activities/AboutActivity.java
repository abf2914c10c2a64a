/*
 * Shows the about screen from activity_about and attaches a BackClickListener, built with this
 * activity, to the about_back layout.
 */
package com.obdato.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.obdato.realdrum.R;

public class AboutActivity extends Activity {

    private LinearLayout backLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about); // 绑定到activity_about.xml

        // The cast requires about_back to be a LinearLayout, and the lookup only works after
        // setContentView.
        backLayout = (LinearLayout) findViewById(R.id.about_back);
		backLayout.setOnClickListener(new BackClickListener(this));
	}
}

package com.obdato.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The loop names of the lesson popup's loops tab.
 */
public class LoopAdapter extends ArrayAdapter<String> {

	public LoopAdapter(Context context, List<String> loops) {
		super(context, android.R.layout.simple_list_item_1, loops);
	}
}

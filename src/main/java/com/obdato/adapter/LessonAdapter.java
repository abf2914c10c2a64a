/*
 * Shows each Lesson in a one-line platform list row, writing the lesson's name into the row
 * instead of the item's toString().
 */
package com.obdato.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obdato.bean.Lesson;

import java.util.List;

/**
 * The lesson names of the lesson popup's lessons tab, in list order.
 */
public class LessonAdapter extends ArrayAdapter<Lesson> {

	public LessonAdapter(Context context, List<Lesson> lessons) {
		super(context, android.R.layout.simple_list_item_1, lessons);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because simple_list_item_1's root is a TextView, and the base adapter
		// reuses convertView when one is given.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getName());
		return view;
	}
}

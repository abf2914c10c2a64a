package com.obdato.storage;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the lessons kept as assets. A lesson is a text of steps, one a line:
 * "<loop name or pad number 1-14>,<milliseconds to the next step>".
 */
public class LessonStore {

	/**
	 * The asset names in dir ("" for the assets root), or none when it cannot be read.
	 */
	public String[] listLessons(Context context, String dir) {
		try {
			String[] names = context.getAssets().list(dir);
			return names == null ? new String[0] : names;
		} catch (IOException e) {
			return new String[0];
		}
	}

	/**
	 * The text of the asset name, or "" when it cannot be read.
	 */
	public String readLesson(Context context, String name) {
		try (InputStream in = context.getAssets().open(name)) {
			return ConvertUtils.inputStream2String(in, "UTF-8");
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * The lesson's steps, one per non-empty line, trimmed.
	 */
	public List<String> parseLoops(String text) {
		List<String> steps = new ArrayList<String>();
		for (String line : text.split("\\r?\\n")) {
			if (line.trim().length() > 0) {
				steps.add(line.trim());
			}
		}
		return steps;
	}
}

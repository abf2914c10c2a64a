package com.obdato.bean;

/**
 * A lesson of the lesson list: its name, and its asset name as content.
 */
public class Lesson {

	private String name;
	private String content;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

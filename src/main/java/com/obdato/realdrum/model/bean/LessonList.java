/*
 * Pairs a category title with its lessons; neither can change after construction, and getList
 * returns the very list the constructor got.
 */
package com.obdato.realdrum.model.bean;

import java.util.List;

/**
 * One lesson category: its title and its lessons.
 */
public class LessonList {

    private String title;
    private List<LessonDto> list;

    public LessonList(String title, List<LessonDto> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<LessonDto> getList() {
        return list;
    }
}

/*
 * Holds a lesson's name and its timed drum notes, filled from JSON; each note pairs a note code
 * with a delay in milliseconds from the start of the lesson.
 */
package com.obdato.realdrum.model.bean;

import java.util.List;

public class BeginnerBean {

    private String name;
    private List<DataNotes> notes;

    public String getName() {
        return name;
    }

    public static class DataNotes{
        private int note;
        private long time;

        public int getNote() {
            return note;
        }

        public long getTime() {
            return time;
        }
    }

    public List<DataNotes> getNotes() {
        return notes;
    }
}

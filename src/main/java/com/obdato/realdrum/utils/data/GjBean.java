package com.obdato.realdrum.utils.data;

/**
 * One drum-machine category: display names in music, file names in musicName, read in parallel by
 * index.
 */
public class GjBean {
    private String name;
    private String[] music;
    private String[] musicName;
    private boolean selected;

    public GjBean(String name, String[] music, String[] musicName) {
        this.name = name;
        this.music = music;
        this.musicName = musicName;
    }

    public String getName() {
        return name;
    }

    public String[] getMusic() {
        return music;
    }

    public String[] getMusicName() {
        return musicName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Holds one list row: an audio file name and its tip text, as built by DataMusicUtil.getListStr.
 * Both fields stay mutable through setters.
 */
package com.obdato.realdrum.utils.data;

public class GjListBean {
    private String musicName;
    private String tip;

    public GjListBean(String musicName, String tip) {
        this.musicName = musicName;
        this.tip = tip;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}

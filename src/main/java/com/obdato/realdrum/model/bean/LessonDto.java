/*
 * Describes one selectable lesson: its name, the asset that holds its notes, and a VIP flag that
 * can require login and payment.
 */
package com.obdato.realdrum.model.bean;

public class LessonDto {

    private String name;

    private String access;

    private int isVip;

    /**
     * Leaves isVip at 0, so these lessons open without the membership check.
     */
    public LessonDto(String name, String access) {
        this.name = name;
        this.access = access;
    }

    public LessonDto(String name, String access, int isVip) {
        this.name = name;
        this.access = access;
        this.isVip = isVip;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getName() {
        return name;
    }

    public String getAccess() {
        return access;
    }
}

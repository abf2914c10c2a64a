package com.obdato.realdrum.model.bean;

/**
 * The signed-in user as the backend returns it. Level 1 is an ordinary, unpaid user; any other
 * level is a member until end_time (Unix seconds).
 */
public class UserBean {

    private long id;
    private int level = 1;
    private String openId;
    private long end_time;

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getOpenId() {
        return openId;
    }

    public long getEnd_time() {
        return end_time;
    }
}

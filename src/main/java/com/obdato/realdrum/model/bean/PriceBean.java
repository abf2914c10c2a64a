package com.obdato.realdrum.model.bean;

/**
 * The membership price: its title and the amount as a decimal string such as "30.00".
 */
public class PriceBean {

    private String title;
    private String money;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}

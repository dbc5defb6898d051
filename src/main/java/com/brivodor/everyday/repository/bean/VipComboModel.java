package com.brivodor.everyday.repository.bean;

import androidx.annotation.Keep;

/**
 * A VIP plan: id, title, price and the crossed-out price (fake_price); selected is the card state on the device.
 */
@Keep
public class VipComboModel {
    private String id;
    private String title;
    private String price;
    private String fake_price;
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getFake_price() {
        return fake_price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

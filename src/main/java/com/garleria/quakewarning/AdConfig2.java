package com.garleria.quakewarning;

/**
 * One bid of the ad-content search: the SDK ad (or adapter) object, its price, its network/title and its
 * placement/description. The first commit uses it under two names (AdConfig2, AdProvider) without defining it.
 */
public final class AdConfig2 {
    public final Object source;
    public final double price;
    public final String name;
    public final String description;

    public AdConfig2(Object source, double price, String name, String description) {
        this.source = source;
        this.price = price;
        this.name = name;
        this.description = description;
    }

    public final Object getSource() {
        return this.source;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public String toString() {
        return "AdConfig2(source=" + this.source + ", price=" + this.price + ", name=" + this.name + ", description="
                + this.description + ")";
    }
}

package com.garleria.quakewarning;

/** Reads an SDK ad object's class and its title, description, image, icon and price (by reflection). */
public interface Adapter {
    Class<?> getAdClass();

    String getTitle(Object ad);

    String getDescription(Object ad);

    String getImageUrl(Object ad);

    String getIcon(Object ad);

    Double getPrice(Object ad);
}

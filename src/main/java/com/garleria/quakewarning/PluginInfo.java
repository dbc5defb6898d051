package com.garleria.quakewarning;

import java.util.List;

/** Reads the fields of an ad object of a Pangle plugin class (ReflectionLoader implements it). */
public interface PluginInfo {
    Class<?> getTargetClass();

    String getTitle(Object receiver);

    String getSubtitle(Object receiver);

    String getLabel(Object receiver);

    String getDescription(Object receiver);

    List<String> getTags(Object receiver);

    List<String> getAliases(Object receiver);

    List<String> getItems(Object receiver);
}

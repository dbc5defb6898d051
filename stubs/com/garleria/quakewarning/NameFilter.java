// Stand-in for the class-scanning library's name filter that ExclusionFilter extends: the names it was given, the
// per-group name sets, and the two tests a filter answers.
package com.garleria.quakewarning;

import java.util.HashMap;
import java.util.HashSet;

public abstract class NameFilter {
    protected final HashSet<String> names;
    protected final HashMap<String, HashSet<String>> groups;

    protected NameFilter(HashSet<String> names, HashMap<String, HashSet<String>> groups) {
        this.names = names;
        this.groups = groups;
    }

    public abstract boolean acceptsName(String name);

    public abstract boolean acceptsInSet(HashSet<String> entries, String entryName);
}

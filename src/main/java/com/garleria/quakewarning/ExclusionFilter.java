/*
 * Inverts the NameFilter checks: a name passes only when it is absent from the inherited names
 * set, and an entry passes only when the given set lacks it.
 */
package com.garleria.quakewarning;

import java.util.HashMap;
import java.util.HashSet;

public class ExclusionFilter extends NameFilter {
    public ExclusionFilter(HashSet<String> sig, HashMap<String, HashSet<String>> apo) {
        super(sig, apo);
    }

    @Override
    public boolean acceptsName(String str) {
        return !this.names.contains(str);
    }

    @Override
    public boolean acceptsInSet(HashSet<String> jarEntries, String entryName) {
        return !jarEntries.contains(entryName);
    }
}

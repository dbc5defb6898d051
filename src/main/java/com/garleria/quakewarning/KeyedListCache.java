/*
 * Keeps, per integer key, a Slot holding a synchronized list of items and one current value, in a
 * ConcurrentHashMap. setValue swaps a slot's value and keeps the list in step through removeItem
 * and addItem; addItem skips duplicates and nulls. Every public method swallows any Throwable, so
 * failures are silent and getList then returns null.
 */
package com.garleria.quakewarning;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyedListCache {
    private ConcurrentHashMap<Integer, Slot> slots = new ConcurrentHashMap<>();

    /**
     * A slot is created on the first setValue or addItem for its key, with an empty list and a
     * null value.
     */
    private final class Slot<T> {
        public List<T> items;
        public T value;

        public Slot() {
            this.items = Collections.synchronizedList(new ArrayList());
            this.value = null;
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later changes; null when the key has no
     * slot.
     */
    public final <T> List<T> getList(int i) {
        try {
            Slot slot = this.slots.get(Integer.valueOf(i));
            if (slot != null) {
                return slot.items;
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Lists are emptied before the slots are dropped, so lists already handed out by getList
     * become empty too.
     */
    public final <T> void clearAll() {
        if (this.slots == null) {
            return;
        }
        try {
            for (Map.Entry<Integer, Slot> entry : this.slots.entrySet()) {
                Slot slot = entry.getValue();
                slot.items.clear();
                slot.value = null;
            }
            this.slots.clear();
        } catch (Throwable unused) {
        }
    }

    // Replaces the slot's current value; the old value leaves the slot's list and the new one joins it.
    public final <T> void setValue(int i, T t) {
        if (this.slots == null) {
            return;
        }
        try {
            Slot slot = this.slots.get(Integer.valueOf(i));
            if (slot == null) {
                slot = new Slot();
                this.slots.putIfAbsent(Integer.valueOf(i), slot);
            }
            // Identity check: setting the same object again leaves the list untouched; on the
            // first set the old value is null, so removeItem does nothing.
            if (slot.value == t) {
                return;
            }
            removeItem(Integer.valueOf(i), slot.value);
            slot.value = t;
            addItem(Integer.valueOf(i), t);
        } catch (Throwable unused) {
        }
    }

    /**
     * Empties the key's list but keeps the slot and its current value, so the value is no longer
     * in the list.
     */
    public final <T> void clearList(Integer num) {
        try {
            if (this.slots.containsKey(num)) {
                Slot slot = this.slots.get(num);
                if (slot != null && slot.items != null) {
                    slot.items.clear();
                }
            }
        } catch (Throwable unused) {
        }
    }

    public final <T> void addItem(Integer num, T t) {
        if (t == null || this.slots == null) {
            return;
        }
        try {
            Slot slot = this.slots.get(num);
            if (slot == null) {
                slot = new Slot();
                this.slots.putIfAbsent(num, slot);
            }
            if (slot.items != null && !slot.items.contains(t)) {
                slot.items.add(t);
            }
        } catch (Throwable unused) {
        }
    }

    public final <T> void removeItem(Integer num, T t) {
        if (t == null || this.slots == null) {
            return;
        }
        try {
            if (this.slots.containsKey(num)) {
                Slot slot = this.slots.get(num);
                if (slot != null && slot.items != null && slot.items.contains(t)) {
                    slot.items.remove(t);
                }
            }
        } catch (Throwable unused) {
        }
    }
}

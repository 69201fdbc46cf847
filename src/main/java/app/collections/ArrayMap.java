/*
 * Implements Map over one flat Object array in which each key is followed by its value, so every
 * lookup is a linear scan and every insertion or removal of a pair copies the array into a new one
 * of exactly the needed size. indexOfKey and indexOfValue drive containsKey, containsValue, get,
 * put and remove. entrySet, keySet and values build new unmodifiable collections in array order,
 * which is insertion order. A null array and a zero-length array both count as empty, and clear
 * and the last remove reset the array to null. put, putAll and setValue refuse null keys and
 * values with NullPointerException.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class ArrayMap<K, V> implements Map<K, V> {
    // Keys at even indices, each value directly after its key
    public Object[] entries;

    public ArrayMap() {
    }

    /**
     * Returns the even index of the slot holding the key, or -1 when the map is empty, the key is
     * null or no stored key matches. Matching is key.equals(stored). For entries [a, 1, b, 2],
     * indexOfKey(b) returns 2, and get reads the value at 3.
     */
    public final int indexOfKey(Object key) {
        if (!this.isEmpty() && key != null) {
            for(int i = 0; i < this.entries.length; i += 2) {
                if (key.equals(this.entries[i])) {
                    return i;
                }
            }

            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Scans only the odd value slots and returns the index of the first match, or -1. A null
     * argument returns -1 without scanning.
     */
    public final int indexOfValue(Object value) {
        if (!this.isEmpty() && value != null) {
            for(int i = 1; i < this.entries.length; i += 2) {
                if (value.equals(this.entries[i])) {
                    return i;
                }
            }

            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public void clear() {
        // The array is dropped rather than zeroed, so isEmpty and size take their null branch.
        this.entries = null;
    }

    /** Equal to any map holding the same pairs, as the Map contract asks. */
    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof Map && this.entrySet().equals(((Map) other).entrySet());
    }

    @Override
    public int hashCode() {
        // Set.hashCode sums the entry hashes, so an empty map hashes to 0 and matches any other
        // empty Map, in line with equals.
        return this.entrySet().hashCode();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return this.indexOfValue(value) >= 0;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        if (this.isEmpty()) {
            return Collections.emptySet();
        } else {
            // Each ArrayMapEntry keeps only an index and reads the live array on every access, so
            // it reflects later value writes at that index. The set itself does not gain or lose
            // entries when the map changes later.
            LinkedHashSet<Entry<K, V>> entrySet = new LinkedHashSet<>();

            for(int i = 0; i < this.entries.length; i += 2) {
                entrySet.add(new ArrayMapEntry(i));
            }

            return Collections.unmodifiableSet(entrySet);
        }
    }

    @Override
    public V get(Object key) {
        // A null or missing key gives -1, which returns null. Otherwise the value is the slot
        // right after the key.
        int index = this.indexOfKey(key);
        Object value;
        if (index < 0) {
            value = null;
        } else {
            value = this.entries[index + 1];
        }

        return (V) value;
    }

    @Override
    public boolean isEmpty() {
        // Reads the field once, so the null check and the length read see the same array.
        Object[] current = this.entries;
        return current == null || current.length == 0;
    }

    @Override
    public Set<K> keySet() {
        if (this.isEmpty()) {
            return Collections.emptySet();
        } else {
            LinkedHashSet<K> keySet = new LinkedHashSet<>();

            for(int i = 0; i < this.entries.length; i += 2) {
                keySet.add((K) this.entries[i]);
            }

            return Collections.unmodifiableSet(keySet);
        }
    }

    @Override
    public V put(K key, V value) {
        // A null key or value throws before anything changes.
        if (key != null && value != null) {
            Object[] newEntries;
            // The first insertion allocates a two-slot array holding just this pair.
            if (this.entries == null) {
                newEntries = new Object[]{key, value};
                this.entries = newEntries;
                return null;
            } else {
                int index = this.indexOfKey(key);
                // For a new key, the array is copied into one two slots longer and the pair is
                // appended, which keeps insertion order. For example, length 4 becomes 6, with the
                // key at 4 and the value at 5.
                if (index < 0) {
                    Object[] current = this.entries;
                    int length = current.length;
                    newEntries = new Object[length + 2];
                    System.arraycopy(current, 0, newEntries, 0, length);
                    newEntries[length] = key;
                    newEntries[length + 1] = value;
                    this.entries = newEntries;
                    return null;
                } else {
                    // For an existing key, the value slot is overwritten in place without
                    // reallocating, and the previous value is returned.
                    Object[] current = this.entries;
                    Object old = current[index + 1];
                    current[index + 1] = value;
                    return (V) old;
                }
            }
        } else {
            throw new NullPointerException("Key or value must not be null.");
        }
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> from) {
        if (this.entries == null || this.entries.length == 0) {
            // The array is sized at exactly twice from.size(): three entries give six slots. It is
            // filled in the source's iteration order without looking for existing keys, because
            // the map is empty.
            Object[] newEntries = new Object[from.size() << 1];
            int position = 0;
            Iterator iterator = from.entrySet().iterator();

            while(true) {
                while(iterator.hasNext()) {
                    Entry<? extends K, ? extends V> entry = (Entry)iterator.next();
                    if (entry.getKey() != null && entry.getValue() != null) {
                        // position advances two slots per entry: the key goes at position and the
                        // value at position + 1.
                        int indexKey = position + 1;
                        newEntries[position] = entry.getKey();
                        position = indexKey + 1;
                        newEntries[indexKey] = entry.getValue();
                    } else {
                        throw new NullPointerException("Key or value must not be null.");
                    }
                }

                // Assigned only after the loop, so a null key or value leaves the map empty.
                this.entries = newEntries;
                return;
            }
        } else {
            int length = this.entries.length;
            // The capacity assumes every incoming key is new. Four existing slots plus three
            // entries give 10.
            int capacity = length + (from.size() << 1);
            Object[] newEntries = new Object[capacity];
            System.arraycopy(this.entries, 0, newEntries, 0, length);
            int index = length;
            Iterator iterator = from.entrySet().iterator();

            while(iterator.hasNext()) {
                Entry<? extends K, ? extends V> entry = (Entry)iterator.next();
                if (entry.getKey() != null && entry.getValue() != null) {
                    // The lookup runs against the old array. Because the copy keeps every old slot
                    // at the same index, a key already present has its value replaced in
                    // newEntries at that same position.
                    int indexOfKey = this.indexOfKey(entry.getKey());
                    if (indexOfKey >= 0) {
                        newEntries[indexOfKey + 1] = entry.getValue();
                    } else {
                        newEntries[index] = entry.getKey();
                        int nextIndex = index + 1;
                        newEntries[nextIndex] = entry.getValue();
                        index = nextIndex + 1;
                    }
                } else {
                    // Throwing here leaves this.entries as it was, because the new array is
                    // assigned only after the loop.
                    throw new NullPointerException("Key or value must not be null.");
                }
            }

            // Trim the slots left unused by keys that were already present
            if (index < capacity) {
                // Example: 4 old slots and 3 incoming entries, one of them with an existing key.
                // The capacity is 10, index ends at 8, and an 8-slot copy is kept.
                Object[] trimmed = new Object[index];
                System.arraycopy(newEntries, 0, trimmed, 0, index);
                newEntries = trimmed;
            }

            this.entries = newEntries;
        }
    }

    @Override
    public V remove(Object key) {
        // A null or missing key returns null and leaves the map unchanged.
        int index = this.indexOfKey(key);
        if (index < 0) {
            return null;
        } else {
            Object[] current = this.entries;
            Object oldValue = current[index + 1];
            // Removing the only pair resets the array to null instead of leaving a zero-length
            // array.
            if (current.length == 2) {
                this.entries = null;
                return (V) oldValue;
            } else {
                // Copies the slots before the pair, then the slots after it shifted two to the
                // left. Removing index 2 from 6 slots copies [0,2) and [4,6) into a 4-slot array.
                Object[] newEntries = new Object[current.length - 2];
                System.arraycopy(current, 0, newEntries, 0, index);
                System.arraycopy(this.entries, index + 2, newEntries, index, current.length - index - 2);
                this.entries = newEntries;
                return (V) oldValue;
            }
        }
    }

    @Override
    public int size() {
        Object[] current = this.entries;
        // Each pair takes two slots, so the size is half the array length: 6 slots give 3.
        return current == null ? 0 : current.length >> 1;
    }

    @Override
    public Collection<V> values() {
        if (this.isEmpty()) {
            // An empty map returns an immutable empty set, which still satisfies the Collection
            // return type.
            return Collections.emptySet();
        } else {
            // The list is presized to the pair count and keeps duplicate values, in insertion
            // order.
            ArrayList<V> result = new ArrayList<>(this.entries.length >> 1);
            int len = this.entries.length;

            for(int i = 1; i < len; i += 2) {
                result.add((V) this.entries[i]);
            }

            return Collections.unmodifiableList(result);
        }
    }

    /**
     * A view of one pair identified by its key's array index. getKey, getValue and setValue act on
     * whatever that index and the next one hold in the map's array at call time.
     */
    public class ArrayMapEntry implements Entry<K, V> {
        public final int index;

        public ArrayMapEntry(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry)other;
            // Entries from any map with equal keys and values compare equal.
            return this.getKey().equals(entry.getKey()) && this.getValue().equals(entry.getValue());
        }

        @Override
        public K getKey() {
            return (K) ArrayMap.this.entries[this.index];
        }

        @Override
        public V getValue() {
            // Reads the enclosing map's array through the same index as getKey.
            return (V) entries[index + 1];
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash, as Map.Entry asks, so entries of other maps match it.
            return this.getKey().hashCode() ^ this.getValue().hashCode();
        }

        @Override
        public V setValue(V newValue) {
            // Writes straight into the map's array, so get sees the new value. A null is refused,
            // as in put.
            if (newValue == null) {
                throw new NullPointerException("Key or value must not be null.");
            } else {
                Object oldValue = this.getValue();
                ArrayMap.this.entries[this.index + 1] = newValue;
                return (V) oldValue;
            }
        }
    }
}

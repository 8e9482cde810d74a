/*
 * Keeps a multimap as a LinkedHashMap of LinkedLists, and every public method is synchronized on
 * the instance, so calls from several threads run one at a time. put creates a key's list on first
 * use, and remove deletes the key once its list is empty, so no key ever maps to an empty list;
 * isEmpty and containsKey depend on that. Readers get copies built while the lock is held, so
 * later changes do not show through them.
 */
package oracle.upgrade.commons.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.commonx.collect.collect.Multimap;

/**
 * A {@link Multimap} whose keys keep the order they came in and whose values are kept in linked
 * lists; every method holds the map's lock, so threads of one job can share it. What it hands
 * out are copies.
 */
public final class SyncMultimapLinkedList<K, V> implements Multimap<K, V>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<K, List<V>> map = new LinkedHashMap<>();

    private SyncMultimapLinkedList() {
    }

    public static <K, V> SyncMultimapLinkedList<K, V> create() {
        return new SyncMultimapLinkedList<>();
    }

    @Override
    public synchronized boolean put(K key, V value) {
        // LinkedList.add always returns true, so put reports true for every call, duplicates
        // included.
        return map.computeIfAbsent(key, k -> new LinkedList<>()).add(value);
    }

    @Override
    public synchronized boolean putAll(K key, Iterable<? extends V> values) {
        boolean changed = false;
        for (V v : values) {
            // Calling put here re-enters the same monitor, so the whole batch lands without other
            // threads interleaving; an empty iterable creates no key and returns false.
            changed |= put(key, v);
        }
        return changed;
    }

    @Override
    public synchronized boolean remove(Object key, Object value) {
        List<V> values = map.get(key);
        // List.remove drops only the first equal element, so one call removes one of several
        // duplicate values.
        if (values == null || !values.remove(value)) {
            return false;
        }
        if (values.isEmpty()) {
            map.remove(key);
        }
        return true;
    }

    @Override
    public synchronized Collection<V> values(K key) {
        List<V> values = map.get(key);
        return values == null ? Collections.emptyList() : new ArrayList<>(values);
    }

    @Override
    public synchronized Collection<V> values() {
        List<V> all = new ArrayList<>();
        map.values().forEach(all::addAll);
        return all;
    }

    @Override
    public synchronized Set<K> keySet() {
        return new LinkedHashSet<>(map.keySet());
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public synchronized int size() {
        // Counts values, not keys: a key holding three values adds three.
        int n = 0;
        for (List<V> values : map.values()) {
            n += values.size();
        }
        return n;
    }

    @Override
    public synchronized boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public synchronized Map<K, Collection<V>> asMap() {
        Map<K, Collection<V>> copy = new LinkedHashMap<>();
        map.forEach((k, v) -> copy.put(k, new ArrayList<>(v)));
        return copy;
    }

    @Override
    public synchronized String toString() {
        return map.toString();
    }
}

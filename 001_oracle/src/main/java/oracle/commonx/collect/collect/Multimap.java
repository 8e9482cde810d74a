package oracle.commonx.collect.collect;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map from a key to several values (e.g. the results of a job by container).
 */
public interface Multimap<K, V> {

    /**
     * Adds the value under the key.
     *
     * @return true when the map changed
     */
    boolean put(K key, V value);

    /**
     * Adds each value under the key.
     *
     * @return true when the map changed
     */
    boolean putAll(K key, Iterable<? extends V> values);

    /**
     * Adds every value of the other map under its key.
     *
     * @return true when the map changed
     */
    default boolean putAll(Multimap<? extends K, ? extends V> other) {
        boolean changed = false;
        for (Map.Entry<? extends K, ? extends Collection<? extends V>> e : other.asMap().entrySet()) {
            changed |= putAll(e.getKey(), e.getValue());
        }
        return changed;
    }

    /**
     * Removes one occurrence of the value under the key.
     *
     * @return true when it was there
     */
    boolean remove(Object key, Object value);

    /**
     * @return the values under the key, in the order they were put; empty when there are none
     */
    Collection<V> values(K key);

    /**
     * @return every value, key after key
     */
    Collection<V> values();

    Set<K> keySet();

    boolean containsKey(Object key);

    int size();

    boolean isEmpty();

    /**
     * @return a copy of the map, each key with its values
     */
    Map<K, Collection<V>> asMap();
}

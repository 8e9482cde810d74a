package oracle.upgrade.autoupgrade.utils.ux;

import java.io.Serializable;

/**
 * A pair of values (a task and its state, a container and its progress).
 */
public class Record<K, V> implements Serializable {

    private static final long serialVersionUID = -4119823466610229310L;

    private final K key;
    private final V value;

    private Record(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public static <K, V> Record<K, V> newInstance(K key, V value) {
        return new Record<>(key, value);
    }

    public K key() {
        return key;
    }

    public V value() {
        return value;
    }

    /**
     * @return the value as a percentage, e.g. "45 %"
     */
    public String percentage() {
        return value + " %";
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}

/*
 * Keeps a job's values for one named container, each under the name() of its enum key, so
 * constants of different enums with one name share an entry.
 */
package oracle.commonx.pojos;

import java.io.Serializable;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values a job keeps for one container (CDB$ROOT, a PDB or a non-CDB), by context key.
 */
public class CoconutDB implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String conName;
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public CoconutDB(String conName) {
        this.conName = conName;
    }

    public String getConName() {
        return conName;
    }

    public void put(Enum<?> key, Object value) {
        values.put(key.name(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> get(Enum<?> key) {
        // The cast is unchecked: a wrong T fails only where the caller uses the value.
        return Optional.ofNullable((T) values.get(key.name()));
    }

    public void remove(Enum<?> key) {
        values.remove(key.name());
    }

    @Override
    public String toString() {
        return conName + values.keySet();
    }
}

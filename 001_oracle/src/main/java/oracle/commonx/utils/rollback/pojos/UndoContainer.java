package oracle.commonx.utils.rollback.pojos;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The file changes of a job that a restore takes back, by instance (or SID), in the order they
 * were made.
 */
public class UndoContainer implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Map<String, List<Undoable>> actions = new ConcurrentHashMap<>();

    public void addUndoAction(String key, Undoable undoable) {
        actions.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(undoable);
    }
}

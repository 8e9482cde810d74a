package oracle.aurora.memoryManager;

/**
 * What the memory manager runs once when an event it was registered for happens (see
 * EndOfCallRegistry: the end of the current database call, which hands no value).
 */
public interface Callback {
    void act(Object value);
}

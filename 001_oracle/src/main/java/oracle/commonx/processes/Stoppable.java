package oracle.commonx.processes;

/**
 * Work that can be asked to stop at once.
 */
public interface Stoppable {
    void stopNow();
}

package oracle.install.commons.pilot.util.lockmanager;

import oracle.install.commons.pilot.exception.PilotException;

/**
 * This interface defines functions specific to a lock manager.
 *
 * Locks are acquired for resources identified by name.
 */
public interface PilotLockManager {
    /**
     * Acquires a lock on the specified resource.
     *
     * @param resourceName the resource for which a lock is being acquired
     * @param lockType lock type read or write
     * @param timeoutInSeconds timeout in seconds
     * @param isJanus provider specific flag
     * @return true if the lock was acquired
     */
    public boolean acquireLock(String resourceName,
                               LockType lockType,
                               long timeoutInSeconds,
                               boolean isJanus) throws PilotException;

    /**
     * The helper treats false as "not held or already released" and reports it as a warning rather
     * than an error.
     */
    public boolean releaseLock(String resourceName,
                               LockType lockType,
                               long timeoutInSeconds,
                               boolean isJanus) throws PilotException;

    public boolean isLockedByCurrentProcess(String resourceName,
                               LockType lockType,
                               long timeoutInSeconds) throws PilotException;

    public boolean isLockAvailable(String resourceName,
                                   LockType lockType,
                                   long timeoutInSeconds) throws PilotException;

    /**
     * The default implementation does nothing, so providers do not have to implement it.
     */
    public default void printOperationStartOutput(String resourceName,
                                                  LockType lockType,
                                                  LockAction lockAction,
                                                  boolean isNative) {
        return;
    }

    /**
     * The default implementation does nothing, so providers do not have to implement it.
     */
    public default void printOperationEndOutput(String resourceName,
                                                LockType lockType,
                                                LockAction lockAction,
                                                boolean isNative) {
    }
}

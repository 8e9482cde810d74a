package oracle.install.commons.pilot.util.lockmanager;

/**
 * An enumeration of lock actions that can be associated with a particular operation
 */
public enum LockAction { 
    ACQUIRE, 
    RELEASE, 
    /**
     * ACQUIRE_AND_RELEASE and SKIP produce no status message when printed.
     */
    ACQUIRE_AND_RELEASE, 
    SKIP 
}

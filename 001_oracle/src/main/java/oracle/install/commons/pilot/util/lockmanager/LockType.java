package oracle.install.commons.pilot.util.lockmanager;

/**
 * Specifies lock types.
 */
public enum LockType {
  /**
   * Appended, lowercased, to resource names in validation keys, e.g. "db_read".
   */
  READ,
  WRITE;
}

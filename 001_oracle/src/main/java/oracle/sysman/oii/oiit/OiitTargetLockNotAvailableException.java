package oracle.sysman.oii.oiit;

/**
 * The inventory is locked by another session (an installer writing it), so no lock of it can
 * be had.
 */
public class OiitTargetLockNotAvailableException extends Exception
{
  public OiitTargetLockNotAvailableException(String message)
  {
    super(message);
  }
}

package oracle.sysman.db.dg.util;

/** A standby operation that cannot go on; its message is the text to show. */
public class VxxStandbyException extends Exception
{
  public VxxStandbyException(String message)
  {
    super(message);
  }
}

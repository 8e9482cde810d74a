package oracle.sysman.db.dg.util;

/** A host or database of a standby configuration that could not be reached (its agent, its listener). */
public class ConnectException extends Exception
{
  public ConnectException(String message)
  {
    super(message);
  }
}

package oracle.ops.mgmt.database;

public class ListenerException extends Exception
{
  public ListenerException(String msg)
  {
    super(msg);
  }

  /**
   * @param detail the output that tells what went wrong, on the next line of the message
   */
  public ListenerException(String msg, String detail)
  {
    super((detail == null) ? msg : msg + System.getProperty("line.separator") + detail);
  }

  public ListenerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ListenerException(Throwable cause)
  {
    super(cause);
  }

  /**
   * @return the message of the exception
   */
  public String getErrorMessage()
  {
    return getMessage();
  }
}

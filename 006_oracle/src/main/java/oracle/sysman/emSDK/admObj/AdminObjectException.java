package oracle.sysman.emSDK.admObj;

/**
 * A failure of an administration object (initializing, validating or saving it), with a message
 * for the page and, where given, a detail message and the exception that caused it.
 */
public class AdminObjectException extends Exception
{
  private String m_detail = null;

  public AdminObjectException()
  {
    super();
  }

  public AdminObjectException(String message)
  {
    super(message);
  }

  public AdminObjectException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }

  public AdminObjectException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public AdminObjectException(String message, String detail, Throwable cause)
  {
    super(message, cause);
    m_detail = detail;
  }

  /** The detail message, or the message when none was given. */
  public String getDetailMessage()
  {
    return m_detail != null ? m_detail : getMessage();
  }
}

package oracle.sysman.emo.adm.security.common;

/**
 * A failure of an enterprise database security operation on the directory, with a message for
 * the page and, where given, a detail message and the exception that caused it.
 */
public class EntDBSecException extends Exception
{
  private String m_detail = null;

  public EntDBSecException(String message)
  {
    super(message);
  }

  public EntDBSecException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }

  public EntDBSecException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public EntDBSecException(String message, String detail, Throwable cause)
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

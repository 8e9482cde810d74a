package oracle.cluster.verification.util;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Failure of a database query of the verification utilities.
 */
public class DBUtilsException extends Exception
{
  public DBUtilsException(String msg)
  {
    super(msg);
  }

  public DBUtilsException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  /**
   * @param bundle the bundle of the message
   * @param id the message ID
   * @param args the arguments of the message
   */
  public DBUtilsException(MessageBundle bundle, String id, String... args)
  {
    super(bundle.getMessage(id, true, (Object[]) args));
  }

  /**
   * The message of the bundle followed by the message of its cause.
   */
  public DBUtilsException(Throwable cause, MessageBundle bundle, String id, String... args)
  {
    super(bundle.getMessage(id, true, (Object[]) args)
          + ((cause == null || cause.getMessage() == null) ? "" : LSEP + cause.getMessage()), cause);
  }

  /**
   * The message of the bundle followed by the text of its cause.
   */
  public DBUtilsException(String cause, MessageBundle bundle, String id, String... args)
  {
    super(bundle.getMessage(id, true, (Object[]) args) + ((cause == null) ? "" : LSEP + cause));
  }

  private static final String LSEP = System.getProperty("line.separator");
}

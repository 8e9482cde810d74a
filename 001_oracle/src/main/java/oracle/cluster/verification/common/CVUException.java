package oracle.cluster.verification.common;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Failure of a cluster verification helper.
 */
public class CVUException extends Exception
{
  public CVUException(String msg)
  {
    super(msg);
  }

  public CVUException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  /**
   * @param bundle the bundle of the message
   * @param id the message ID
   * @param args the arguments of the message
   */
  public CVUException(MessageBundle bundle, String id, String... args)
  {
    super(bundle.getMessage(id, true, (Object[]) args));
  }

  /**
   * The message of the bundle followed by the message of its cause.
   */
  public CVUException(Throwable cause, MessageBundle bundle, String id, String... args)
  {
    super(bundle.getMessage(id, true, (Object[]) args)
          + ((cause == null || cause.getMessage() == null) ? "" : LSEP + cause.getMessage()), cause);
  }

  /**
   * The message of the bundle followed by the text of its cause.
   */
  public CVUException(String cause, MessageBundle bundle, String id, String... args)
  {
    super(bundle.getMessage(id, true, (Object[]) args) + ((cause == null) ? "" : LSEP + cause));
  }

  private static final String LSEP = System.getProperty("line.separator");
}

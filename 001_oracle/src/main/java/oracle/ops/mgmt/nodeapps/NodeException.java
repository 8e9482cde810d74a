package oracle.ops.mgmt.nodeapps;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class NodeException extends Exception
{
  public NodeException(String msg)
  {
    super(msg);
  }

  public NodeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public NodeException(Throwable cause)
  {
    super(cause);
  }

  /**
   * The message of the key with its arguments, followed by the message of the cause on the next
   * line.
   */
  public NodeException(MessageKey key, Throwable cause, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args)
          + ((cause == null || cause.getMessage() == null)
             ? "" : System.getProperty("line.separator") + cause.getMessage()), cause);
  }
}

/*
 * Checked exception whose message is either given directly or looked up in the Prkc bundle.
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;

public class InvalidVersionException extends Exception
{
  /**
   * Message id of the Prkc facility with its arguments.
   */
  public InvalidVersionException(String id, Object[] args)
  {
    // The lookup runs inside super, so if it throws, the constructor throws too.
    super(MessageBundle.getMessageBundle("Prkc").getMessage(id, true, args));
  }

  public InvalidVersionException(String msg)
  {
    super(msg);
  }

  public InvalidVersionException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidVersionException(Throwable cause)
  {
    super(cause);
  }
}

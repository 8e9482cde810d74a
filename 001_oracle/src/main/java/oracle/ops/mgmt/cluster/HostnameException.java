package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;

public class HostnameException extends Exception
{
  public HostnameException(String msg)
  {
    super(msg);
  }

  public HostnameException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public HostnameException(Throwable cause)
  {
    super(cause);
  }

  /**
   * @param key the ID of the message of the Prkc facility
   * @param args its arguments
   */
  public HostnameException(String key, Object[] args)
  {
    super(MessageBundle.getMessageBundle("Prkc").getMessage(key, true, args));
  }
}

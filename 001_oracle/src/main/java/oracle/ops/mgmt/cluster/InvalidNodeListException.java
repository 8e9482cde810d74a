package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * A node list that an operation cannot run on (empty, or with nodes outside the cluster). The
 * message is a message ID of the given facility with its arguments.
 */
public class InvalidNodeListException extends Exception
{
  public InvalidNodeListException(String msg)
  {
    super(msg);
  }

  public InvalidNodeListException(String facility, String key)
  {
    super(MessageBundle.getMessageBundle(facility).getMessage(key, true));
  }

  public InvalidNodeListException(String facility, String key, Object[] args)
  {
    super(MessageBundle.getMessageBundle(facility).getMessage(key, true, args));
  }

  public InvalidNodeListException(String facility, String key, Exception cause)
  {
    super(MessageBundle.getMessageBundle(facility).getMessage(key, true), cause);
  }
}

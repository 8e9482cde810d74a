package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Failure of the removal of listed files on a node. The message is a message ID of the Prkc facility with its
 * arguments, followed by the error lines of the command.
 */
public class RemoveListedFilesException extends Exception
{
  private static final String LSEP = System.getProperty("line.separator");

  /**
   * @param key the message ID (Prkc)
   */
  public RemoveListedFilesException(String key)
  {
    this(key, new Object[0], null);
  }

  public RemoveListedFilesException(String key, Object[] args, String[] cmdError)
  {
    super(buildMessage(key, args, cmdError));
  }

  private static String buildMessage(String key, Object[] args, String[] cmdError)
  {
    StringBuilder sb = new StringBuilder(MessageBundle.getMessageBundle("Prkc")
                                         .getMessage(key, true, args));
    if (cmdError != null)
    {
      for (String line : cmdError)
      {
        sb.append(LSEP).append(line);
      }
    }
    return sb.toString();
  }

  /**
   * @param key the ID of the message of the Prkc facility
   * @param args its arguments
   */
  public RemoveListedFilesException(String key, Object[] args)
  {
    super(MessageBundle.getMessageBundle("Prkc").getMessage(key, true, args));
  }
}

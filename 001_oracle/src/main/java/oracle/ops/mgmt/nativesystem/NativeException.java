package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Failure of a native (operating system) operation. The message is given as text, as lines, or
 * as a message ID of the Prkn facility with its arguments.
 */
public class NativeException extends Exception
{
  private static final String FACILITY = "Prkn";
  private static final String LSEP = System.getProperty("line.separator");

  public NativeException(String msg)
  {
    super(msg);
  }

  /**
   * @param msgs the lines of the message
   */
  public NativeException(String[] msgs)
  {
    super(join(msgs));
  }

  public NativeException(String msg, Exception cause)
  {
    super(msg, cause);
  }

  public NativeException(Exception cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public NativeException(String id, Object[] args)
  {
    super(MessageBundle.getMessageBundle(FACILITY).getMessage(id, true, args));
  }

  public NativeException(String id, Object[] args, Exception cause)
  {
    super(MessageBundle.getMessageBundle(FACILITY).getMessage(id, true, args)
          + ((cause == null || cause.getMessage() == null) ? "" : LSEP + cause.getMessage()), cause);
  }

  private static String join(String[] msgs)
  {
    if (msgs == null)
    {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (String msg : msgs)
    {
      if (msg != null)
      {
        sb.append((sb.length() > 0) ? LSEP : "").append(msg);
      }
    }
    return sb.toString();
  }
}

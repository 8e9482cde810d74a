package oracle.ops.mgmt.cluster;

import oracle.ops.util.NestedException;

public class FutureVersionException extends NestedException
{

  /**
   * The key-based constructors are package-private and use "Prkc"; only the message-and-cause
   * constructor is public.
   */
  FutureVersionException(String key)
  {
    super("Prkc", key);
  }

  FutureVersionException(String msgs[])
  {
    super(msgs);
  }

  /**
   * Constructor
   * @param msg When we only have message and we did not care much about what error type
   *          was being returned.
   * @param causedBy the underlying exception
   */
  public FutureVersionException(String msg, Exception causedBy)
  {
    super(msg, causedBy);
  }

  FutureVersionException(String key, Object args[])
  {
    super("Prkc", key, args);
  }

  /**
   * Keeps e as the cause alongside the keyed message.
   */
  FutureVersionException(String key, Object args[], Exception e)
  {
    super("Prkc", key, args, e);
  }

}

package oracle.security.xs.cache;

/**
 * The action the cache runs now and the one asked for meanwhile: 0 nothing, 1 an update of the
 * entries changed in the database since the last one, 2 a flush of all entries. A flush asked
 * for outweighs an update.
 */
public class CacheStatus
{
  private static final int DO_NOTHING = 0;
  private static final int UPDATE = 1;
  private static final int FLUSH = 2;

  private int current = DO_NOTHING;
  private int pending = DO_NOTHING;

  public synchronized void reset()
  {
    current = DO_NOTHING;
    pending = DO_NOTHING;
  }

  /**
   * Asked for while nothing runs, the action runs next; else it waits until the running one is
   * done.
   */
  public synchronized void setPending(int action)
  {
    if (current == DO_NOTHING)
      current = action;
    else if (action > pending)
      pending = action;
  }

  /** The action running now; 0 when the running one is done. */
  public synchronized void setInprogress(int action)
  {
    current = action;
  }

  /** Once the running action is done, the one asked for meanwhile runs next. */
  public synchronized void moveForward()
  {
    if (current == DO_NOTHING)
    {
      current = pending;
      pending = DO_NOTHING;
    }
  }

  public synchronized boolean isCurrentDoNothing()
  {
    return current == DO_NOTHING;
  }

  public synchronized boolean isCurrentUpdate()
  {
    return current == UPDATE;
  }

  public synchronized boolean isCurrentFlush()
  {
    return current == FLUSH;
  }
}

package oracle.security.xs.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The one read/write lock of the security caches: readers share the read lock, a change of a
 * cache takes the write lock.
 */
public final class XSLock
{
  private static final ReentrantReadWriteLock s_lock = new ReentrantReadWriteLock();

  private XSLock()
  {
  }

  public static Lock getReadLock()
  {
    return s_lock.readLock();
  }

  public static Lock getWriteLock()
  {
    return s_lock.writeLock();
  }
}

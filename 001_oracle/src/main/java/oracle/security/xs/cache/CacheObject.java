package oracle.security.xs.cache;

/**
 * An entry of the security cache: it knows its key, its estimated size in bytes (which the cache
 * adds up against its maximum size), whether it was loaded, and whether it may be aged out.
 */
public abstract class CacheObject implements Cloneable
{
  /** Estimated size in bytes. */
  protected long size;

  private volatile boolean initialized;

  /** Sets size to the object's estimated size. */
  protected abstract void setObjectSize();

  /** The key the cache holds the object under. */
  public abstract Object getKey();

  /** Drops what this object holds of other cache entries, before it leaves the cache. */
  protected abstract void cleanDependency();

  /** Whether the cache may remove the object when it has been idle too long. */
  protected abstract boolean canBeAgedOut();

  public long getObjectSize()
  {
    return size;
  }

  protected void incrementObjectSize(int bytes)
  {
    size += bytes;
  }

  protected void decrementObjectSize(int bytes)
  {
    size -= bytes;
  }

  public boolean isInitialized()
  {
    return initialized;
  }

  public void setInitialized(boolean initialized)
  {
    this.initialized = initialized;
  }
}

package oracle.security.xs.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.security.xs.entity.XSCacheObject;

/**
 * A cache of the security objects by key, with their estimated sizes added up. An entry that is
 * still being loaded (not initialized) stands in the cache as the lock of its key: getLock finds
 * it, get does not. Past the high water mark (per cent of the maximum size) the entries used
 * least recently that may age out leave the cache until its size is down to the low water mark.
 */
public class XSCache
{
  private final LinkedHashMap<Object, CacheObject> entries =
    new LinkedHashMap<Object, CacheObject>(64, 0.75f, true);
  private long size;
  private long cacheMaxSize = Long.MAX_VALUE;
  private long upperCacheMax = Long.MAX_VALUE;
  private float lowWaterMark = 60;
  private float highWaterMark = 80;

  /** The loaded entry of the key; null while it is missing or still being loaded. */
  public synchronized CacheObject get(Object key)
  {
    CacheObject o = entries.get(key);
    return (o != null && o.isInitialized()) ? o : null;
  }

  /** The entry of the key, loaded or not. */
  public synchronized CacheObject getLock(Object key)
  {
    return entries.get(key);
  }

  /** An entry about to be loaded, as the lock of its key. */
  public synchronized void putLock(CacheObject o)
  {
    add(o);
  }

  /** A loaded entry; it replaces the key's earlier one. */
  public synchronized void put(CacheObject o)
  {
    o.setInitialized(true);
    add(o);
    ageOut();
  }

  private void add(CacheObject o)
  {
    CacheObject old = entries.put(o.getKey(), o);
    if (old != o)
    {
      size += o.getObjectSize();
      if (old != null)
        size -= old.getObjectSize();
    }
  }

  /**
   * Removes an entry given itself (only while it is the one of its key) or its key.
   */
  public synchronized void remove(Object keyOrEntry)
  {
    Object key = keyOrEntry;
    if (keyOrEntry instanceof CacheObject)
    {
      key = ((CacheObject)keyOrEntry).getKey();
      if (entries.get(key) != keyOrEntry)
        return;
    }
    CacheObject old = entries.remove(key);
    if (old != null)
      size -= old.getObjectSize();
  }

  /** Marks the entry changed, so those who hold it see it is no longer valid, and removes it. */
  public synchronized void markInvalidAndRemove(XSCacheObject o)
  {
    if (o == null)
      return;
    o.obsolete();
    remove(o);
  }

  public synchronized void clear()
  {
    entries.clear();
    size = 0;
  }

  public synchronized Collection<CacheObject> values()
  {
    return new ArrayList<CacheObject>(entries.values());
  }

  /** An entry's size changed by delta bytes. */
  public synchronized void updateSize(long delta)
  {
    size += delta;
    ageOut();
  }

  public synchronized long getSize()
  {
    return size;
  }

  /** At most the upper bound set for it. */
  public synchronized void setCacheMaxSize(long cacheMaxSize)
  {
    this.cacheMaxSize = Math.min(cacheMaxSize, upperCacheMax);
    ageOut();
  }

  public synchronized long getCacheMaxSize()
  {
    return cacheMaxSize;
  }

  public synchronized void setUpperCacheMax(long upperCacheMax)
  {
    this.upperCacheMax = upperCacheMax;
    if (cacheMaxSize > upperCacheMax)
      setCacheMaxSize(upperCacheMax);
  }

  public synchronized void setWaterMarkValue(float low, float high)
  {
    this.lowWaterMark = low;
    this.highWaterMark = high;
    ageOut();
  }

  public synchronized float getLowWaterMark()
  {
    return lowWaterMark;
  }

  public synchronized float getHighWaterMark()
  {
    return highWaterMark;
  }

  private void ageOut()
  {
    if (size <= cacheMaxSize / 100.0 * highWaterMark)
      return;
    double low = cacheMaxSize / 100.0 * lowWaterMark;
    for (Iterator<Map.Entry<Object, CacheObject>> i = entries.entrySet().iterator();
         i.hasNext() && size > low;)
    {
      CacheObject o = i.next().getValue();
      if (o.isInitialized() && o.canBeAgedOut())
      {
        o.cleanDependency();
        i.remove();
        size -= o.getObjectSize();
      }
    }
  }
}

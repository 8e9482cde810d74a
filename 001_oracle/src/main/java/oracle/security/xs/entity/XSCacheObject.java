package oracle.security.xs.entity;

import java.util.concurrent.atomic.AtomicInteger;

import oracle.security.xs.cache.CacheObject;

public abstract class  XSCacheObject extends CacheObject
{
  long id = 0;
  String name;

  // status:
  // 0 valid
  // 1 changed
  // 2 indirectly affected by the direct change.
  // 3: missing
  public static int STATUS_VALID = 0;
  public static int STATUS_DIRECTLY_CHANGED = 1;
  public static int STATUS_INDIRECLY_AFFECTED = 2;
  public static int STATUS_MISSING = 3;

  /**
   * Atomic, so status can be changed and read from several threads without locking.
   */
  private AtomicInteger status = new AtomicInteger(STATUS_VALID);
  private AtomicInteger refCount = new AtomicInteger(0);

  public int increaeRefCount()
  {
    return refCount.incrementAndGet();
  }
  
  public int decreaseRefCount()
  {
    return refCount.decrementAndGet();
  }
  public int getRefCount()
  {
    return refCount.get();
  }

  protected XSCacheObject()
  {
  }
  public XSCacheObject(long id)
  {
    this.id = id;
    this.name = null;
  }
  
  public void setId(long id)
  {
    this.id = id;
  }
  public long getId()
  {
    return this.id;
  }

  public boolean isValid()
  {
    return (status.get() == STATUS_VALID);
  }

  public void setStatus(int newStatus)
  {
    status.set(newStatus);
  }

  public boolean isDirectlyChanged()
  {
    return (status.get() == STATUS_DIRECTLY_CHANGED);
  }

  public boolean isMissing()
  {
    return (status.get() == STATUS_MISSING);
  }

  public int getStatus()
  {
    return (status.get());
  }

  /**
   * Marks this object as directly changed; the object itself is kept.
   */
  public void obsolete()
  {
    this.setStatus(XSCacheObject.STATUS_DIRECTLY_CHANGED);
  }
  
  /**
   * The copy gets its own status counter, so setStatus on one object does not change the other.
   * The reference count is given its own counter as well.
   */
  public Object clone()throws CloneNotSupportedException
  {
    XSCacheObject o = (XSCacheObject)super.clone();
    o.status = new AtomicInteger(getStatus());
    o.refCount = new AtomicInteger(getRefCount());
    return o;
  }
}

package oracle.security.xs.internal;

import java.sql.Timestamp;
import java.util.Map;
import java.util.TreeMap;

import oracle.security.xs.SessionNamespace;
import oracle.security.xs.SessionNamespaceAttribute;
import oracle.security.xs.cache.XSCacheUtil;
import oracle.security.xs.entity.XSCacheObject;

/**
 * A namespace of a session: its name, the handler the database names for it, the
 * ACL that guards it and its attributes by name; the session it belongs to, when it
 * was last attached and last changed on the server, and whether it was changed or
 * deleted locally since.
 */
public class SessionNamespaceImpl extends XSCacheObject implements SessionNamespace
{
  private String namespaceName;
  private String handler;
  private long aclId;
  private Map<String, SessionNamespaceAttribute> attributes =
    new TreeMap<String, SessionNamespaceAttribute>();
  private SessionInfo parentSession;
  private long lastAttachTime;
  private Timestamp timestamp;
  private long changeFlag;
  private boolean deleted;

  public SessionNamespaceImpl(String namespaceName, String handler, long aclId)
  {
    this.namespaceName = namespaceName;
    this.handler = handler;
    this.aclId = aclId;
  }

  /**
   * An attribute of the same name is replaced.
   */
  void setAttribute(SessionNamespaceAttributeImpl attribute)
  {
    attributes.put(attribute.getName(), attribute);
  }

  /**
   * The attributes by name, as the namespace holds them.
   */
  Map<String, SessionNamespaceAttribute> getAttributesInternal()
  {
    return attributes;
  }

  public String getName()
  {
    return namespaceName;
  }

  public String getKey()
  {
    return namespaceName;
  }

  /**
   * The namespace's own fields and the sizes of its attributes as they are now.
   */
  protected void setObjectSize()
  {
    size = 64;
    size += XSCacheUtil.estimateSize(namespaceName);
    size += XSCacheUtil.estimateSize(handler);
    size += 8 + 8 + 8 + 8; // ACL id, attach time, change flag, time stamp
    for (SessionNamespaceAttribute attribute : attributes.values())
      size += ((SessionNamespaceAttributeImpl)attribute).getObjectSize();
  }

  /**
   * Attributes change after they were added, so the size is worked out when asked.
   */
  public long getObjectSize()
  {
    setObjectSize();
    return size;
  }

  void setParentSession(SessionInfo parentSession)
  {
    this.parentSession = parentSession;
  }

  SessionInfo getParentSession()
  {
    return parentSession;
  }

  void setLastAttachTime(long lastAttachTime)
  {
    this.lastAttachTime = lastAttachTime;
  }

  /**
   * The server's time stamp of the namespace's last change.
   */
  Timestamp getTimestamp()
  {
    return timestamp;
  }

  void setTimestamp(Timestamp timestamp)
  {
    this.timestamp = timestamp;
  }

  void setChangeFlag(long flag)
  {
    changeFlag |= flag;
  }

  void resetChangeFlag()
  {
    changeFlag = 0;
  }

  boolean isDeleted()
  {
    return deleted;
  }

  void setDeleted(boolean deleted)
  {
    this.deleted = deleted;
  }

  /**
   * The copy has copies of the attributes, each pointing back to the copy.
   */
  public XSCacheObject doClone() throws CloneNotSupportedException
  {
    SessionNamespaceImpl copy = (SessionNamespaceImpl)super.clone();
    copy.attributes = new TreeMap<String, SessionNamespaceAttribute>();
    for (SessionNamespaceAttribute attribute : attributes.values())
    {
      SessionNamespaceAttributeImpl attributeCopy =
        (SessionNamespaceAttributeImpl)((SessionNamespaceAttributeImpl)attribute).doClone();
      attributeCopy.setParentNamespace(copy);
      copy.attributes.put(attributeCopy.getName(), attributeCopy);
    }
    return copy;
  }

  protected void cleanDependency()
  {
  }

  /**
   * A namespace leaves the cache with its session, not on its own.
   */
  protected boolean canBeAgedOut()
  {
    return false;
  }
}

package oracle.security.xs.internal;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.security.xs.InvalidXSAttributeException;
import oracle.security.xs.InvalidXSNamespaceException;
import oracle.security.xs.SessionNamespace;
import oracle.security.xs.SessionNamespaceAttribute;
import oracle.security.xs.XSException;
import oracle.security.xs.cache.XSCacheUtil;
import oracle.security.xs.entity.XSCacheObject;

/**
 * A namespace of a session: its name, the handler the database names for it, the
 * ACL that guards it and its attributes by name; the session it belongs to, when it
 * was last attached and last changed on the server, and whether it was changed or
 * deleted locally since. Attributes set or deleted here change the session's copy;
 * the session sends its changed namespaces to the server when it is detached.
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
  private long flags;

  /** The change flag of a namespace whose attributes were changed. */
  private static final long CHANGED = 0x10000L;

  /**
   * The name must have 1 to 130 characters, the handler at most 4002.
   */
  public SessionNamespaceImpl(String namespaceName, String handler, long aclId)
    throws InvalidXSNamespaceException
  {
    if (Utils.isNull(namespaceName) || namespaceName.length() > Constants.MAX_NAMESPACE_NAME_LEN)
      throw new InvalidXSNamespaceException("invalid namespace name: " + namespaceName);
    if (handler != null && handler.length() > Constants.MAX_HANDLER_NAME_LEN)
      throw new InvalidXSNamespaceException("invalid namespace handler: " + handler);
    this.namespaceName = namespaceName;
    this.handler = handler;
    this.aclId = aclId;
  }

  /**
   * A namespace of the session's own, before the session holds it.
   */
  public SessionNamespaceImpl(SessionInfo sessionInfo, String name)
  {
    this.parentSession = sessionInfo;
    this.namespaceName = name;
  }

  /**
   * Null for a name the namespace lacks.
   */
  public SessionNamespaceAttributeImpl getAttribute(String name)
    throws SQLException, XSException
  {
    return (SessionNamespaceAttributeImpl)attributes.get(name);
  }

  /**
   * Sets the attribute's value; an attribute the namespace lacks is made.
   */
  public SessionNamespaceAttributeImpl setAttribute(String name, String val)
    throws SQLException, XSException
  {
    long oldSize = getObjectSize();
    SessionNamespaceAttributeImpl attribute =
      (SessionNamespaceAttributeImpl)attributes.get(name);
    if (attribute == null)
      attribute = new SessionNamespaceAttributeImpl(this, name, val, 0L);
    else
      attribute.setValue(val);
    changed(oldSize);
    return attribute;
  }

  public void deleteAttribute(String name) throws SQLException, XSException
  {
    long oldSize = getObjectSize();
    if (attributes.remove(name) == null)
      throw new InvalidXSAttributeException("no attribute " + name + " in namespace " + namespaceName);
    changed(oldSize);
  }

  /**
   * Adds an attribute, registered for the events given; InvalidXSAttributeException when the
   * namespace has one of that name.
   */
  SessionNamespaceAttributeImpl createAttributeInternal(String name, String value,
                                                        List<SessionNamespace.ATTR_EVENT_TYPE> events,
                                                        boolean admin)
    throws SQLException, XSException
  {
    if (attributes.containsKey(name))
      throw new InvalidXSAttributeException("attribute " + name + " exists in namespace " + namespaceName);
    long flags = SessionNamespaceAttributeImpl.KZXSL_ATTR_CUSTOM;
    if (events != null)
      for (SessionNamespace.ATTR_EVENT_TYPE event : events)
        flags |= event == SessionNamespace.ATTR_EVENT_TYPE.FIRST_READ
                 ? SessionNamespaceAttributeImpl.KZXSL_ATTR_EVENT_FR : SessionNamespaceAttributeImpl.KZXSL_ATTR_EVENT_MD;
    long oldSize = getObjectSize();
    SessionNamespaceAttributeImpl attribute = new SessionNamespaceAttributeImpl(this, name, value, flags);
    changed(oldSize);
    return attribute;
  }

  public SessionNamespaceAttribute createAttribute(String name, String value) throws SQLException, XSException
  {
    return createAttributeInternal(name, value, null, false);
  }

  /**
   * Sets the value of an attribute the namespace has; InvalidXSAttributeException for one it
   * lacks.
   */
  SessionNamespaceAttributeImpl setAttributeInternal(String name, String value, boolean admin)
    throws SQLException, XSException
  {
    SessionNamespaceAttributeImpl attribute = (SessionNamespaceAttributeImpl)attributes.get(name);
    if (attribute == null)
      throw new InvalidXSAttributeException("no attribute " + name + " in namespace " + namespaceName);
    long oldSize = getObjectSize();
    attribute.setValue(value);
    changed(oldSize);
    return attribute;
  }

  void deleteAttributeInternal(String name, boolean admin) throws SQLException, XSException
  {
    deleteAttribute(name);
  }

  /**
   * Gives the attribute its default value back.
   */
  SessionNamespaceAttributeImpl resetAttributeInternal(String name, boolean admin) throws SQLException, XSException
  {
    SessionNamespaceAttributeImpl attribute = (SessionNamespaceAttributeImpl)attributes.get(name);
    if (attribute == null)
      throw new InvalidXSAttributeException("no attribute " + name + " in namespace " + namespaceName);
    return setAttributeInternal(name, attribute.getDefaultValue(), admin);
  }

  public Collection<SessionNamespaceAttribute> getAttributes()
  {
    return new ArrayList<SessionNamespaceAttribute>(attributes.values());
  }

  /** The ACL that guards the namespace (0: none). */
  long getACL()
  {
    return aclId;
  }

  void setACL(long aclId)
  {
    this.aclId = aclId;
  }

  /** Whether the namespace changed since the session was attached. */
  boolean isChanged()
  {
    return changeFlag != 0;
  }

  /**
   * A value the server holds for the attribute (an attribute the namespace lacks is made
   * with the server's flags): no change of the session's to send back.
   */
  void setAttributeValue(String name, String val, boolean registerForEvents, long flag)
    throws XSException
  {
    SessionNamespaceAttributeImpl attribute =
      (SessionNamespaceAttributeImpl)attributes.get(name);
    if (attribute == null)
      new SessionNamespaceAttributeImpl(this, name, val, flag);
    else
      attribute.setValue(val);
  }

  /**
   * The namespace's flags as the server gives them.
   */
  void setFlags(long flags)
  {
    this.flags = flags;
  }

  /**
   * An attribute the server deleted: the session has no change to send back.
   */
  public void deleteAttributeDirectly(String name)
  {
    attributes.remove(name);
  }

  public void setEventHandlerValue(String handlerName) throws SQLException, XSException
  {
    this.handler = handlerName;
  }

  public String getEventHandler()
  {
    return handler;
  }

  /**
   * Marks the namespace changed and tells its session the change of its size.
   */
  private void changed(long oldSize)
  {
    setChangeFlag(CHANGED);
    if (parentSession != null)
      parentSession.updateNamespace(getObjectSize() - oldSize, parentSession.parentSession != null);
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
    copy.deepcopy(this);
    return copy;
  }

  public void deepcopy(XSCacheObject source) throws CloneNotSupportedException
  {
    attributes = new TreeMap<String, SessionNamespaceAttribute>();
    for (SessionNamespaceAttribute attribute : ((SessionNamespaceImpl)source).attributes.values())
    {
      SessionNamespaceAttributeImpl attributeCopy =
        (SessionNamespaceAttributeImpl)((SessionNamespaceAttributeImpl)attribute).doClone();
      attributeCopy.setParentNamespace(this);
      attributes.put(attributeCopy.getName(), attributeCopy);
    }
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

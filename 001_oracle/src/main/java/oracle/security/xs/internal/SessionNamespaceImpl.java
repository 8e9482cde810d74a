package oracle.security.xs.internal;

import java.util.Map;
import java.util.TreeMap;

import oracle.security.xs.SessionNamespace;

/**
 * A namespace of a session: its name, the handler the database names for it, the
 * ACL that guards it and its attributes by name.
 */
public class SessionNamespaceImpl implements SessionNamespace
{
  private String namespaceName;
  private String handler;
  private long aclId;
  private Map<String, SessionNamespaceAttributeImpl> attributes =
    new TreeMap<String, SessionNamespaceAttributeImpl>();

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
}

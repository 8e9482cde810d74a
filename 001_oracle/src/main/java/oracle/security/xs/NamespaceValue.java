package oracle.security.xs;

import java.util.Collection;

/**
 * A namespace and the values of its attributes, as the application hands them to a session
 * that it creates or attaches.
 */
public class NamespaceValue
{
  private String namespace;
  private Collection<AttributeValue> attributes;

  public NamespaceValue(String namespace, Collection<AttributeValue> attributes)
  {
    this.namespace = namespace;
    this.attributes = attributes;
  }

  public String getNamespace()
  {
    return namespace;
  }

  public Collection<AttributeValue> getAttributes()
  {
    return attributes;
  }
}

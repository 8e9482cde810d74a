package oracle.security.xs.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.security.xs.AttributeValue;

/**
 * The attribute values a master session keeps of one namespace, by name, and the ACL that
 * guards the namespace (0: none, the namespace is unrestricted and its values may change
 * without asking the database).
 */
class AttributeMap
{
  private Map<String, AttributeValue> attributes = new LinkedHashMap<String, AttributeValue>();
  private long aclId;

  AttributeMap(Collection<AttributeValue> values, long aclId)
  {
    for (AttributeValue v : values)
      attributes.put(v.getName(), v);
    this.aclId = aclId;
  }

  AttributeValue getAttribute(String name)
  {
    return attributes.get(name);
  }

  void put(AttributeHolder attribute)
  {
    attributes.put(attribute.getName(), attribute);
  }

  boolean isUnrestricted()
  {
    return aclId == 0;
  }

  Collection<AttributeValue> getAttributes()
  {
    return new ArrayList<AttributeValue>(attributes.values());
  }
}

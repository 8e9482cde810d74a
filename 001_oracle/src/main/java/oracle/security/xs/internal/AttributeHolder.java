package oracle.security.xs.internal;

import oracle.security.xs.AttributeValue;

/**
 * An attribute value that a master session keeps of its namespaces, and whether the attribute is
 * registered for an event (first read, modify): a change of such an attribute must go to the
 * database rather than only to the kept value.
 */
class AttributeHolder extends AttributeValue
{
  private String value;
  private boolean event;

  AttributeHolder(String name, String value, boolean event)
  {
    super(name, value);
    this.value = value;
    this.event = event;
  }

  public String getValue()
  {
    return value;
  }

  void setValue(String value)
  {
    this.value = value;
  }

  boolean hasEvent()
  {
    return event;
  }
}

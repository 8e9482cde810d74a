package oracle.security.xs;

/**
 * An attribute of a namespace and its value.
 */
public class AttributeValue
{
  private String name;
  private String value;

  public AttributeValue(String name, String value)
  {
    this.name = name;
    this.value = value;
  }

  public String getName()
  {
    return name;
  }

  public String getValue()
  {
    return value;
  }
}

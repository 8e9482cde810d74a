package oracle.install.commons.base.summary;

/**
 * A setting shown on the summary: its name, its description and its value (a text, or a
 * Percentage shown as a bar).
 */
public class Variable
{
  private final String name;
  private final String description;
  private final Object value;

  public Variable(String name, String description, Object value)
  {
    this.name = name;
    this.description = description;
    this.value = value;
  }

  public String getName()
  {
    return name;
  }

  public String getDescription()
  {
    return description;
  }

  public Object getValue()
  {
    return value;
  }
}

package oracle.install.commons.base.summary;

/**
 * A setting shown on the summary: its name, its description and its value (a text, or a
 * Percentage shown as a bar), and the page where it is changed.
 */
public class Variable
{
  private final String name;
  private final String description;
  private final Object value;
  /** the page (state) where the setting is changed, empty for none */
  private final String stateId;

  public Variable(String name, String description, Object value)
  {
    this(name, description, value, "");
  }

  public Variable(String name, String description, Object value, String stateId)
  {
    this.name = name;
    this.description = description;
    this.value = value;
    this.stateId = stateId;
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

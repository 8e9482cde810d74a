package oracle.install.commons.base.util.cli;

/**
 * Whether a command line argument takes a value (the valueExpected attribute of its definition):
 * always, never, or when one follows it.
 */
public enum ValueExpectedType
{
  TRUE,
  FALSE,
  OPTIONAL;

  /**
   * The member named by the attribute's text ("true", "false", "optional", in any case).
   */
  public static ValueExpectedType getEnumMember(String value)
  {
    if (value != null)
    {
      for (ValueExpectedType type : values())
      {
        if (type.name().equalsIgnoreCase(value.trim()))
          return type;
      }
    }
    throw new IllegalArgumentException(value);
  }
}

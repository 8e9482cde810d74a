package oracle.sysman.eml.chronos.admin;

/**
 * A value given to a transaction that it cannot take (e.g. a transaction without its target).
 */
public class InvalidArgumentException extends Exception
{
  private final String m_argument;
  private final Object m_value;

  public InvalidArgumentException(String argument, Object value)
  {
    super("invalid " + argument + ": " + value);
    m_argument = argument;
    m_value = value;
  }

  /** The name of the argument. */
  public String getArgument()
  {
    return m_argument;
  }

  public Object getValue()
  {
    return m_value;
  }
}

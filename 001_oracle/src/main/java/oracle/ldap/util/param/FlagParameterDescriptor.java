package oracle.ldap.util.param;

/**
 * A flag: a parameter given by its name alone, without a value.
 */
public class FlagParameterDescriptor extends ParameterDescriptor
{
  public FlagParameterDescriptor(String name, boolean mandatory, String defaultValue)
  {
    super(name, mandatory, null, defaultValue);
  }

  public boolean takesValue()
  {
    return false;
  }
}

package oracle.ldap.util.param;

import oracle.ldap.util.ParameterException;

/**
 * Parses the parameters of a tool against their descriptors, and answers the parameters found.
 */
public abstract class ParameterParser
{
  protected final ParameterDescriptor[] m_descriptors;

  protected ParameterParser(ParameterDescriptor[] descriptors)
  {
    m_descriptors = descriptors;
  }

  public abstract void parse() throws ParameterException;

  /**
   * The parameter of the name when it was given or has a default (a flag only when given); null
   * otherwise.
   */
  public ParameterDescriptor get(String name)
  {
    ParameterDescriptor d = find(name);
    if (d == null || !(d.isGiven() || (d.takesValue() && d.getDefaultValue() != null)))
      return null;
    return d;
  }

  protected ParameterDescriptor find(String name)
  {
    for (ParameterDescriptor d : m_descriptors)
      if (d.getName().equalsIgnoreCase(name))
        return d;
    return null;
  }
}

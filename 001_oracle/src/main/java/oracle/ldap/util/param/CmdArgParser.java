/*
 * Walks the arguments once against the descriptors of ParameterParser, marking each one given and
 * storing its value. Afterwards it checks that every mandatory parameter was given, so the order
 * of the arguments does not matter.
 */
package oracle.ldap.util.param;

import oracle.ldap.util.ParameterException;
import oracle.ldap.util.Util;

/**
 * Parses command-line arguments of the form -name value and -flag.
 */
public class CmdArgParser extends ParameterParser
{
  private final String[] m_args;

  public CmdArgParser(ParameterDescriptor[] descriptors, String[] args)
  {
    super(descriptors);
    // With no arguments, only the mandatory check can fail.
    m_args = args == null ? new String[0] : args;
  }

  public void parse() throws ParameterException
  {
    for (int i = 0; i < m_args.length; i++) {
      String arg = m_args[i];
      // A bare "-", or text where no value is expected, is rejected as unknown.
      if (!arg.startsWith("-") || arg.length() < 2)
        throw new ParameterException(Util.getMessage("PARAMETER_UNKNOWN", arg));
      String name = arg.substring(1);
      // Names match ignoring case, so -DN and -dn are the same parameter.
      ParameterDescriptor d = find(name);
      if (d == null)
        throw new ParameterException(Util.getMessage("PARAMETER_UNKNOWN_FLAG", name));
      if (d.isGiven())
        throw new ParameterException(Util.getMessage("PARAMETER_DUPLICATE", arg));
      if (!d.takesValue()) {
        // A flag is marked given with no value.
        d.setValue(null);
        continue;
      }
      // A next argument starting with '-' counts as a value unless it names a known parameter: in
      // "-pwd -x", -x is the password when no -x parameter exists.
      if (i + 1 >= m_args.length || (m_args[i + 1].startsWith("-") && find(m_args[i + 1].substring(1)) != null))
        throw new ParameterException(Util.getMessage("PARAMETER_VALUE_NOT_SPECIFIED", name));
      // The increment uses up the value, so the loop resumes at the next name.
      String value = m_args[++i];
      if (!d.accepts(value))
        throw new ParameterException(Util.getMessage("PARAMETER_INVALID_ARGUMENT_VALUE", name, value));
      d.setValue(value);
    }
    for (ParameterDescriptor d : m_descriptors)
      if (d.isMandatory() && !d.isGiven())
        throw new ParameterException(Util.getMessage("PARAMETER_MANDATORY_MISSING", "-" + d.getName()));
  }
}

package oracle.ops.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ops.mgmt.trace.Trace;

/**
 * Parses a command line of options that start with a prefix ("-"). A flag is an option on its
 * own ("-copy"); a parameter is an option followed by its value ("-nodelist n1,n2"). The flags
 * and parameters that are not named optional are mandatory.
 */
public class CmdLineParser
{
  private final String m_prefix;
  private final Set<String> m_flags;
  private final Set<String> m_params;
  private final Set<String> m_optional;

  /** the flags given */
  private final Set<String> m_flagsGiven = new HashSet<String>();

  /** the parameters given, with their values */
  private final Map<String, String> m_paramValues = new HashMap<String, String>();

  /** the arguments that are neither a known option nor the value of a parameter */
  private final List<String> m_unexpected = new ArrayList<String>();

  /**
   * @param prefix   the prefix of an option
   * @param flags    the names of the flags, without prefix
   * @param params   the names of the parameters, without prefix
   * @param optional the names of the flags and parameters that need not be given
   */
  public CmdLineParser(String prefix, String[] flags, String[] params, String[] optional)
  {
    m_prefix = prefix;
    m_flags = new HashSet<String>(Arrays.asList(flags));
    m_params = new HashSet<String>(Arrays.asList(params));
    m_optional = new HashSet<String>(Arrays.asList(optional));
  }

  /**
   * Parses the arguments. A parameter takes the next argument as its value unless that is itself
   * a known option. An argument that is neither a known option nor a value is unexpected: with
   * parseAll, parsing goes on past it, so that the flags and parameters of the whole line are
   * read before it is reported; without, it is reported at once.
   *
   * @throws ParamMissingArgumentException a parameter is given without its value
   * @throws MissingArgumentException a mandatory option is not given
   * @throws UnexpectedArgumentException the line holds unexpected arguments
   */
  public void parseAllArgs(String[] args, boolean parseAll)
    throws MissingArgumentException, ParamMissingArgumentException,
           UnexpectedArgumentException
  {
    m_flagsGiven.clear();
    m_paramValues.clear();
    m_unexpected.clear();

    for (int i = 0; i < args.length; i++)
    {
      String name = getOptionName(args[i]);
      if (name != null && m_flags.contains(name))
      {
        m_flagsGiven.add(name);
      }
      else if (name != null && m_params.contains(name))
      {
        if (i + 1 >= args.length || isKnownOption(args[i + 1]))
        {
          throw new ParamMissingArgumentException(args[i]);
        }
        m_paramValues.put(name, args[++i]);
      }
      else
      {
        Trace.out("Unexpected argument: " + args[i]);
        if (!parseAll)
        {
          throw new UnexpectedArgumentException(args[i]);
        }
        m_unexpected.add(args[i]);
      }
    }

    for (String name : m_flags)
    {
      if (!m_optional.contains(name) && !m_flagsGiven.contains(name))
      {
        throw new MissingArgumentException(m_prefix + name);
      }
    }
    for (String name : m_params)
    {
      if (!m_optional.contains(name) && !m_paramValues.containsKey(name))
      {
        throw new MissingArgumentException(m_prefix + name);
      }
    }

    if (!m_unexpected.isEmpty())
    {
      throw new UnexpectedArgumentException(Utils.getString(m_unexpected, " "));
    }
  }

  /**
   * @return whether the flag was given
   */
  public boolean getFlag(String name)
  {
    return m_flagsGiven.contains(name);
  }

  /**
   * @return the value of the parameter, or null if it was not given
   */
  public String getParam(String name)
  {
    return m_paramValues.get(name);
  }

  private String getOptionName(String arg)
  {
    if (arg != null && arg.startsWith(m_prefix) && arg.length() > m_prefix.length())
    {
      return arg.substring(m_prefix.length());
    }
    return null;
  }

  private boolean isKnownOption(String arg)
  {
    String name = getOptionName(arg);
    return name != null && (m_flags.contains(name) || m_params.contains(name));
  }
}

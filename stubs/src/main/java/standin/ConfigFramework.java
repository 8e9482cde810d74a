// Stand-in configuration framework (the host of the configuration plug-ins, oracle.sysman.emCfg): runs one plug-in on an aggregate made from the command line and reports its progress, errors and result.
package standin;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emCfg.common.CfmInternalPlugIn;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IInternalPlugInContext;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.logger.CfmLogger;
import oracle.sysman.emCfg.types.ParameterStatus;

/**
 * <pre>
 *   ConfigFramework PLUGIN_CLASS ORACLE_HOME [name=value ...]
 * </pre>
 * makes the aggregate of the home with the template parameters given (a parameter given with no
 * value after '=' holds no data; one not given cannot be read), creates the plug-in through its
 * constructor of a plug-in context, and invokes its action "configure" (step 0). Progress and
 * errors are printed as they are reported; the exit code is 0 when the plug-in succeeded, 1 when
 * it failed or threw.
 */
public class ConfigFramework implements IInternalPlugInContext, IAggregate
{
  private final String m_oracleHome;
  private final Map<String, String> m_parameters;
  private final CfmLogger m_logger;

  public ConfigFramework(String oracleHome, Map<String, String> parameters, String pluginName)
  {
    m_oracleHome = oracleHome;
    m_parameters = parameters;
    m_logger = new CfmLogger(pluginName);
  }

  public static void main(String[] args)
  {
    if (args.length < 2)
    {
      System.err.println("usage: ConfigFramework PLUGIN_CLASS ORACLE_HOME [name=value ...]");
      System.exit(2);
    }
    Map<String, String> parameters = new HashMap<String, String>();
    for (int i = 2; i < args.length; i++)
    {
      int eq = args[i].indexOf('=');
      if (eq < 1)
      {
        System.err.println("not a parameter (name=value): " + args[i]);
        System.exit(2);
      }
      parameters.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    ConfigFramework framework = new ConfigFramework(args[1], parameters, args[0]);
    boolean ok;
    try
    {
      ok = framework.run(args[0]);
    }
    catch (Exception e)
    {
      System.out.println("FAILED: " + e.getMessage());
      ok = false;
    }
    System.out.println(ok ? "SUCCEEDED" : "FAILED");
    System.exit(ok ? 0 : 1);
  }

  /** Creates the plug-in and invokes its action. */
  public boolean run(String pluginClass) throws Exception
  {
    CfmInternalPlugIn plugin = (CfmInternalPlugIn) Class.forName(pluginClass)
      .getConstructor(IInternalPlugInContext.class).newInstance(this);
    return plugin.invoke("configure", 0, 0, new String[0]);
  }

  public IAggregate getAggregate()
  {
    return this;
  }

  public CfmLogger getLogger()
  {
    return m_logger;
  }

  public void reportProgress(String message)
  {
    System.out.println("PROGRESS: " + message);
  }

  public void reportError(String message)
  {
    System.out.println("ERROR: " + message);
  }

  public String getOracleHome() throws CfwException
  {
    if (m_oracleHome == null || m_oracleHome.length() == 0)
      throw new CfwException("the aggregate has no home");
    return m_oracleHome;
  }

  public String getParameterReference(String name) throws CfwException
  {
    if (!m_parameters.containsKey(name))
      throw new CfwException("the template has no parameter " + name);
    return name;
  }

  public IParameter getParameter(final String reference) throws CfwException
  {
    final String value = m_parameters.get(getParameterReference(reference));
    return new IParameter()
    {
      public ParameterStatus getParameterStatus()
      {
        return value.length() == 0 ? ParameterStatus.NO_DATA : ParameterStatus.DATA;
      }

      public String getValueAsSimplestString()
      {
        return value;
      }

      public boolean getValueAsSimplestBoolean() throws CfwException
      {
        if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
          throw new CfwException(reference + " is no boolean: " + value);
        return Boolean.parseBoolean(value);
      }
    };
  }
}

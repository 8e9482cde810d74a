package oracle.ops.verification.framework.util;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class is responsible for reading the configuration file and retrieving
 * the configured value of all criteria.
 */
public class ConfigUtil
{
  /**
   * Config values are loaded once, on the first getInstance() call, and then served from memory.
   */
  private static MessageBundle s_msgBundle = VerificationUtil
      .getMessageBundle("Prvf");

  private final static String CONFIG_FILE = "cvu_config";

  // To store the config criteria
  private Hashtable m_hash;

  // File separator for the OS that we are running on
  public static String s_fSep = System.getProperty("file.separator");

  private static ConfigUtil _configUtil;

  /**
   * Constructor.
   */
  protected ConfigUtil()
  {
    init();
  }

  /**
   * Returns the static instance of this bean.
   * 
   * @return ConfigUtil object
   */
  public static ConfigUtil getInstance()
  {
    if (_configUtil == null)
    {
      _configUtil = new ConfigUtil();
    }
    return _configUtil;
  }

  /**
   * Initializes the class
   */
  private void init()
  {
    m_hash = new Hashtable();
    importConfig();
  }

  /**
   * Imports data (being the configuration parameters) from a configuration
   * file.
   */
  private void importConfig()
  {
    String lntxt = null;
    LineNumberReader inReader = null;

    // The file is cv/admin/cvu_config, resolved through CVUAutoUpdateManager.
    String cfgFile = CVUAutoUpdateManager.getCVUFileLocation("cv" + s_fSep
        + "admin" + s_fSep + CONFIG_FILE);
    Trace.out("==== CVU config file: " + cfgFile);

    try
    {
      inReader = new LineNumberReader(new FileReader(cfgFile));
      while ((lntxt = inReader.readLine()) != null)
      {
        lntxt = lntxt.trim();
        // Lines are trimmed. '#' comment lines, blank lines and lines without '=' are skipped.
        if (!lntxt.startsWith("#") && lntxt.trim().length() > 0)
        {
          int idxEq = lntxt.indexOf("=");
          if (idxEq != -1)
          {
            // The split is at the first '=', so values may contain '='. Spaces around '=' are
            // kept: "Foo = bar" stores key "foo " and value " bar". When a key repeats, the later
            // line wins.
            String var = lntxt.substring(0, lntxt.indexOf("="));
            var = var.toLowerCase();
            String value = lntxt.substring(idxEq + 1);
            Trace.out("==== Picked up config variable: " + var + " : " + value);
            m_hash.put(var, value);
          }
        }
      }
    }
    catch (FileNotFoundException fnfe)
    {
      // A missing file leaves the table empty, so every variable reads as undefined.
      Trace.out("==== Config file does not exist");
      Trace.out(fnfe);
    }
    catch (IOException ioe)
    {
      Trace.out(ioe);
    }
    finally
    {
      if (inReader != null)
      {
        try
        {
          inReader.close();
        }
        catch (IOException cioe)
        {
          Trace.out(cioe);
        }
      }
    }
  }

  public String getConfiguredValue(String cfgVar)
  {
    return getConfiguredValue(cfgVar, false);
  }

  /**
   * Gets the configured value of 'cfgVar' from the configuration file.
   * 
   * @param cfgVar
   *          specifies the name of the configuration criteria.
   * @param bFBToEnv
   *          Fallback to env if no variable defined
   * @return the configured value as a String
   */
  public String getConfiguredValue(String cfgVar, boolean bFBToEnv)
  {
    if (cfgVar == null)
    {
      return null;
    }

    String value = null;

    // Keys are lowercased on both store and lookup, so lookups ignore case.
    if (isDefined(cfgVar))
    {
      String key = cfgVar.toLowerCase();
      try
      {
        value = (String) m_hash.get(key);
      }
      catch (NullPointerException npe)
      {
        value = null;
      }
      Trace.out("==== " + cfgVar + " is defined as : " + value);
    }
    else if (bFBToEnv)
    {
      value = VerificationUtil.getEnv(cfgVar);
      Trace.out("==== Fallback to env var '" + cfgVar + "'=" + value);
    }

    return value;
  }

  /**
   * Checks if a parameter is defined.
   * 
   * @param cfgVar
   *          specifies the name of the configuration criteria.
   * @return true if defined else false
   */
  public boolean isDefined(String cfgVar)
  {
    if (cfgVar == null)
    {
      return false;
    }

    boolean isDefined = m_hash.containsKey(cfgVar.toLowerCase());
    Trace.out("==== Is " + cfgVar + " defined? : " + isDefined);
    return isDefined;
  }
}

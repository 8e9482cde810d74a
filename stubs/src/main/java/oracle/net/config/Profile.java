// Stand-in for the maker's network configuration library: the profile of a network configuration, the parameters of its sqlnet.ora, read, changed and written back.
package oracle.net.config;

import java.io.IOException;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

public class Profile implements ParameterSource
{
  private final NLParamParser m_params;

  /**
   * @param config the configuration whose sqlnet.ora is read (a missing file: no parameters)
   * @param useDefaults kept for the callers; the stand-in has no built-in default parameters
   * @param prefix kept for the callers
   */
  public Profile(Config config, boolean useDefaults, String prefix) throws ProfileException
  {
    try
    {
      m_params = config.getNlpa(Config.SQLNET);
    }
    catch (ConfigException e)
    {
      throw new ProfileException(e.getMessage());
    }
  }

  public String getParameter(String name)
  {
    NVPair p = m_params.getNLPListElement(name);
    return (p == null) ? null : p.valueToString();
  }

  public String[] enumParamsArray()
  {
    return m_params.getNLPAllNames();
  }

  public void setParameter(String name, String value) throws ProfileException
  {
    try
    {
      m_params.addNLPListElement(name, new NVPair(name, value));
    }
    catch (NLException e)
    {
      throw new ProfileException(e.getMessage());
    }
  }

  public void removeParameter(String name)
  {
    m_params.removeNLPListElement(name);
  }

  /** writes the parameters into the configuration's sqlnet.ora */
  public void save(Config config, boolean replace) throws ProfileException
  {
    try
    {
      m_params.saveNLParams(config.getFilename(Config.SQLNET));
    }
    catch (IOException e)
    {
      throw new ProfileException("cannot write " + config.getFilename(Config.SQLNET) + ": " + e.getMessage());
    }
  }
}

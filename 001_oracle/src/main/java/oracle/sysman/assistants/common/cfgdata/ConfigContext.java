package oracle.sysman.assistants.common.cfgdata;

import java.util.HashMap;
import java.util.Map;

/**
 * What a configuration of a database works on: the (target) Oracle home, the source database and
 * the configuration's parameters by name.
 */
public class ConfigContext
{
  private final String m_oracleHome;
  private final SourceDBInfo m_sourceDbInfo;
  private final Map<String, Object> m_parameters = new HashMap<String, Object>();

  public ConfigContext(String oracleHome, SourceDBInfo sourceDbInfo)
  {
    m_oracleHome = oracleHome;
    m_sourceDbInfo = sourceDbInfo;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public SourceDBInfo getSourceDbInfo()
  {
    return m_sourceDbInfo;
  }

  /** the parameters (e.g. runOnContainers), which callers read and set */
  public Map<String, Object> getParameters()
  {
    return m_parameters;
  }
}

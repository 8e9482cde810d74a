package oracle.sysman.assistants.common.cfgdata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * What a configuration of a database works on: the (target) home, the source database, the
 * configuration's parameters by name, the nodes it is for, and the data a validation task reads
 * (its custom data).
 */
public class ConfigContext
{
  private final String m_oracleHome;
  private final SourceDBInfo m_sourceDbInfo;
  private final Map<String, Object> m_parameters = new HashMap<String, Object>();
  private ArrayList m_nodeList = new ArrayList();
  private Object m_customData = null;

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

  /** the nodes (rconfig's Node) the configuration is for; empty: the cluster's */
  public ArrayList getNodeList()
  {
    return m_nodeList;
  }

  public void setNodeList(ArrayList nodeList)
  {
    m_nodeList = nodeList;
  }

  public Object getCustomData()
  {
    return m_customData;
  }

  public void setCustomData(Object customData)
  {
    m_customData = customData;
  }
}

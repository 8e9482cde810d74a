package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * The settings of adding nodes to a cluster home: the home, its base, the new nodes (the session
 * variables ORACLE_HOME, ORACLE_BASE, CLUSTER_NEW_NODES) and how the root scripts are run.
 */
public class OracleNodeScalerBean extends Bean
{
  private String oracleHome;
  private String oracleBase;
  private String[] clusterNewNodes;
  private RootConfigurationSettings rootConfigurationSettings = new RootConfigurationSettings();

  @PropertyDef("ORACLE_HOME")
  public String getOracleHome()
  {
    return oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    this.oracleHome = oracleHome;
  }

  @PropertyDef("ORACLE_BASE")
  public String getOracleBase()
  {
    return oracleBase;
  }

  public void setOracleBase(String oracleBase)
  {
    this.oracleBase = oracleBase;
  }

  @PropertyDef("CLUSTER_NEW_NODES")
  public String[] getClusterNewNodes()
  {
    return clusterNewNodes;
  }

  public void setClusterNewNodes(String[] clusterNewNodes)
  {
    this.clusterNewNodes = clusterNewNodes;
  }

  public RootConfigurationSettings getRootConfigurationSettings()
  {
    return rootConfigurationSettings;
  }

  public void setRootConfigurationSettings(RootConfigurationSettings rootConfigurationSettings)
  {
    this.rootConfigurationSettings = rootConfigurationSettings;
  }
}

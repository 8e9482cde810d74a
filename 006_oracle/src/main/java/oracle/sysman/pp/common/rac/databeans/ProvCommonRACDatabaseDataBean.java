package oracle.sysman.pp.common.rac.databeans;

import java.util.ArrayList;
import java.util.List;

/**
 * A cluster (RAC) database of a registered cluster, as the provisioning pages show it: the
 * database target and its home (location and name), the clusterware target with its home and its
 * nodes, the ASM instance's target and home when its storage is ASM (else null), the folder of its
 * data files and its instances (ProvCommonDBInstanceDataBean).
 */
public class ProvCommonRACDatabaseDataBean
{
  private final String m_targetName;
  private final String m_sid;
  private final String m_oracleHome;
  private final String m_oracleHomeName;
  private final String m_clusterName;
  private final String m_clusterHome;
  private final String m_clusterHomeName;
  private final List m_clusterNodes = new ArrayList();
  private String m_asmTargetName;
  private String m_asmHome;
  private String m_asmHomeName;
  private String m_oraDataLoc;
  private final List m_instances = new ArrayList();

  public ProvCommonRACDatabaseDataBean(String targetName, String sid, String oracleHome, String oracleHomeName,
                                       String clusterName, String clusterHome, String clusterHomeName,
                                       List clusterNodes)
  {
    m_targetName = targetName;
    m_sid = sid;
    m_oracleHome = oracleHome;
    m_oracleHomeName = oracleHomeName;
    m_clusterName = clusterName;
    m_clusterHome = clusterHome;
    m_clusterHomeName = clusterHomeName;
    if (clusterNodes != null)
      m_clusterNodes.addAll(clusterNodes);
  }

  public String getTargetName() { return m_targetName; }
  public String getSid() { return m_sid; }
  public String getOracleHome() { return m_oracleHome; }
  public String getOracleHomeName() { return m_oracleHomeName; }
  public String getClusterName() { return m_clusterName; }
  public String getClusterHome() { return m_clusterHome; }
  public String getClusterHomeName() { return m_clusterHomeName; }

  /** The cluster's nodes (host names). */
  public List getClusterNodes() { return m_clusterNodes; }

  public void setASM(String asmTargetName, String asmHome, String asmHomeName)
  {
    m_asmTargetName = asmTargetName;
    m_asmHome = asmHome;
    m_asmHomeName = asmHomeName;
  }

  public String getASMTargetName() { return m_asmTargetName; }
  public String getASMHome() { return m_asmHome; }
  public String getASMHomeName() { return m_asmHomeName; }

  public String getOraDataLoc() { return m_oraDataLoc; }
  public void setOraDataLoc(String oraDataLoc) { m_oraDataLoc = oraDataLoc; }

  public List getInstances() { return m_instances; }

  public void addInstance(ProvCommonDBInstanceDataBean instance)
  {
    m_instances.add(instance);
  }
}

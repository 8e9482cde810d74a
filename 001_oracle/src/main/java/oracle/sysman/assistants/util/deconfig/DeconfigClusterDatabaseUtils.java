package oracle.sysman.assistants.util.deconfig;

import oracle.sysman.assistants.util.ClusterDatabaseUtils;

/**
 * A cluster database as the deconfiguration finds it in the clusterware: the version its
 * configuration is written at, and the database's cluster utilities.
 */
public class DeconfigClusterDatabaseUtils
{
  private final ClusterDatabaseUtils m_clusterDatabaseUtils;
  private final String m_ver;

  DeconfigClusterDatabaseUtils(ClusterDatabaseUtils clusterDatabaseUtils, String ver)
  {
    m_clusterDatabaseUtils = clusterDatabaseUtils;
    m_ver = ver;
  }

  /** the version of the database's configuration: release and major update, "11.2" */
  public String getVer()
  {
    return m_ver;
  }

  public ClusterDatabaseUtils getClusterDatabaseUtils()
  {
    return m_clusterDatabaseUtils;
  }
}

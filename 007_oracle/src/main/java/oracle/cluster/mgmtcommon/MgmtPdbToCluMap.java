/*
 * Reads each cluster's row from a view of the repository into a map keyed by cluster name, then
 * answers every lookup from that copy without querying again. Each constructor opens a Mgmtjdbc
 * connection, hands it to load and disconnects in a finally block. When the view is absent, the
 * map stays empty and pdbToCluMapViewExists reports false instead of the constructor failing.
 * Every single-property getter goes through getClusterMap, so an unknown cluster name raises
 * message 1204 rather than returning null.
 */
package oracle.cluster.mgmtcommon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * The clusters of the management repository and their pluggable databases, as the repository's
 * view GIMR_ALLCLUSTERPROPS_VIEW gives them (a column for each of the properties, keyed by the
 * cluster's name), read once: on the cluster that holds the repository through its own
 * instance, on a member cluster over the domain cluster's SCAN.
 */
public class MgmtPdbToCluMap
{
  public enum ClusterProperties
  {
    /**
     * Each constant names a column of the view, which load reads with getString by that name; a
     * constant with no matching column makes the whole load fail with a SQLException.
     */
    PDB_NAME, CLUSTER_GUID, CLUSTER_VERSION, CLUSTER_CLASSIFICATION, ACTIVE_SESSIONS, OPEN_MODE, RESTRICTED,
    DEPLOYED, MARKED_FOR_DELETION
  }

  static final String CLUSTER_VIEW = "GIMR_ALLCLUSTERPROPS_VIEW";

  /**
   * Entries follow the order of the query's rows; a later row with the same CLUSTER_NAME replaces
   * the earlier one's properties but keeps its position.
   */
  private final Map<String, Map<ClusterProperties, String>> m_clusters =
      new LinkedHashMap<String, Map<ClusterProperties, String>>();
  /**
   * Set only by load; when it is false, m_clusters is empty.
   */
  private boolean m_viewExists;

  /**
   * The map read through the local instance of the repository's database.
   */
  public MgmtPdbToCluMap() throws MgmtDBException
  {
    Mgmtjdbc jdbc = new Mgmtjdbc();
    try
    {
      load(jdbc.connect());
    }
    finally
    {
      // Reached whether connect or load succeeds or throws.
      jdbc.disconnect();
    }
  }

  /**
   * The map read by the member cluster's repository administrator over the server cluster's SCAN.
   */
  public MgmtPdbToCluMap(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster) throws MgmtDBException
  {
    Mgmtjdbc jdbc = new Mgmtjdbc();
    try
    {
      load(jdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER,
                        MgmtClsCred.getPassword(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER)));
    }
    finally
    {
      jdbc.disconnect();
    }
  }

  private void load(Connection conn) throws MgmtDBException
  {
    try
    {
      // Asks the database metadata instead of querying the view, so a missing view is detected
      // without a SQL error; one matching row is enough.
      try (ResultSet tables = conn.getMetaData().getTables(null, null, CLUSTER_VIEW, null))
      {
        m_viewExists = tables.next();
      }
      if (!m_viewExists)
      {
        Trace.out(8, "No view " + CLUSTER_VIEW + " in the repository");
        return;
      }
      try (PreparedStatement stmt = conn.prepareStatement("SELECT * FROM " + CLUSTER_VIEW);
           ResultSet rs = stmt.executeQuery())
      {
        while (rs.next())
        {
          Map<ClusterProperties, String> props = new EnumMap<ClusterProperties, String>(ClusterProperties.class);
          for (ClusterProperties p : ClusterProperties.values())
          {
            // A SQL NULL in a column is stored as null, so a getter can return null even for a
            // known cluster.
            props.put(p, rs.getString(p.name()));
          }
          // CLUSTER_NAME is read on its own as the key and is not one of the ClusterProperties.
          m_clusters.put(rs.getString("CLUSTER_NAME"), props);
        }
      }
    }
    catch (SQLException e)
    {
      Trace.out(15, "Failed to read " + CLUSTER_VIEW + ": " + e.getMessage());
      // Any SQL failure, from the metadata lookup to reading a column, surfaces as message 1101
      // with the SQLException as its cause.
      throw new MgmtDBException("1101", e);
    }
  }

  public boolean pdbToCluMapViewExists()
  {
    return m_viewExists;
  }

  public boolean clusterRecordExists(String clusterName)
  {
    return m_clusters.containsKey(clusterName);
  }

  /**
   * @return the names of the clusters, a list of the caller's own
   */
  public List<String> getClusterNamesList()
  {
    return new ArrayList<String>(m_clusters.keySet());
  }

  public List<String> getClusterGUIDsList()
  {
    List<String> guids = new ArrayList<String>();
    // Iterates in the same order as getClusterNamesList, so the two lists line up index by index;
    // a cluster without a GUID contributes null.
    for (Map<ClusterProperties, String> props : m_clusters.values())
    {
      guids.add(props.get(ClusterProperties.CLUSTER_GUID));
    }
    return guids;
  }

  /**
   * @throws MgmtDBException when the repository holds no such cluster (1204)
   */
  public Map<ClusterProperties, String> getClusterMap(String clusterName) throws MgmtDBException
  {
    Map<ClusterProperties, String> props = m_clusters.get(clusterName);
    if (props == null)
    {
      // The missing cluster name is passed as the message's argument.
      throw new MgmtDBException("1204", clusterName);
    }
    return props;
  }

  private String get(String clusterName, ClusterProperties prop) throws MgmtDBException
  {
    return getClusterMap(clusterName).get(prop);
  }

  public String getPdbName(String clusterName) throws MgmtDBException
  {
    return get(clusterName, ClusterProperties.PDB_NAME);
  }

  public String getClusterGUID(String clusterName) throws MgmtDBException
  {
    return get(clusterName, ClusterProperties.CLUSTER_GUID);
  }

  public String getClusterVersion(String clusterName) throws MgmtDBException
  {
    return get(clusterName, ClusterProperties.CLUSTER_VERSION);
  }

  public String getClusterClassification(String clusterName) throws MgmtDBException
  {
    return get(clusterName, ClusterProperties.CLUSTER_CLASSIFICATION);
  }

  public String getActiveSessions(String clusterName) throws MgmtDBException
  {
    return get(clusterName, ClusterProperties.ACTIVE_SESSIONS);
  }

  public String getOpenMode(String clusterName) throws MgmtDBException
  {
    return get(clusterName, ClusterProperties.OPEN_MODE);
  }

  public String getRestricted(String clusterName) throws MgmtDBException
  {
    return get(clusterName, ClusterProperties.RESTRICTED);
  }

  public String getDeployedFlag(String clusterName) throws MgmtDBException
  {
    return get(clusterName, ClusterProperties.DEPLOYED);
  }

  public String getMarkDeletedFlag(String clusterName) throws MgmtDBException
  {
    return get(clusterName, ClusterProperties.MARKED_FOR_DELETION);
  }
}

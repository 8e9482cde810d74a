/*
 * Holds a table's settings as the initializers read them and as later edits change them.
 * Organization, temporary type and row movement are codes from TableConst. The parallel degree is
 * split into a parallel flag, a default flag and a degree text, as DBTableInitializer.setDegree
 * sets them.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * The attributes of a table: its organization (TableConst.ORG_*), whether and how it is
 * temporary, partitioned, cached, parallel (degree, "" for none), monitored, its row movement,
 * the cluster it is in, and its statistics.
 */
public class TableAttributes extends SchemaObjectSegmentAttributes implements TableConst
{
  /**
   * A standard table until an initializer finds an IOT or a cluster.
   */
  private int m_organization = ORG_STANDARD;
  private int m_tempType = TEMP_NONE;
  /**
   * Starts at ROW_MOVEMENT_DEFAULT; both initializers replace it with ROW_MOVEMENT_ENABLE or
   * ROW_MOVEMENT_DISABLE.
   */
  private byte m_rowMovement = ROW_MOVEMENT_DEFAULT;
  private boolean m_partitioned = false;
  private boolean m_hidePartitions = false;
  private boolean m_initializeAll = false;
  private boolean m_cache = false;
  private boolean m_parallel = false;
  private boolean m_defaultDegree = false;
  /**
   * "" when the degree is DEFAULT or 1, else the number of servers as text.
   */
  private String m_degree = "";
  private boolean m_monitoring = false;
  /**
   * Null until an initializer builds and sets the statistics.
   */
  private AnalyzeStatisticsAttributes m_stats = null;

  /** The cluster the table is in (null: none) and its schema. */
  public String m_clusterName = null;
  /**
   * Null when the dictionary or XML gives no cluster owner.
   */
  public String m_clusterSchemaName = null;

  public int getOrganization() { return m_organization; }
  public void setOrganization(int organization) { m_organization = organization; }
  public int getTempType() { return m_tempType; }
  public void setTempType(int type) { m_tempType = type; }
  public byte getRowMovement() { return m_rowMovement; }
  public void setRowMovement(byte rowMovement) { m_rowMovement = rowMovement; }
  public boolean isPartitioned() { return m_partitioned; }
  public void setPartitioned(boolean partitioned) { m_partitioned = partitioned; }
  public boolean getHidePartitions() { return m_hidePartitions; }
  public void setHidePartitions(boolean hide) { m_hidePartitions = hide; }
  public boolean getInitializeAll() { return m_initializeAll; }
  public void setInitializeAll(boolean all) { m_initializeAll = all; }
  public boolean getCache() { return m_cache; }
  public void setCache(boolean cache) { m_cache = cache; }
  public boolean getParallel() { return m_parallel; }
  public void setParallel(boolean parallel) { m_parallel = parallel; }
  public boolean getDefaultDegree() { return m_defaultDegree; }
  public void setDefaultDegree(boolean defaultDegree) { m_defaultDegree = defaultDegree; }
  public String getDegree() { return m_degree; }
  public void setDegree(String degree) { m_degree = degree; }
  public boolean getMonitoring() { return m_monitoring; }
  public void setMonitoring(boolean monitoring) { m_monitoring = monitoring; }
  public AnalyzeStatisticsAttributes getTableStatsAttr() { return m_stats; }
  public void setTableStatsAttr(AnalyzeStatisticsAttributes stats) { m_stats = stats; }

  /** Whether the table is in a cluster. */
  public boolean getIsClusterTable()
  {
    // Either check is enough. The second still reports a cluster table whose organization is
    // something else, e.g. one read with an IOT_TYPE of IOT and a cluster name.
    return m_organization == ORG_CLUSTER || m_clusterName != null;
  }
}

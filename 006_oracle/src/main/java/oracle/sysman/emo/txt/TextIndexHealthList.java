package oracle.sysman.emo.txt;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The Text indexes of a database and their health (CTXSYS.CTX_INDEXES): each row the index's name,
 * type, owner, table, status, documents indexed, rows waiting to be indexed, whether partitioned
 * ("Yes"/"No") and indexing errors; and what the pages keep of the index selected: its details,
 * the beans of its operation pages, its errors, logs and statistics. An operation runs as a
 * DBMS_SCHEDULER job of the database (submitJob), commented as a Text index operation so that the
 * page counts those scheduled, running and failed.
 */
public class TextIndexHealthList extends UIXDataSource
{
  /** The comment of the scheduler jobs of Text index operations. */
  static final String JOB_COMMENT = "Text index operation";

  private EMConnection m_conn;
  private Exception m_exception;
  private Date m_refreshDate;
  private String m_targetDB;
  private String m_targetType;
  private String m_oracleHome;
  private String m_selectedIndexName;
  private String m_selectedIndexOwner;
  private String m_selectedIndexPartitionName;
  private TextIndexHealthDetails m_details;
  private TextIndexOpNonPartitionBean m_nonPartitionBean;
  private TextIndexSyncViewDataSource m_syncViewDS;
  private TextIndexOptimizeViewDataSource m_optimizeViewDS;
  private TextIndexRebuildViewDataSource m_rebuildViewDS;
  private TextIndexErrorViewDataSource m_errorDetails;
  private TextIndexLogViewDataSource m_logDetails;
  private TextIndexOperationViewCommonBean m_commonEntryAttributes;
  private String m_objectsData, m_sizeData, m_statisticsData;
  private TextIIndexSizeDataSource m_indexSizeList;

  public TextIndexHealthList(Locale locale)
  {
    super(9);
    setLocale(locale);
  }

  public EMConnection getEMConnection() { return m_conn; }
  public void setEMConnection(EMConnection conn) { m_conn = conn; }
  public Exception getException() { return m_exception; }
  public void setException(Exception exception) { m_exception = exception; }
  public Date getRefreshDate() { return m_refreshDate; }
  public void setRefreshDate(Date refreshDate) { m_refreshDate = refreshDate; }
  public String getTargetDB() { return m_targetDB; }
  public void setTargetDB(String targetDB) { m_targetDB = targetDB; }
  public String getTargetType() { return m_targetType; }
  public void setTargetType(String targetType) { m_targetType = targetType; }
  public String getSelectedIndexName() { return m_selectedIndexName; }
  public void setSelectedIndexName(String name) { m_selectedIndexName = name; m_details = null; }
  public String getSelectedIndexOwner() { return m_selectedIndexOwner; }
  public void setSelectedIndexOwner(String owner) { m_selectedIndexOwner = owner; m_details = null; }
  public String getSelectedIndexPartitionName() { return m_selectedIndexPartitionName; }
  public void setSelectedIndexPartitionName(String partitionName) { m_selectedIndexPartitionName = partitionName; }
  public TextIndexOpNonPartitionBean getSelectedIndexNonPartitionBean() { return m_nonPartitionBean; }
  public void setSelectedIndexNonPartitionBean(TextIndexOpNonPartitionBean bean) { m_nonPartitionBean = bean; }
  public TextIndexSyncViewDataSource getSelectedIndexSyncViewDS() { return m_syncViewDS; }
  public void setSelectedIndexSyncViewDS(TextIndexSyncViewDataSource ds) { m_syncViewDS = ds; }
  public TextIndexOptimizeViewDataSource getSelectedIndexOptimizeViewDS() { return m_optimizeViewDS; }
  public void setSelectedIndexOptimizeViewDS(TextIndexOptimizeViewDataSource ds) { m_optimizeViewDS = ds; }
  public TextIndexRebuildViewDataSource getSelectedIndexRebuildViewDS() { return m_rebuildViewDS; }
  public void setSelectedIndexRebuildViewDS(TextIndexRebuildViewDataSource ds) { m_rebuildViewDS = ds; }
  public TextIndexErrorViewDataSource getSelectedIndexErrorDetails() { return m_errorDetails; }
  public void setSelectedIndexErrorDetails(TextIndexErrorViewDataSource ds) { m_errorDetails = ds; }
  public TextIndexLogViewDataSource getSelectedIndexLogDetails() { return m_logDetails; }
  public void setSelectedIndexLogDetails(TextIndexLogViewDataSource ds) { m_logDetails = ds; }
  /** The common values of the operation being entered (time limit, log, token). */
  public void setCommonEntryAttributes(TextIndexOperationViewCommonBean attributes) { m_commonEntryAttributes = attributes; }
  public String getSelectedIndexObjectsData() { return m_objectsData; }
  public String getSelectedIndexSizeData() { return m_sizeData; }
  public String getSelectedIndexStatisticsData() { return m_statisticsData; }
  public TextIIndexSizeDataSource getIndexSizeList() { return m_indexSizeList; }

  void setStatistics(String objects, String size, String statistics, TextIIndexSizeDataSource sizes)
  {
    m_objectsData = objects;
    m_sizeData = size;
    m_statisticsData = statistics;
    m_indexSizeList = sizes;
  }

  /** Drops the statistics of the index selected, so that they are worked out anew. */
  public void resetStatsData()
  {
    setStatistics(null, null, null, null);
  }

  /** Selects the index of the row (its name and owner). */
  public void setSelectedIndex(int row)
  {
    setSelectedIndexName((String)getDataAt(row, 0));
    setSelectedIndexOwner((String)getDataAt(row, 2));
  }

  /** Drops all that the pages keep of the index selected. */
  public void resetSelectedIndexData()
  {
    m_selectedIndexName = null;
    m_selectedIndexOwner = null;
    m_selectedIndexPartitionName = null;
    m_details = null;
    m_nonPartitionBean = null;
    m_syncViewDS = null;
    m_optimizeViewDS = null;
    m_rebuildViewDS = null;
    m_errorDetails = null;
    m_logDetails = null;
    resetStatsData();
  }

  /**
   * The index selected as the database describes it, read once; when it cannot be read the
   * exception is kept (getException) and the index counts as not partitioned.
   */
  public TextIndexHealthDetails getSelectedIndexDetails()
  {
    if (m_details == null)
    {
      try
      {
        m_details = new TextIndexHealthDetails(m_conn, m_selectedIndexOwner, m_selectedIndexName);
      }
      catch (SQLException e)
      {
        m_exception = e;
        return new TextIndexHealthDetails();
      }
    }
    return m_details;
  }

  /** The partitions of the index selected. */
  public TextIndexPartitionList getPartitionList()
  {
    TextIndexPartitionList list = new TextIndexPartitionList(getLocale());
    list.populateTableData(getSelectedIndexDetails());
    return list;
  }

  /** Whether the database is of release 11 or later. */
  public boolean getIfVersion11OrHigher() throws SQLException
  {
    return m_conn.isVersionEqualOrHigher("11.0");
  }

  /** Reads the database's Text indexes. */
  public void populate() throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = m_conn.prepareStatement("SELECT IDX_NAME, IDX_TYPE, IDX_OWNER, IDX_TABLE_OWNER || '.' || IDX_TABLE, IDX_STATUS, IDX_DOCID_COUNT,"
        + " (SELECT COUNT(*) FROM CTXSYS.CTX_PENDING WHERE PND_INDEX_OWNER = IDX_OWNER AND PND_INDEX_NAME = IDX_NAME),"
        + " CASE WHEN EXISTS (SELECT 1 FROM CTXSYS.CTX_INDEX_PARTITIONS WHERE IXP_INDEX_OWNER = IDX_OWNER AND IXP_INDEX_NAME = IDX_NAME)"
        + " THEN 'Yes' ELSE 'No' END,"
        + " (SELECT COUNT(*) FROM CTXSYS.CTX_INDEX_ERRORS WHERE ERR_INDEX_OWNER = IDX_OWNER AND ERR_INDEX_NAME = IDX_NAME)"
        + " FROM CTXSYS.CTX_INDEXES ORDER BY IDX_OWNER, IDX_NAME");
      rs = ps.executeQuery();
      reset();
      for (int r = 0; rs.next(); r++)
      {
        addRows(1);
        for (int c = 0; c < 9; c++)
          setDataAt(r, c, c == 5 || c == 6 || c == 8 ? (Object)new Integer(rs.getInt(c + 1)) : rs.getString(c + 1));
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /** Keeps the database's home, as the repository has it, where its Text logs default to. */
  public void setOracleHome(Connection repConn) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = repConn.prepareStatement("SELECT p.property_value FROM mgmt_targets t, mgmt_target_properties p WHERE t.target_name = ?"
                                    + " AND t.target_type = ? AND p.target_guid = t.target_guid AND p.property_name = 'OracleHome'");
      ps.setString(1, m_targetDB);
      ps.setString(2, m_targetType);
      rs = ps.executeQuery();
      m_oracleHome = rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /**
   * Submits the operation (a PL/SQL block) as a scheduler job of the database that runs at once;
   * returns the job's name, made of the suffix.
   */
  public String submitJob(String jobAction, String jobSuffix) throws SQLException
  {
    String jobName = ("TXT" + (System.currentTimeMillis() % 100000000L) + "_" + jobSuffix.replace(' ', '_')).toUpperCase();
    CallableStatement cs = null;
    try
    {
      cs = m_conn.prepareCall("BEGIN DBMS_SCHEDULER.CREATE_JOB(job_name => ?, job_type => 'PLSQL_BLOCK', job_action => ?,"
                              + " enabled => TRUE, auto_drop => FALSE, comments => ?); END;");
      cs.setString(1, jobName);
      cs.setString(2, jobAction);
      cs.setString(3, JOB_COMMENT);
      cs.execute();
    }
    finally
    {
      JDBCUtil.close(cs);
    }
    return jobName;
  }

  /** The number of the database's Text index jobs in the state (SCHEDULED, RUNNING, FAILED). */
  public int calculateNumberOfJobsInStatus(String status) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = m_conn.prepareStatement("SELECT COUNT(*) FROM all_scheduler_jobs WHERE comments = ? AND state = ?");
      ps.setString(1, JOB_COMMENT);
      ps.setString(2, status);
      rs = ps.executeQuery();
      rs.next();
      return rs.getInt(1);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /**
   * Records in the repository the log of the operation submitted on the index selected, when it is
   * logged: its file in the database's Text log directory (CTX_PARAMETERS' LOG_DIRECTORY, else
   * the home's ctx/log).
   */
  public void createLogRecord(Connection repConn, String operation) throws SQLException
  {
    if (m_commonEntryAttributes == null || !m_commonEntryAttributes.isLogEnabled())
      return;
    PreparedStatement ps = null;
    ResultSet rs = null;
    String dir;
    try
    {
      ps = m_conn.prepareStatement("SELECT PAR_VALUE FROM CTXSYS.CTX_PARAMETERS WHERE PAR_NAME = 'LOG_DIRECTORY'");
      rs = ps.executeQuery();
      dir = rs.next() ? rs.getString(1) : m_oracleHome + "/ctx/log";
      JDBCUtil.close(ps, rs);
      rs = null;
      ps = repConn.prepareStatement("INSERT INTO MGMT_TEXT_INDEX_LOGS (TARGET_NAME, TARGET_TYPE, INDEX_OWNER, INDEX_NAME, OPERATION,"
                                    + " LOG_FILE, LOG_DIR, LOGGED_AT) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
      ps.setString(1, m_targetDB);
      ps.setString(2, m_targetType);
      ps.setString(3, m_selectedIndexOwner);
      ps.setString(4, m_selectedIndexName);
      ps.setString(5, operation);
      ps.setString(6, m_commonEntryAttributes.getLogFileName());
      ps.setString(7, dir);
      ps.setTimestamp(8, new Timestamp(System.currentTimeMillis()));
      ps.executeUpdate();
      if (!repConn.getAutoCommit())
        repConn.commit();
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }
}

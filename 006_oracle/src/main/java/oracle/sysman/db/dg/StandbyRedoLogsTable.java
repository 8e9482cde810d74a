package oracle.sysman.db.dg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The standby redo log files that the databases of a standby configuration lack: for each redo
 * thread of the primary, a database needs one standby redo log group more than the primary has
 * online log groups, each as large as the primary's largest online log file. A row per file to
 * add: the database, the thread, the size in KB and the file, in the directory of the database's
 * first online log file (an ASM disk group when that is one), or none when the database's
 * database-managed files location is used.
 */
public class StandbyRedoLogsTable
{
  private static final String ONLINE_LOGS =
    "SELECT \"THREAD#\", COUNT(*), MAX(BYTES) FROM V$LOG GROUP BY \"THREAD#\" ORDER BY \"THREAD#\"";
  private static final String STANDBY_LOGS = "SELECT COUNT(*) FROM V$STANDBY_LOG WHERE \"THREAD#\" = ?";
  private static final String LOG_DIR = "SELECT MEMBER FROM V$LOGFILE WHERE TYPE = 'ONLINE' ORDER BY \"GROUP#\", MEMBER";
  private static final String OMF_DEST = "SELECT VALUE FROM V$PARAMETER WHERE NAME IN "
    + "('db_create_online_log_dest_1', 'db_create_file_dest') AND VALUE IS NOT NULL";

  private ConfigBean m_configBean;
  /** String[] {database, thread, size in KB, file}. */
  private final Vector m_rows = new Vector();
  private final Vector m_dbs = new Vector();
  private boolean m_showOMF;
  private boolean m_useOMF;
  private boolean m_anyASM;
  private final java.util.Set<String> m_omfDbs = new java.util.HashSet<String>();

  public StandbyRedoLogsTable()
  {
  }

  /** The table of the configuration of the bean, over its sessions to the databases. */
  protected void init(ConfigBean bean)
  {
    m_configBean = bean;
  }

  /** Works out the files that the databases with a session lack. */
  public void getSRLsNeeded() throws SQLException
  {
    m_rows.clear();
    m_dbs.clear();
    m_omfDbs.clear();
    ConfigInfo config = m_configBean.getConfig();
    EMConnection prmy = m_configBean.getConnMgr().getConnection(config.getPrimary().getName());
    Map<String, long[]> threads = new LinkedHashMap<String, long[]>();
    Statement stmt = prmy.createStatement();
    ResultSet rs = null;
    try
    {
      rs = stmt.executeQuery(ONLINE_LOGS);
      while (rs.next())
        threads.put(rs.getString(1), new long[] {rs.getLong(2), rs.getLong(3)});
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    for (int i = 0; i < config.getDBSize(); i++)
    {
      DBInfo db = (DBInfo)config.getDBList().elementAt(i);
      EMConnection conn = m_configBean.getConnMgr().getConnection(db.getName());
      if (conn == null)
        continue;
      String[] member = StandbyUtil.executeQuery(conn, LOG_DIR);
      String dir = member == null || member[0].lastIndexOf('/') < 0 ? "" : member[0].substring(0, member[0].lastIndexOf('/'));
      boolean omf = StandbyUtil.executeQuery(conn, OMF_DEST) != null;
      m_showOMF |= omf;
      m_useOMF |= omf;
      m_anyASM |= dir.startsWith("+");
      if (omf)
        m_omfDbs.add(db.getName());
      boolean needed = false;
      for (Map.Entry<String, long[]> t : threads.entrySet())
      {
        long have = count(conn, t.getKey());
        for (long n = have + 1; n <= t.getValue()[0] + 1; n++)
        {
          m_rows.add(new String[] {db.getName(), t.getKey(), Long.toString(t.getValue()[1] / 1024),
                                   (dir.length() == 0 ? "" : dir + "/") + "srl_" + db.getName() + "_" + t.getKey() + "_" + n + ".log"});
          needed = true;
        }
      }
      if (needed)
        m_dbs.add(db);
    }
  }

  private boolean omf(String db)
  {
    return m_useOMF && m_omfDbs.contains(db);
  }

  private static long count(EMConnection conn, String thread) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(STANDBY_LOGS);
    ResultSet rs = null;
    try
    {
      ps.setInt(1, Integer.parseInt(thread));
      rs = ps.executeQuery();
      rs.next();
      return rs.getLong(1);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int row, int col)
  {
    return ((String[])m_rows.elementAt(row))[col];
  }

  /** The databases that lack files. */
  public DBInfo[] getDatabases()
  {
    return (DBInfo[])m_dbs.toArray(new DBInfo[m_dbs.size()]);
  }

  /** Whether a database has a database-managed files location (to be offered). */
  public boolean getShowOMFCheckbox()
  {
    return m_showOMF;
  }

  public boolean getUseOMF()
  {
    return m_useOMF;
  }

  public void setUseOMF(boolean useOMF)
  {
    m_useOMF = useOMF;
  }

  /** Whether a database keeps its log files in an ASM disk group. */
  public boolean getIsAnyASM()
  {
    return m_anyASM;
  }

  /**
   * Checks the files before they are made: without database-managed files, each must be a full name
   * (of a directory or an ASM disk group) and no two the same.
   */
  public void validate(OracleConnection repSess) throws VxxStandbyException
  {
    java.util.Set<String> seen = new java.util.HashSet<String>();
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[])m_rows.elementAt(i);
      if (omf(row[0]))
        continue;
      if (!(row[3].startsWith("/") || row[3].startsWith("+")) || !seen.add(row[3]))
        throw new VxxStandbyException(StandbyUtil.getMessage("SRL_FILE_ERR", new Object[] {row[0], row[3]},
                                                             m_configBean.getBundle()));
    }
  }

  /** Adds the files, each a standby redo log group of its thread, in its database. */
  public void createSRLs() throws SQLException
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[])m_rows.elementAt(i);
      EMConnection conn = m_configBean.getConnMgr().getConnection(row[0]);
      Statement stmt = conn.createStatement();
      try
      {
        stmt.execute("ALTER DATABASE ADD STANDBY LOGFILE THREAD " + Integer.parseInt(row[1])
                     + (omf(row[0]) ? "" : " '" + row[3].replace("'", "''") + "'") + " SIZE " + Long.parseLong(row[2]) + "K");
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
    }
  }
}

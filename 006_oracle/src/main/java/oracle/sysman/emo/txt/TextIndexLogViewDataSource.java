package oracle.sysman.emo.txt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The logs of a Text index's operations that the repository keeps (MGMT_TEXT_INDEX_LOGS, written
 * by TextIndexHealthList.createLogRecord): each row the log file, its directory on the database's
 * host, the operation and when it was submitted, the latest first. A log is read and removed where
 * the database wrote it.
 */
public class TextIndexLogViewDataSource extends UIXDataSource
{
  private String m_indexName;
  private String m_indexOwner;
  private String m_targetDB;
  private String m_targetType;
  private String m_selectedLogFile;
  private String m_selectedLogDir;

  public TextIndexLogViewDataSource(Locale locale, EMConnection conn, String indexName, String indexOwner, String targetDB,
                                    String targetType)
  {
    super(4);
    setLocale(locale);
    m_indexName = indexName;
    m_indexOwner = indexOwner;
    m_targetDB = targetDB;
    m_targetType = targetType;
  }

  public String getSelectedLogFile() { return m_selectedLogFile; }
  public void setSelectedLogFile(String selectedLogFile) { m_selectedLogFile = selectedLogFile; }
  public String getSelectedLogDir() { return m_selectedLogDir; }
  public void setSelectedLogDir(String selectedLogDir) { m_selectedLogDir = selectedLogDir; }

  /** Reads the index's logs from the repository. */
  public void populateIndexLogs(Connection repConn) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = repConn.prepareStatement("SELECT LOG_FILE, LOG_DIR, OPERATION, LOGGED_AT FROM MGMT_TEXT_INDEX_LOGS WHERE TARGET_NAME = ?"
                                    + " AND TARGET_TYPE = ? AND INDEX_OWNER = ? AND INDEX_NAME = ? ORDER BY LOGGED_AT DESC");
      ps.setString(1, m_targetDB);
      ps.setString(2, m_targetType);
      ps.setString(3, m_indexOwner);
      ps.setString(4, m_indexName);
      rs = ps.executeQuery();
      reset();
      for (int r = 0; rs.next(); r++)
      {
        addRows(1);
        for (int c = 0; c < 4; c++)
          setDataAt(r, c, rs.getObject(c + 1));
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /** The text of the log file (its full path). */
  public String searchTextLogFile(Connection repConn, String logFile, HttpServletRequest request) throws IOException
  {
    return new String(Files.readAllBytes(new File(logFile).toPath()), StandardCharsets.UTF_8);
  }

  /** Removes the log file (its full path); IOException when it cannot. */
  public void removeTextLogFile(Connection repConn, String logFile, HttpServletRequest request) throws IOException
  {
    Files.delete(new File(logFile).toPath());
  }

  /** Removes the repository's record of the log selected. */
  public void deleteSelectedLogFile(Connection repConn) throws SQLException
  {
    PreparedStatement ps = null;
    try
    {
      ps = repConn.prepareStatement("DELETE FROM MGMT_TEXT_INDEX_LOGS WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND INDEX_OWNER = ?"
                                    + " AND INDEX_NAME = ? AND LOG_FILE = ? AND LOG_DIR = ?");
      ps.setString(1, m_targetDB);
      ps.setString(2, m_targetType);
      ps.setString(3, m_indexOwner);
      ps.setString(4, m_indexName);
      ps.setString(5, m_selectedLogFile);
      ps.setString(6, m_selectedLogDir);
      ps.executeUpdate();
      if (!repConn.getAutoCommit())
        repConn.commit();
    }
    finally
    {
      JDBCUtil.close(ps);
    }
  }
}

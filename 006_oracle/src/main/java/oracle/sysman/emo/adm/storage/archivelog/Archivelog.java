/*
 * Loads and shows one archived redo log, looked up by the file name set with setName. The
 * initializer runs one query against v$archived_log and copies the first row it returns into
 * ArchivelogAttributes. The getters then read those values back from the current attributes. The
 * SQL generator yields no statements, and the constructor puts the object in view mode, so nothing
 * is created or changed through it.
 */
package oracle.sysman.emo.adm.storage.archivelog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * An archived redo log of the database, known by its file name: the log's sequence, thread,
 * first change and times, size and backups as v$archived_log gives them (the log that is not
 * deleted; of several copies the latest). An archived log is only viewed: it is neither made
 * nor changed by its page.
 */
public class Archivelog extends DBObject
{
  /**
   * Rows marked deleted are skipped. Newest completion comes first, and only the first row is
   * read, so a name with several rows gives the most recently completed one. Size is blocks times
   * block size: for example, 2048 blocks of 512 bytes give 1048576 bytes.
   */
  private static final String ARCHIVELOG_SQL =
    "SELECT sequence#, thread#, first_change#, to_char(first_time,'YYYY-MM-DD HH24:MI:SS'), "
    + "to_char(completion_time,'YYYY-MM-DD HH24:MI:SS'), blocks * block_size, backup_count "
    + "FROM v$archived_log WHERE name = ? AND deleted = 'NO' ORDER BY completion_time DESC";

  /** What is read of the log. */
  public static class ArchivelogAttributes extends Attributes
  {
    /**
     * m_name is the lookup key and must be set before initialization. Every other field is filled
     * by the initializer as the text getString returns.
     */
    public String m_name, m_sequence, m_thread, m_firstChange, m_firstTime, m_completionTime, m_size, m_backupCount;
  }

  private static final EMObjectInitializer s_initializer = new EMObjectInitializer()
  {
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
      ArchivelogAttributes attrs = (ArchivelogAttributes)attribute;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(ARCHIVELOG_SQL);
        stmt.setString(1, attrs.m_name);
        rs = stmt.executeQuery();
        // No matching row, including one that exists only as deleted, makes the object fail to
        // load with an AdminObjectException that names the file.
        if (!rs.next())
          throw new AdminObjectException("The archived log " + attrs.m_name + " does not exist.");
        attrs.m_sequence = rs.getString(1);
        attrs.m_thread = rs.getString(2);
        attrs.m_firstChange = rs.getString(3);
        attrs.m_firstTime = rs.getString(4);
        attrs.m_completionTime = rs.getString(5);
        attrs.m_size = rs.getString(6);
        attrs.m_backupCount = rs.getString(7);
      }
      catch (SQLException e)
      {
        // Only the driver's message is carried over into the AdminObjectException.
        throw new AdminObjectException(e.getMessage());
      }
      finally
      {
        // Runs on success, on a missing row and on an SQL error alike.
        JDBCUtil.close(stmt, rs);
      }
    }
  };

  private static final EMObjectSQLGenerator s_generator = new EMObjectSQLGenerator()
  {
    public Vector getCreateSQLs(BaseAdminObject obj)
    {
      // Both lists are empty, so applying this object issues no SQL.
      return new Vector();
    }

    public Vector getEditSQLs(BaseAdminObject obj)
    {
      return new Vector();
    }
  };

  /**
   * Current and original attributes are separate instances.
   */
  public Archivelog()
  {
    setCurrentAttributes(new ArchivelogAttributes());
    setOriginalAttributes(new ArchivelogAttributes());
    setViewMode();
  }

  public EMObjectInitializer getInitializer()
  {
    return s_initializer;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return s_generator;
  }

  private ArchivelogAttributes attrs()
  {
    return (ArchivelogAttributes)getCurrentAttributes();
  }

  public String getName()
  {
    return attrs().m_name;
  }

  public void setName(String name)
  {
    attrs().m_name = name;
  }

  public String getSequence()
  {
    return attrs().m_sequence;
  }

  public String getThread()
  {
    return attrs().m_thread;
  }

  public String getFirstChange()
  {
    return attrs().m_firstChange;
  }

  public String getFirstTime()
  {
    return attrs().m_firstTime;
  }

  public String getCompletionTime()
  {
    return attrs().m_completionTime;
  }

  /** The log's size in bytes. */
  public String getSize()
  {
    return attrs().m_size;
  }

  public String getBackupCount()
  {
    return attrs().m_backupCount;
  }
}

/*
 * Lists the database's control files and their type, and can dump them to a trace file. The
 * initializer runs two queries one after the other: the file names into m_files, then the type
 * into m_type. getControlfiles joins the names for display. backupToTrace first issues the backup
 * statement and then reads the name of the default trace file from v$diag_info. No create or edit
 * SQL is produced.
 */
package oracle.sysman.emo.adm.storage.controlfile;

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
 * The control files of the database: their names (v$controlfile) and type (v$database). They are
 * only viewed, and backed up to a trace file (backupToTrace).
 */
public class Controlfile extends DBObject
{
  private static final String CONTROLFILES_SQL = "SELECT name FROM v$controlfile ORDER BY name";
  private static final String TYPE_SQL = "SELECT controlfile_type FROM v$database";
  private static final String BACKUP_TO_TRACE_SQL = "ALTER DATABASE BACKUP CONTROLFILE TO TRACE";
  /**
   * Read only after the backup statement has run, so that the returned name is that of the trace
   * file the backup was just written to.
   */
  private static final String TRACE_FILE_SQL = "SELECT value FROM v$diag_info WHERE name = 'Default Trace File'";

  /** What is read of the control files. */
  public static class ControlfileAttributes extends Attributes
  {
    public Vector m_files = new Vector();
    public String m_type;
  }

  private static final EMObjectInitializer s_initializer = new EMObjectInitializer()
  {
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
      ControlfileAttributes attrs = (ControlfileAttributes)attribute;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(CONTROLFILES_SQL);
        rs = stmt.executeQuery();
        // Clearing first means a repeated initialization replaces the names instead of appending
        // them a second time.
        attrs.m_files.removeAllElements();
        while (rs.next())
          attrs.m_files.addElement(rs.getString(1));
        // The first statement is closed here before its variables are reused, because the finally
        // block only sees whichever pair is current when it runs.
        JDBCUtil.close(stmt, rs);
        stmt = conn.prepareStatement(TYPE_SQL);
        rs = stmt.executeQuery();
        // m_type is null when v$database returns no row.
        attrs.m_type = rs.next() ? rs.getString(1) : null;
      }
      catch (SQLException e)
      {
        throw new AdminObjectException(e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  };

  private static final EMObjectSQLGenerator s_generator = new EMObjectSQLGenerator()
  {
    public Vector getCreateSQLs(BaseAdminObject obj)
    {
      return new Vector();
    }

    public Vector getEditSQLs(BaseAdminObject obj)
    {
      return new Vector();
    }
  };

  public Controlfile()
  {
    setCurrentAttributes(new ControlfileAttributes());
    setOriginalAttributes(new ControlfileAttributes());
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

  private ControlfileAttributes attrs()
  {
    return (ControlfileAttributes)getCurrentAttributes();
  }

  /** The names of the control files, separated by ", ". */
  public String getControlfiles()
  {
    StringBuffer names = new StringBuffer();
    // Files "a" and "b" give "a, b". An empty list gives "".
    for (int i = 0; i < attrs().m_files.size(); i++)
      names.append(i == 0 ? "" : ", ").append(attrs().m_files.elementAt(i));
    return names.toString();
  }

  /** The type of the control files (CURRENT, STANDBY, BACKUP ...). */
  public String getType()
  {
    return attrs().m_type;
  }

  /**
   * Writes the statements that recreate the control file to a trace file of the database;
   * returns that file's name.
   */
  public String backupToTrace() throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // The order matters: the backup runs first, and only then is the trace file's name read. If
      // the name query returns no row, the method returns null.
      executeDDL(BACKUP_TO_TRACE_SQL);
      stmt = getEMConnection().prepareStatement(TRACE_FILE_SQL);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      // Failures of either step surface as an AdminObjectException carrying the driver's message.
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}

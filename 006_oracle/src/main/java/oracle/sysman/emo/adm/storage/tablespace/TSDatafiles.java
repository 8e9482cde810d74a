package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The data files of a tablespace (dba_data_files) as its pages edit them: files added (created
 * on apply), files removed (dropped on apply) and new sizes (resized on apply).
 */
public class TSDatafiles
{
  private static final String DATAFILES_SQL =
    "SELECT file_name, bytes, online_status FROM dba_data_files WHERE tablespace_name = ? ORDER BY file_id";

  private final Vector m_datafiles = new Vector();
  private final Vector m_removed = new Vector();

  /** Reads the files of the tablespace; what the pages changed is dropped. */
  public void initialize(EMConnection conn, String tablespace) throws AdminObjectException
  {
    m_datafiles.removeAllElements();
    m_removed.removeAllElements();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(DATAFILES_SQL);
      stmt.setString(1, tablespace);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        OneTSDatafileAttributes file = new OneTSDatafileAttributes();
        file.m_name = rs.getString(1);
        file.m_size = file.m_originalSize = rs.getLong(2);
        file.m_status = rs.getString(3);
        file.m_tablespace = tablespace;
        m_datafiles.addElement(file);
      }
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

  /** The files listed, in their order. */
  public Vector getDatafiles()
  {
    return m_datafiles;
  }

  public int getDatafileCount()
  {
    return m_datafiles.size();
  }

  public OneTSDatafileAttributes getDatafileAt(int index)
  {
    return (OneTSDatafileAttributes)m_datafiles.elementAt(index);
  }

  /** Adds a new file, still without name and size, at the end of the list; returns its index. */
  public int addDatafile()
  {
    OneTSDatafileAttributes file = new OneTSDatafileAttributes();
    file.m_creating = true;
    m_datafiles.addElement(file);
    return m_datafiles.size() - 1;
  }

  /**
   * Removes the file at the index from the list: a new file is forgotten, an existing one is
   * dropped on apply. A tablespace keeps at least one file (errors, under "mainText").
   */
  public void removeDatafileAt(int index, Hashtable errors)
  {
    OneTSDatafileAttributes file = getDatafileAt(index);
    if (!file.m_creating && m_datafiles.size() <= 1)
    {
      errors.put("mainText", "ORA-03261: the tablespace " + file.m_tablespace + " has only one file");
      return;
    }
    m_datafiles.removeElementAt(index);
    if (!file.m_creating)
      m_removed.addElement(file);
  }

  /**
   * Before the file at the index is edited: an existing file's status is read again from the
   * database (it may have been taken offline or placed online since the list was read).
   */
  public void initializeStatusforDatafileAt(int index, Tablespace tablespace)
  {
    OneTSDatafileAttributes file = getDatafileAt(index);
    if (file.m_creating)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = tablespace.getEMConnection().prepareStatement("SELECT online_status FROM dba_data_files WHERE file_name = ?");
      stmt.setString(1, file.m_name);
      rs = stmt.executeQuery();
      if (rs.next())
        file.m_status = rs.getString(1);
    }
    catch (SQLException e)
    {
      file.m_status = null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The statements that make the tablespace's files as edited: drops, then new files and new sizes. */
  public Vector getEditSQLs(String tablespace)
  {
    Vector sqls = new Vector();
    String name = "\"" + tablespace.replace("\"", "\"\"") + "\"";
    for (int i = 0; i < m_removed.size(); i++)
      sqls.addElement("ALTER TABLESPACE " + name + " DROP DATAFILE " + quote(((OneTSDatafileAttributes)m_removed.elementAt(i)).m_name));
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      OneTSDatafileAttributes file = getDatafileAt(i);
      if (file.m_creating)
        sqls.addElement("ALTER TABLESPACE " + name + " ADD DATAFILE " + quote(file.m_name) + " SIZE " + file.m_size);
      else if (file.m_size != file.m_originalSize)
        sqls.addElement("ALTER DATABASE DATAFILE " + quote(file.m_name) + " RESIZE " + file.m_size);
    }
    return sqls;
  }

  private static String quote(String file)
  {
    return "'" + file.replace("'", "''") + "'";
  }
}

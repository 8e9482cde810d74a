package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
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
 * A tablespace of the database, known by its name: its status (ONLINE, OFFLINE, READ ONLY),
 * contents, extent management and whether it is a bigfile tablespace (dba_tablespaces), and its
 * data files (TSDatafiles), which its pages add, remove and resize; applying the changes runs
 * them on the database.
 */
public class Tablespace extends DBObject
{
  private static final String TABLESPACE_SQL =
    "SELECT status, contents, extent_management, bigfile FROM dba_tablespaces WHERE tablespace_name = ?";

  /** The ways to take a tablespace offline. */
  private static final String[] OFFLINE_MODES = {"NORMAL", "TEMPORARY", "IMMEDIATE"};

  /** What is read of the tablespace. */
  public static class TablespaceAttributes extends Attributes
  {
    public String m_name, m_status, m_contents, m_extentManagement, m_bigfile;
  }

  private static final EMObjectInitializer s_initializer = new EMObjectInitializer()
  {
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
      TablespaceAttributes attrs = (TablespaceAttributes)attribute;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(TABLESPACE_SQL);
        stmt.setString(1, attrs.m_name);
        rs = stmt.executeQuery();
        if (!rs.next())
          throw new AdminObjectException("The tablespace " + attrs.m_name + " does not exist.");
        attrs.m_status = rs.getString(1);
        attrs.m_contents = rs.getString(2);
        attrs.m_extentManagement = rs.getString(3);
        attrs.m_bigfile = rs.getString(4);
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
      Tablespace tablespace = (Tablespace)obj;
      return tablespace.getDatafiles().getEditSQLs(tablespace.getName());
    }
  };

  private final TSDatafiles m_datafiles = new TSDatafiles();
  private String m_offlineMode = "NORMAL";
  private String m_extentMgmtType;
  private String m_urlPrefix = "/console";

  public Tablespace()
  {
    setCurrentAttributes(new TablespaceAttributes());
    setOriginalAttributes(new TablespaceAttributes());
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

  /** Reads the tablespace and its data files. */
  public void initialize() throws AdminObjectException
  {
    super.initialize();
    m_datafiles.initialize(getEMConnection(), getName());
    m_extentMgmtType = attrs().m_extentManagement;
  }

  /** Runs the changes of the data files, then reads the tablespace again. */
  public void apply() throws SQLException
  {
    super.apply();
    try
    {
      initialize();
    }
    catch (AdminObjectException e)
    {
      throw new SQLException(e.getMessage());
    }
  }

  private TablespaceAttributes attrs()
  {
    return (TablespaceAttributes)getCurrentAttributes();
  }

  public String getName()
  {
    return attrs().m_name;
  }

  public void setName(String name)
  {
    attrs().m_name = name;
  }

  public String getTablespaceName()
  {
    return attrs().m_name;
  }

  public String getStatus()
  {
    return attrs().m_status;
  }

  /** PERMANENT, TEMPORARY or UNDO. */
  public String getContents()
  {
    return attrs().m_contents;
  }

  /** LOCAL or DICTIONARY. */
  public String getExtentManagement()
  {
    return attrs().m_extentManagement;
  }

  public boolean isBigfile()
  {
    return "YES".equals(attrs().m_bigfile);
  }

  public TSDatafiles getDatafiles()
  {
    return m_datafiles;
  }

  /** The extent management that the storage page shows the fields of (LOCAL or DICTIONARY). */
  public String getExtentMgmtType()
  {
    return m_extentMgmtType;
  }

  public void setExtentMgmtType(String extentMgmtType)
  {
    m_extentMgmtType = extentMgmtType;
  }

  /** How takeOffline takes the tablespace offline: NORMAL, TEMPORARY or IMMEDIATE. */
  public String getOfflineMode()
  {
    return m_offlineMode;
  }

  public void setOfflineMode(String offlineMode)
  {
    m_offlineMode = offlineMode;
  }

  /**
   * A bigfile tablespace has a single data file: one more cannot be added to one that has its
   * file (errors, under "mainText"). Returns the errors.
   */
  public Hashtable validateSingledatafile(Hashtable errors)
  {
    if (isBigfile() && m_datafiles.getDatafileCount() > 0)
      errors.put("mainText", "The tablespace " + getName() + " is a bigfile tablespace: it has a single data file.");
    return errors;
  }

  /**
   * Takes the tablespace offline in its offline mode (ALTER TABLESPACE ... OFFLINE), then reads it
   * again; the database's error goes to errors (under "mainText").
   */
  public void takeOffline(Hashtable errors)
  {
    String mode = m_offlineMode == null ? "NORMAL" : m_offlineMode.toUpperCase();
    if (!java.util.Arrays.asList(OFFLINE_MODES).contains(mode))
    {
      errors.put("mainText", "Unknown offline mode " + m_offlineMode + ".");
      return;
    }
    try
    {
      executeDDL("ALTER TABLESPACE \"" + getName().replace("\"", "\"\"") + "\" OFFLINE " + mode);
      initialize();
    }
    catch (SQLException | AdminObjectException e)
    {
      errors.put("mainText", String.valueOf(e.getMessage()));
    }
  }

  /** The console's address before its pages' paths (the context path and "/console"). */
  public void setURLPrefix(String urlPrefix)
  {
    m_urlPrefix = urlPrefix;
  }

  /** The address of a console page (its path, e.g. "/database/em2go/databaseObjectsSearch"). */
  public String resolveURLPrefix(String url)
  {
    return m_urlPrefix + url;
  }
}

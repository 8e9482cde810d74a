package oracle.sysman.emo.adm.storage.datafile;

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
 * A data file of the database, known by its file name: its number, tablespace, size and whether
 * it is online (dba_data_files). A file whose name starts with "+" lies in an ASM disk group (the
 * ASM storage type), any other on a file system; the pages keep the attributes of one type only.
 */
public class Datafile extends DBObject
{
  private static final String DATAFILE_SQL =
    "SELECT file_id, tablespace_name, bytes, online_status FROM dba_data_files WHERE file_name = ?";

  /** What is read of the file, and the parts of its name of the storage types. */
  public static class DatafileAttributes extends Attributes
  {
    public String m_name, m_fileId, m_tablespace, m_size, m_status;
    public String m_fileDirectory, m_fileName, m_diskGroup;
  }

  private static final EMObjectInitializer s_initializer = new EMObjectInitializer()
  {
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
      DatafileAttributes attrs = (DatafileAttributes)attribute;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(DATAFILE_SQL);
        stmt.setString(1, attrs.m_name);
        rs = stmt.executeQuery();
        if (!rs.next())
          throw new AdminObjectException("The data file " + attrs.m_name + " does not exist.");
        attrs.m_fileId = rs.getString(1);
        attrs.m_tablespace = rs.getString(2);
        attrs.m_size = rs.getString(3);
        attrs.m_status = rs.getString(4);
        int slash = attrs.m_name.lastIndexOf('/');
        if (attrs.m_name.startsWith("+"))
          attrs.m_diskGroup = attrs.m_name.substring(1, Math.max(1, attrs.m_name.indexOf('/')));
        else
        {
          attrs.m_fileDirectory = slash < 0 ? "" : attrs.m_name.substring(0, slash);
          attrs.m_fileName = attrs.m_name.substring(slash + 1);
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

  /** The units of a size entered on the pages, and their bytes. */
  private static final String[] UNITS = {"KB", "MB", "GB"};
  private static final long[] UNIT_BYTES = {1L << 10, 1L << 20, 1L << 30};

  private boolean m_fromTablespace;
  private boolean m_creating;
  private boolean m_addFromTablespaceSearch;
  private Vector m_sizeUnits;
  private String m_sizeUnit;
  private String m_fileSize;
  private int m_selectTablespaceFirstRow;
  private String m_urlPrefix = "/console";

  public Datafile()
  {
    setCurrentAttributes(new DatafileAttributes());
    setOriginalAttributes(new DatafileAttributes());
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

  private DatafileAttributes attrs()
  {
    return (DatafileAttributes)getCurrentAttributes();
  }

  public String getName()
  {
    return attrs().m_name;
  }

  public void setName(String name)
  {
    attrs().m_name = name;
  }

  /** The file's full name. */
  public String getDatafileName()
  {
    return attrs().m_name;
  }

  public String getFileId()
  {
    return attrs().m_fileId;
  }

  public String getTablespace()
  {
    return attrs().m_tablespace;
  }

  public void setTablespace(String tablespace)
  {
    attrs().m_tablespace = tablespace;
  }

  /** The file's size in bytes. */
  public String getSize()
  {
    return attrs().m_size;
  }

  /** ONLINE, OFFLINE, SYSTEM or RECOVER. */
  public String getStatus()
  {
    return attrs().m_status;
  }

  public String getFileDirectory()
  {
    return attrs().m_fileDirectory;
  }

  public void setFileDirectory(String fileDirectory)
  {
    attrs().m_fileDirectory = fileDirectory;
  }

  public String getFileName()
  {
    return attrs().m_fileName;
  }

  public void setFileName(String fileName)
  {
    attrs().m_fileName = fileName;
  }

  public String getDiskGroup()
  {
    return attrs().m_diskGroup;
  }

  public void setDiskGroup(String diskGroup)
  {
    attrs().m_diskGroup = diskGroup;
  }

  /**
   * The file's full name from the parts the pages edit: "+group/name" in a disk group, else the
   * directory and the file name; null while the file name is not given.
   */
  public String getFullName()
  {
    String file = getFileName();
    if (file == null || file.trim().length() == 0)
      return null;
    if (isOsmType())
      return "+" + getDiskGroup() + "/" + file.trim();
    String dir = getFileDirectory() == null ? "" : getFileDirectory().trim();
    return dir.length() == 0 || dir.endsWith("/") ? dir + file.trim() : dir + "/" + file.trim();
  }

  /** FILESYSTEM (a directory and a file name) or ASM (a disk group); the other type's parts are dropped. */
  public void setStorageType(String storageType)
  {
    if ("FILESYSTEM".equals(storageType))
      resetOsmAttributes();
    else
    {
      resetFileSystemAttributes();
      if (attrs().m_diskGroup == null)
        attrs().m_diskGroup = "";
    }
  }

  /** Offers the units of the file's size (KB, MB, GB), megabytes chosen. */
  public void initializeUnits()
  {
    m_sizeUnits = new Vector(java.util.Arrays.asList(UNITS));
    m_sizeUnit = "MB";
  }

  public Vector getSizeUnits()
  {
    return m_sizeUnits;
  }

  public String getSizeUnit()
  {
    return m_sizeUnit;
  }

  public void setSizeUnit(String sizeUnit)
  {
    m_sizeUnit = sizeUnit;
  }

  /** The size as the pages show and edit it, in the size unit. */
  public String getFileSize()
  {
    return m_fileSize;
  }

  public void setFileSize(String fileSize)
  {
    m_fileSize = fileSize;
  }

  /** The file size entered in bytes; a size that is no positive whole number is refused. */
  public long parseFileSize() throws NumberFormatException
  {
    long size = Long.parseLong(m_fileSize == null ? "" : m_fileSize.trim());
    int unit = java.util.Arrays.asList(UNITS).indexOf(m_sizeUnit);
    if (size <= 0 || unit < 0)
      throw new NumberFormatException(m_fileSize + " " + m_sizeUnit);
    return size * UNIT_BYTES[unit];
  }

  /** Whether the file is a new one, created when it is applied. */
  public boolean isDatafileCreating()
  {
    return m_creating;
  }

  public void setDatafileCreating(boolean creating)
  {
    m_creating = creating;
  }

  /** A new file of the tablespace's page: created when the tablespace's changes are applied. */
  public void setDatafileCreatingFromTbs(boolean creating)
  {
    setDatafileCreating(creating);
    setFromTablespace(creating);
  }

  /** As setFromTablespace: the file is edited from its tablespace's page. */
  public void setDatafileFromTbs(boolean fromTablespace)
  {
    setFromTablespace(fromTablespace);
  }

  /** Whether the file is added to a tablespace chosen in the object search (its cancel returns there). */
  public boolean isAddDatafileFromTablespaceSearch()
  {
    return m_addFromTablespaceSearch;
  }

  public void setAddDatafileFromTablespaceSearch(boolean addFromTablespaceSearch)
  {
    m_addFromTablespaceSearch = addFromTablespaceSearch;
  }

  /** Whether the file lies in an ASM disk group. */
  public boolean isOsmType()
  {
    return attrs().m_diskGroup != null;
  }

  /** Drops the file system's parts of the name (directory and file name). */
  public void resetFileSystemAttributes()
  {
    attrs().m_fileDirectory = null;
    attrs().m_fileName = null;
  }

  /** Drops the ASM disk group. */
  public void resetOsmAttributes()
  {
    attrs().m_diskGroup = null;
  }

  /** Whether the file's page was opened from its tablespace's page. */
  public boolean isFromTablespace()
  {
    return m_fromTablespace;
  }

  public void setFromTablespace(boolean fromTablespace)
  {
    m_fromTablespace = fromTablespace;
  }

  /** The first row shown of the list of tablespaces to choose from. */
  public int getSelectTablespacePageFirstVisibleRow()
  {
    return m_selectTablespaceFirstRow;
  }

  public void setSelectTablespacePageFirstVisibleRow(int row)
  {
    m_selectTablespaceFirstRow = row;
  }

  /** The console's address before its pages' paths (the context path and "/console"). */
  public void setURLPrefix(String urlPrefix)
  {
    m_urlPrefix = urlPrefix;
  }

  /** The address of a console page (its path, e.g. "/database/storage/datafile"). */
  public String resolveURLPrefix(String url)
  {
    return m_urlPrefix + url;
  }
}

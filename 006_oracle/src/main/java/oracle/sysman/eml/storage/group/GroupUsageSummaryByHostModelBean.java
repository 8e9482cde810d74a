/*
 * Loads a storage group's usage summary by host from one PL/SQL procedure keyed by target name and
 * type. setModelData stores the storage unit and three presence flags, then reads the returned
 * cursor into table rows with a column layout sized by those flags; the getters only return the
 * stored fields. The flags have to be parsed before the rows are read, because the cursor's column
 * count depends on them.
 */
package oracle.sysman.eml.storage.group;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.eml.storage.common.StorageBaseModelBean;
import oracle.sysman.eml.storage.common.StorageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class GroupUsageSummaryByHostModelBean extends StorageBaseModelBean
{
  /**
   * Package-private, so creation is limited to this package; fields start as null data and unit
   * with every flag false.
   */
  GroupUsageSummaryByHostModelBean()
  {
  }

  /** {@inheritDoc} */
  @Override
  public void setModelData(Connection conn, String targetName, String targetType)
    throws SQLException, RepositoryOperationException
  {
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug("Inside GroupUsageSummaryByHostModelBean.setModelData");
    }

    OracleConnection connection              = (OracleConnection) conn;
    // Kept outside the try so finally can close it; it is still null if the call throws before the
    // cursor is assigned.
    ResultSet         usageSummaryByHostsRset = null;

    try
    {
      // Inputs are the target name and type at placeholders 1 and 2; the five outputs sit at
      // placeholders 3 to 7 and are read back in that order as objects[0] to objects[4].
      Object[] objects = TrackUtilities.executeCallableStatement(connection,
                                                                      "begin storage_ui_group_pkg.get_usage_summary_by_host( ?, ?, ?, ?, ?, ?, ? ); end;",
                                                                      new int[]
                                                                      {
                                                                       1,
                                                                       1
                                                                      },
                                                                      new Object[]
                                                                      {
                                                                       targetName,
                                                                       targetType
                                                                      },
                                                                      new int[]
                                                                      {
                                                                       1,
                                                                       2
                                                                      },
                                                                      new int[]
                                                                      {
                                                                       1,
                                                                       1,
                                                                       1,
                                                                       1,
                                                                       6
                                                                      },
                                                                      new int[]
                                                                      {
                                                                       3,
                                                                       4,
                                                                       5,
                                                                       6,
                                                                       7
                                                                      });
      
      m_storageUnit = (String) objects[0];
      
      // Only the exact string "Y" sets a flag; null or anything else leaves it unchanged, so a
      // flag set by an earlier call on the same bean stays true.
      if("Y".equals(objects[1]))
      {
        m_dbExistsFlag = true;
      }
      if("Y".equals(objects[2]))
      {
        m_localFSExistsFlag = true;
      }
      if("Y".equals(objects[3]))
      {
        m_writeableNfsExistsFlag = true;
      }
      // The fifth output is taken as the per-host rows cursor.
      usageSummaryByHostsRset = (ResultSet) objects[4];

      // For example, database and writeable NFS present with local file systems absent gives 3 + 2
      // + 2 = 7 column types.
      int[] outputParamTypes = _getDynamicallySelectedColumnTypes(m_dbExistsFlag, m_localFSExistsFlag, m_writeableNfsExistsFlag);
      
      m_usageSummaryByHostsData = StorageUtil.getResultsFromResultSet(usageSummaryByHostsRset, outputParamTypes);
    }
    finally
    {
      // Runs whether or not reading the rows fails, so an obtained cursor is always released.
      JDBCUtil.close(usageSummaryByHostsRset);
    }
  }

  /**
   * Get the data of the usage summary by hosts.
   *
   * @return ArrayList    Array list containing the data of the table (with each entry being a
   *                      table row)
   */
  public ArrayList getUsageSummaryByHostsData()
  {
    // Null until setModelData has completed.
    return m_usageSummaryByHostsData;
  }

  /**
   * Get the storage unit used to display the storage.
   *
   * @return String Storage Unit
   */
  public String getStorageUnit()
  {
    return m_storageUnit;
  }

  public boolean doesDBExist()
  {
    return m_dbExistsFlag;
  }

  public boolean doesLocalFSExist()
  {
    return m_localFSExistsFlag;
  }

  public boolean doesWriteableNFSExist()
  {
    return m_writeableNfsExistsFlag;
  }

  /**
   * Starts from three base columns and adds 2 each for databases, local file systems and writeable
   * NFS, so the result has 3 to 9 entries. Index 0 is 1 and all later entries are 7; only the
   * length changes with the flags.
   */
  private static int[] _getDynamicallySelectedColumnTypes(boolean dbExistsFlag, boolean localFSExistsFlag, boolean writeableNfsExistsFlag)
  {
    // 3 columns are always shown.
    int numOfColumns = 3;

    if (dbExistsFlag)
    {
      // Include 2 additional database columns
      numOfColumns += 2;
    }

    if (localFSExistsFlag)
    {
      // Include 2 additional local file system columns
      numOfColumns += 2;
    }

    if (writeableNfsExistsFlag)
    {
      // Include 2 additional writeable NFS columns
      numOfColumns += 2;
    }

    int[] columnTypes = new int[numOfColumns];
    // numOfColumns is at least 3, so index 0 always exists.
    columnTypes[0] = 1; // First column is String
    for (int i = 1; i < columnTypes.length; i++)
    {
      columnTypes[i] = 7;
    }

    return columnTypes;
  }
  
  private boolean m_dbExistsFlag;
  private boolean m_localFSExistsFlag;
  private boolean m_writeableNfsExistsFlag;
  private ArrayList m_usageSummaryByHostsData;
  private String    m_storageUnit;
  
  private static final Category s_logger = Category.getInstance(GroupUsageSummaryByHostModelBean.class);
}

/*
 * Loads a storage group's allocation summary by host from the repository through one PL/SQL
 * procedure call, keyed by the target name and type. setModelData has to run before any getter: it
 * fills the storage unit, four presence flags and the table rows, and the getters only return
 * those fields. The flags are parsed before the rows are read because they decide how many columns
 * the returned cursor is read with, through the private column-type helper.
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

public class GroupAllocSummaryByHostModelBean extends StorageBaseModelBean
{
  /**
   * Package-private, so only classes in this package can create the bean; until setModelData runs,
   * the data and unit are null and every flag is false.
   */
  GroupAllocSummaryByHostModelBean()
  {
  }

  /** {@inheritDoc} */
  @Override
  public void setModelData(Connection conn, String targetName, String targetType)
    throws SQLException, RepositoryOperationException
  {
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug("Inside GroupAllocSummaryByHostModelBean.setModelData");
    }

    OracleConnection connection = (OracleConnection) conn;
    // Declared outside the try so the finally block can close it; it stays null if the procedure
    // call throws before the cursor is taken.
    ResultSet         allocSummaryByHostsRset = null;

    try
    {
      // The arrays give, in order, the input types, the input values (target name and type), their
      // placeholders 1 and 2, the six output types and their placeholders 3 to 8; the code then
      // reads those outputs back in that order as objects[0] to objects[5].
      Object[] objects = TrackUtilities.executeCallableStatement(connection,
                                                                      "begin storage_ui_group_pkg.get_alloc_summary_by_host( ?, ?, ?, ?, ?, ?, ?, ? ); end;",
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
                                                                       1,
                                                                       6
                                                                      },
                                                                      new int[]
                                                                      {
                                                                       3,
                                                                       4,
                                                                       5,
                                                                       6,
                                                                       7,
                                                                       8
                                                                      });

      m_storageUnit = (String) objects[0];
      
      // Each flag turns true only on the exact string "Y"; null or any other value leaves the
      // field as it was, so a flag set by an earlier call on the same bean stays true.
      if("Y".equals(objects[1]))
      {
        m_asmExistsFlag = true;
      }
      if("Y".equals(objects[2]))
      {
        m_volumeExistsFlag = true;
      }
      if("Y".equals(objects[3]))
      {
        m_localDiskExistsFlag = true;
      }
      if("Y".equals(objects[4]))
      {
        m_writeableNfsExistsFlag = true;
      }
      // The last output is taken as the cursor holding one row per host; the earlier outputs must
      // be read first because its column layout depends on them.
      allocSummaryByHostsRset = (ResultSet) objects[5];

      // The type array must match the columns the procedure selected. For example, with ASM and
      // local disks present and the other two flags false, it gets 4 + 3 + 2 = 9 entries.
      int[] outputParamTypes =  _getDynamicallySelectedColumnTypes(m_asmExistsFlag, m_volumeExistsFlag, m_localDiskExistsFlag, m_writeableNfsExistsFlag);
      
      m_allocSummaryByHostsData = StorageUtil.getResultsFromResultSet(allocSummaryByHostsRset, outputParamTypes);

    }
    finally
    {
      // Runs on success and on failure, so the cursor is released whenever it was obtained.
      JDBCUtil.close(allocSummaryByHostsRset);
    }
  }

  /**
   * Get the data of the allocation summary by hosts.
   *
   * @return ArrayList    Array list containing the data of the table (with each entry being a
   *                      table row)
   */
  public ArrayList getAllocSummaryByHostsData()
  {
    // Null until setModelData has completed.
    return m_allocSummaryByHostsData;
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


  /**
   * False unless a call to setModelData read "Y" for ASM; the view can use these four flags to
   * decide which column groups exist in each row.
   */
  public boolean doesAsmExist()
  {
    return m_asmExistsFlag;
  }
  public boolean doesVolumeExist()
  {
    return m_volumeExistsFlag;
  }

  public boolean doesLocalDiskExist()
  {
    return m_localDiskExistsFlag;
  }
  public boolean doesWriteableNFSExist()
  {
    return m_writeableNfsExistsFlag;
  }
  /**
   * Counts four base columns, plus 3 for ASM, 3 for volumes, 2 for local disks and 1 for writeable
   * NFS, in that order. With all four flags set this gives 4 + 3 + 3 + 2 + 1 = 13 codes, and with
   * none it gives 4. Only the count varies: index 0 is always 1 and every later index is 7.
   */
  private static int[] _getDynamicallySelectedColumnTypes(boolean asmExistsFlag, boolean volumeExistsFlag, 
                                                          boolean localDiskExistsFlag, boolean writeableNfsExistsFlag)
  {
    // 4 columns are always shown.
    int numOfColumns = 4;

    if (asmExistsFlag)
    {
      // Include 3 additional ASM columns
      numOfColumns += 3;
    }

    if (volumeExistsFlag)
    {
      // Include 3 additional volume columns
      numOfColumns += 3;
    }
    
    if (localDiskExistsFlag)
    {
      // Include 2 additional local disk columns
      numOfColumns += 2;
    }

    if (writeableNfsExistsFlag)
    {
      // Include 1 additional writeable NFS column
      numOfColumns += 1;
    }

    int[] columnTypes = new int[numOfColumns];
    // numOfColumns is at least 4 here, so index 0 always exists.
    columnTypes[0] = 1; // First column is String
    for (int i = 1; i < columnTypes.length; i++)
    {
      columnTypes[i] = 7;
    }

    return columnTypes;
  }

  private boolean m_asmExistsFlag;
  private boolean m_volumeExistsFlag;
  private boolean m_localDiskExistsFlag;
  private boolean m_writeableNfsExistsFlag;
  private ArrayList m_allocSummaryByHostsData;
  private String    m_storageUnit;

  private static final Category s_logger = Category.getInstance(GroupAllocSummaryByHostModelBean.class);
}

/*
 * Loads the ASM storage table for a host target by calling a PL/SQL procedure with the target
 * name, target type and the fixed unit "GB", then reads the returned cursor into rows.
 * HostStorageController creates this bean when the ASM tab (index 2) is selected, calls
 * setModelData(pageInfo) on it and hands it to the ASM view bean.
 */
package oracle.sysman.eml.storage.host;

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

public class HostStorageASMModelBean extends StorageBaseModelBean
{
  /**
   * Package-private; HostStorageController in this package creates it.
   */
  HostStorageASMModelBean()
  {
  }

  /** {@inheritDoc} */
  @Override
  public void setModelData(Connection conn, String targetName, String targetType)
    throws SQLException, RepositoryOperationException
  {
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug("Inside HostStorageASMModelBean.setModelData");
    }

    OracleConnection connection     = (OracleConnection) conn;
    // Declared outside the try so finally can close it; it stays null if the call throws first.
    ResultSet        asmStorageRset = null;

    try
    {
      // Three inputs (name, type and the "GB" unit) bind to placeholders 1 to 3, and the single
      // output at placeholder 4 comes back as objects[0].
      Object[] objects = TrackUtilities.executeCallableStatement(connection,
                                                                      "begin storage_ui_host_pkg.get_host_asm_storage( ?, ?, ?, ? ); end;",
                                                                      new int[]
                                                                      {
                                                                       1,
                                                                       1,
                                                                       1
                                                                      },
                                                                      new Object[]
                                                                      {
                                                                       targetName,
                                                                       targetType,
                                                                       "GB"
                                                                      },
                                                                      new int[]
                                                                      {
                                                                       1,
                                                                       2,
                                                                       3
                                                                      },
                                                                      new int[]
                                                                      {
                                                                       6
                                                                      },
                                                                      new int[]
                                                                      {
                                                                       4
                                                                      });

      // The only output is taken as the rows cursor.
      asmStorageRset = (ResultSet) objects[0];

      // The layout is fixed at five columns, the first typed 1 and the other four 7. Unlike the
      // group beans, no flags change it, so the procedure must always select exactly five columns
      // in this order.
      m_asmStorageData = StorageUtil.getResultsFromResultSet(asmStorageRset, new int[]
                                                                              {
                                                                               1,
                                                                               7,
                                                                               7,
                                                                               7,
                                                                               7
                                                                              });
    }
    finally
    {
      // Runs on success and on failure, so an obtained cursor is always released.
      JDBCUtil.close(asmStorageRset);
    }
  }

  /**
   * Get the data of the ASM storage.
   *
   * @return ArrayList    Array list containing the data of the table (with each entry being a
   *                      table row)
   */
  public ArrayList getASMStorageData()
  {
    // Null until setModelData has completed; otherwise one entry per table row.
    return m_asmStorageData;
  }

  private ArrayList m_asmStorageData;

  private static final Category s_logger = Category.getInstance(HostStorageASMModelBean.class);
}

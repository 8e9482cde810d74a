/*
 * Loads a host's file-system rows and the host's file-system types with one stored-procedure call,
 * then copies both result sets into lists so they can be closed at once. The resource type given
 * at construction filters the rows, and setModelData must run before either getter, which return
 * null until then.
 */
package oracle.sysman.eml.storage.host;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.eml.storage.common.StorageBaseModelBean;
import oracle.sysman.eml.storage.common.StorageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The file systems of a host target (of the selected type, "%" all): mount point, type, device,
 * size, used, free and where each is allocated from; and the types of the host's file systems.
 */
public class HostStorageFSListModelBean extends StorageBaseModelBean
{
  private final String m_resourceTypeSelected;
  private ArrayList m_fsStorageData;
  private ArrayList m_fsResourceTypesData;

  HostStorageFSListModelBean(String resourceTypeSelected)
  {
    m_resourceTypeSelected = resourceTypeSelected;
  }

  public void setModelData(Connection conn, String targetName, String targetType)
    throws SQLException, RepositoryOperationException
  {
    ResultSet fsRset = null;
    ResultSet typesRset = null;
    try
    {
      // The target name, target type and selected resource type fill the first three placeholders.
      // The two values returned are cast to the file-system rows and the type rows, in that order.
      Object[] objects = TrackUtilities.executeCallableStatement(
          conn, "begin storage_ui_host_pkg.get_host_fs_storage( ?, ?, ?, ?, ? ); end;",
          new int[] {1, 1, 1}, new Object[] {targetName, targetType, m_resourceTypeSelected}, new int[] {1, 2, 3},
          new int[] {6, 6}, new int[] {4, 5});
      fsRset = (ResultSet)objects[0];
      typesRset = (ResultSet)objects[1];
      // The array has one entry per column, seven in all, matching the seven column names that
      // HostStorageFSListViewBean gives these rows.
      m_fsStorageData = StorageUtil.getResultsFromResultSet(fsRset, new int[] {1, 1, 1, 7, 7, 7, 1});
      m_fsResourceTypesData = StorageUtil.getResultsFromResultSet(typesRset, new int[] {1});
    }
    finally
    {
      // Both sets are closed here whether or not copying them succeeded, so only the copied lists
      // outlive this call.
      JDBCUtil.close(fsRset);
      JDBCUtil.close(typesRset);
    }
  }

  public ArrayList getFSStorageData()
  {
    return m_fsStorageData;
  }

  public ArrayList getFSResourceTypesData()
  {
    return m_fsResourceTypesData;
  }
}

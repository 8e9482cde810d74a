/*
 * Reads the databases on a host target from the repository's host storage package in one procedure
 * call and keeps them as rows for the databases tab; getDBStorageData returns null until
 * setModelData has run.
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
 * The databases on a host target: name, size, used, free and where each is allocated from.
 */
public class HostStorageDBListModelBean extends StorageBaseModelBean
{
  private ArrayList m_dbStorageData;

  HostStorageDBListModelBean()
  {
  }

  public void setModelData(Connection conn, String targetName, String targetType)
    throws SQLException, RepositoryOperationException
  {
    ResultSet dbRset = null;
    try
    {
      // The two text inputs, name and type, fill the first two placeholders; the third placeholder
      // is the only output and comes back as objects[0], a result set.
      Object[] objects = TrackUtilities.executeCallableStatement(
          conn, "begin storage_ui_host_pkg.get_host_db_storage( ?, ?, ? ); end;",
          new int[] {1, 1}, new Object[] {targetName, targetType}, new int[] {1, 2}, new int[] {6}, new int[] {3});
      dbRset = (ResultSet)objects[0];
      // Each row is an Object[] of five: name (String), three Doubles and a String; the list is
      // empty when the result set is null.
      m_dbStorageData = StorageUtil.getResultsFromResultSet(dbRset, new int[] {1, 7, 7, 7, 1});
    }
    finally
    {
      JDBCUtil.close(dbRset);
    }
  }

  public ArrayList getDBStorageData()
  {
    return m_dbStorageData;
  }
}

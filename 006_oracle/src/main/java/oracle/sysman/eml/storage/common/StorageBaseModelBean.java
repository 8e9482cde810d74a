package oracle.sysman.eml.storage.common;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.util.chronos.ControllerUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The data of a storage page's section about a target (a host or a group), read from the
 * repository's storage packages.
 */
public abstract class StorageBaseModelBean
{
  /** Reads the section's data of the target (by its name or GUID, as the section asks) from the repository. */
  public abstract void setModelData(Connection conn, String target, String targetType)
    throws SQLException, RepositoryOperationException;

  /** Reads the section's data of the page's target (its properties target and type) over a connection of the page's user. */
  public void setModelData(PageInfo pageInfo) throws SQLException, RepositoryOperationException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Connection conn = ControllerUtil.getConnection(pageInfo.getServletContext(), request);
    try
    {
      setModelData(conn, request.getParameter("target"), request.getParameter("type"));
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }
}

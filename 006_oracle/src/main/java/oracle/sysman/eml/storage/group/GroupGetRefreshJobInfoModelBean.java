/*
 * Fetches the refresh job name, execution id and status for a target through one PL/SQL call and
 * keeps them for the getters, which return null until setModelData has run.
 */
package oracle.sysman.eml.storage.group;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.eml.storage.common.StorageBaseModelBean;

import org.apache.log4j.Category;

public class GroupGetRefreshJobInfoModelBean extends StorageBaseModelBean
{
  GroupGetRefreshJobInfoModelBean()
  {
  }

  /** {@inheritDoc} */
  @Override
  public void setModelData(Connection conn, String targetName, String targetType)
    throws SQLException, RepositoryOperationException
  {
    if (s_logger.isDebugEnabled())
    {
      s_logger.debug("Inside GroupGetRefreshJobInfoModelBean.setModelData");
    }

    // The cast requires an Oracle connection; any other Connection fails here with a
    // ClassCastException.
    OracleConnection connection  = (OracleConnection) conn;

    // Call the PL/SQL method to fetch the refresh job name, execution id and status.
    Object[] values = TrackUtilities.executeCallableStatement(connection,
                                           "begin storage_ui_common_pkg.get_refresh_job_info( ?, ?, ?, ?, ? ); end;",
                                           new int[]{1,1},
                                           new Object[]{targetName, targetType},
                                           new int[]{1,2},
                                           new int[]{1,1,2},
                                           new int[]{3,4,5});

    // The reads must follow the output order, placeholders 3, 4 and 5: two strings first, then the
    // status cast to Integer.
    int i=0;
    m_refreshJobName = (String)  values[i++];
    m_refreshJobExecID = (String)  values[i++];
    m_refreshJobStatus = (Integer)  values[i++];
  }


  public String getRefreshJobName()
  {
    return m_refreshJobName;
  }

  public String getRefreshExecId()
  {
    return m_refreshJobExecID;
  }

  public Integer getRefreshJobStatus()
  {
    // May be null if setModelData has not run or the procedure returned no status.
    return m_refreshJobStatus;
  }

  private String  m_refreshJobName;
  private String  m_refreshJobExecID;
  private Integer m_refreshJobStatus;

  private static final Category s_logger = Category.getInstance(GroupGetRefreshJobInfoModelBean.class);
}

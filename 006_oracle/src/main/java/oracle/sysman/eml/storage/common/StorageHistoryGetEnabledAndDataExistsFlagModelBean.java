/*
 * Fetches, in one call that returns no result sets, whether storage history is enabled and has
 * data, plus the refresh job's name, execution id and status for a target. From that status it
 * derives whether the job is running.
 */
package oracle.sysman.eml.storage.common;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;

public class StorageHistoryGetEnabledAndDataExistsFlagModelBean extends StorageBaseModelBean
{

	@Override
	public void setModelData(Connection p_conn, String p_targetGUID, String p_targetType) 
		throws SQLException, RepositoryOperationException
	{
		OracleConnection conn = (OracleConnection) p_conn;

		// The fixed block has seven placeholders, matching inputs at positions 1 and 2 and outputs
		// at positions 3 to 7.
		Object[] inputOutputValues = TrackUtilities.executeCallableStatement(
				conn,
				"begin storage_ui_common_pkg.get_hist_enabled_exists_flag(  ?, ?, ?, ?, ?, ?, ? ); end;",
				new int[] { 1, 1 }, 
				new Object[] { p_targetGUID, p_targetType }, 
				new int[] { 1, 2 },
				new int[] { 1, 1, 1, 1, 2 },
				new int[] { 3, 4, 5, 6, 7 });

		int inputOutputIndex = 0;

		m_historyEnabledFlag = (String) inputOutputValues[inputOutputIndex++];
		m_historyDataExistsFlag = (String) inputOutputValues[inputOutputIndex++];
		m_refreshJobName = (String) inputOutputValues[inputOutputIndex++];
		m_refreshJobExecId = (String) inputOutputValues[inputOutputIndex++];
		m_refreshJobStatus = (Integer) inputOutputValues[inputOutputIndex++];
		// The flag is reset on every call so a reused bean does not keep a true from an earlier
		// call. For example, status -1 or null gives false, and 0 gives true.
		m_refreshJobRunning = false;
		// A status other than -1 means the refresh job is running
		if (m_refreshJobStatus != null && -1 != m_refreshJobStatus.intValue())
		{
			m_refreshJobRunning = true;
		}
	}


	public String getStorageHistoryEnabledFlag()
	{
		return m_historyEnabledFlag;
	}


	public String getHistoryDataExistsFlag()
	{
		return m_historyDataExistsFlag;
	}


	public boolean getRefreshJobRunningFlag()
	{
		return m_refreshJobRunning;
	}


	public Integer getRefreshJobStatus()
	{
		return m_refreshJobStatus;
	}


	public String getRefreshJobExecId()
	{
		return m_refreshJobExecId;
	}


	public String getRefreshJobName()
	{
		return m_refreshJobName;
	}


	private String m_refreshJobName;
	private String m_refreshJobExecId;
	private Integer m_refreshJobStatus;
	private boolean m_refreshJobRunning;
	private String m_historyEnabledFlag;
	private String m_historyDataExistsFlag;

}// End of class definition

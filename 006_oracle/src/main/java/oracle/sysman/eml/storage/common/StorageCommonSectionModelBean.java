package oracle.sysman.eml.storage.common;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Loads the storage summary section from a procedure named by the subclass. It exposes counts,
 * flags and a key/value map built from four result sets.
 */
public abstract class StorageCommonSectionModelBean extends StorageBaseModelBean {

	/**
	 * The procedure must take the target GUID and type at bind positions 1 and 2 and return twelve
	 * values at positions 3 through 14.
	 */
	public abstract String getSQLProcedureName();

	@Override
	public void setModelData(Connection p_conn, String p_targetGUID, String p_targetType) 
		throws SQLException, RepositoryOperationException
	{
		if (s_logger.isDebugEnabled())
			s_logger.debug("Inside StorageCommonSectionModelBean.setModelData");

		OracleConnection conn = (OracleConnection) p_conn;

		// Declared outside the try so the finally block can close whatever was assigned before a
		// failure. Any not yet assigned are still null there.
		ResultSet storageCollectionInfoRset = null;
		ResultSet storageAllocationSummaryRset = null;
		ResultSet storageUsageSummaryRset = null;
		ResultSet storageUtilSummaryRset = null;

		try 
		{
			// Two inputs plus twelve outputs means the statement needs 14 bind positions. The
			// output type and position arrays must each have twelve entries, in the same order as
			// the reads below.
			Object[] inputOutputValues = TrackUtilities.executeCallableStatement(
					conn,
					getSQLProcedureName(),
					new int[] { 1, 1 }, 
					new Object[] { p_targetGUID, p_targetType }, 
					new int[] { 1, 2 },
					new int[] { 1, 6, 6, 6, 6, 2, 2, 2, 2, 1, 1, 1 },
					new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}
			);

			// Outputs come back in position order, so each read must keep the order of the output
			// position array. Inserting an output means shifting every later read.
			int inputOutputIndex = 0;
			String tzRegion = (String) inputOutputValues[inputOutputIndex++];

			storageCollectionInfoRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			storageAllocationSummaryRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			storageUsageSummaryRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			storageUtilSummaryRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			m_numOfTargets = (Integer) inputOutputValues[inputOutputIndex++];
			m_numOfTargetsHavingSnapshots = (Integer) inputOutputValues[inputOutputIndex++];
			m_numOfTargetsWithCollectionDefined = (Integer) inputOutputValues[inputOutputIndex++];
			m_numOfTargetsWithCollectionEnabled = (Integer) inputOutputValues[inputOutputIndex++];
			m_historyDataExistsFlag = (String) inputOutputValues[inputOutputIndex++];
			m_storageUnit = (String) inputOutputValues[inputOutputIndex++];
			m_storageHistoryMetricDefinedFlag = (String) inputOutputValues[inputOutputIndex++];

			// m_values is never cleared in this class, so a repeated call overwrites the same keys
			// and keeps any others.
			m_values.put("target_time_zone_region", tzRegion);

			// Set Model Bean data from database results
			_setCommonSectionData(storageCollectionInfoRset, storageAllocationSummaryRset, storageUsageSummaryRset, storageUtilSummaryRset);
			if (s_logger.isDebugEnabled())
				s_logger.debug(this.toString());

		}
		finally {
			// Close result sets
			JDBCUtil.close(storageCollectionInfoRset);
			JDBCUtil.close(storageAllocationSummaryRset);
			JDBCUtil.close(storageUsageSummaryRset);
			JDBCUtil.close(storageUtilSummaryRset);
		}
	}


	/**
	 * Returns the live map, not a copy. Callers' changes show up in later reads and in toString.
	 */
	public HashMap getValues()
	{
		return m_values;
	}


	public String getStorageUnit()
	{
		return m_storageUnit;
	}


	public String getStorageHistoryMetricDefinedFlag()
	{
		return m_storageHistoryMetricDefinedFlag;
	}


	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer("StorageCommonSectionModelBean Values begin\n");
		sb.append("\tstorage unit: " + m_storageUnit);

		if (m_values == null)
		{
			sb.append("\tvalues is null!");
		}
		else
		{
			sb.append("\tValues begin");
			Iterator itr = m_values.entrySet().iterator();
			while(itr.hasNext()) {
				Map.Entry entry = (Map.Entry)itr.next();
				sb.append("\t\tkey = "+entry.getKey()); 
				sb.append(", value = "+entry.getValue());
			}
			sb.append("\tValues end\n");
		}
		sb.append("\tStorageCommonSectionModelBean Values end\n");
		return sb.toString();
	}
	
	/**
	 * Method to retrieve Storage Refresh Job Name
	 * 
	 * @return String
	 * @throws none
	 */
	public String getRefreshStorageJobName()
	{
		// Always returns null in this class.
		return null;
	} // End of getRefreshStorageJobName()
	
	
	/**
	 * Method to retrieve Storage Refresh Job Execution Id
	 * 
	 * @return String
	 * @throws none
	 */
	public String getRefreshStorageJobExecutionID()
	{
		return null;
	} // End of getRefreshStorageJobExecutionID()
	
	
	/**
	 * Method to retrieve the history data exists flag
	 * 
	 * @return String
	 * @throws none
	 */
	public String getHistoryDataExistsFlag()
	{
		return m_historyDataExistsFlag;
	} // End of getHistoryDataExistsFlag()
	
	
	/**
	 * Method to retrieve the storage history enabled flag, "Y" if not set
	 * 
	 * @return String
	 * @throws none
	 */
	public String getStorageHistoryEnabledFlag()
	{
		// A null flag, as before any setter call, reads as "Y".
		if (m_storageHistoryEnabled == null)
			return "Y";
		return m_storageHistoryEnabled;
	} // End of getStorageHistoryEnabledFlag()
	
	
	/**
	 * Method to set the storage history enabled flag
	 * 
	 * @throws none
	 */
	public void setStorageHistoryEnabledFlag(String p_historyStats)
	{
		m_storageHistoryEnabled = p_historyStats;
	} // End of setStorageHistoryEnabledFlag()
	
	
	/**
	 * Method to retrieve Number of Targets
	 * 
	 * @return int
	 * @throws none
	 */
	public int getNumOfTargets()
	{
		// The count comes from the procedure as an Integer and may be null. Returning 0 avoids the
		// NullPointerException that unboxing null would throw.
		if (m_numOfTargets == null)
			return 0;
		return m_numOfTargets;
	}
	
	
	/**
	 * Method to retrieve Number of TargetsHaving Snapshots
	 * 
	 * @return int
	 * @throws none
	 */
	public int getNumOfTargetsHavingSnapshots()
	{
		// Same null-to-0 rule as getNumOfTargets.
		if (m_numOfTargetsHavingSnapshots == null)
			return 0;
		return m_numOfTargetsHavingSnapshots;
	}
	
	
	/**
	 * Method to retrieve Number of Targets With Collection Defined
	 * 
	 * @return int
	 * @throws none
	 */
	public int getNumOfTargetsWithCollectionDefined()
	{
		// Same null-to-0 rule as getNumOfTargets.
		if (m_numOfTargetsWithCollectionDefined == null)
			return 0;
		return m_numOfTargetsWithCollectionDefined;
	}
	
		
	/**
	 * Method to retrieve Number of Targets With Collection Enabled
	 * 
	 * @return int
	 * @throws none
	 */
	public int getNumOfTargetsWithCollectionEnabled()
	{
		// Same null-to-0 rule as getNumOfTargets.
		if (m_numOfTargetsWithCollectionEnabled == null)
			return 0;
		return m_numOfTargetsWithCollectionEnabled;
	}
	
	
	/**
	 * Copies one row from each result set into m_values under the given keys. Each key array and
	 * its column type array must have equal length, for example nine keys and nine types for the
	 * allocation summary.
	 */
	private void _setCommonSectionData(ResultSet p_storageCollectionInfoRset,
															ResultSet p_storageAllocationSummaryRset,
															ResultSet p_storageUsageSummaryRset,
															ResultSet p_storageUtilSummaryRset)
		throws SQLException
	{
		// set member variable data from from Collection Info Result set
		StorageUtil.setValuesFromSingleRowOfResultSet(
				p_storageCollectionInfoRset, 
				new String[] { "collection_error_count", "mapping_issues_count", "collection_timestamp"},
				new int[] { 2, 2, 4 }, m_values);

		// set member variable data from Storage Allocation Summary Result set
		StorageUtil.setValuesFromSingleRowOfResultSet(
			p_storageAllocationSummaryRset, 
			new String[] { 
				"vol_allocated", "vol_unallocated", "vol_overhead", 
				"disks_allocated", "disks_unallocated",
				"writeable_nfs_allocated",  
				"asm_allocated", "asm_unallocated", "asm_overhead" },
			new int[] { 7, 7, 7, 7, 7, 7, 7, 7, 7 }, m_values);

		// set member variable data from Storage Usage Summary Result set
		StorageUtil.setValuesFromSingleRowOfResultSet(
			p_storageUsageSummaryRset, 
			new String[] { 
				"db_on_local_disks", 
				"db_on_volumes", 
				"db_on_asm", 
				"db_on_local_fs",
				"db_on_writeable_nfs",
				"local_fs_on_local_disks", 
				"local_fs_on_volumes",
				"db_used",
				"db_free",
				"local_fs_used",
				"local_fs_free",
				"writeable_nfs_used",
				"writeable_nfs_free"},
			new int[] { 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7 }, m_values);

		// set member variable data from Storage Utilization Summary Result set
		StorageUtil.setValuesFromSingleRowOfResultSet(
			p_storageUtilSummaryRset, 
			new String[] {"total_used", "total_free", "total_unallocated", "total_overhead"},
			new int[] { 7, 7, 7, 7 }, m_values);
	}

	private HashMap m_values = new HashMap();
	private String m_storageUnit;
	private String m_storageHistoryMetricDefinedFlag;
	private String m_storageHistoryEnabled;
	private String m_historyDataExistsFlag;
	private Integer	m_numOfTargets;
	private Integer m_numOfTargetsHavingSnapshots;
	private Integer m_numOfTargetsWithCollectionDefined;
	private Integer	m_numOfTargetsWithCollectionEnabled;


	private static final Category s_logger = Category.getInstance(StorageCommonSectionModelBean.class);

}// End of class definition

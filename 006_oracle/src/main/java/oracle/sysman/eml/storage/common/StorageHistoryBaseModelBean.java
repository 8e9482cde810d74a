/*
 * Loads storage history chart data for one target over a selected period. setModelData sends the
 * target GUID, target type and period to the procedure a subclass names through
 * getHistorySummaryProcName. It keeps the scalar outputs, then turns the stats and summary result
 * sets into lists before closing both. The period must be set, through the constructor or
 * setPeriodSelected, before setModelData runs, and the getters reflect only the last run.
 */
package oracle.sysman.eml.storage.common;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public abstract class StorageHistoryBaseModelBean extends StorageBaseModelBean {

	public abstract String getHistorySummaryProcName();

	public StorageHistoryBaseModelBean()
	{
	}


	/**
	 * The period given here, or later through setPeriodSelected, is sent as the third input
	 * parameter; with the no-argument constructor and no setter call it stays null.
	 */
	public StorageHistoryBaseModelBean(String p_periodSelected)
	{
		this.m_periodSelected = p_periodSelected;
	}

	public void setPeriodSelected(String periodSelected) {
		m_periodSelected = periodSelected;
	}

	@Override
	public void setModelData(Connection p_conn, String p_targetGUID, String p_targetType) 
	throws SQLException, RepositoryOperationException
	{
		if (s_logger.isDebugEnabled())
			s_logger.debug("Inside StorageHistoryBaseModelBean.setModelData");

		OracleConnection conn = (OracleConnection) p_conn;

		ResultSet storageHistorySummaryRset = null;
		ResultSet storageHistoryStatsRset = null;

		try 
		{
			// There are three inputs at positions 1 to 3 and eight outputs at positions 4 to 11,
			// and the reads below take the outputs in that order.
			Object[] inputOutputValues = TrackUtilities.executeCallableStatement(
					conn,
					getHistorySummaryProcName(),
					new int[] { 1, 1, 1 }, 
					new Object[] { p_targetGUID, p_targetType, m_periodSelected }, 
					new int[] { 1, 2, 3 },
					new int[] { 1, 4, 6, 6, 1, 4, 4, 1 },
					new int[] { 4, 5, 6, 7, 8, 9, 10, 11 });


			int inputOutputIndex = 0;

			m_targetTimeZoneRegion = (String) inputOutputValues[inputOutputIndex++];
			m_collectionTimestamp = (Timestamp) inputOutputValues[inputOutputIndex++];
			storageHistorySummaryRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			storageHistoryStatsRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			m_storageUnit = (String) inputOutputValues[inputOutputIndex++];
			// The min and max axis dates are read as Timestamp but held in Date fields, which
			// works because Timestamp extends Date.
			m_xAxisMinDate = (Timestamp) inputOutputValues[inputOutputIndex++];
			m_xAxisMaxDate = (Timestamp) inputOutputValues[inputOutputIndex++];
			m_storageHistoryEnabled = (String)inputOutputValues[inputOutputIndex++];

			m_storageHistoryStats = StorageUtil.getResultsFromResultSet(storageHistoryStatsRset, new int[] { 1, 7, 7, 7, 7 });
			
			// The summary's column codes come from getHistoryChartColumnTypes. A subclass can
			// override that method to read a chart with other columns, while the stats codes stay
			// fixed.
			m_storageHistorySummary = StorageUtil.getResultsFromResultSet(storageHistorySummaryRset, getHistoryChartColumnTypes());

			if (s_logger.isDebugEnabled())
				s_logger.debug(this.toString());
		}
		finally 
		{
			JDBCUtil.close(storageHistorySummaryRset);
			JDBCUtil.close(storageHistoryStatsRset);
		}
	}

	public int[] getHistoryChartColumnTypes() {
		return new int[] { 4, 7, 7 };
	}
	
	
	public ArrayList getStorageHistoryStats()
	{
		return m_storageHistoryStats;
	}


	public ArrayList getStorageHistorySummary()
	{
		return m_storageHistorySummary;
	}


	public String getStorageUnit()
	{
		return m_storageUnit;
	}


	public Timestamp getCollectionTimestamp()
	{
		return m_collectionTimestamp;
	}


	public Date getMinTimeSeriesDate()
	{
		return m_xAxisMinDate;
	}


	public Date getMaxTimeSeriesDate()
	{
		return m_xAxisMaxDate;
	}


	public void setStorageHistoryEnabledFlag(String p_historyEnabledFlag)
	{
		m_storageHistoryEnabled = p_historyEnabledFlag;
	}


	public String getStorageHistoryEnabledFlag()
	{
		// Null means no value was stored, either before setModelData or when the procedure
		// returned none, and is reported as "Y".
		if (m_storageHistoryEnabled == null)
			return "Y";
		return m_storageHistoryEnabled;
	}


	public String getTargetTimeZoneRegion()
	{
		return m_targetTimeZoneRegion;
	}


	private String m_targetTimeZoneRegion;
	private Timestamp m_collectionTimestamp;
	private ArrayList m_storageHistoryStats;
	private ArrayList m_storageHistorySummary;
	private String m_periodSelected;
	private String m_storageUnit;
	private Date m_xAxisMinDate;
	private Date m_xAxisMaxDate;
	private String m_storageHistoryEnabled;


	private static final Category s_logger = Category.getInstance(StorageHistoryBaseModelBean.class);

} // End of class definition

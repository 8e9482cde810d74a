/*
 * Loads the storage error page for one target. setModelData calls the stored procedure a subclass
 * names through getStorageErrorsProc, passing the target GUID and type as the first two
 * parameters, and reads back seven outputs from positions 3 to 9. The time zone region and
 * collection timestamp are kept as they are. The five result sets are each turned into a list and
 * then closed. The getters only return what the last setModelData stored, so they give null before
 * it has run.
 */
package oracle.sysman.eml.storage.common;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public abstract class StorageErrorPageModelBean extends StorageBaseModelBean {

	public abstract String getStorageErrorsProc();

	@Override
	public void setModelData(Connection p_conn, String p_targetGUID, String p_targetType) 
		throws SQLException, RepositoryOperationException
	{
		if (s_logger.isDebugEnabled())
			s_logger.debug("Inside StorageErrorPageModelBean.setModelData");

		OracleConnection conn = (OracleConnection) p_conn;

		ResultSet storageCollectionErrorsRset = null;
		ResultSet storageMappingIssuesRset = null;
		ResultSet hostsWithMissingSnapshostRset = null;
		ResultSet hostsWithNoCollectionDefinedRset = null;
		ResultSet hostsWithCollectionDisabledRset = null;

		try 
		{
			// The last two arrays pair each output code with its parameter position, and the
			// returned array follows that order. An output added or moved in the procedure
			// therefore needs both arrays and the indexed reads below changed together.
			Object[] inputOutputValues = TrackUtilities.executeCallableStatement(
					conn,
					getStorageErrorsProc(),
					new int[] { 1, 1 }, 
					new Object[] { p_targetGUID, p_targetType }, 
					new int[] { 1, 2 },
					new int[] { 1, 4, 6, 6, 6, 6, 6 },
					new int[] { 3, 4, 5, 6, 7, 8, 9 });

			// One running index walks the outputs in order, and each cast must match the kind of
			// value at that place or a ClassCastException is thrown.
			int inputOutputIndex = 0;

			m_targetTimeZoneRegion = (String) inputOutputValues[inputOutputIndex++];
			m_collectionTimestamp = (Timestamp) inputOutputValues[inputOutputIndex++];
			
			storageCollectionErrorsRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			// Each result set is converted right after it is taken. The code array beside it
			// differs from cursor to cursor and must stay matched to what that cursor returns.
			m_storageCollectionErrors = StorageUtil.getResultsFromResultSet(storageCollectionErrorsRset, new int[] { 1, 1, 1, 4, 1 });

			storageMappingIssuesRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			m_storageMappingIssues = StorageUtil.getResultsFromResultSet(storageMappingIssuesRset, new int[] { 1, 1, 1, 1, 1, 1, 4 });

			hostsWithMissingSnapshostRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			m_hostsWithMissingSnapshost = StorageUtil.getResultsFromResultSet(hostsWithMissingSnapshostRset, new int[] { 1 });

			hostsWithNoCollectionDefinedRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			m_hostsWithNoCollectionDefined = StorageUtil.getResultsFromResultSet(hostsWithNoCollectionDefinedRset, new int[] { 1 });

			hostsWithCollectionDisabledRset = (ResultSet) inputOutputValues[inputOutputIndex++];
			m_hostsWithCollectionDisabled = StorageUtil.getResultsFromResultSet(hostsWithCollectionDisabledRset, new int[] { 1 });
		}
		finally {
			// Close result sets
			JDBCUtil.close(storageCollectionErrorsRset);
			// These closes, like the one above, run even if a conversion throws, so every cursor
			// already fetched is closed; any not yet reached is still null when passed here.
			JDBCUtil.close(storageMappingIssuesRset);
			JDBCUtil.close(hostsWithMissingSnapshostRset);
			JDBCUtil.close(hostsWithNoCollectionDefinedRset);
			JDBCUtil.close(hostsWithCollectionDisabledRset);
		}
	}


	/**
	 * Returns the stored list itself, not a copy, so callers share the bean's data and can change
	 * it.
	 */
	public ArrayList getStorageCollectionErrors()
	{
		return m_storageCollectionErrors;
	}


	public ArrayList getStorageMappingIssues()
	{
		return m_storageMappingIssues;
	}


	public ArrayList getHostsWithMissingSnapshost()
	{
		return m_hostsWithMissingSnapshost;
	}


	public ArrayList getHostsWithNoCollectionDefined()
	{
		return m_hostsWithNoCollectionDefined;
	}


	public ArrayList getHostsWithCollectionDisabled()
	{
		return m_hostsWithCollectionDisabled;
	}


	public Timestamp getCollectionTimestamp()
	{
		return m_collectionTimestamp;
	}


	public String getTargetTimeZoneRegion()
	{
		return m_targetTimeZoneRegion;
	}


	private String m_targetTimeZoneRegion;
	private Timestamp m_collectionTimestamp;
	private ArrayList m_storageCollectionErrors;
	private ArrayList m_storageMappingIssues;
	private ArrayList m_hostsWithMissingSnapshost;
	private ArrayList m_hostsWithNoCollectionDefined;
	private ArrayList m_hostsWithCollectionDisabled;

	private static final Category s_logger = Category.getInstance(StorageErrorPageModelBean.class);

} // End of class definition

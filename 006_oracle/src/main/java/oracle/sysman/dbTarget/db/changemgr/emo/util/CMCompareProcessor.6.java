package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Compares two sides (left and right) and writes the findings into the comparison held in the
 * repository. Each side can get its own temporary or relative baseline, captured on its own
 * repository connection and optionally on its own thread. The per-side connection and thread
 * fields keep these so they can be joined and closed later.
 */
public class CMCompareProcessor extends CMProcessor {
	private HashMap m_schemaMapHashMap = null;
	private OracleCallableStatement m_addInitParamStmt = null;
	private OracleCallableStatement m_removeInitParamStmt = null;
	ResultSet m_compRS = null;
	private ResultSet m_compParams = null;
	CMDBObjID m_compCMO = new CMDBObjID();
	private boolean m_first = false;
	private Thread m_leftBLThread = null;
	private Thread m_rightBLThread = null;
	private EMConnection m_leftTempBLConn = null;
	private EMConnection m_rightTempBLConn = null;
	private Thread m_leftRelativeBLThread = null;
	private Thread m_rightRelativeBLThread = null;
	private EMConnection m_leftRelativeBLConn = null;
	private EMConnection m_rightRelativeBLConn = null;
	private Connection m_leftRelativeSrcConn = null;
	private Connection m_rightRelativeSrcConn = null;
	private static String s_ssHasSObjs = "begin ? := mgmt_cm.scope_spec_has_schema_types( ? ); end;";
	private static String s_ssHasNSObjs = "begin ? := mgmt_cm.scope_spec_has_nonschema_types( ? ); end;";
	private static String s_createScopeSpec = "begin ? := mgmt_cm.create_scope_spec( ?, ?, ? ); end;";
	private static String s_addScopeSpecFlags = "update mgmt_cm_scopespecs set flags = flags + ? where ss_guid = ?";
	private static String s_insScopeObj = "begin mgmt_cm.add_scope_name( ?, ?, ?, ? ); end;";
	private static String s_insScopeSchema = "begin mgmt_cm.add_scope_schema( ?, ? ); end;";
	private static String s_insScopePattern = "begin mgmt_cm.add_scope_name_pattern( ?, ? ); end;";
	private static String s_getCompOwner = "begin ? := mgmt_cm.get_comparison_owner( hextoraw(?) ); end;";
	private static String s_createTempBaseline = "begin ? :=mgmt_cm.create_baseline(?, ?, ?, ?, 'Temporary baseline', 1); end;";
	private static String s_removeTempBaseline = "begin mgmt_cm.remove_baseline(?); end;";
	/**
	 * Merges the incoming init parameter findings with the stored comparison rows, which are read
	 * through m_compParams and tracked by m_compCMO. Both streams must be ordered the way
	 * CMDBObjID.compareTo orders them, or stored rows get removed too early. Finding 4 carries no
	 * parameter and drains every remaining stored row.
	 */
	private void compareOneInitParam(int finding, CMDBObjID cmo1,
			CMDBObjID cmo2, Object context) throws SQLException {
		String lValue = cmo1 == null ? null : cmo1.getParamValue();
		String rValue = cmo2 == null ? null : cmo2.getParamValue();
		// Pick whichever side is present to get the parameter name
		CMDBObjID cmo = cmo1 == null ? cmo2 : cmo1;
		// On the first run, every non-missing finding is simply added
		if (m_first && finding != 4) {
			String pName = cmo.getName();
			updateOrAddInitParam(pName, finding, lValue, rValue);
		} else {
			// Remove stored entries ordered before the current one; they are gone now
			while (m_compCMO.getValid()
					&& (finding == 4 || m_compCMO
							.compareTo(cmo) < 0)) {
				// Each stored row ordered before the current finding has no match on either side
				// any more, so it is deleted from the comparison version.
				removeParamFromComparison(m_compCMO.getName());
				initParamsCompCMO();
			}
			if (finding != 4) {
				if (m_compCMO.getValid() && m_compCMO.equals(cmo)) {
					// now check for changes
					String pName = m_compCMO.getName();
					// Stored row columns are 1 name, 2 state, 3 left value, 4 right value.
					int state = m_compParams.getInt(2);
					String lCompValue = m_compParams.getString(3);
					String rCompValue = m_compParams.getString(4);
					// The row is rewritten unless the stored state and the new finding describe
					// the same delta. For example, stored state 1 against finding 3 always counts
					// as changed.
					boolean changed = true;
					if (state == 1
							&& finding == 1) {
						// Is this the same delta?
						if (cmo1.sameDelta(lCompValue)) {
							changed = false;
						}
					} else if (state == 2
							&& finding == 2) {
						// Is this the same delta?
						if (cmo2.sameDelta(rCompValue)) {
							changed = false;
						}
					} else if (state == 3
							|| state == 4) {
						if (finding == 3) {
							if (cmo1.sameDelta(lCompValue)
									&& cmo2.sameDelta(rCompValue)) {
								changed = false;
							}
						}
					}
					if (changed) {
						updateOrAddInitParam(pName, finding, lValue, rValue);
					}
					// The stored row has been consumed, so advance to the next one.
					initParamsCompCMO();
				} else {
					// This is a new parameter with no stored row, so it is always added.
					String pName = (cmo1 == null) ? cmo2.getName() : cmo1
							.getName();
					updateOrAddInitParam(pName, finding, lValue, rValue);
				}
			}
		}
	}

	/**
	 * Maps a finding to a stored state. Findings 1 and 2 keep their number. Any other finding
	 * starts at 3, and finding 3 becomes 4 when the two values differ. For example, "100" vs "200"
	 * gives 4, null vs "x" gives 4, and null vs null gives 3. The comparison is case-sensitive.
	 */
	private void updateOrAddInitParam(String pName, int finding,
			String lValue, String rValue) throws SQLException {
		int state = 3;
		switch (finding) {
		case 1:
			state = 1;
			break;
		case 2:
			state = 2;
			break;
		case 3:
			// Present on both sides: a differing value makes it state 4
			if (lValue == null || rValue == null) {
				if (lValue != null || rValue != null) {
					state = 4;
				}
			} else {
				if (lValue.compareTo(rValue) != 0) {
					state = 4;
				}
			}
			break;
		}
		m_addInitParamStmt.clearParameters();
		m_addInitParamStmt.setString(1, getCMObjectID());
		m_addInitParamStmt.setString(2, pName);
		m_addInitParamStmt.setInt(3, state);
		m_addInitParamStmt.setString(4, lValue);
		m_addInitParamStmt.setString(5, rValue);
		m_addInitParamStmt.setInt(6, getVersion());
		m_addInitParamStmt.execute();
	}

	private void removeParamFromComparison(String pName) throws SQLException {
		m_removeInitParamStmt.clearParameters();
		m_removeInitParamStmt.setString(1, getCMObjectID());
		m_removeInitParamStmt.setString(2, pName);
		m_removeInitParamStmt.setInt(3, getVersion());
		m_removeInitParamStmt.execute();
	}

	private void initParamsCompCMO() throws SQLException {
		initParamsCompCMO(m_compCMO);
	}

	/**
	 * Advances the stored-parameter cursor. At the end it marks the holder invalid, which is what
	 * stops the draining loop in compareOneInitParam.
	 */
	private void initParamsCompCMO(CMDBObjID theCMO) throws SQLException {
		if (m_compParams.next()) {
			theCMO.setRType(7);
			theCMO.setName(m_compParams.getString(1));
			theCMO.setValid(true);
		} else {
			theCMO.setValid(false);
		}
	}

	private void initCompCMO() throws SQLException {
		initCompCMO(m_compCMO);
	}

	/**
	 * Same cursor advance for m_compRS: columns are type, schema, name.
	 */
	private void initCompCMO(CMDBObjID theCMO) throws SQLException {
		if (m_compRS.next()) {
			theCMO.setType(m_compRS.getInt(1));
			theCMO.setSchema(m_compRS.getString(2));
			theCMO.setName(m_compRS.getString(3));
			theCMO.setValid(true);
		} else {
			theCMO.setValid(false);
		}
	}

	private boolean scopeSpecHasSchemaObjs() throws SQLException {
		boolean hso = false;
		Connection repConn = getReposConnection();
		OracleCallableStatement call = null;
		try {
			call = (OracleCallableStatement) repConn
					.prepareCall(s_ssHasSObjs);
			call.registerOutParameter(1, OracleTypes.INTEGER);
			call.setRAW(2, getScopeSpecID());
			call.execute();
			int i = call.getInt(1);
			// Any positive count means true; zero or a negative result means false.
			hso = (i > 0);
		} finally {
			JDBCUtil.close(call);
		}
		return hso;
	}

	private boolean scopeSpecHasNonschemaObjs() throws SQLException {
		boolean hnso = false;
		Connection repConn = getReposConnection();
		OracleCallableStatement call = null;
		try {
			call = (OracleCallableStatement) repConn
					.prepareCall(s_ssHasNSObjs);
			call.registerOutParameter(1, OracleTypes.INTEGER);
			call.setRAW(2, getScopeSpecID());
			call.execute();
			int i = call.getInt(1);
			hnso = (i > 0);
		} finally {
			JDBCUtil.close(call);
		}
		return hnso;
	}

	private boolean typemaskHasNonMtimeTypes() {
		int typemask = getTypemask();
		// The typemask uses bit n for type n, so a nonzero AND means at least one type in the mask
		// is selected.
		return ((typemask & 0x81c00) > 0);
	}

	private boolean isNonMTimeType(int type) {
		// Type is used as a shift count. Java uses only its low five bits, so types outside 0..31
		// wrap to another bit.
		return ((0x81c00 & (1 << type)) > 0);
	}

	private boolean isNonMTimeNonSchemaType(int type) {
		return ((0xfdc00 & (1 << type)) > 0);
	}

	/**
	 * Builds a temporary scope spec from the current one, creates a temporary baseline on it, and
	 * captures it from srcConn. The new repository connection is kept per side so a capture thread
	 * can use it while this processor goes on.
	 */
	private RAW createTempBL(RAW dbID, Connection srcConn,
			int mode, boolean rightSide, boolean useThread,
			ChangeMgrJob cmJob) throws SQLException, Exception {
		RAW tempBLID = null;
		OracleCallableStatement call = null;
		EMConnection newRepConn = getNewConnection((EMConnection) getReposConnection());
		if (rightSide) {
			m_rightTempBLConn = newRepConn;
		} else {
			m_leftTempBLConn = newRepConn;
		}
		// Stays 0 in object mode, where the scope comes only from the copied object names.
		int typemask = 0;
		// Create a scope spec with the appropriate stuff
		PreparedStatement objStmt = null;
		ResultSet objResult = null;
		OracleCallableStatement objInsStmt = null;
		try {
			// If not selecting by object, restrict the typemask depending on the mode
			if (!getObjectMode()) {
				typemask = getTypemask();
				if (mode == 3) {
					typemask = typemask & 0x7c000;
				} else if (mode == 4) {
					// This is the same mask value as 0xfdc00 in isNonMTimeNonSchemaType.
					int modNSMask = 1039360;
					typemask = typemask & modNSMask;
				}
			}
			call = (OracleCallableStatement) newRepConn
					.prepareCall(s_createScopeSpec);
			call.registerOutParameter(1, OracleTypes.RAW);
			call.setInt(2, typemask);
			call.setInt(3, getGrantMode() ? 1 : 0);
			call.setInt(4, getIncludeAllMode() ? 1 : 0);
			call.execute();
			RAW tempScopeSpecID = call.getRAW(1);
			JDBCUtil.close(call);
			// Public synonyms are only included for modes 1 and 2
			int addnlFlags = 0;
			if (getIncludePublicSynonyms()
					&& (mode == 1 || mode == 2)) {
				addnlFlags += 8192;
			}
			if (addnlFlags != 0) {
				call = (OracleCallableStatement) newRepConn
						.prepareCall(s_addScopeSpecFlags);
				call.setInt(1, addnlFlags);
				call.setRAW(2, tempScopeSpecID);
				call.execute();
				JDBCUtil.close(call);
			}
			// Copy the schema names of the scope spec
			if (!getObjectMode() && mode != 3)
			{
				objInsStmt = (OracleCallableStatement) newRepConn
						.prepareCall(s_insScopeSchema);

				if (!getIncludeAllMode()) {
					// Schema names come from the schema map, mapped names on the right side
					if (m_schemaMapHashMap != null) {
						// The left side takes the map keys; the right side takes the mapped
						// values, so each side captures its own schema names.
						Collection schemas = rightSide ? m_schemaMapHashMap
								.values() : m_schemaMapHashMap.keySet();
						Iterator schemaIter = schemas.iterator();
						while (schemaIter.hasNext()) {
							String schema = (String) schemaIter.next();
							objInsStmt.clearParameters();
							objInsStmt.setRAW(1, tempScopeSpecID);
							objInsStmt.setString(2, schema);
							objInsStmt.execute();
						}
					}
				} else {
					// Take the schema names from the original scope spec
					call = (OracleCallableStatement) getReposConnection()
							.prepareCall(
									"SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -2");
					call.setRAW(1, getScopeSpecID());
					objResult = call.executeQuery();
					while (objResult != null && objResult.next()) {
						String schema = objResult.getString(1);
						objInsStmt.clearParameters();
						objInsStmt.setRAW(1, tempScopeSpecID);
						objInsStmt.setString(2, schema);
						objInsStmt.execute();
					}
					JDBCUtil.close(call, objResult);
					JDBCUtil.close(objInsStmt);
				}
				// Copy any name patterns from the original scope spec
				if (patternsUsed()) {
					// Closes the schema insert statement before the variable is reused for
					// patterns, so it is not left open.
					JDBCUtil.close(objInsStmt);
					objInsStmt = (OracleCallableStatement) newRepConn
							.prepareCall(s_insScopePattern);
					call = (OracleCallableStatement) getReposConnection()
							.prepareCall(
									"SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -3");
					call.setRAW(1, getScopeSpecID());
					objResult = call.executeQuery();
					while (objResult != null && objResult.next()) {
						String pattern = objResult.getString(1);
						objInsStmt.clearParameters();
						objInsStmt.setRAW(1, tempScopeSpecID);
						objInsStmt.setString(2, pattern);
						objInsStmt.execute();
					}
					JDBCUtil.close(call, objResult);
					JDBCUtil.close(objInsStmt);
				}
			} else {
				// Ordered by type, schema, name. Mode 3 skips rows whose type is not a schema
				// type.
				objStmt = newRepConn
						.prepareStatement("SELECT match_types, schema, name "
								+ "FROM mgmt_cm_scopespec_names "
								+ "WHERE ss_guid =? ORDER BY 1 ASC, 2 ASC, 3 ASC");
				objStmt.setString(1, getScopeSpecID().stringValue());
				objResult = objStmt.executeQuery();
				objInsStmt = (OracleCallableStatement) newRepConn
						.prepareCall(s_insScopeObj);
				while (objResult != null && objResult.next()) {
					int objType = objResult.getInt(1);
					String objOwner = objResult.getString(2);
					String objName = objResult.getString(3);
					// In mode 3 only schema object types are kept
					if (mode == 3 && !SpecListDescriptors.isSchemaType(objType))
						continue;
					objInsStmt.clearParameters();
					objInsStmt.setRAW(1, tempScopeSpecID);
					objInsStmt.setString(2, objName);
					objInsStmt.setInt(3, objType);
					// Determine if object owner needs to be changed to the right side owner
					String mappedOwner = objOwner;
					// On the right side, owners found in the schema map are replaced. Owners
					// missing from the map keep their left-side name.
					if (rightSide && m_schemaMapHashMap != null) {
						mappedOwner = (String) m_schemaMapHashMap.get(objOwner);
					}
					objInsStmt.setString(4, mappedOwner == null ? objOwner
							: mappedOwner);
					objInsStmt.execute();
				}
			}
			JDBCUtil.close(objResult);
			JDBCUtil.close(objStmt);
			JDBCUtil.close(objInsStmt);
			// Get the comparison's owner
			call = (OracleCallableStatement) newRepConn
					.prepareCall(s_getCompOwner);
			call.registerOutParameter(1, OracleTypes.VARCHAR);
			call.setString(2, getCMObjectID());
			call.execute();
			String compOwner = call.getString(1);
			// Close stmt before reusing it
			JDBCUtil.close(call);
			// Now create the temporary baseline
			call = (OracleCallableStatement) newRepConn
					.prepareCall(s_createTempBaseline);
			call.registerOutParameter(1, OracleTypes.RAW);
			call.setString(2, "TEMP");
			call.setString(3, compOwner);
			call.setRAW(4, tempScopeSpecID);
			call.setRAW(5, dbID);
			call.execute();
			// With useThread, this id is returned while the capture may still be running on the
			// stored thread.
			tempBLID = call.getRAW(1);
			// And now the capture processor
			CMCaptureProcessor cp = new CMCaptureProcessor(tempBLID
					.stringValue(), null, newRepConn, srcConn,
					getServletContext(), getLocale());
			cp.setJob(cmJob);
			if (m_XSLRoot != null) {
				cp.setXSLRoot(m_XSLRoot);
			}
			if (useThread) {
				Thread theThread = new Thread(cp);
				if (rightSide) {
					m_rightBLThread = theThread;
				} else {
					m_leftBLThread = theThread;
				}
				theThread.start();
			} else {
				cp.process();
			}
		} finally {
			JDBCUtil.close(call);
			JDBCUtil.close(objResult);
			JDBCUtil.close(objStmt);
			JDBCUtil.close(objInsStmt);
		}
		return tempBLID;
	}

	private void createRelativeBL(RAW relativeBLID, boolean rightSide,
			boolean useThread, ChangeMgrJob cmJob) throws SQLException, Exception {
		// The connection is stored before the checks, so it is recorded even when this method
		// fails early.
		EMConnection newRepConn = getNewConnection((EMConnection) getReposConnection());
		if (rightSide) {
			m_rightRelativeBLConn = newRepConn;
		} else {
			m_leftRelativeBLConn = newRepConn;
		}
		// After fail() no capture is started; the caller only sees that through the fail state.
		if (!validatedBaselineOwner(newRepConn, relativeBLID)) {
			fail(18, "Baseline owner is not the same as the job runner for the comparison");
			return;
		}
		Connection srcConn = getSrcConnection(cmJob, newRepConn, relativeBLID);
		if (srcConn == null) {
			fail(18, "Cannot get connection for baseline source db ");
			return;
		}
		if (rightSide) {
			m_rightRelativeSrcConn = srcConn;
		} else {
			m_leftRelativeSrcConn = srcConn;
		}
		// And now the capture processor
		CMCaptureProcessor cp = new CMCaptureProcessor(relativeBLID
				.stringValue(), getExecutionID(), newRepConn, srcConn, getServletContext(),
				getLocale());
		cp.setJob(cmJob);
		if (m_XSLRoot != null) {
			cp.setXSLRoot(m_XSLRoot);
		}
		if (useThread) {
			Thread theThread = new Thread(cp);
			if (rightSide) {
				m_rightRelativeBLThread = theThread;
			} else {
				m_leftRelativeBLThread = theThread;
			}
			theThread.start();
		} else {
			cp.process();
		}
	}

	/**
	 * Returns false when the baseline row is missing or when no job owner is found. equals(null)
	 * is false, and the match is exact and case-sensitive.
	 */
	private boolean validatedBaselineOwner(Connection repConn, RAW relativeBLID) throws SQLException {
		String baselineOwner = null;
		String jobOwner = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			stmt = repConn.prepareStatement("select baseline_owner from mgmt_cm_baselines where baseline_guid = hextoraw(?)");
			stmt.setString(1, relativeBLID.stringValue());
			result = stmt.executeQuery();
			if (result.next()) {
				baselineOwner = result.getString("baseline_owner");
			}
			// The first statement and result are closed before the variables are reused for the
			// job owner query.
			JDBCUtil.close(stmt, result);
			stmt = repConn.prepareStatement("select job_owner from mgmt_job, mgmt_job_exec_summary " +
					"where mgmt_job.job_id = mgmt_job_exec_summary.job_id " +
					"and mgmt_job_exec_summary.execution_id = hextoraw(?)");
			stmt.setString(1, getExecutionID());
			result = stmt.executeQuery();
			if (result.next()) {
				jobOwner = result.getString("job_owner");
			}
		} catch (SQLException e) {
			throw e;
		} finally {
			JDBCUtil.close(stmt, result);
		}
		if (baselineOwner == null) {
			return false;
		}
		return baselineOwner.equals(jobOwner);
	}

	private Connection getSrcConnection(ChangeMgrJob cmJob, Connection repConn, RAW relativeBLID) throws SQLException {
		// Look up the credentials stored for the baseline and connect to its source database
		CMCreds cmCreds = new CMCreds();
		cmCreds.initialize(repConn, relativeBLID.stringValue());
		Connection srcConn = cmCreds.getSrcConnection(cmJob, getServletContext(), repConn);
		return srcConn;
	}

	private EMConnection getNewConnection(EMConnection conn)
			throws SQLException {
		// Create a separate repository connection, either from the servlet context
		// or from the descriptor and credentials of the given connection
		Connection connection = null;
		if (getServletContext() != null) {
			connection = CMDBUtils.getPrivateRepConnection(getServletContext());
		} else {
			String cString = conn.getConnectionDescriptor();
			cString = "jdbc:oracle:thin:@" + cString;
			try {
				Class.forName("oracle.jdbc.OracleDriver");
			} catch (ClassNotFoundException e) {
				System.out.println("CMCompareProcessor.getNewConnection(): " +
						"Caught exception while loading oracle jdbc driver: '" + e + "'\n");
				return null;
			}
			try {
				connection = ConnectionHelper.getConnection(cString, conn.getUserName(), conn.getPassword());
			} catch (SQLException e) {
				System.out.println("Caught SQLException while getting database connection: " + e + "\n");
				throw e;
			}
		}
		return (EMConnection) connection;
	}

	/**
	 * Removes the baseline and commits on the given connection. Any failure, including a failed
	 * commit, is swallowed, and the baseline may then remain.
	 */
	private void removeTempBL(RAW blID, EMConnection conn) throws SQLException {
		// Nothing doing if the BLID is null
		if (blID == null)
			return;
		OracleCallableStatement call = null;
		try {
			call = (OracleCallableStatement)conn.prepareCall(s_removeTempBaseline);
			call.setRAW(1, blID);
			call.execute();
			conn.commit();
		}
		catch (Exception e) 		{
			return;
		} 
		finally {
			JDBCUtil.close(call);
		}
	}
	/**
	 * Overloads default the master tables to null and commentsCompared to false.
	 */
	private void addNewComparisonObject(int finding, CMDBObjID cmo1,
			CMDBObjID cmo2, int removePrev) throws SQLException {
		addNewComparisonObject(finding, cmo1, cmo2, removePrev, null, null,
				false);
	}

	private void addNewComparisonObject(int finding, CMDBObjID cmo1,
			CMDBObjID cmo2, int removePrev, boolean commentsCompared)
			throws SQLException {
		addNewComparisonObject(finding, cmo1, cmo2, removePrev, null, null,
				commentsCompared);
	}

	private void addNewComparisonObject(int finding, CMDBObjID cmo1,
			CMDBObjID cmo2, int removePrev, String leftMasterTable,
			String rightMasterTable) throws SQLException {
		addNewComparisonObject(finding, cmo1, cmo2, removePrev, leftMasterTable, rightMasterTable, false);
	}
}

package oracle.olap.awm.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olap.awm.util.jdbc.plsql.PLSQLInParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLOutParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLParam;
import oracle.olap.awm.util.jdbc.plsql.PLSQLWrapper;

/**
 * The build log 11.2 supporting everything 11.1 has plus logging levels. 
 */
public class UBuildLog112 implements UBuildLog {

	/**
	 * Unqualified, so it resolves in the current schema of the connection.
	 */
	private static final String CUBE_BUILD_SEQUENCE_NAME 	= "CUBE_BUILD_ID";
	private static final String MAX_ERRORS                  = "1";

	/**
	 * These are PL/SQL expressions, not values. They are pasted verbatim into anonymous blocks and
	 * must name real DBMS_CUBE_LOG constants.
	 */
	public static final String OPERATIONS_LOG = "DBMS_CUBE_LOG.TYPE_OPERATIONS";
	public static final String REJECTED_RECORDS_LOG = "DBMS_CUBE_LOG.TYPE_REJECTED_RECORDS";
	public static final String DIMENSION_COMPILE_LOG = "DBMS_CUBE_LOG.TYPE_DIMENSION_COMPILE";
	public static final String BUILD_LOG = "DBMS_CUBE_LOG.TYPE_BUILD";
	
	public static final String ACTION = "DBMS_CUBE_LOG.LEVEL_LOWEST";
	public static final String NOTICE = "DBMS_CUBE_LOG.LEVEL_LOW";
	public static final String INFO = "DBMS_CUBE_LOG.LEVEL_MEDIUM";
	public static final String STATS = "DBMS_CUBE_LOG.LEVEL_HIGH";
	public static final String DEBUG = "DBMS_CUBE_LOG.LEVEL_HIGHEST";
	
	/**
	 * The log script cached from the enable, disable and max-error operations. 
	 */
	private String m_enableAllLogsScript = null;
	
	private Connection _conn;
	
	public UBuildLog112(Connection conn) {
		_conn = conn;
	}
	

	/**
	 * Creates all build logs if they don't exist. 
	 */
	@Override
	public void createAllBuildLogTables()
	throws SQLException {
		// All four tables exist before enableAllBuildLogs runs, because that call targets them.
		createBuildLogTable(BUILD_LOG);
		createBuildLogTable(OPERATIONS_LOG);
		createBuildLogTable(REJECTED_RECORDS_LOG);
		createBuildLogTable(DIMENSION_COMPILE_LOG);
		enableAllBuildLogs();
	}
	
	/**
	 * Creates the build log table if it doesn't exist. 
	 */
	@Override
	public void createBuildLogTable(String logType)
	throws SQLException
	{
		Statement stmt = null;
		
		stmt = _conn.createStatement();
		String tableName = "";	
		try {
			// logType is spliced into the block as code, so it must be one of the type constants
			// above.
			stmt.executeUpdate("BEGIN dbms_cube_log.table_create(" + logType + "); end;");
			
			// Only the build log owns the id sequence, so the other log types skip this step.
			if (logType.equalsIgnoreCase(BUILD_LOG)) {
				// Turn off caching for the build id sequence
				SQLWrapper.execute(_conn, "ALTER SEQUENCE " + CUBE_BUILD_SEQUENCE_NAME + " NOCACHE");
			}
		} catch (SQLException ex) {
			throw ex;
		} finally {
			stmt.close();
		}
	}
	
	/**
	 * Deletes all the build log entries for all build logs with the specified buildId
	 */
	@Override
	public void deleteAllBuildLogEntries(int buildId)
	throws SQLException
	{
		/* each log type is cleaned separately; the build log goes last 
		   since the others look up their seq_numbers in it */
		deleteBuildLogEntries(buildId, OPERATIONS_LOG);
		deleteBuildLogEntries(buildId, REJECTED_RECORDS_LOG);
		deleteBuildLogEntries(buildId, DIMENSION_COMPILE_LOG);
		deleteBuildLogEntries(buildId, BUILD_LOG);
		
	}
	
	/**
	 * Deletes the build log entries for only the specifying table.
	 */
	@Override
	public void deleteBuildLogEntries(int buildId, String logType)
	throws SQLException 
	{
		String sql = null;
		// The three child logs find their rows through seq_number in the build log. Those rows
		// must still exist, which is why deleteAllBuildLogEntries deletes from the build log last.
		// Any other logType, BUILD_LOG included, deletes directly by build_id.
		if (logType.equalsIgnoreCase(OPERATIONS_LOG)) {
			sql = "delete from %s o where o.seq_number in (select seq_number from %s where build_id = ?)";
			sql = String.format(sql, getDefaultBuildLogTableName(OPERATIONS_LOG), getDefaultBuildLogTableName(BUILD_LOG));
		} else if (logType.equalsIgnoreCase(REJECTED_RECORDS_LOG)) {
			sql = "delete from %s o where o.seq_number in (select seq_number from %s where build_id = ?)";
			sql = String.format(sql, getDefaultBuildLogTableName(REJECTED_RECORDS_LOG), getDefaultBuildLogTableName(BUILD_LOG));
		} else if (logType.equalsIgnoreCase(DIMENSION_COMPILE_LOG)) {
			sql = "delete from %s o where o.seq_number in (select seq_number from %s where build_id = ?)";
			sql = String.format(sql, getDefaultBuildLogTableName(DIMENSION_COMPILE_LOG), getDefaultBuildLogTableName(BUILD_LOG));
		} else {
			sql = "delete from %s where  build_id = ?";
			sql = String.format(sql, getDefaultBuildLogTableName(BUILD_LOG));
		}

		Object[] params = new Object[] { new Integer(buildId) };
		DatabaseUtils.ExecuteSQL(_conn, sql, params);
		// Each type commits separately, so a failure midway leaves the earlier deletes committed.
		DatabaseUtils.ExecuteSQL(_conn, "commit");
	}
	
	/**
	 * Enable all the Build Logs and send output to the corresponding database build log tables
	 * based on the PreferencesManager flag("application.maintenance_log_level")
	 */
	@Override
	public void enableAllBuildLogs()
	throws SQLException
	{
		String buildLevel = PreferencesManager.getInstance().getPreference("application.maintenance_log_level");
		enableAllBuildLogs(buildLevel);
	}
	
	/**
	 * Enable all the Build Logs and send output to the corresponding database build log tables.
	 */
	@Override
	public void enableAllBuildLogs(String buildLevel)
	throws SQLException
	{		
		String maxErrors = _getMaxErrors();
		
		enableBuildLog(OPERATIONS_LOG, buildLevel);
		// maxErrors must parse as an integer, otherwise NumberFormatException is thrown. The
		// operations log is always enabled. A value of zero or less disables the rejected-records
		// and dimension-compile logs instead.
		if (Integer.valueOf(maxErrors).intValue() > 0) {
			enableBuildLog(REJECTED_RECORDS_LOG, buildLevel);
			enableBuildLog(DIMENSION_COMPILE_LOG, buildLevel);
			_setMaxErrors(REJECTED_RECORDS_LOG, maxErrors);
			_setMaxErrors(DIMENSION_COMPILE_LOG, maxErrors);
		} else {
			_disableBuildLog(REJECTED_RECORDS_LOG);
			_disableBuildLog(DIMENSION_COMPILE_LOG);
		}
	}
	
	/**
	 * Enable the build log of the specified type and the specified level, send output to the 
	 * corresponding database build log tables.
	 */
	@Override
	public void enableBuildLog(String logType, String buildLevel)
	throws SQLException 
	{
		Statement stmt = null;
		String cmd = "";
		try {
			// Either the short name or the full constant is accepted, in any case. For example,
			// "debug" becomes DBMS_CUBE_LOG.LEVEL_HIGHEST. Any other value falls back to INFO.
			if (buildLevel.equalsIgnoreCase("ACTION") || buildLevel.equalsIgnoreCase(ACTION)) {
				buildLevel = ACTION;
			} else if (buildLevel.equalsIgnoreCase("NOTICE") || buildLevel.equalsIgnoreCase(NOTICE)) {
				buildLevel = NOTICE;
			} else if (buildLevel.equalsIgnoreCase("INFO") || buildLevel.equalsIgnoreCase(INFO)) {
				buildLevel = INFO;
			} else if (buildLevel.equalsIgnoreCase("STATS") || buildLevel.equalsIgnoreCase(STATS)) {
				buildLevel = STATS;
			} else if (buildLevel.equalsIgnoreCase("DEBUG") || buildLevel.equalsIgnoreCase(DEBUG)) {
				buildLevel = DEBUG;			
			} else {
				buildLevel = INFO;
			}

			stmt = _conn.createStatement();
			cmd = 	"BEGIN dbms_cube_log.enable(" + logType + ",DBMS_CUBE_LOG.TARGET_TABLE," + buildLevel + "); end;";
					
			// The command is recorded before it runs, so a failing command still ends up in the
			// script. The script only grows and is never reset.
			if(null == m_enableAllLogsScript)
				m_enableAllLogsScript = cmd;
			else
				m_enableAllLogsScript = m_enableAllLogsScript + cmd;
			stmt.executeUpdate(cmd);
		} catch (SQLException ex) {
			throw ex;
		} finally {
			stmt.close();
		}
	}
	
	/**
	 * Disable all the build logs. 
	 */
	@Override
	public void disableAllBuildLogs()
	throws Exception
	{
		_disableBuildLog(OPERATIONS_LOG);
		_disableBuildLog(REJECTED_RECORDS_LOG);
		_disableBuildLog(DIMENSION_COMPILE_LOG);		
	}
	
	
	/**
	 * Gets the default build log table name based on the specified buildLogType.
	 * @param buildLogType The type of the build log, it's one of DBMS_CUBE_LOG constants.
	 * @return The default table name.
	 */
	@Override
	public String getDefaultBuildLogTableName(String buildLogType)
	throws SQLException 
	{		
		String nameCmd = "";		
		String defaultName = "dbms_cube_log.default_name";
		int logType = 1;
		
		// These are the type codes passed to default_name. An unrecognised type keeps 1, the
		// operations-log code.
		if (buildLogType.equalsIgnoreCase(OPERATIONS_LOG))
			logType = 1;
		else if (buildLogType.equalsIgnoreCase(REJECTED_RECORDS_LOG))
			logType = 2;
		else if (buildLogType.equalsIgnoreCase(DIMENSION_COMPILE_LOG))
			logType = 3;
		else if (buildLogType.equalsIgnoreCase(BUILD_LOG))
			logType = 4;
		
		PLSQLOutParam result = new PLSQLOutParam(Types.VARCHAR);
		PLSQLParam[] params = new PLSQLParam[] {
			new PLSQLInParam(logType)
		};
		
		PLSQLWrapper.execute(_conn, result, defaultName, params);
		return result.getValue().toString();
	}
	
	/**
	 * Gets the script which enables/disables the logs.
	 * The script is appended to incrementally by every enable or disable build log operation. 
	 * @return The script cached.
	 */
	@Override
	public String getEnableAllLogsScript() {
		return m_enableAllLogsScript;
	}
	
	/**
	 * Disables the build log of the specified type.
	 */	
	private void _disableBuildLog(String logType)
	throws SQLException 
	{
		Statement stmt = null;
		String cmd = "";
		try {
			stmt = _conn.createStatement();
			
			cmd = "BEGIN dbms_cube_log.disable(" + logType + ",DBMS_CUBE_LOG.TARGET_TABLE); end;";			
			
			// Disable commands go into the same script as enable commands, in the order they are
			// issued.
			if(null == m_enableAllLogsScript)
				m_enableAllLogsScript = cmd;
			else
				m_enableAllLogsScript = m_enableAllLogsScript + cmd;
			stmt.executeUpdate(cmd);
		} catch (SQLException ex) {
			throw ex;
		} finally {
			stmt.close();
		}
	}
	
	/**
	 * Sets the max-error logging parameter for REJECTED_RECORDS/DIMENSION_COMPILE Logs
	 * to the specified value.
	 */
	private void _setMaxErrors(String logType, String maxErrors)
	throws SQLException 
	{
		Statement stmt = null;
		String cmd = "";
		
		// An empty or zero value becomes 100. Other values, negative ones included, are passed
		// through unchanged.
		if(null == maxErrors || maxErrors.length() == 0 || Integer.valueOf(maxErrors).intValue() == 0)
			maxErrors = "100"; // If max errors is empty or zero use default 100
		try {
			stmt = _conn.createStatement();

			// Example: "BEGIN
			// dbms_cube_log.set_parameter(DBMS_CUBE_LOG.TYPE_REJECTED_RECORDS,1,100); end;".
			cmd = 	"BEGIN dbms_cube_log.set_parameter(" + logType + ",1," + maxErrors + "); end;";

		
			if(null == m_enableAllLogsScript)
				m_enableAllLogsScript = cmd;
			else
				m_enableAllLogsScript = m_enableAllLogsScript + cmd;
			stmt.executeUpdate(cmd);
		} catch (SQLException ex) {
			throw ex;
		} finally {
			stmt.close();
		}
	}
	
	/**
	 * Gets the current max errors value from the preference as a string.
	 * If it's missing or empty it returns "100", otherwise it returns the actual value.
	 * @return The max errors value.
	 */
	private String _getMaxErrors()
	{
		String maxErrors = PreferencesManager.getInstance().getPreference("application.maintenance_log_max_errors");
		// Only null and empty are replaced. A non-numeric value is returned as is and fails later
		// at Integer.valueOf.
		if(null == maxErrors || maxErrors.length() == 0)
			maxErrors = "100";
		
		return maxErrors;
	}
}

package oracle.olap.awm.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleResultSet;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * Build log with a single CUBE_BUILD_LOG table and a CUBE_BUILD_ID sequence, created or extended
 * here with plain DDL. The enable and disable methods do nothing, so getEnableAllLogsScript always
 * returns null.
 */
public class UBuildLog11 implements UBuildLog {

	
	private Connection _conn;
	private String _schemaName;

	private static final String CUBE_BUILD_SEQUENCE_NAME 	= "CUBE_BUILD_ID";
	private static final String CUBE_BUILD_LOG_TABLE_NAME 	= "CUBE_BUILD_LOG";

	/**
	 * Each entry must be "NAME TYPE". The text before the first space is compared with
	 * user_tab_columns, so names must stay upper case and contain no spaces.
	 */
	private static final String[] CUBE_BUILD_LOG_COLUMNS = new String[] {
		"BUILD_ID NUMBER",
		"SLAVE_NUMBER NUMBER",
		"STATUS VARCHAR2(10)",
		"COMMAND VARCHAR2(25)",
		"BUILD_OBJECT VARCHAR2(30)",
		"BUILD_OBJECT_TYPE VARCHAR2(10)",
		"OUTPUT CLOB",
		"AW VARCHAR2(30)",
		"OWNER VARCHAR2(30)",
		"PARTITION VARCHAR2(50)",
		"SCHEDULER_JOB VARCHAR2(100)",
		"TIME TIMESTAMP(6)",
		"BUILD_SCRIPT CLOB",
		"BUILD_TYPE VARCHAR2(22)",
		"COMMAND_DEPTH NUMBER(2)",
		"BUILD_SUB_OBJECT VARCHAR2(30)",
		"REFRESH_METHOD VARCHAR2(1)",
		"SEQ_NUMBER NUMBER",
		"COMMAND_NUMBER NUMBER",
		"IN_BRANCH NUMBER(1)"			
	};
	
	/**
	 * The log script cache; never filled in this implementation. 
	 */
	private String m_enableAllLogsScript = null;
	
	public UBuildLog11(Connection conn, String schemaName) {
		_conn = conn;
		_schemaName = schemaName;
	}
	
	private static void closeParam(SQLParam p) {
		if (p != null) {
			p.closeResultSet();
		}
	}
	
	@Override
	public void createAllBuildLogTables()
	throws SQLException
	{
		// In 11g there is only one table with log information.
		createBuildLogTable("");
	}
	
	/**
	 * Creates the build log table if it doesn't exist. 
	 */
	@Override
	public void createBuildLogTable(String logType)
	throws SQLException
	{
		SQLParam param = null;		
		
		String query1 = "select count(*) from user_tables where table_name = ?";
		String query2 = "select column_name from user_tab_columns where table_name = ?";
		String query3 = "select table_owner, table_name from all_synonyms where synonym_name = ? and owner = (select user from dual) " + 
		                "union " + 
						"select table_owner, table_name from all_synonyms where synonym_name = 'CUBE_BUILD_LOG' and owner = 'PUBLIC'";
		String query4 = "select count(*) from user_sequences where sequence_name = ?";
		String query5 = "select max(build_id) from CUBE_BUILD_LOG";
		
		int maxBuildId = -1;
		boolean doesCubeBuildLogTableExist 	= false;
		boolean doesCubeBuildIdExist 		= false;
		
		try {
			param = SQLWrapper.execute(_conn, query1, new SQLParam(CUBE_BUILD_LOG_TABLE_NAME));
			OracleResultSet orset = param.getResultSet();
			
			int c = 0;
			while (orset.next()) {
				c = orset.getInt(1);
			}
			// Only a count of exactly 1 counts as present.
			doesCubeBuildLogTableExist = (c == 1);
			
			closeParam(param);
			param = SQLWrapper.execute(_conn, query4, new SQLParam(CUBE_BUILD_SEQUENCE_NAME));
			orset = param.getResultSet();
			
			c = 0;
			while (orset.next()) {
				c = orset.getInt(1);
			}
			doesCubeBuildIdExist = (c == 1);
			
			if (!doesCubeBuildLogTableExist) {
				/* create table if it doesn't exist */
				String cmd = "CREATE TABLE " + _schemaName + "." + CUBE_BUILD_LOG_TABLE_NAME + " (";
				
				// This builds "CREATE TABLE S.CUBE_BUILD_LOG (BUILD_ID NUMBER,...,IN_BRANCH
				// NUMBER(1))". The last entry adds the closing parenthesis instead of a comma.
				for (int i = 0; i < CUBE_BUILD_LOG_COLUMNS.length; i++) {
					cmd += CUBE_BUILD_LOG_COLUMNS[i];
					if (i < (CUBE_BUILD_LOG_COLUMNS.length - 1)) {
						cmd += ",";
					} else {
						cmd += ")";
					}
				}
				closeParam(param);
				param = SQLWrapper.execute(_conn, cmd);
				
				// A new table holds no ids, so the sequence can start at its default of 1.
				if (!doesCubeBuildIdExist) {
					/* create sequence if it doesn't exist */
					cmd = "CREATE SEQUENCE " + _schemaName + "." + CUBE_BUILD_SEQUENCE_NAME + " MINVALUE 1";
					closeParam(param);
					param = SQLWrapper.execute(_conn, cmd);
				}
				
			} else {
				/* update columns in table if necessary */
				closeParam(param);
				param = SQLWrapper.execute(_conn, query2, new SQLParam(CUBE_BUILD_LOG_TABLE_NAME));
				orset = param.getResultSet();
				
				List columns = new ArrayList();
				while (orset.next()) {
					columns.add(orset.getString(1));
				}
				
				StringBuffer buff = new StringBuffer("ALTER TABLE " + _schemaName + "." + CUBE_BUILD_LOG_TABLE_NAME + " ADD (");
				int cnt = 0;
				for (int i = 0; i < CUBE_BUILD_LOG_COLUMNS.length; i++) {
					// The match is exact and case-sensitive against the names the dictionary
					// returns.
					String column = CUBE_BUILD_LOG_COLUMNS[i].substring(0, CUBE_BUILD_LOG_COLUMNS[i].indexOf(" "));
					if (!columns.contains(column)) {
						// cnt works as a flag: every missing column after the first gets a leading
						// comma.
						if (cnt != 0)
							buff.append(",");
						cnt = 1;
						buff.append(CUBE_BUILD_LOG_COLUMNS[i]);
					}
				}

				// The ALTER runs only if at least one column is missing. If only IN_BRANCH is
				// missing, the statement is "ALTER TABLE S.CUBE_BUILD_LOG ADD (IN_BRANCH
				// NUMBER(1))".
				if (cnt != 0) {
					closeParam(param);
					buff.append(")");					
					param = SQLWrapper.execute(_conn, buff.toString());						
				}

				if (!doesCubeBuildIdExist) {
					/* 
					 * create sequence if it doesn't exist
					 * find the maximum build-id just in case they cleaned up the log
					 */
					maxBuildId = 1;
					
					closeParam(param);
					param = SQLWrapper.execute(_conn, query5);
					orset = param.getResultSet();
					
					while (orset.next()) {
						maxBuildId = orset.getInt(1);
					}
					closeParam(param);
					String cmd = "CREATE SEQUENCE " + _schemaName + "." + CUBE_BUILD_SEQUENCE_NAME
					             + " MINVALUE 1"
								 + " START WITH " + (maxBuildId + 1);
					
					param = SQLWrapper.execute(_conn, cmd);
				}
			}

			// This runs on every path, so a sequence that already existed is also switched to
			// NOCACHE.
			closeParam(param);
			String cmd = "ALTER SEQUENCE " + _schemaName + "." + CUBE_BUILD_SEQUENCE_NAME + " NOCACHE";
			param = SQLWrapper.execute(_conn, cmd);			
			
		} catch (SQLException ex) {
			throw ex;
		} finally {
			if (param != null) {
				param.closeResultSet();
			}
		}
	}

	/**
	 * Deletes all the build log entries for all build logs with the specified buildId
	 */
	@Override
	public void deleteAllBuildLogEntries(int buildId) throws SQLException
	{
		deleteBuildLogEntries(buildId, null);
	}
	
	/**
	 * Deletes the build log entries for only the specifying table.
	 */
	@Override
	public void deleteBuildLogEntries(int buildId, String logType)
	throws SQLException {
		try {
			// There is only one table, so logType is never read.
			String sql = "delete from " + CUBE_BUILD_LOG_TABLE_NAME + " where  build_id = ?";
			Object[] params = new Object[] { new Integer(buildId) };
			
			DatabaseUtils.ExecuteSQL(_conn, sql, params);
			// Each delete is committed on its own. On failure it is rolled back and the original
			// exception is rethrown.
			DatabaseUtils.ExecuteSQL(_conn, "commit");
		} catch (SQLException e) {
			DatabaseUtils.ExecuteSQL(_conn, "rollback");
			throw e;
		}
	}

	/**
	 * No-op in this implementation.
	 */
	@Override
	public void enableAllBuildLogs()
	throws SQLException
	{}
	
	/**
	 * No-op in this implementation.
	 */
	@Override
	public void enableAllBuildLogs(String buildLevel)
	throws SQLException
	{}
	
	/**
	 * No-op in this implementation.
	 */
	@Override
	public void enableBuildLog(String logType, String buildLevel)
	throws SQLException
	{}
	
	/**
	 * No-op in this implementation.
	 */
	@Override
	public void disableAllBuildLogs()
	throws SQLException
	{}
	
	/**
	 * Gets the default build log table name based on the specified buildLogType.
	 * @param buildLogType The type of the build log, it's one of DBMS_CUBE_LOG constants.
	 * @return The default table name.
	 */
	@Override
	public String getDefaultBuildLogTableName(String buildLogType)
	throws SQLException 
	{
		// The same name is returned for every log type.
		return "CUBE_BUILD_LOG";
	}
	
	/**
	 * Gets the script which enables/disables the logs.
	 * @return The script cached.
	 */
	@Override
	public String getEnableAllLogsScript() {
		return m_enableAllLogsScript;
	}
	
}

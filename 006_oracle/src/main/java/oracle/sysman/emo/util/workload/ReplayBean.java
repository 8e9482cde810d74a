package oracle.sysman.emo.util.workload;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Backing bean of the Train Replay EM page flow.
 */
public class ReplayBean 
	extends CaptureReplayBaseBean
{

	/** Initial options. Use defaults. */
	public static final String INITIAL_OPTIONS_DEFAULT = "DEFAULT";
	/** Initial options. Previous replay. */
	public static final String INITIAL_OPTIONS_PREVIOUS = "PREVIOUS";

	/** Date/time format. */
	private static final SimpleDateFormat 	s_dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");

	/** Train link resource bundle IDs. */
	private static final String[]  s_trainLinkIds = {
		"TRAIN_LINK_INITIAL_OPTIONS",
		"TRAIN_LINK_CUSTOMIZE_OPTIONS",
		"TRAIN_LINK_PREPARE_CLIENTS",
		"TRAIN_LINK_WAIT_CLIENTS",
		"TRAIN_LINK_REVIEW"
	};

	/** Train title resource bundle IDs. */
	private static final String[]  s_trainTitleIds = {
		"TITLE_INITIAL_OPTIONS",
		"TITLE_CUSTOMIZE_OPTIONS",
		"TITLE_PREPARE_CLIENTS",
		"TITLE_WAIT_CLIENTS",
		"TITLE_REVIEW"
	};

	/** The URL/target of the Set Up Replay button in the Summary page. */
	private String m_replayURL = null;
	/** The name specified to the replay. */
	private String m_replayName = null;
	/** The comment specified to the replay. */
	private String m_replayComment = null;
	/** The initial options for the replay. */
	private String m_initialOptions = INITIAL_OPTIONS_DEFAULT;
	/** The replay to inherit the options of using Previous Replay initial options. */
	private String m_previousReplay = null;

	/** Whether initial options have been updated. */
	private boolean  m_initialOptionsUpdated = true;

	/** The captured workload bean used in the Summary page. */
	private CapturedWorkloadBean  m_capturedWorkloadBean = null;
	/** The replayed workload bean. */
	private ReplayedWorkloadBean  m_replayedWorkloadBean = null;

	/** Data source of replays to be used for choice lists. */
	private ReplaysDataSource  m_replaysDataSource = null;

	/** Data source used for statistics comparison before replay. */
	private CaptureStatisticsComparisonDataSource  m_captureStatisticsComparisonDataSource = null;
	/** Data source used for statistics comparison after replay. */
	private ReplayStatisticsComparisonDataSource  m_replayStatisticsComparisonDataSource = null;
	/** Data source used for replay statistics divergence. */
	private ReplayStatisticsDivergenceDataSource  m_replayStatisticsDivergenceDataSource = null;

	/** The workload report bean. */
	private ReportBean  m_reportBean = null;

	/** Whether capture information should be rendered in summary page. */
	private boolean  m_summaryPageShowCapture = false;

	/** Whether replay information should be rendered in summary page. */
	private boolean  m_summaryPageShowReplays = false;

	/** Whether to display capture details or summary in the summary page. */
	private boolean  m_captureDetailsMode = false;

	/** Whether replay name format is valid. */
	private boolean  m_invalidReplayName = false;
	/** Whether replay name is not unique. */
	private boolean  m_replayNameNotUnique = false;

	/** The currently selected index for replay information tabs. */
	private int  m_replayInfoTabsSelectedIndex = 0;

	/** Whether to show statistics in replay information tabs. */
	private boolean  m_replayInfoShowStatistics = true;
	/** Whether to show connections in replay information tabs. */
	private boolean  m_replayInfoShowConnections = true;
	/** Whether to show parameters in replay information tabs. */
	private boolean  m_replayInfoShowParameters = true;
	/** Whether to show filters in replay information tabs. */
	private boolean  m_replayInfoShowFilters = true;
	/** Whether to show report in replay information tabs. */
	private boolean  m_replayInfoShowReport = true;

	/** Dynamic destination for Statistics tab of Replay Information. */
	private String  m_replayInfoStatisticsDest = null;
	/** Dynamic destination for Connections tab of Replay Information. */
	private String  m_replayInfoConnectionsDest = null;
	/** Dynamic destination for Parameters tab of Replay Information. */
	private String  m_replayInfoParametersDest = null;
	/** Dynamic destination for Filters tab of Replay Information. */
	private String  m_replayInfoFiltersDest = null;
	/** Dynamic destination for Report tab of Replay Information. */
	private String  m_replayInfoReportDest = null;

	/** The number of replay clients connected. */
	private int  m_numberOfReplayClients = 0;

	/**
	 * Whether replay has been set to active state. Only honoured while
	 * a replay is IN PROGRESS, see isReplayActive().
	 */
	private boolean  m_replayActive = false;

	/** Dynamic destination for Statistics tab of Capture Details. */
	private String  m_capturedReferencesDest = null;

	/** Whether to show capture isolated environment warning. */
	private boolean  m_showWarningIsolatedEnvironment = false;

	/** The currently selected index for External Interaction tabs. */
	private int  m_externalInteractionTabsSelectedIndex = 0;

	/** Whether to show External Interaction connections tab. */
	private boolean  m_externalInteractionShowConnections = true;
	/** Whether to show External Interaction database links tab. */
	private boolean  m_externalInteractionShowDatabaseLinks = true;
	/** Whether to show External Interaction directory objects tab. */
	private boolean  m_externalInteractionShowDirectoryObjects = true;

	/** Dynamic destination for Connections tab of External Interaction. */
	private String  m_externalInteractionConnectionsDest = null;
	/** Dynamic destination for Database Links tab of External Interaction. */
	private String  m_externalInteractionDatabaseLinksDest = null;
	/** Dynamic destination for Directory Objects tab of External Interaction. */
	private String  m_externalInteractionDirectoryObjectsDest = null;

	/** The external interaction connections, a comma-separated list of connection strings. */
	private String  m_externalInteractionConnections = null;

	/** The database links. */
	private String  m_databaseLinksDest = null;
	/** The directory objects. */
	private String  m_directoryObjectsDest = null;
	/** The streams. */
	private String  m_streamsDest = null;

	/** Whether to show capture details in review page. */
	private boolean  m_showCaptureDetails = false;

	/** Whether to show capture summary in review page. */
	private boolean  m_showCaptureSummary = true;

	/** Whether to show replay summary in review page. */
	private boolean  m_showReplaySummary = true;

	/** Whether to show detailed replay comparison in review page. */
	private boolean  m_showReplayDetailedComparison = false;

	/** Whether to specify capture filters in replay options page. */
	private boolean  m_useCaptureFilters = false;

	/** Whether to monitor replay in review page. */
	private boolean  m_monitoringReplay = false;

	/** Whether to confirm replay started in review page. */
	private boolean  m_confirmReplayStarted = false;

	/** The start replay process id. */
	private String  m_startReplayProcessId = null;


	/**
	 * Indicate whether a replay is currently in progress.
	 * @param conn  Database connection.
	 * @return  Whether a replay is in progress.
	 * @throws SQLException
	 *
	 */
	public static boolean isReplayRunning(
		Connection conn
		) 
		throws SQLException
	{
		// No replay IN PROGRESS, or a null connection, gives -1, so this returns false in both
		// cases.
		return (getActiveReplayId(conn) > -1);
	}


	/**
	 * Indicate whether a replay is in the Initialized state.
	 * @param conn  Database connection.
	 * @return  Whether a replay is in the Initialized state.
	 * @throws SQLException
	 */
	public static boolean isReplayInitialized(
		Connection conn
		) 
		throws SQLException
	{

		// A null connection reports no initialized replay; no query is made.
		if (conn == null)
			return false;

		PreparedStatement  stmt = null;
		ResultSet  result = null;

		try
		{
			stmt = conn.prepareStatement("SELECT id FROM dba_workload_replays WHERE status = ?");

			if (stmt == null)
				return false;

			stmt.setString(1, "INITIALIZED");
			result = stmt.executeQuery();

			// Returning from inside the try still runs the finally block, so the statement and
			// result are always closed. Any matching row is enough.
			if ((result != null) && (result.next()))
				return true;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return false;
	}


	/**
	 * Indicate whether a replay is in the "Waiting for clients" (PREPARE) state.
	 * @param conn  Database connection.
	 * @return  Whether a replay is in the "Waiting for clients" (PREPARE) state.
	 * @throws SQLException
	 */
	public static boolean isWaitingForClients(
		Connection conn
		) 
		throws SQLException
	{

		if (conn == null)
			return false;

		PreparedStatement  stmt = null;
		ResultSet  result = null;

		try
		{
			stmt = conn.prepareStatement("SELECT id FROM dba_workload_replays WHERE status = ?");

			if (stmt != null)
			{
				stmt.setString(1, "PREPARE");
				result = stmt.executeQuery();

				if ((result != null) && (result.next()))
					return true;
			}
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		// A replay in the INITIALIZED state also counts as waiting for clients. The first
		// statement and result are closed in the finally block before this second query runs on
		// the same connection.
		return isReplayInitialized(conn);
	}


	/**
	 * Get the active replay id, if one currently exists.
	 * @param conn  Database connection.
	 * @return  -1 if no replay exists; otherwise the replay id.
	 * @throws SQLException
	 */
	public static int getActiveReplayId(
		Connection conn
		) 
		throws SQLException
	{

		int  id = -1;

		if (conn == null)
			return id;

		PreparedStatement  stmt = null;
		ResultSet  result = null;

		try
		{
			stmt = conn.prepareStatement("SELECT id FROM dba_workload_replays WHERE status = ?");

			if (stmt != null)
			{
				stmt.setString(1, "IN PROGRESS");
				result = stmt.executeQuery();

				// Only the first row is read. The query has no ORDER BY, so if several rows have
				// this status, which id comes back is not fixed.
				if ((result != null) && (result.next()))
					id = result.getInt(1);
			}
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return id;
	}


	/**
	 * Get the id of the replay with the specified name.
	 * @param conn  Database connection.
	 * @param name  Replay name.
	 * @return  -1 if no such replay exists; otherwise the replay id.
	 * @throws SQLException
	 */
	public static int getReplayIdByName(
		Connection conn,
		String name
		) 
		throws SQLException
	{

		int  id = -1;

		// A null or empty name returns -1 without querying.
		if ((conn == null) || (name == null) || (name.length() == 0))
			return id;

		PreparedStatement  stmt = null;
		ResultSet  result = null;

		try
		{
			stmt = conn.prepareStatement("SELECT id FROM dba_workload_replays WHERE name = ?");

			if (stmt != null)
			{
				stmt.setString(1, name);
				result = stmt.executeQuery();

				if ((result != null) && (result.next()))
					id = result.getInt(1);
			}
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return id;
	}


	/**
	 * Get the ids of existing inactive replays.
	 * @param conn  Database connection.
	 * @return  Array of inactive replay ids. If no inactive replays exist, return an array of length 0.
	 */
	public static int[] getInactiveReplayIds(
		Connection conn
		) 
		throws SQLException
	{

		// A null connection gives null, not an empty array, so callers have to handle both
		// results.
		if (conn == null)
			return null;

		PreparedStatement  stmt = null;
		ResultSet  result = null;
		List<Integer>  idList = new ArrayList<Integer>();

		try
		{
			// Every status other than IN PROGRESS, INITIALIZED and PREPARE counts as inactive.
			stmt = conn.prepareStatement("SELECT id FROM dba_workload_replays WHERE status NOT in ('IN PROGRESS', 'INITIALIZED', 'PREPARE')");

			if (stmt != null)
			{
				result = stmt.executeQuery();

				if (result != null)
				{
					while (result.next())
						idList.add(Integer.valueOf(result.getInt(1)));
				}
			}
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		// The array has exactly as many entries as rows read, and length 0 when no rows match.
		int[]  ids = new int[idList.size()];

		for (int i = 0; i < ids.length; i++)
			ids[i] = idList.get(i).intValue();

		return ids;
	}


	/**
	 * Get the ids of existing replays with the specified capture id.
	 * @param conn  Database connection.
	 * @param captureId  The capture id.
	 * @return  Array of replay ids. If no such replays exist, return an array of length 0.
	 */
	public static int[] getReplayIdsByCaptureId(
		Connection conn,
		int captureId
		) 
		throws SQLException
	{

		// A null connection or a capture id below 1 returns null without querying.
		if ((conn == null) || (captureId < 1))
			return null;

		PreparedStatement  stmt = null;
		ResultSet  result = null;
		List<Integer>  idList = new ArrayList<Integer>();

		try
		{
			stmt = conn.prepareStatement("SELECT id FROM dba_workload_replays WHERE capture_id = ?");

			if (stmt != null)
			{
				stmt.setInt(1, captureId);
				result = stmt.executeQuery();

				if (result != null)
				{
					while (result.next())
						idList.add(Integer.valueOf(result.getInt(1)));
				}
			}
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		int[]  ids = new int[idList.size()];

		for (int i = 0; i < ids.length; i++)
			ids[i] = idList.get(i).intValue();

		return ids;
	}


	/**
	 * Find or load an entry of replay information associated with the
	 * specified replay directory based upon a search of existing entries.
	 * @param conn  Database connection.
	 * @param directory  The replay directory.
	 * @return  The replay id of the replay which was found or loaded.
	 * @throws SQLException
	 */
	public static int loadReplayInfo(
		Connection conn,
		String directory
		) 
		throws SQLException
	{

		int  id = -1;

		if ((conn == null) || (directory == null) || (directory.length() == 0))
			return id;

		CallableStatement  stmt = null;

		try
		{
			// The function's NUMERIC result is read back with getInt() once the call completes.
			stmt = conn.prepareCall("BEGIN ? := dbms_workload_replay.get_replay_info(?); END;");

			if (stmt != null)
			{
				stmt.registerOutParameter(1, Types.NUMERIC);
				stmt.setString(2, directory);
				stmt.execute();

				id = stmt.getInt(1);
			}
		}
		finally
		{
			JDBCUtil.close(stmt);
		}

		return id;
	}


	/**
	 * Load an entry of replay information associated with the specified replay directory.
	 * @param conn  Database connection.
	 * @param name  The replay name.
	 * @param directory  The replay directory.
	 * @throws SQLException
	 */
	public static void initializeReplay(
		Connection conn,
		String name,
		String directory
		) 
		throws SQLException
	{

		// If any argument is null or empty, the method returns without calling the database and
		// without reporting an error.
		if ((conn == null) || (name == null) || (name.length() == 0) || (directory == null) || (directory.length() == 0))
			return;

		CallableStatement  stmt = null;

		try
		{
			stmt = conn.prepareCall("BEGIN dbms_workload_replay.initialize_replay(?, ?); END;");

			if (stmt != null)
			{
				stmt.setString(1, name);
				stmt.setString(2, directory);
				stmt.execute();
			}
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}


	/**
	 * Prepare a replay.
	 * @param conn  Database connection.
	 * @param synchronization  Whether to use synchronization.
	 * @param connectTimeScale  The connect time scale [1,2, ... ; positive value], positive value such as 50 means 50%.
	 * @param thinkTimeScale  The think time scale [1,2, ... ; positive value], positive value such as 50 means 50%.
	 * @param thinkTimeAutoCorrect  Use think time auto-correct.
	 * @throws SQLException
	 */
	public static void prepareReplay(
		Connection conn,
		boolean synchronization,
		int connectTimeScale,
		int thinkTimeScale,
		boolean thinkTimeAutoCorrect
		) 
		throws SQLException
	{

		if (conn == null)
			return;

		// The two flags are written into the block text as the literals TRUE or FALSE, while both
		// scales stay bind parameters. Boolean.toString only yields "true" or "false", so the text
		// can hold nothing else. For example, synchronization true and auto-correct false give
		// "BEGIN dbms_workload_replay.prepare_replay(TRUE, ?, ?, FALSE); END;".
		Object[]  arguments = { 
				Boolean.toString(synchronization).toUpperCase(),
				Boolean.toString(thinkTimeAutoCorrect).toUpperCase()
			};

		// MessageFormat treats a single quote as an escape, so any quote added to this template
		// must be doubled or the text will be mangled. The {0} and {1} slots are filled here and
		// are not bind markers.
		String queryText = MessageFormat.format(
			"BEGIN dbms_workload_replay.prepare_replay({0}, ?, ?, {1}); END;", 
			arguments);

		CallableStatement  stmt = null;

		try
		{
			stmt = conn.prepareCall(queryText);

			if (stmt != null)
			{
				// Bind indices count only the remaining ? markers, so index 1 is the connect time
				// scale and index 2 the think time scale. A value of 50 means 50%.
				stmt.setInt(1, connectTimeScale);
				stmt.setInt(2, thinkTimeScale);
				stmt.execute();
			}
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}


	/**
	 * Start a replay.
	 * @param conn  Database connection.
	 * @throws SQLException
	 */
	public static void startReplay(
		Connection conn
		)
		throws SQLException
	{
		if (conn == null)
			return;

		CallableStatement  stmt = null;

		try
		{
			stmt = conn.prepareCall("BEGIN dbms_workload_replay.start_replay(); END;");

			if (stmt != null)
				stmt.execute();
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}


	/**
	 * Stop a replay.
	 * @param conn  Database connection.
	 * @throws SQLException
	 */
	public static void stopReplay(
		Connection conn
		)
		throws SQLException
	{
		if (conn == null)
			return;

		CallableStatement  stmt = null;

		try
		{
			// Stopping a replay cancels it in the database.
			stmt = conn.prepareCall("BEGIN dbms_workload_replay.cancel_replay(); END;");

			if (stmt != null)
				stmt.execute();
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}


	/**
	 * Delete replay info.
	 * @param conn  Database connection.
	 * @param replayId  The replay Id.
	 * @throws SQLException
	 */
	public static void deleteReplayInfo(
		Connection conn,
		int replayId
		)
		throws SQLException
	{

		// Ids below 1 are ignored and nothing is deleted.
		if ((conn == null) || (replayId < 1))
			return;

		CallableStatement  stmt = null;

		try
		{
			stmt = conn.prepareCall("BEGIN dbms_workload_replay.delete_replay_info(?); END;");
			stmt.setInt(1, replayId);

			if (stmt != null)
				stmt.execute();
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}


	/**
	 * Get a workload replay report in HTML format.
	 * @param conn  Database connection.
	 * @param replayId  The replay id.
	 * @return  The workload replay report.
	 * @throws SQLException
	 */
	public static String getWorkloadReport(
		Connection conn,
		int replayId
		)
		throws SQLException
	{
		// Without a format argument the report is requested as HTML.
		return getWorkloadReport(conn, replayId, "HTML");
	}


	/**
	 * Get a workload replay report.
	 * @param conn  Database connection.
	 * @param replayId  The replay id.
	 * @param format  The report format.
	 * @return  The workload replay report.
	 * @throws SQLException
	 */
	public static String getWorkloadReport(
		Connection conn,
		int replayId,
		String format
		)
		throws SQLException
	{

		// Id 0 is passed through here, while the other id checks in this class reject values below
		// 1.
		if ((conn == null) || (replayId < 0) || (format == null) || (format.length() == 0))
			return null;

		OracleCallableStatement  stmt = null;
		CLOB  result = null;

		try
		{
			stmt = (OracleCallableStatement) conn.prepareCall("BEGIN ? := dbms_workload_replay.report(?, ?); END;");

			if (stmt != null)
			{
				stmt.registerOutParameter(1, Types.CLOB);
				stmt.setInt(2, replayId);
				stmt.setString(3, format);
				stmt.execute();

				result = stmt.getCLOB(1);
			}
		}
		finally
		{
			JDBCUtil.close(stmt);
		}

		try
		{
			return clobToString(result);
		}
		catch (IOException ioe)
		{
			// A read failure while converting the report is logged and returns null. SQL errors
			// from the call itself still propagate.
			s_logger.error("Failed to get workload report: " + ioe.getMessage());
			return null;
		}
	}


	/**
	 * Set connection mapping.
	 * @param conn  Database connection.
	 * @param connectionId  The connection to re-map.
	 * @param replayConnection  The replay connection.
	 * @throws SQLException
	 */
	public static void setConnectionMapping(
		Connection conn,
		int connectionId,
		String replayConnection
		)
		throws SQLException
	{

		// Connection ids below 1 are ignored and no remapping is made.
		if ((conn == null) || (connectionId < 1))
			return;

		CallableStatement  stmt = null;

		try
		{
			stmt = conn.prepareCall("BEGIN dbms_workload_replay.remap_connection(?, ?); END;");

			stmt.setInt(1, connectionId);
			stmt.setString(2, replayConnection);
			stmt.execute();
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}


	/**
	 * Import AWR data by submitting a scheduler job.
	 * @param conn  Database connection.
	 * @param command  The PL/SQL block the job runs.
	 * @param jobName  The job name.
	 * @return  Whether the job was submitted.
	 * @throws SQLException
	 */
	public static boolean importAwr(
		Connection conn,
		String command,
		String jobName
		)
		throws SQLException
	{

		// A null or empty command or job name returns false and submits nothing. A database error
		// propagates rather than returning false.
		if ((conn == null) || (command == null) || ("".equals(command)) || (jobName == null) || ("".equals(jobName)))
			return false;

		CallableStatement  stmt = null;

		try
		{
			stmt = conn.prepareCall(
				"BEGIN dbms_scheduler.create_job(" +
				  "job_name => ?, " +
				  "job_type => 'PLSQL_BLOCK', " +
				  "job_action => ?, " +
				  "start_date => SYSTIMESTAMP, " +
				  "auto_drop => TRUE, " +
				  "enabled => TRUE" +
				");" +
				"END;"
			);

			if (stmt != null)
			{
				// The name is wrapped in double quotes, so the scheduler treats it as a quoted
				// identifier and keeps its case as given. Callers pass the bare name without
				// quotes.
				stmt.setString(1, "\"" + jobName + "\"");
				// The command is bound as a value, not spliced into the block text. It becomes the
				// PL/SQL block the job runs once it starts at SYSTIMESTAMP, and the job is dropped
				// automatically after it runs.
				stmt.setString(2, command);
				stmt.execute();
			}
		}
		finally
		{
			JDBCUtil.close(stmt);
		}

		// True means the create_job call completed, not that the job itself has run.
		return true;
	}


	/**
	 * Export AWR data by submitting a scheduler job.
	 * @param conn  Database connection.
	 * @param replayId  The replay id.
	 * @param jobName  The job name.
	 * @throws SQLException
	 */
	public static void exportAwr(
		Connection conn,
		int replayId,
		String jobName
		)
		throws SQLException
	{
		// Ids below 1 and null or empty job names return without submitting a job.
		if ((conn == null) || (replayId < 1) || (jobName == null) || ("".equals(jobName)))
			return;

		CallableStatement  stmt = null;

		try
		{
			stmt = conn.prepareCall(
				"BEGIN dbms_scheduler.create_job(" +
				"job_name => ?, " +
				"job_type => 'PLSQL_BLOCK', " +
				"job_action => ?, " +
				"start_date => SYSTIMESTAMP, " +
				"auto_drop => TRUE, " +
				"enabled => TRUE" +
				");" +
				"END;"
			);

			if (stmt != null)
			{
				stmt.setString(1, "\"" + jobName + "\"");
				// The id is turned into a String first because MessageFormat would format an
				// Integer with locale grouping. For example, 1234 could come out as "1,234" and
				// break the PL/SQL call. With 1234 the job action is "BEGIN
				// dbms_workload_replay.export_awr(1234); END;".
				stmt.setString(2, MessageFormat.format("BEGIN dbms_workload_replay.export_awr({0}); END;", String.valueOf(replayId)));
				stmt.execute();
			}
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}


	/**
	 * Initialize the bean upon start.
	 * 
	 * @param conn  Database connection.
	 * @param repConn  Repository connection.
	 * @param targetName  The target instance name.
	 * @param targetType  The target type.
	 * 
	 */
	@Override
	public void initialize(
		EMConnection conn,
		EMConnection repConn,
		String targetName,
		String targetType
		)
	{
		// Base-class state is set up before initDBStatus() runs.
		super.initialize(conn, repConn, targetName, targetType);
		initDBStatus();
	}


	/**
	 * Get the Capture Replay Summary page title.
	 * @return  The Capture Replay Summary page title.
	 *
	 */
	public String getCaptureReplaySummaryPageTitle()
	{
		return getPageTitle("TITLE_SUMMARY");
	}


	/**
	 * Get the Capture Replay Summary page header.
	 * @return  The Capture Replay Summary page header.
	 *
	 */
	public String getCaptureReplaySummaryPageHeader()
	{
		return getPageHeader("TITLE_SUMMARY");
	}


	/**
	 * Get the View Capture Details page title.
	 * @return  The View Capture Details page title.
	 *
	 */
	public String getViewCaptureDetailsPageTitle()
	{
		CapturedWorkloadBean  capturedWorkloadBean = getCapturedWorkloadBean();

		// getCapturedWorkloadBean() never returns null, so no check is needed here.
		Object[]  args = { capturedWorkloadBean.getNameFormatted() };

		return getPageTitleWithArgs("TITLE_VIEW_CAPTURE_DETAILS", args);
	}


	/**
	 * Get the View Capture Details page header.
	 * @return  The View Capture Details page header.
	 *
	 */
	public String getViewCaptureDetailsPageHeader()
	{
		CapturedWorkloadBean  capturedWorkloadBean = getCapturedWorkloadBean();

		Object[]  args = { capturedWorkloadBean.getNameFormatted() };

		return getPageHeaderWithArgs("TITLE_VIEW_CAPTURE_DETAILS", args);
	}


	/**
	 * Get the View Replay Details page title.
	 * @return  The View Replay Details page title.
	 *
	 */
	public String getViewReplayDetailsPageTitle()
	{
		ReplayedWorkloadBean  replayedWorkloadBean = getReplayedWorkloadBean();

		Object[]  args = { replayedWorkloadBean.getReplayNameFormatted() };

		return getPageTitleWithArgs("TITLE_VIEW_REPLAY_DETAILS", args);
	}


	/**
	 * Get the View Replay Details page header.
	 * @return  The View Replay Details page header.
	 *
	 */
	public String getViewReplayDetailsPageHeader()
	{
		ReplayedWorkloadBean  replayedWorkloadBean = getReplayedWorkloadBean();

		Object[]  args = { replayedWorkloadBean.getReplayNameFormatted() };

		return getPageHeaderWithArgs("TITLE_VIEW_REPLAY_DETAILS", args);
	}


	/**
	 * Get the prerequisites page title.
	 * @return  The prerequisites page title.
	 *
	 */
	public String getReplayPrerequisitesPageTitle()
	{
		return getPageTitle("TITLE_PREREQUISITES");
	}


	/**
	 * Get the prerequisites page header.
	 * @return  The prerequisites page header.
	 *
	 */
	public String getReplayPrerequisitesPageHeader()
	{
		return getPageHeader("TITLE_PREREQUISITES");
	}


	/**
	 * Get the External Interaction page title.
	 * @return  The External Interaction page title.
	 *
	 */
	public String getReplayExternalInteractionPageTitle()
	{
		return getPageTitle("TITLE_EXTERNAL_INTERACTION");
	}


	/**
	 * Get the External Interaction page header.
	 * @return  The External Interaction page header.
	 *
	 */
	public String getReplayExternalInteractionPageHeader()
	{
		return getPageHeader("TITLE_EXTERNAL_INTERACTION");
	}

	/**
	 * Get the Select Schema Name page title.
	 * @return  The Select Schema Name page title.
	 *
	 */
	public String getSelectSchemaPageTitle()
	{
		return getPageTitle("TITLE_SELECT_SCHEMA");
	}


	/**
	 * Get the Select Schema Name page header.
	 * @return  The Select Schema Name page header.
	 *
	 */
	public String getSelectSchemaPageHeader()
	{
		return getPageHeader("TITLE_SELECT_SCHEMA");
	}


	/**
	 * Get the captured workload bean.
	 * @return  The captured workload bean.
	 *
	 */
	@Override
	public CapturedWorkloadBean getCapturedWorkloadBean()
	{

		// The bean is created lazily on first use, so this never returns null. It gets the current
		// locale at creation, and setLocale() updates it later.
		if (m_capturedWorkloadBean != null)
			return m_capturedWorkloadBean;

		m_capturedWorkloadBean = new CapturedWorkloadBean();
		m_capturedWorkloadBean.setLocale(getLocale());

		return m_capturedWorkloadBean;
	}


	/**
	 * Get the replayed workload bean.
	 * @return  The replayed workload bean.
	 *
	 */
	public ReplayedWorkloadBean getReplayedWorkloadBean()
	{

		// The bean is created lazily on first use and never returned as null. Its locale follows
		// setLocale() once it exists.
		if (m_replayedWorkloadBean != null)
			return m_replayedWorkloadBean;

		m_replayedWorkloadBean = new ReplayedWorkloadBean();
		m_replayedWorkloadBean.setLocale(getLocale());

		return m_replayedWorkloadBean;
	}


	/**
	 * Get the replays data source.
	 * @return  The replays data source.
	 *
	 */
	public ReplaysDataSource getReplaysDataSource()
	{

		// The data source is created lazily on first use, with the current locale, and the same
		// instance is reused afterwards.
		if (m_replaysDataSource != null)
			return m_replaysDataSource;

		m_replaysDataSource = new ReplaysDataSource();
		m_replaysDataSource.setLocale(getLocale());

		return m_replaysDataSource;
	}


	/**
	 * Get the data source with capture statistics comparison before replay.
	 * @return  The data source with capture statistics comparison before replay.
	 *
	 */
	public CaptureStatisticsComparisonDataSource getCaptureStatisticsComparisonDataSource()
	{

		// The data source is created lazily on first use, with the current locale, and the same
		// instance is reused afterwards.
		if (m_captureStatisticsComparisonDataSource != null)
			return m_captureStatisticsComparisonDataSource;

		m_captureStatisticsComparisonDataSource = new CaptureStatisticsComparisonDataSource();
		m_captureStatisticsComparisonDataSource.setLocale(getLocale());

		return m_captureStatisticsComparisonDataSource;
	}


	/**
	 * Get the data source with replay statistics comparison after replay.
	 * @return  The data source with replay statistics comparison after replay.
	 *
	 */
	public ReplayStatisticsComparisonDataSource getReplayStatisticsComparisonDataSource()
	{

		// The data source is created lazily on first use, with the current locale, and the same
		// instance is reused afterwards.
		if (m_replayStatisticsComparisonDataSource != null)
			return m_replayStatisticsComparisonDataSource;

		m_replayStatisticsComparisonDataSource = new ReplayStatisticsComparisonDataSource();
		m_replayStatisticsComparisonDataSource.setLocale(getLocale());

		return m_replayStatisticsComparisonDataSource;
	}


	/**
	 * Get the data source with replay statistics divergence after replay.
	 * @return  The data source with replay statistics divergence after replay.
	 *
	 */
	public ReplayStatisticsDivergenceDataSource getReplayStatisticsDivergenceDataSource()
	{

		// The data source is created lazily on first use, with the current locale, and the same
		// instance is reused afterwards.
		if (m_replayStatisticsDivergenceDataSource != null)
			return m_replayStatisticsDivergenceDataSource;

		m_replayStatisticsDivergenceDataSource = new ReplayStatisticsDivergenceDataSource();
		m_replayStatisticsDivergenceDataSource.setLocale(getLocale());

		return m_replayStatisticsDivergenceDataSource;
	}


	/**
	 * Get the report bean.
	 * @return  The report bean.
	 *
	 */
	public ReportBean getReportBean()
	{

		// The target connection is handed to the report bean only when it is created. The same
		// instance is kept for the life of this bean.
		if (m_reportBean != null)
			return m_reportBean;

		m_reportBean = new ReportBean();
		m_reportBean.setEMConnection(getTargetConnection());
		m_reportBean.setLocale(getLocale());

		return m_reportBean;
	}


	/**
	 * Get the page title for the current train step.
	 * @return  The page title for the current train step.
	 *
	 */
	public String getPageTitle()
	{

		// The page sequence is 1-based while the title array is 0-based. Nav 1 maps to
		// TITLE_INITIAL_OPTIONS and nav 5 to TITLE_REVIEW. Nav 0 or anything above 5 returns null.
		int navValue = getNavValue() - 1;

		if ((navValue > -1) && (navValue < s_trainTitleIds.length))
		{
			return getPageTitle(s_trainTitleIds[navValue]);
		}
		else
		{
			return null;
		}
	}


	/**
	 * Get the page header for the current train step.
	 * @return  The page header for the current train step.
	 *
	 */
	public String getPageHeader()
	{

		int navValue = getNavValue() - 1;

		// This uses the same 1-based to 0-based mapping as getPageTitle(), and it also indexes the
		// title id array. Out-of-range steps return null.
		if ((navValue > -1) && (navValue < s_trainTitleIds.length))
		{
			return getPageHeader(s_trainTitleIds[navValue]);
		}
		else
		{
			return null;
		}
	}


	/**
	 * Get the destination of the replay page flow.
	 * @see oracle.sysman.emo.util.workload.CaptureReplayBaseBean#getDestination()
	 *
	 */
	@Override
	public String getDestination()
	{
		return "/console/database/workload/replay";
	}


	/**
	 * Get the pick directory type for the prompt for replay directory.
	 * @return  The pick directory type for the prompt for replay directory.
	 *
	 */
	public String getPickDirectoryType()
	{

		ResourceBundle  workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

		if (workloadBundle == null)
			return null;

		return workloadBundle.getString("DIRECTORY_OBJECT");
	}


	/**
	 * Get the pick directory prompt for the prompt for replay directory.
	 * @return  The pick directory prompt for the prompt for replay directory.
	 *
	 */
	public String getPickDirectoryPrompt()
	{

		ResourceBundle  workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

		if (workloadBundle == null)
			return null;

		return workloadBundle.getString("PROMPT_PICK_REPLAY_DIRECTORY");
	}


	/**
	 * Get the error message of the directory return from the prompt for replay directory.
	 * @return  The error message of the directory return from the prompt for replay directory.
	 *
	 */
	public String getPickDirectoryMessage()
	{

		// A non-empty directory that was still marked invalid gets the invalid-directory message.
		// An empty or null one gets the empty-value message.
		if (isInvalidPickDirectory())
		{
			ResourceBundle  resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

			String  directory = getPickDirectory();

			if ((directory != null) && (!directory.equals("")))
			{
				return getInvalidValueMessage(
					resourceBundle.getString("DIRECTORY_OBJECT"),
					"MESSAGE_INVALID_REPLAY_DIRECTORY"
				);
			}
			else
			{
				return getInvalidValueMessage(
					resourceBundle.getString("DIRECTORY_OBJECT"),
					"MESSAGE_EMPTY_VALUE"
				);
			}
		}

		return null;
	}


	/**
	 * Validate the pick directory for the prompt for replay directory.
	 * @param errors  Map of columns to error messages.
	 *
	 */
	public void validatePickDirectory(
		Hashtable<String, String>  errors
		)
	{

		// The flag is set first and cleared only when a non-empty directory is present. Only
		// emptiness is checked here; whether the directory itself is valid is not tested.
		setInvalidPickDirectory(true);

		String  directory = getPickDirectory();

		if ((directory != null) && (!directory.equals("")))
		{
			setInvalidPickDirectory(false);
			return;
		}

		ResourceBundle  workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

		String  columnName = workloadBundle.getString("DIRECTORY_OBJECT");
		errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_EMPTY_VALUE"));
	}


	/**
	 * Validate the initial options for the prompt for replay options.
	 * @param errors  Map of columns to error messages.
	 *
	 */
	public void validateInitialOptions(
		Hashtable<String, String>  errors
		)
	{

		// Both flags are cleared on every validation so that an earlier error does not stick after
		// the name is corrected. At most one of them is set below.
		m_invalidReplayName = false;
		m_replayNameNotUnique = false;

		if ((m_replayName == null) || (m_replayName.equals("")))
		{
			ResourceBundle  resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

			String  columnName = resourceBundle.getString("REPLAY_NAME");
			errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_EMPTY_VALUE"));

			m_invalidReplayName = true;
		}
		else
		{
			try
			{
				// Uniqueness is checked against existing replays in the target database. Any id of
				// 0 or more means the name is already taken.
				if (getReplayIdByName(getTargetConnection(), m_replayName) > -1)
				{
					ResourceBundle  resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

					String  columnName = resourceBundle.getString("REPLAY_NAME");
					errors.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_VALUE_NOT_UNIQUE"));

					m_replayNameNotUnique = true;
				}
			}
			catch (SQLException sqle)
			{
				// A lookup failure is reported under "mainText" instead of the name column. Both
				// name flags stay false in this case, so the name field shows no error.
				errors.put("mainText", sqle.getMessage());
			}
		}
	}


	/**
	 * Indicate whether the Next button on the Summary page is disabled.
	 * @return  Whether the Next button on the Summary page is disabled.
	 */
	public boolean isSummaryPageNextDisabled()
	{

		// Disable "Set up Replay" if replay is currently active

		if (isReplayActive())
			return true;

		// Set Up Replay is enabled only once the captured workload has a last processed version. A
		// missing bean or a null version keeps the button disabled.
		CapturedWorkloadBean  bean = getCapturedWorkloadBean();

		if ((bean != null) && (bean.getLastProcessedVersion() != null))
			return false;

		return true;
	}


	/**
	 * Indicate whether the Summary page has a prompt message.
	 * @return  Whether the Summary page has a prompt message.
	 */
	public boolean isSummaryPageShowPrompt()
	{
		// The Summary page always shows a prompt; its text comes from getSummaryPagePrompt().
		return true;
	}


	/**
	 * Set whether the Summary page should only show capture information.
	 * @param summaryPageShowCapture  Whether the Summary page should only show capture information.
	 */
	public void setSummaryPageShowCapture(
		boolean summaryPageShowCapture
		)
	{
		m_summaryPageShowCapture = summaryPageShowCapture;
	}


	/**
	 * Indicate whether the Summary page should only show capture information.
	 * @return  Whether the Summary page should only show capture information.
	 */
	public boolean isSummaryPageShowCapture()
	{
		return m_summaryPageShowCapture;
	}


	/**
	 * Set whether replay information should be rendered in summary page.
	 * @param summaryPageShowReplays  Whether replay information should be rendered in summary page.
	 */
	public void setSummaryPageShowReplays(
		boolean summaryPageShowReplays
		)
	{
		m_summaryPageShowReplays = summaryPageShowReplays;
	}


	/**
	 * Indicate whether replay information should be rendered in summary page.
	 * @return  Whether replay information should be rendered in summary page.
	 */
	public boolean getSummaryPageShowReplays()
	{
		return m_summaryPageShowReplays;
	}

	
	/**
	 * Get the Summary page next button text.
	 * @return  The Summary page next button text.
	 */
	public String getSummaryPageNextText()
	{
		ResourceBundle  replayBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());
		return replayBundle.getString("SET_UP_REPLAY");
	}
	

	/**
	 * Get the Summary page next button destination.
	 * @return  The Summary page next button destination.
	 */
	public String getSummaryPageNextDestination()
	{

		// While a replay is active the button gets no destination, which matches the disabled Next
		// state.
		if (isReplayActive())
			return null;

		return getReplayURL();
	}


	/**
	 * Get the Summary page prompt.
	 * @return  The Summary page prompt.
	 */
	public String getSummaryPagePrompt()
	{
		// The prompt switches to the active-replay message whenever isReplayActive() is true.
		String messageId = isReplayActive() ? "PROMPT_REPLAY_ACTIVE" : "PROMPT_PREPROCESSED_WORKLOAD";
		ResourceBundle  replayBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());
		return replayBundle.getString(messageId);
	}


	/**
	 * Set the Replay URL/Target of the Set Up Replay button in the Summary page.
	 * @param replayURL  The Replay URL/Target of the Set Up Replay button in the Summary page.
	 * 
	 */
	public void setReplayURL(
		String replayURL
		)
	{
		m_replayURL = replayURL;
	}


	/**
	 * Get the Replay URL of the Set Up Replay button in the Summary page.
	 * @return  The Replay URL of the Set Up Replay button in the Summary page.
	 * 
	 */
	public String getReplayURL()
	{
		return m_replayURL;
	}


	/**
	 * Set whether to display capture details or summary in the summary page.
	 * @param captureDetailsMode  Whether to display capture details or summary in the summary page.
	 */
	public void setCaptureDetailsMode(
		boolean captureDetailsMode
		)
	{
		m_captureDetailsMode = captureDetailsMode;
	}


	/**
	 * Indicate whether to display capture details or summary in the summary page.
	 * @return  Whether to display capture details or summary in the summary page.
	 */
	public boolean isCaptureDetailsMode()
	{
		return m_captureDetailsMode;
	}


	/**
	 * Get the train links.
	 * @return  The train links.
	 */
	public String[] getTrainLinks()
	{

		// The array always has one slot per train link, and a slot is left null if no bundle is
		// found.
		String[]  links= new String[s_trainLinkIds.length];
		ResourceBundle  resourceBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());

		if (resourceBundle != null)
		{
			for (int i = 0; i < s_trainLinkIds.length; i++)
			{
				links[i] = resourceBundle.getString(s_trainLinkIds[i]);
			}
		}

		return links;
	}


	/**
	 * Get the selected index of the train.
	 * @return  The selected index of the train.
	 */
	public int getTrainSelectedIndex()
	{
		return getSelectedIndex();
	}


	/**
	 * Indicate whether the Submit button is disabled.
	 * @return  Whether the Submit button is disabled.
	 */
	@Override
    public boolean isSubmitDisabled()
	{
		// Submit stays disabled until at least one replay client is counted. The count comes from
		// the setter, not from the database.
		return (getNumberOfReplayClients() < 1);
	}


	/**
	 * Get the maximum nav value.
	 * @return  The maximum nav value.
	 */
	public int getMaxNavValue()
	{
		return s_trainLinkIds.length;
	}


	/**
	 * Get the nav value.
	 * @return  The nav value.
	 */
	public int getNavValue()
	{
		return getPageSequence();
	}


	/**
	 * Indicate whether the link is the last nav value.
	 * @return  Whether the link is the last nav value.
	 */
	public boolean isLastNavValue()
	{
		// The last step is reached when the page sequence equals the number of train links, which
		// is 5.
		return (getNavValue() == getMaxNavValue());
	}


	/**
	 * Indicate whether to show capture information. Always false for this bean.
	 * @return  false.
	 *
	 */
    public boolean getShowCaptureInfo()
	{
		return false;
	}


	/**
	 * Get the capture name.
	 * @return  Capture name.
	 */
	public String getCaptureName()
	{
		// This reads the field directly instead of the lazy getter, so it returns null until the
		// captured workload bean has been created elsewhere.
		if (m_capturedWorkloadBean != null)
			return m_capturedWorkloadBean.getName();
		return null;
	}


	/**
	 * Get the capture size.
	 * @return  Capture size.
	 */
	public String getCaptureSize()
	{
		// Like getCaptureName(), this returns null until the captured workload bean exists.
		if (m_capturedWorkloadBean != null)
			return m_capturedWorkloadBean.getCaptureSizeFormatted();
		return null;
	}


	/**
	 * Set the replay name.
	 * @param replayName  The replay name.
	 *
	 */
	public void setReplayName(String replayName)
	{
		m_replayName = replayName;
	}


	/**
	 * Get the replay name.
	 * @return  The replay name.
	 */
	public String getReplayName()
	{
		return m_replayName;
	}


	/**
	 * Get the replay name error message for the prompt for replay options.
	 * @return  The replay name error message for the prompt for replay options.
	 *
	 */
	public String getReplayNameMessage()
	{

		// An empty name takes precedence over a non-unique one. validateInitialOptions() sets at
		// most one of these flags anyway.
		if (m_invalidReplayName)
		{
			ResourceBundle  resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

			return getInvalidValueMessage(
				resourceBundle.getString("REPLAY_NAME"),
				"MESSAGE_EMPTY_VALUE"
			);
		}
		else
		if (m_replayNameNotUnique)
		{
			ResourceBundle  resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

			return getInvalidValueMessage(
				resourceBundle.getString("REPLAY_NAME"),
				"MESSAGE_VALUE_NOT_UNIQUE"
			);
		}

		return null;
	}


	/**
	 * Get the replay name error message type for the prompt for replay options.
	 * Return "none" if no error.
	 * @return  The error message type for the prompt for replay options.
	 *
	 */
	public String getReplayNameMessageType()
	{
		if ((m_invalidReplayName)
		|| (m_replayNameNotUnique))
		{
			return "error";
		}

		return "none";
	}


	/**
	 * Set the replay comment.
	 * @param replayComment  The replay comment.
	 *
	 */
	public void setReplayComment(String replayComment)
	{
		m_replayComment = replayComment;
	}


	/**
	 * Get the replay comment.
	 * @return  The replay comment.
	 */
	public String getReplayComment()
	{
		return m_replayComment;
	}


	/**
	 * Get the replay directory.
	 * @return  The replay directory.
	 */
	public String getReplayDirectory()
	{
		return getPickDirectory();
	}


	/**
	 * Set the number of replay clients.
	 * @param numberOfReplayClients  The number of replay clients.
	 */
	public void setNumberOfReplayClients(
		int numberOfReplayClients
		)
	{
		m_numberOfReplayClients = numberOfReplayClients;

	}

	
	/**
	 * Get the number of replay clients.
	 * @return  The number of replay clients.
	 */
	public int getNumberOfReplayClients()
	{
		return m_numberOfReplayClients;
	}
	

	/**
	 * Set the initial options. If the value of the input parameter has changed,
	 * set "options updated" to true.
	 * @param initialOptions  The initial options.
	 *
	 */
	public void setInitialOptions(String initialOptions)
	{

		// A null value is ignored, and re-setting the current value does not raise the updated
		// flag. Nothing here ever clears the flag; it starts out true.
		if ((initialOptions != null) && (!initialOptions.equals(m_initialOptions)))
		{
			m_initialOptions = initialOptions;
			setInitialOptionsUpdated(true);
		}
	}


	/**
	 * Get the initial options.
	 * @return  The initial options.
	 */
	public String getInitialOptions()
	{
		return m_initialOptions;
	}


	/**
	 * Set the initial options updated flag.
	 * @param initialOptionsUpdated  Whether initial options have been updated.
	 *
	 */
	public void setInitialOptionsUpdated(boolean initialOptionsUpdated)
	{
		m_initialOptionsUpdated = initialOptionsUpdated;
	}


	/**
	 * Indicate whether the initial options have been updated.
	 * @return  Whether the initial options have been updated.
	 */
	public boolean isInitialOptionsUpdated()
	{
		return m_initialOptionsUpdated;
	}


	/**
	 * Set the previous replay. If the new value does not match the
	 * old value, set "initial options updated" to true.
	 * @param previousReplay  The previous replay.
	 */
	public void setPreviousReplay(String previousReplay)
	{
		// A null value is ignored, and re-setting the same replay does not mark the options as
		// updated.
		if ((previousReplay != null) && (!previousReplay.equals(m_previousReplay)))
		{
			m_previousReplay = previousReplay;
			setInitialOptionsUpdated(true);
		}
	}


	/**
	 * Get the previous replay.
	 * @return  The previous replay.
	 *
	 */
	public String getPreviousReplay()
	{
		return m_previousReplay;
	}


	/**
	 * Get the list of previous replays.
	 * @return  The list of previous replays as a list of dictionaries.
	 *
	 */
	public ListDataObjectList getPreviousReplays()
	{
		ReplaysDataSource  dataSource = getReplaysDataSource();

		if (dataSource == null)
			return null;

		ListDataObjectList  replays = new ListDataObjectList();
		int rows = dataSource.getRowCount();

		for (int i = 0; i < rows; i++)
		{
			// Column 0 holds the replay id and column 1 the name. Rows with a null name are
			// skipped.
			Object  name = dataSource.getDataAt(i, 1);
			Object  id = dataSource.getDataAt(i, 0);

			if (name != null)
			{
				DictionaryData  data = new DictionaryData();

				data.put("textKey", name);
				data.put("valueKey", id);

				replays.addItem(data);
			}
		}

		// An empty list is returned as null rather than as an empty list. isNoPreviousReplays()
		// relies on this.
		if (replays.getLength() < 1)
			return null;	

		return replays;
	}


	/**
	 * Indicate whether no previous replays exist.
	 * @return  Whether no previous replays exist.
	 */
	public boolean isNoPreviousReplays()
	{
		// This rebuilds the whole list from the data source on every call.
		return (getPreviousReplays() == null);
	}


	/**
	 * Indicate whether the choice list for previous replay is disabled.
	 * @return  Whether the choice list for previous replay is disabled.
	 */
	public boolean isPreviousReplayChoiceDisabled()
	{
		// The choice is disabled when there is nothing to choose, or when the defaults option is
		// selected, so that a previous replay only applies to PREVIOUS.
		return (isNoPreviousReplays()
			|| (INITIAL_OPTIONS_DEFAULT.equals(getInitialOptions()))
		);
	}


	/**
	 * Get the default replay name.
	 * @return  The default replay name.
	 *
	 */
	public String getDefaultReplayName()
	{

		ResourceBundle  resourceBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());
		StringBuffer  buffer = new StringBuffer(32);

		// The name has the form "<prefix>-<target name>-yyyyMMddHHmmss". The stamp is 14 digits
		// running from year to second.
		buffer.append(resourceBundle.getString("DEFAULT_REPLAY_NAME_PREFIX"));
		buffer.append("-");
		buffer.append(getTargetName());

		GregorianCalendar  calendar = new GregorianCalendar(getLocale());

		if (calendar == null)
			return buffer.toString();

		buffer.append("-");
		// The calendar takes the current time, and the shared formatter renders it in its own time
		// zone, not one taken from the locale.
		synchronized (s_dateTimeFormat)
		{
			buffer.append(s_dateTimeFormat.format(calendar.getTime()));
		}

		return buffer.toString();
	}


	/**
	 * Set the replay info tab's selected index.
	 * @param replayInfoTabsSelectedIndex  The replay info tab's selected index.
	 */
	public void setReplayInfoTabsSelectedIndex(int replayInfoTabsSelectedIndex)
	{
		m_replayInfoTabsSelectedIndex = replayInfoTabsSelectedIndex;
	}


	/**
	 * Get the replay info tab's selected index.
	 * @return  The replay info tab's selected index.
	 *
	 */
	public int getReplayInfoTabsSelectedIndex()
	{
		return m_replayInfoTabsSelectedIndex;
	}


	/**
	 * Set whether to show replay statistics in the replay info tabs.
	 * @param replayInfoShowStatistics  Whether to show replay statistics in the replay info tabs.
	 */
	public void setReplayInfoShowStatistics(
		boolean replayInfoShowStatistics
		)
	{
		m_replayInfoShowStatistics = replayInfoShowStatistics;
	}


	/**
	 * Indicate whether to show statistics in the replay info tabs.
	 * @return  Whether to show statistics in the replay info tabs.
	 */
	public boolean isReplayInfoShowStatistics()
	{
		return m_replayInfoShowStatistics;
	}

	
	/**
	 * Set whether to show replay connections in the replay info tabs.
	 * @param replayInfoShowConnections  Whether to show replay connections in the replay info tabs.
	 */
	public void setReplayInfoShowConnections(
		boolean replayInfoShowConnections
		)
	{
		m_replayInfoShowConnections = replayInfoShowConnections;
	}


	/**
	 * Indicate whether to show connections in the replay info tabs.
	 * @return  Whether to show connections in the replay info tabs.
	 */
	public boolean isReplayInfoShowConnections()
	{
		return m_replayInfoShowConnections;
	}

	
	/**
	 * Set whether to show replay parameters in the replay info tabs.
	 * @param replayInfoShowParameters  Whether to show replay parameters in the replay info tabs.
	 */
	public void setReplayInfoShowParameters(
		boolean replayInfoShowParameters
		)
	{
		m_replayInfoShowParameters = replayInfoShowParameters;
	}


	/**
	 * Indicate whether to show parameters in the replay info tabs.
	 * @return  Whether to show parameters in the replay info tabs.
	 */
	public boolean isReplayInfoShowParameters()
	{
		return m_replayInfoShowParameters;
	}

	
	/**
	 * Set whether to show replay filters in the replay info tabs.
	 * @param replayInfoShowFilters  Whether to show replay filters in the replay info tabs.
	 */
	public void setReplayInfoShowFilters(
		boolean replayInfoShowFilters
		)
	{
		m_replayInfoShowFilters = replayInfoShowFilters;
	}


	/**
	 * Indicate whether to show filters in the replay info tabs. Always false.
	 * @return  false.
	 */
	public boolean isReplayInfoShowFilters()
	{
		// This is always false, whatever setReplayInfoShowFilters() stored.
		return false;
	}

	
	/**
	 * Set whether to show replay report in the replay info tabs.
	 * @param replayInfoShowReport  Whether to show replay report in the replay info tabs.
	 */
	public void setReplayInfoShowReport(
		boolean replayInfoShowReport
		)
	{
		m_replayInfoShowReport = replayInfoShowReport;
	}


	/**
	 * Indicate whether to show report in the replay info tabs.
	 * @return  Whether to show report in the replay info tabs.
	 */
	public boolean isReplayInfoShowReport()
	{
		return m_replayInfoShowReport;
	}


	/**
	 * Indicate whether to disable report in the replay info tab navigation.
	 * @return  Whether to disable report in the replay info tab navigation.
	 */
	public boolean isReplayInfoDisableReport()
	{
		// The report tab is disabled when there is no report bean, when the report bean says so,
		// while a replay is active, or when the diagnostic pack is unavailable.
		ReportBean  reportBean = this.getReportBean();
		return ((reportBean == null)
			|| (reportBean.isReplayReportDisabled())
			|| (isReplayActive())
			|| (isDiagnosticPackNotAvailable())
		);
	}


	/**
	 * Get the prompt for the Review step.
	 * @return  The prompt for the Review step.
	 *
	 */
	public String getPromptReview()
	{
		ResourceBundle  preprocessBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());
		String message = preprocessBundle.getString("PROMPT_REVIEW");
		// {0} is the capture name and {1} the target name. The capture name can be null if the
		// captured workload bean has not been created yet.
		Object[]  arguments = { getCaptureName(), getTargetName() };
		return MessageFormat.format(message, arguments);
	}

	
	/**
	 * Get the prompt for clock reset time.
	 * @return  The prompt for clock reset time.
	 *
	 */
	public String getPromptClockResetTime()
	{
		ResourceBundle  preprocessBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());
		String message = preprocessBundle.getString("PROMPT_CLOCK_RESET_TIME");
		CapturedWorkloadBean  capturedWorkloadBean = getCapturedWorkloadBean();
		// The lazy getter creates the captured workload bean if needed, so its start time is read
		// without a null check.
		Object[]  arguments = {  capturedWorkloadBean.getStartTimeFormatted() };
		return MessageFormat.format(message, arguments);
	}


	/**
	 * Set whether replay is active.
	 * @param replayActive  Whether replay is active.
	 */
	public void setReplayActive(boolean replayActive)
	{
		m_replayActive = replayActive;
	}


	/**
	 * Indicate whether a replay is running and has been set to active.
	 * @return  Whether a replay is running and has been set to active.
	 */
	public boolean isReplayActive()
	{
		// Every call runs a query against the target database. The stored flag counts only while
		// some replay is IN PROGRESS. If the query fails, the error is logged and the stored flag
		// is returned unchecked.
		try
		{
			if (!isReplayRunning(getTargetConnection()))
				return false;
		}
		catch (SQLException sqle)
		{
			s_logger.error("ReplayBean: isReplayActive(): ", sqle);
		}

		return m_replayActive;
	}


	/**
	 * Indicate whether replay has been set to active state.
	 * @return  Whether replay has been set to active state.
	 *
	 */
	public boolean isSetToActive()
	{
		// This returns the raw flag without checking the database, unlike isReplayActive(), which
		// also requires a running replay.
		return m_replayActive;
	}


	/**
	 * Indicate whether capture is active.
	 * @return  Whether capture is active.
	 *
	 */
	public boolean isCaptureActive()
	{
		// A capture is never reported active in this bean.
		return false;
	}


	/**
	 * Indicate whether monitoring capture.
	 * @return  Whether monitoring capture.
	 *
	 */
	public boolean isMonitoringCapture()
	{
		// Capture monitoring is never on in this bean.
		return false;
	}


	/**
	 * Set whether monitoring replay.
	 * @param monitoringReplay  Whether monitoring replay.
	 *
	 */
	public void setMonitoringReplay(boolean monitoringReplay)
	{
		m_monitoringReplay = monitoringReplay;
	}


	/**
	 * Indicate whether monitoring replay.
	 * @return  Whether monitoring replay.
	 *
	 */
	public boolean isMonitoringReplay()
	{
		return m_monitoringReplay;
	}


	/**
	 * Get the capture summary text.
	 * @return  The capture summary text.
	 *
	 */
	public String getCaptureSummaryText()
	{
		ResourceBundle  workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
		return workloadBundle.getString("CAPTURE_SUMMARY");
	}


	/**
	 * Set the capture id.
	 * @param id  The capture id.
	 */
	public void setCaptureId(int id)
	{
		// This goes through the lazy getter, so setting an id creates the captured workload bean
		// if it does not exist yet.
		CapturedWorkloadBean  workloadBean = getCapturedWorkloadBean();
		workloadBean.setId(id);
	}


	/**
	 * Get the capture id.
	 * @return  The capture id.
	 */
	public int getCaptureId()
	{
		CapturedWorkloadBean  workloadBean = getCapturedWorkloadBean();
		return workloadBean.getId();
	}


	/**
	 * Populate the capture summary bean.
	 * @param pageInfo  The Page Info object for the current session.
	 * @throws SQLException
	 */
	public void populateCaptureSummary(
		PageInfo pageInfo
		)
		throws SQLException
	{
		CapturedWorkloadBean  workloadBean = getCapturedWorkloadBean();
		workloadBean.populate(pageInfo);
	}


	/**
	 * Populate the replay report.
	 * @param pageInfo  The Page Info object for the current session.
	 * @throws SQLException
	 *
	 */
	public void populateReport(
		PageInfo pageInfo
		)
		throws SQLException
	{

		ReportBean  reportBean = this.getReportBean();
		ReplayedWorkloadBean  replayedWorkloadBean = getReplayedWorkloadBean();

		// The ids must be set before populate() so that the report is built for this replay and
		// its capture. onCaptureReplayChanged() then runs on the populated bean.
		reportBean.setReplayId(replayedWorkloadBean.getId());
		reportBean.setCaptureId(replayedWorkloadBean.getCaptureId());

		reportBean.populate(pageInfo);
		reportBean.onCaptureReplayChanged(pageInfo);
	}


	/**
	 * Handle hiding or showing a fragment.
	 * @param source  The fragment to hide or show.
	 * @param show  Whether to show the fragment.
	 */
	public void handleHideShow(
		String source,
		boolean show
		)
	{
		// An unknown source is ignored, so no flag changes.
		if ("captureDetails".equals(source))
		{
			setShowCaptureDetails(show);
		}
		else
		if ("captureSummary".equals(source))
		{
			setShowCaptureSummary(show);
		}
		else
		if ("replaySummary".equals(source))
		{
			setShowReplaySummary(show);
		}
		else
		if ("warningIsolatedEnvironment".equals(source))
		{
			setShowWarningIsolatedEnvironment(show);
		}
		else
		if ("replayDetailedComparison".equals(source))
		{
			setShowReplayDetailedComparison(show);
		}
	}


	/**
	 * Set whether to show capture details in the Review step.
	 * @param showCaptureDetails  Whether to show capture details in the Review step.
	 */
	public void setShowCaptureDetails(
		boolean showCaptureDetails
		)
	{
		m_showCaptureDetails = showCaptureDetails;
	}

	
	/**
	 * Indicate whether to show capture details in the Review step.
	 * @return  Whether to show capture details in the Review step.
	 */
	public boolean isShowCaptureDetails()
	{
		return m_showCaptureDetails;
	}


	/**
	 * Set whether to show capture summary in the Review step.
	 * @param showCaptureSummary  Whether to show capture summary in the Review step.
	 */
	public void setShowCaptureSummary(
		boolean showCaptureSummary
		)
	{
		m_showCaptureSummary = showCaptureSummary;
	}

	
	/**
	 * Indicate whether to show capture summary in the Review step.
	 * @return  Whether to show capture summary in the Review step.
	 */
	public boolean isShowCaptureSummary()
	{
		return m_showCaptureSummary;
	}


	/**
	 * Set whether to show replay summary in the Review step.
	 * @param showReplaySummary  Whether to show replay summary in the Review step.
	 */
	public void setShowReplaySummary(
		boolean showReplaySummary
		)
	{
		m_showReplaySummary = showReplaySummary;
	}

	
	/**
	 * Indicate whether to show replay summary in the Review step.
	 * @return  Whether to show replay summary in the Review step.
	 */
	public boolean isShowReplaySummary()
	{
		return m_showReplaySummary;
	}


	/**
	 * Set whether to show detailed replay comparison in the Review step.
	 * @param showReplayDetailedComparison  Whether to show detailed replay comparison in the Review step.
	 */
	public void setShowReplayDetailedComparison(
		boolean showReplayDetailedComparison
		)
	{
		m_showReplayDetailedComparison = showReplayDetailedComparison;
	}

	
	/**
	 * Indicate whether to show detailed replay comparison in the Review step.
	 * @return  Whether to show detailed replay comparison in the Review step.
	 */
	public boolean isShowReplayDetailedComparison()
	{
		return m_showReplayDetailedComparison;
	}


	/**
	 * Set the dynamic destination for the Statistics tab of Capture Details.
	 * @param capturedReferencesDest  The dynamic destination for the Statistics tab of Capture Details.
	 */
	public void setCapturedReferencesDest(
		String capturedReferencesDest
		)
	{
		m_capturedReferencesDest = capturedReferencesDest;
	}

	
	/**
	 * Get the dynamic destination for the Statistics tab of Capture Details.
	 * @return  The dynamic destination for the Statistics tab of Capture Details.
	 */
	public String getCapturedReferencesDest()
	{
		return m_capturedReferencesDest;
	}


	/**
	 * Set whether to show capture isolate environment warning.
	 * @param showWarningIsolatedEnvironment  Whether to show capture isolate environment warning.
	 */
	public void setShowWarningIsolatedEnvironment(
		boolean showWarningIsolatedEnvironment
		)
	{
		m_showWarningIsolatedEnvironment = showWarningIsolatedEnvironment;
	}


	/**
	 * Indicate whether to show capture isolated environment warning.
	 * @return  Whether to show capture isolated environment warning.
	 */
	public boolean isShowWarningIsolatedEnvironment()
	{
		return m_showWarningIsolatedEnvironment;
	}


	/**
	 * Set the index of the selected tab for external interactions.
	 * @param externalInteractionTabsSelectedIndex  The index of the selected tab for external interactions.
	 */
	public void setExternalInteractionTabsSelectedIndex(
		int externalInteractionTabsSelectedIndex
		)
	{
		m_externalInteractionTabsSelectedIndex = externalInteractionTabsSelectedIndex;
	}


	/**
	 * Get the index of the selected tab for external interactions.
	 * @return  The index of the selected tab for external interactions.
	 */
	public int getExternalInteractionTabsSelectedIndex()
	{
		return m_externalInteractionTabsSelectedIndex;
	}


	/**
	 * Set whether to show connections for external interaction tabs.
	 * @param externalInteractionShowConnections  Whether to show connections for external interaction tabs.
	 */
	public void setExternalInteractionShowConnections(
		boolean externalInteractionShowConnections
		)
	{
		m_externalInteractionShowConnections = externalInteractionShowConnections;
	}

	
	/**
	 * Indicate whether to show connections for external interaction tabs.
	 * @return  Whether to show connections for external interaction tabs.
	 */
	public boolean isExternalInteractionShowConnections()
	{
		return m_externalInteractionShowConnections;
	}


	/**
	 * Set whether to show database links for external interaction tabs.
	 * @param externalInteractionShowDatabaseLinks  Whether to show database links for external interaction tabs.
	 */
	public void setExternalInteractionShowDatabaseLinks(
		boolean externalInteractionShowDatabaseLinks
		)
	{
		m_externalInteractionShowDatabaseLinks = externalInteractionShowDatabaseLinks;
	}

	
	/**
	 * Indicate whether to show database links for external interaction tabs.
	 * @return  Whether to show database links for external interaction tabs.
	 */
	public boolean isExternalInteractionShowDatabaseLinks()
	{
		return m_externalInteractionShowDatabaseLinks;
	}


	/**
	 * Set whether to show directory objects for external interaction tabs.
	 * @param externalInteractionShowDirectoryObjects  Whether to show directory objects for external interaction tabs.
	 */
	public void setExternalInteractionShowDirectoryObjects(
		boolean externalInteractionShowDirectoryObjects
		)
	{
		m_externalInteractionShowDirectoryObjects = externalInteractionShowDirectoryObjects;
	}

	
	/**
	 * Indicate whether to show directory objects for external interaction tabs.
	 * @return  Whether to show directory objects for external interaction tabs.
	 */
	public boolean isExternalInteractionShowDirectoryObjects()
	{
		return m_externalInteractionShowDirectoryObjects;
	}

	
	/**
	 * Set the dynamic destination for the Connections tab of External Interaction.
	 * @param externalInteractionConnectionsDest  The dynamic destination for the Connections tab of External Interaction.
	 */
	public void setExternalInteractionConnectionsDest(
		String externalInteractionConnectionsDest
		)
	{
		m_externalInteractionConnectionsDest = externalInteractionConnectionsDest;
	}

	
	/**
	 * Get the dynamic destination for the Connections tab of External Interaction.
	 * @return  The dynamic destination for the Connections tab of External Interaction.
	 */
	public String getExternalInteractionConnectionsDest()
	{
		return m_externalInteractionConnectionsDest;
	}


	/**
	 * Set the dynamic destination for the Database Links tab of External Interaction.
	 * @param externalInteractionDatabaseLinksDest  The dynamic destination for the Database Links tab of External Interaction.
	 */
	public void setExternalInteractionDatabaseLinksDest(
		String externalInteractionDatabaseLinksDest
		)
	{
		m_externalInteractionDatabaseLinksDest = externalInteractionDatabaseLinksDest;
	}

	
	/**
	 * Get the dynamic destination for the Database Links tab of External Interaction.
	 * @return  The dynamic destination for the Database Links tab of External Interaction.
	 */
	public String getExternalInteractionDatabaseLinksDest()
	{
		return m_externalInteractionDatabaseLinksDest;
	}


	/**
	 * Set the dynamic destination for the Directory Objects tab of External Interaction.
	 * @param externalInteractionDirectoryObjectsDest  The dynamic destination for the Directory Objects tab of External Interaction.
	 */
	public void setExternalInteractionDirectoryObjectsDest(
		String externalInteractionDirectoryObjectsDest
		)
	{
		m_externalInteractionDirectoryObjectsDest = externalInteractionDirectoryObjectsDest;
	}

	
	/**
	 * Get the dynamic destination for the Directory Objects tab of External Interaction.
	 * @return  The dynamic destination for the Directory Objects tab of External Interaction.
	 */
	public String getExternalInteractionDirectoryObjectsDest()
	{
		return m_externalInteractionDirectoryObjectsDest;
	}


	/**
	 * Set the dynamic destination for the Statistics tab of Replay Information.
	 * @param replayInfoStatisticsDest  The dynamic destination for the Statistics tab of Replay Information.
	 */
	public void setReplayInfoStatisticsDest(
		String replayInfoStatisticsDest
		)
	{
		m_replayInfoStatisticsDest = replayInfoStatisticsDest;
	}

	
	/**
	 * Get the dynamic destination for the Statistics tab of Replay Information.
	 * @return  The dynamic destination for the Statistics tab of Replay Information.
	 */
	public String getReplayInfoStatisticsDest()
	{
		return m_replayInfoStatisticsDest;
	}


	/**
	 * Set the dynamic destination for the Connections tab of Replay Information.
	 * @param replayInfoConnectionsDest  The dynamic destination for the Connections tab of Replay Information.
	 */
	public void setReplayInfoConnectionsDest(
		String replayInfoConnectionsDest
		)
	{
		m_replayInfoConnectionsDest = replayInfoConnectionsDest;
	}

	
	/**
	 * Get the dynamic destination for the Connections tab of Replay Information.
	 * @return  The dynamic destination for the Connections tab of Replay Information.
	 */
	public String getReplayInfoConnectionsDest()
	{
		return m_replayInfoConnectionsDest;
	}


	/**
	 * Set the dynamic destination for the Parameters tab of Replay Information.
	 * @param replayInfoParametersDest  The dynamic destination for the Parameters tab of Replay Information.
	 */
	public void setReplayInfoParametersDest(
		String replayInfoParametersDest
		)
	{
		m_replayInfoParametersDest = replayInfoParametersDest;
	}

	
	/**
	 * Get the dynamic destination for the Parameters tab of Replay Information.
	 * @return  The dynamic destination for the Parameters tab of Replay Information.
	 */
	public String getReplayInfoParametersDest()
	{
		return m_replayInfoParametersDest;
	}


	/**
	 * Set the dynamic destination for the Filters tab of Replay Information.
	 * @param replayInfoFiltersDest  The dynamic destination for the Filters tab of Replay Information.
	 */
	public void setReplayInfoFiltersDest(
		String replayInfoFiltersDest
		)
	{
		m_replayInfoFiltersDest = replayInfoFiltersDest;
	}

	
	/**
	 * Get the dynamic destination for the Filters tab of Replay Information.
	 * @return  The dynamic destination for the Filters tab of Replay Information.
	 */
	public String getReplayInfoFiltersDest()
	{
		return m_replayInfoFiltersDest;
	}


	/**
	 * Set the dynamic destination for the Report tab of Replay Information.
	 * @param replayInfoReportDest  The dynamic destination for the Report tab of Replay Information.
	 */
	public void setReplayInfoReportDest(
		String replayInfoReportDest
		)
	{
		m_replayInfoReportDest = replayInfoReportDest;
	}

	
	/**
	 * Get the dynamic destination for the Report tab of Replay Information.
	 * @return  The dynamic destination for the Report tab of Replay Information.
	 */
	public String getReplayInfoReportDest()
	{
		return m_replayInfoReportDest;
	}


	/**
	 * Indicate whether the Replay Information tabs should submit the form.
	 * @return  Whether the Replay Information tabs should submit the form.
	 */
	public boolean isReplayInfoTabsSubmitForm()
	{
		// The tabs submit the form when the report tab is shown, when statistics are hidden, or
		// while a replay is active.
		return (isReplayInfoShowReport()
			|| (!isReplayInfoShowStatistics())
			|| (isReplayActive())
		);
	}


	/**
	 * Set the external interaction connections.
	 * @param externalInteractionConnections  The external interaction connections, a comma-separated list of connection strings.
	 */
	public void setExternalInteractionConnections(
		String externalInteractionConnections
		)
	{
		m_externalInteractionConnections = externalInteractionConnections;
	}


	/**
	 * Get the external interaction connections.
	 * @return  The external interaction connections, a comma-separated list of connection strings.
	 */
	public String getExternalInteractionConnections()
	{
		return m_externalInteractionConnections;
	}


	/**
	 * Get the external interaction connections.
	 * @return   The external interaction connections, or a "No items found" message.
	 */
	public String getExternalInteractionConnectionsFormatted()
	{

		// A null or empty list is shown as the "No items found" text instead of a blank value.
		if ((m_externalInteractionConnections != null)
			&& (!m_externalInteractionConnections.equals("")))
		{
			return m_externalInteractionConnections;
		}

		ResourceBundle bundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

		return bundle.getString("NO_ITEMS_FOUND");
	}


	/**
	 * Set the database links destination.
	 * @param databaseLinksDest  The database links destination.
	 */
	public void setDatabaseLinksDest(
		String databaseLinksDest
		)
	{
		m_databaseLinksDest = databaseLinksDest;
	}


	/**
	 * Get the database links destination.
	 * @return   The database links destination.
	 */
	public String getDatabaseLinksDest()
	{
		return m_databaseLinksDest;
	}


	/**
	 * Set the directory objects destination.
	 * @param directoryObjectsDest  The directory objects destination.
	 */
	public void setDirectoryObjectsDest(
		String directoryObjectsDest
		)
	{
		m_directoryObjectsDest = directoryObjectsDest;
	}


	/**
	 * Get the directory objects destination.
	 * @return   The directory objects destination.
	 */
	public String getDirectoryObjectsDest()
	{
		return m_directoryObjectsDest;
	}


	/**
	 * Set the streams destination.
	 * @param streamsDest  The streams destination.
	 */
	public void setStreamsDest(
		String streamsDest
		)
	{
		m_streamsDest = streamsDest;
	}


	/**
	 * Get the streams destination.
	 * @return   The streams destination.
	 */
	public String getStreamsDest()
	{
		return m_streamsDest;
	}


	/**
	 * Get the replay duration, or the remaining time while the replay is in progress.
	 * @return  The replay duration.
	 */
	public String getReplayDurationShortDesc()
	{

		ReplayedWorkloadBean  replayedWorkloadBean = getReplayedWorkloadBean();
		CapturedWorkloadBean  capturedWorkloadBean = getCapturedWorkloadBean();

		// Remaining time is shown only while the replay is IN PROGRESS and both durations are
		// known, meaning zero or more. For example, a capture of 3600 seconds with 1000 seconds
		// replayed shows 2600 seconds remaining.
		if (("IN PROGRESS".equals(replayedWorkloadBean.getStatus()))
			&& (capturedWorkloadBean.getDurationSecs() >= 0)
			&& (replayedWorkloadBean.getDuration() >= 0))
		{
			long remainingDuration = capturedWorkloadBean.getDurationSecs() - replayedWorkloadBean.getDuration();

			// The replay has run longer than the capture, so the elapsed replay duration is shown
			// instead of a negative remaining time.
			if (remainingDuration < 0)
				return replayedWorkloadBean.getDurationFormatted();

			ResourceBundle  workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());

			return MessageFormat.format(workloadBundle.getString("TIME_REMAINING"), formatDuration(remainingDuration));
		}

		return replayedWorkloadBean.getDurationFormatted();
	}


	/**
	 * Set the locale.
	 * @param locale  The locale to set.
	 *
	 */
	@Override
    public void setLocale(Locale locale)
	{

		// Only children that already exist are updated. Ones created later take the locale from
		// getLocale() at creation.
		super.setLocale(locale);

		if (m_capturedWorkloadBean != null)
			m_capturedWorkloadBean.setLocale(locale);

		if (m_replayedWorkloadBean != null)
			m_replayedWorkloadBean.setLocale(locale);

		if (m_replaysDataSource != null)
			m_replaysDataSource.setLocale(locale);

		if (m_captureStatisticsComparisonDataSource != null)
			m_captureStatisticsComparisonDataSource.setLocale(locale);

		if (m_replayStatisticsComparisonDataSource != null)
			m_replayStatisticsComparisonDataSource.setLocale(locale);

		if (m_replayStatisticsDivergenceDataSource	!= null)
			m_replayStatisticsDivergenceDataSource.setLocale(locale);

		if (m_reportBean != null)
			m_reportBean.setLocale(locale);
	}


	/**
	 * Set whether to include capture filters in the options page.
	 * @param useCaptureFilters  Whether to include capture filters in the options page.
	 */
	public void setUseCaptureFilters(
		boolean useCaptureFilters
		)
	{
		m_useCaptureFilters = useCaptureFilters;
	}

	
	/**
	 * Indicate whether to include capture filters in the options page.
	 * @return  Whether to include capture filters in the options page.
	 */
	public boolean isUseCaptureFilters()
	{
		return m_useCaptureFilters;
	}


	/**
	 * Set whether to confirm replay started in the review page.
	 * @param confirmReplayStarted  Whether to confirm replay started in the review page.
	 */
	public void setConfirmReplayStarted(
		boolean confirmReplayStarted
		)
	{
		m_confirmReplayStarted = confirmReplayStarted;
	}

	
	/**
	 * Indicate whether to confirm replay started in the review page.
	 * @return  Whether to confirm replay started in the review page.
	 */
	public boolean isConfirmReplayStarted()
	{
		return m_confirmReplayStarted;
	}


	/**
	 * Indicate whether a replay client is connected.
	 * @return  Whether a replay client is connected.
	 */
	public boolean isReplayClientConnected()
	{
		// At least one counted client means connected.
		return (getNumberOfReplayClients() > 0);
	}


	/**
	 * Indicate whether exporting AWR should be rendered in the replay review. Always false.
	 * @return  false.
	 */
	public boolean isExportAwrLaterRendered()
	{
		// Exporting AWR later is never rendered in this review.
		return false;
	}


	/**
	 * Get the destination for View Capture Report.
	 * @return  The destination for View Capture Report
	 */
	public String getViewCaptureReportDest()
	{

		CapturedWorkloadBean  bean = getCapturedWorkloadBean();

		if ((bean == null) || (bean.getId() < 0))
			return null;

		// In MessageFormat, '' produces one single quote and '{' and '}' produce literal braces.
		// So an id of 42 yields submitForm('form', true, { event: 'runWorkloadReport', captureId:
		// '42' }). String.valueOf keeps an id such as 1234 from being grouped as "1,234".
		return MessageFormat.format("submitForm(''form'', true, '{' event: ''runWorkloadReport'', captureId: ''{0}'' '}')", String.valueOf(bean.getId()));
	}


	/**
	 * Get the destination for View Replay Report.
	 * @return  The destination for View Replay Report
	 */
	public String getViewReplayReportDest()
	{

		ReplayedWorkloadBean  bean = getReplayedWorkloadBean();

		if ((bean == null) || (bean.getId() < 0))
			return null;

		// This uses the same quoting rules as the capture report link, but the key is replayId. An
		// id of 7 yields submitForm('form', true, { event: 'runWorkloadReport', replayId: '7' }).
		return MessageFormat.format("submitForm(''form'', true, '{' event: ''runWorkloadReport'', replayId: ''{0}'' '}')", String.valueOf(bean.getId()));
	}

	/**
	 * Set the start replay process id.
	 * @param startReplayProcessId  The start replay process id.
	 */
	public void setStartReplayProcessId(
		String startReplayProcessId
		)
	{
		m_startReplayProcessId = startReplayProcessId;
	}


	/**
	 * Get the start replay process id.
	 * @return  The start replay process id.
	 */
	public String getStartReplayProcessId()
	{
		return m_startReplayProcessId;
	}

	/** The page's context path, that the links the bean makes begin with. */
	private String  m_contextPath = "";

	/** Whether the directory list offers an empty choice first. */
	private boolean  m_addEmptyPickDirectory = false;

	/** Whether the wizard's pages show the train's status, the database and the capture's name. */
	private boolean  m_showPageStatus = true;
	private boolean  m_showTrainDatabase = true;
	private boolean  m_showTrainCaptureName = true;

	public void setContextPath(String contextPath)
	{
		m_contextPath = contextPath;
	}

	public String getContextPath()
	{
		return m_contextPath;
	}

	public void setAddEmptyPickDirectory(boolean addEmptyPickDirectory)
	{
		m_addEmptyPickDirectory = addEmptyPickDirectory;
	}

	public boolean isAddEmptyPickDirectory()
	{
		return m_addEmptyPickDirectory;
	}

	public void setShowPageStatus(boolean showPageStatus)
	{
		m_showPageStatus = showPageStatus;
	}

	public boolean isShowPageStatus()
	{
		return m_showPageStatus;
	}

	public void setShowTrainDatabase(boolean showTrainDatabase)
	{
		m_showTrainDatabase = showTrainDatabase;
	}

	public boolean isShowTrainDatabase()
	{
		return m_showTrainDatabase;
	}

	public void setShowTrainCaptureName(boolean showTrainCaptureName)
	{
		m_showTrainCaptureName = showTrainCaptureName;
	}

	public boolean isShowTrainCaptureName()
	{
		return m_showTrainCaptureName;
	}

	/** A new name of the job that imports AWR data: IMPORT_AWR_ and the time (yyyyMMddHHmmss). */
	public String getImportAwrJobName()
	{
		return "IMPORT_AWR_" + jobStamp();
	}

	/** A new name of the job that exports a replay's AWR data: EXPORT_AWR_ and the time. */
	public String getExportAwrJobName()
	{
		return "EXPORT_AWR_" + jobStamp();
	}

	private static String jobStamp()
	{
		synchronized (s_dateTimeFormat)
		{
			return s_dateTimeFormat.format(new java.util.Date());
		}
	}
}

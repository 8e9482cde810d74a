/*
 * Runs queries and PL/SQL calls about one queue's propagation schedules: it fills a SchedulesList
 * with each destination and an enabled flag from DBA_QUEUE_SCHEDULES, checks whether one
 * destination's schedule is enabled, enables or disables that schedule through DBMS_AQADM, and
 * reads the session time zone. Callers get the single instance from the synchronized getInstance.
 * The destination shown to the user may be the localized LOCAL_DATABASE label from the
 * QueueScheduleMsg bundle. That label is turned back into AQ$_LOCAL when querying the view, and
 * into SQL NULL when calling DBMS_AQADM. Every method closes its statement in finally and passes
 * any SQLException on to the caller.
 */
package oracle.sysman.emo.dist.streams.schedule;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.streams.QueueScheduleMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ScheduleSQLCommandUtil
{
	/**
	 * Shared log4j category; every debug call is guarded by isDebugEnabled, so the messages are
	 * not built when debug logging is off.
	 */
	private static final  Category s_log = Category.getInstance("emo.streams");

	/**
	 * Created lazily and assigned only inside the synchronized getInstance.
	 */
	private static ScheduleSQLCommandUtil thisInstance = null;

	/**
	 * Constructor
	 */
	private ScheduleSQLCommandUtil()
	{
	}

	/**
	 * static
	 *
	 * @return instance of the ScheduleSQLCommandUtil
	 */
	public static synchronized ScheduleSQLCommandUtil getInstance()
	{
		// Because getInstance is synchronized, two threads cannot both see null and create two
		// instances.
		if(thisInstance == null)
		{
			thisInstance = new ScheduleSQLCommandUtil();
		}

		return thisInstance;
	}

	/**
	 * Populates the SchedulesList which is used to populate the Schedule List
	 * View in the Secondary QueueSchedules Page
	 *
	 * @param emConnection
	 * @param schedulesList
	 * @throws SQLException
	 */
	public void populateSchedulesList(EMConnection emConnection, SchedulesList schedulesList) throws SQLException
	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLCommandUtil.populateSchedulesList IN");
		}

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			// Both names are trimmed before binding, so getQName and getSchema must not return
			// null or trim throws NullPointerException.
			String queuename = schedulesList.getQName().trim();
			String schema = schedulesList.getSchema().trim();

			// DECODE turns SCHEDULE_DISABLED 'Y' into 0 and any other value into 1, so the second
			// column reads as an enabled flag; DISTINCT with ORDER BY 1 gives one row per
			// destination and flag pair, sorted by destination.
			String sql = "SELECT DISTINCT DESTINATION, DECODE(TRIM(SCHEDULE_DISABLED), 'Y', 0, 1) " +
						 "FROM DBA_QUEUE_SCHEDULES WHERE SCHEMA = " +
						 "? AND QNAME = " +
						 "? ORDER BY 1";

			stmt = emConnection.prepareStatement(sql);
			stmt.setString(1, schema);
			stmt.setString(2, queuename);
			rs = stmt.executeQuery();

			// index starts at -1 and is raised before use, so the first result row lands in row 0;
			// addARow must run before putDataAt writes that row. With three result rows, rows 0, 1
			// and 2 are filled.
			int index = -1;
			while(rs.next())
			{
				index += 1;
				schedulesList.addARow();
				String destination = rs.getString(1);
				schedulesList.putDataAt(index, 0, destination);

				long isEnabled = rs.getLong(2);
				// Column 0 holds the destination string and column 1 holds the flag as a Long, 0
				// or 1.
				schedulesList.putDataAt(index, 1, new Long(isEnabled));
			}
		}
		catch(SQLException sqle)
		{
			throw sqle;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}

		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLCommandUtil.populateSchedulesList OUT");
		}
	}

	/**
	 * Returns true only when a schedule row matches schema, queue and destination and its decoded
	 * flag is 1; it returns false when no row matches. Schema and qName are trimmed and must not
	 * be null.
	 */
	public boolean isPropagationEnabled(EMConnection emConnection, String schema, String qName, String destination, Locale locale) throws SQLException
	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLCommandUtil.isPropagationEnabled:IN");
		}

		boolean isEnabled = false;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			String sql = "SELECT DECODE(TRIM(SCHEDULE_DISABLED), 'Y', 0, 1) " +
						 "FROM DBA_QUEUE_SCHEDULES WHERE SCHEMA = ? " +
						 "AND QNAME = ? AND DESTINATION = ?";

			stmt = emConnection.prepareStatement(sql);
			stmt.setString(1, schema.trim());
			stmt.setString(2, qName.trim());
			// The bundle is loaded with the caller's locale on each call, so the comparison uses
			// the same label the user was shown; for that label the literal AQ$_LOCAL is bound
			// instead.
			ResourceBundle misc_rb = ResourceBundle.getBundle(QueueScheduleMsg.class.getName(), locale);
			if(destination != null && destination.equals(misc_rb.getString("LOCAL_DATABASE")))
			{
				stmt.setString(3, "AQ$_LOCAL");
			}
			else
			{
				stmt.setString(3, destination);
			}
			rs = stmt.executeQuery();
			// Only the first returned row is examined.
			if(rs.next())
			{
				int temp_isEnabled = rs.getInt(1);
				if(temp_isEnabled == 1)
				{
					isEnabled = true;
				}
			}
		}
		catch(SQLException sqle)
		{
			throw sqle;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}

		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLCommandUtil.populateSchedulesList OUT");
		}

		return isEnabled;
	}

	/**
	 * This method enables propagation for a destination.
	 *
	 * @param emConnection
	 * @param schema
	 * @param qName
	 * @param destination
	 * @param locale
	 * @throws SQLException
	 */
	public void enablePropagation(EMConnection emConnection, String schema, String qName, String destination, Locale locale) throws SQLException
	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLCommandUtil.enablePropagation:IN");
		}
		boolean isEnabled = false;
		PreparedStatement stmt = null;

		try
		{
			String sql = "begin DBMS_AQADM.ENABLE_PROPAGATION_SCHEDULE  (queue_name  => ?, destination => ?); end; ";
			stmt = emConnection.prepareStatement(sql);
			// The queue_name argument is the schema and queue name, each passed through
			// BeanUtils.addQuotes and joined with a dot.
			stmt.setString(1, BeanUtils.addQuotes(schema) + "." + BeanUtils.addQuotes(qName));
			ResourceBundle misc_rb = ResourceBundle.getBundle(QueueScheduleMsg.class.getName(), locale);
			// Unlike isPropagationEnabled, the local-database label is bound as SQL NULL rather
			// than AQ$_LOCAL.
			if(destination != null && destination.equals(misc_rb.getString("LOCAL_DATABASE")))
			{
				stmt.setString(2, null);
			}
			else
			{
				stmt.setString(2, destination);
			}
			// The anonymous PL/SQL block returns no result set, so only the statement is closed
			// afterwards.
			stmt.execute();
		}
		catch(SQLException sqle)
		{
			throw sqle;
		}
		finally
		{
			JDBCUtil.close(stmt);
		}

		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLCommandUtil.enablePropagation OUT");
		}
	}

	/**
	 * This method disables propagation for a destination
	 *
	 * @param emConnection
	 * @param schema
	 * @param qName
	 * @param destination
	 * @param locale
	 * @throws SQLException
	 */
	public void disablePropagation(EMConnection emConnection, String schema, String qName, String destination, Locale locale) throws SQLException
	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLCommandUtil.disablePropagation:IN");
		}
		boolean isEnabled = false;
		PreparedStatement stmt = null;

		try
		{
			String sql = "begin DBMS_AQADM.DISABLE_PROPAGATION_SCHEDULE (queue_name  => ?, destination => ?); end; ";
			stmt = emConnection.prepareStatement(sql);
			stmt.setString(1, BeanUtils.addQuotes(schema) + "." + BeanUtils.addQuotes(qName));
			ResourceBundle misc_rb = ResourceBundle.getBundle(QueueScheduleMsg.class.getName(), locale);
			// Same local-database mapping as enablePropagation: the label becomes NULL and any
			// other destination is bound as given.
			if(destination != null && destination.equals(misc_rb.getString("LOCAL_DATABASE")))
			{
				stmt.setString(2, null);
			}
			else
			{
				stmt.setString(2, destination);
			}
			stmt.execute();
		}
		catch(SQLException sqle)
		{
			throw sqle;
		}
		finally
		{
			JDBCUtil.close(stmt);
		}

		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLCommandUtil.disablePropagation OUT");
		}
	}

	/**
	 * @param con
	 * @return database timezone
	 * @throws SQLException
	 */
	public String getDBTimeZone(EMConnection con) throws SQLException
	{
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String timeZone = null;
		try
		{
			// Reads sessiontimezone, the current session's zone, and returns the trimmed value of
			// the last row read, or null if no row comes back.
			pstmt = con.prepareStatement("select sessiontimezone from dual");
			rs = pstmt.executeQuery();
			while(rs.next())
			{
				timeZone = rs.getString(1).trim();
				if(s_log.isDebugEnabled())
				{
					s_log.debug("##### ScheduleSQLCommandUtil:getDBTimeZone: timeZone: " + timeZone);
				}
			}
		}
		finally
		{
			JDBCUtil.close(pstmt, rs);
		}
		return timeZone;
	}
} //ScheduleSQLCommandUtil ends

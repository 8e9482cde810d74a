/*
 * Builds DBMS_AQADM PL/SQL text for a queue propagation schedule from the current attributes of a
 * Schedule. Edits become ALTER_PROPAGATION_SCHEDULE, creation becomes SCHEDULE_PROPAGATION, and
 * drop yields no statements. Each value is written into a %s template as a literal, not bound as a
 * parameter. The text is filled in with the inherited doSubs. Callers share the instance returned
 * by the synchronized getInstance.
 */
package oracle.sysman.emo.dist.streams.schedule;

import java.text.ParseException;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

import org.apache.log4j.Category;

public class ScheduleSQLGenerator extends DBObjectSQLGenerator
{
	private static final  Category s_log = Category.getInstance("emo.streams");

	private static ScheduleSQLGenerator thisInstance = null;

	/**
	 * static
	 *
	 * @return instance of the ScheduleSQLGenerator
	 */
	public static synchronized ScheduleSQLGenerator getInstance()
	{
		if(thisInstance == null)
		{
			thisInstance = new ScheduleSQLGenerator();
		}

		return thisInstance;
	}

	/**
	 * Drop is not allowed for Schedule ...
	 *
	 * @param baobject
	 * @return null SQLs
	 */
	public Vector getDropSQLs(DBObject baobject)
	{
		// Returns null, not an empty Vector, so callers must handle null.
		return null;
	}

	/**
	 * Get the Edit SQl for the schedule
	 *
	 * @param object The Schedule Object
	 * @return Vector containing the SQLs for editing a schedule
	 */
	public Vector getEditSQLs(BaseAdminObject object) //Start of getEditSQLs(...)
	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLGenerator.getEditSQLs: IN");
		}

		Schedule schedule = (Schedule) object;
		ScheduleAttributes currAttributes = (ScheduleAttributes) schedule.getCurrentAttributes();
		ScheduleAttributes origAttributes = (ScheduleAttributes) schedule.getOriginalAttributes();
		// When current and original attributes are equal, null is returned and no edit statement
		// is built.
		if(currAttributes.equals(origAttributes) == true)
		{
			if(s_log.isDebugEnabled())
			{
				s_log.debug("ScheduleSQLGenerator.getEditSQLs: OUT . Current and Original Attributes are same.Returning Null");
			}

			return null;
		} //if there are no changes .. then not edit stmt needs to be constructed.

		java.util.Vector stmts = new java.util.Vector();

		String bindings[] = null;
		// One bindings entry fills each %s, in order. The template supplies quotes only around
		// queue_name; the other entries carry their own quotes or the bare word null.
		String editSQL = "begin DBMS_AQADM.ALTER_PROPAGATION_SCHEDULE (queue_name  => '%s', destination => %s, duration    => %s, next_time   => %s, latency     => %s); end; ";

		bindings = new String[5];

		bindings[0] = BeanUtils.addQuotes(currAttributes.getSchema()) + '.'
					  + BeanUtils.addQuotes(currAttributes.getQName());
		String destination = currAttributes.getDestinationForInit();

		// A null, blank or AQ$_LOCAL destination (case-insensitive) becomes unquoted null. Any
		// other value has its single quotes doubled and is wrapped in quotes, so O'X.DB becomes
		// 'O''X.DB'. Edit reads getDestinationForInit, while create reads getDestination.
		if(destination != null && !destination.trim().equals("") && !destination.trim().equalsIgnoreCase("AQ$_LOCAL"))
		{
			bindings[1] = '\'' + destination.replaceAll("'", "''") + '\'';
		}
		else
		{
			//for local db
			bindings[1] = "null";
		}
		int duration = currAttributes.getDurationInSeconds();

		// A duration of -1 means none was given and is written as null; any other value is written
		// as a number of seconds.
		if(duration != -1)
		{
			bindings[2] = String.valueOf(duration);
		}
		else
		{
			bindings[2] = "null";
		}

		String nextTime = currAttributes.getNextTimeForEditCreate();

		// next_time is written as a quoted literal with its quotes doubled; a null or blank value
		// becomes null.
		if(nextTime != null && !nextTime.trim().equals(""))
		{
			bindings[3] = '\'' + nextTime.replaceAll("'", "''") + '\'';
		}
		else
		{
			bindings[3] = "null";
		}

		// Latency is always written as a number and has no null case.
		bindings[4] = String.valueOf(currAttributes.getLatencyInSeconds());

		editSQL = this.doSubs(editSQL, bindings);
		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLGenerator.getEditSQLs:The basic edit stmt is " + editSQL);
		}

		stmts.add(editSQL);

		return stmts;
	} //end of getEditSQLs(......)

	public Vector getCreateSQLs(BaseAdminObject object)
	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLGenerator.getCreateSQL: IN");
		}
		Vector stmts = new Vector();

		Schedule schedule = (Schedule) object;

		ScheduleAttributes currAttributes = (ScheduleAttributes) schedule.getCurrentAttributes();

		String bindings[] = null;
		// Six placeholders. start_time is the only value inserted exactly as
		// getStartTimeExpForCreate24 returns it, with no quotes added here.
		String createSQL = "begin DBMS_AQADM.SCHEDULE_PROPAGATION (queue_name  => '%s', destination => %s, start_time  => %s, duration    => %s, next_time   => %s, latency     => %s); end; ";

		bindings = new String[6];

		bindings[0] = BeanUtils.addQuotes(currAttributes.getSchema()) + '.'
					  + BeanUtils.addQuotes(currAttributes.getQName());

		String destination = currAttributes.getDestination();

		if(destination != null && !destination.trim().equals("") && !destination.trim().equalsIgnoreCase("AQ$_LOCAL"))
		{
			bindings[1] = '\'' + destination.replaceAll("'", "''") + '\'';
		}
		else
		{
			//for local db
			bindings[1] = "null";
		}

		try
		{
			// A ParseException is only logged at debug level, and bindings[2] stays null.
			bindings[2] = currAttributes.getStartTimeExpForCreate24();
		}
		catch(ParseException e)
		{
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Parse Exception caught " + e.toString());
			}
		}

		int duration = currAttributes.getDurationInSeconds();
		if(duration != -1)
		{
			bindings[3] = String.valueOf(duration);
		}
		else
		{
			bindings[3] = "null";
		}

		String nextTime = currAttributes.getNextTimeForEditCreate();

		if(nextTime != null && !nextTime.trim().equals(""))
		{
			bindings[4] = '\'' + nextTime.replaceAll("'", "''") + '\'';
		}
		else
		{
			bindings[4] = "null";
		}

		bindings[5] = String.valueOf(currAttributes.getLatencyInSeconds());

		createSQL = this.doSubs(createSQL, bindings);

		if(s_log.isDebugEnabled())
		{
			s_log.debug("ScheduleSQLGenerator.getCreateSQL:The basic create stmt is " + createSQL);
		}

		stmts.add(createSQL);

		return stmts;
	} //getCreateSQLs(...)
} //Schedule SQLGenerator ends

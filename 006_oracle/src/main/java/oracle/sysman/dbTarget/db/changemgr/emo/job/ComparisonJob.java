/*
 * Runs a comparison job that opens zero, one or two target database connections, according to a
 * flag, and passes them with the repository connection to CMCompareProcessor. The base class's
 * executeCommand calls validateRuntimeParameters before executeSpecific, and that order is
 * required because validation fills the fields that execution reads. Connections are closed, and
 * the collected diagnostic text is recorded, on every exit from execution.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMCompareProcessor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ComparisonJob extends ChangeMgrJob
{
	private static final Category s_log = Category
			.getInstance(ComparisonJob.class.getName());

	// additional parameters
	protected static final String RIGHTTARGETNAME_PARAM = "rightTargetName";

	protected static final String RIGHTTARGETTYPE_PARAM = "rightTargetType";

	protected static final String RIGHTUSERNAME_PARAM = "rightusername";

	protected static final String RIGHTPASSWORD_PARAM = "rightpassword";

	protected static final String RIGHTROLE_PARAM = "rightrole";

	protected static final String COMPARISONID_PARAM = "comparison_id";

	/**
	 * The flag value picks the connections: NONE opens none, LEFT opens only the left one, RIGHT
	 * opens only the right one, and BOTH opens both.
	 */
	protected static final String COMPARISONFLAG_PARAM = "comparison_flag";

	// input parameters

	protected String m_targetName = null;

	protected String m_targetType = null;

	protected String m_username = null;

	protected String m_password = null;

	protected String m_role = null;

	// for destination targets for comparison
	protected String m_rightTargetName = null;

	protected String m_rightTargetType = null;

	protected String m_rightusername = null;

	protected String m_rightpassword = null;

	protected String m_rightrole = null;

	String m_comparisonid = null;

	String m_comparisonflag = null;

	// job-specific error codes (start at 21)
	public static final int COMPARE_ERROR = ChangeMgrJob.LAST_CM_ERRCODE + 1;

	/**
	 * A return of 1 makes executeCommand write output[0] and end the job with status 3 and code 1.
	 * The superclass runs first so that the locale parameter is checked before any comparison
	 * parameter.
	 */
	protected int validateRuntimeParameters(CommandManager manager,
			HashMap commandParameters, String[] output)
	{
		int superStatus = super.validateRuntimeParameters(manager,
				commandParameters, output);

		if (superStatus != 0)
			return superStatus;

		if ((m_comparisonid = CommandHelper.getStringParam(commandParameters,
				COMPARISONID_PARAM, output)) == null)
			return 1;

		if ((m_comparisonflag = CommandHelper.getStringParam(commandParameters,
				COMPARISONFLAG_PARAM, output)) == null)
			return 1;

		// Every flag other than NONE, including an unrecognised one, requires the left target
		// name, type, username and password. A missing role defaults to NORMAL.
		if (!(m_comparisonflag.equals("NONE")))
		{
			if ((m_targetName = CommandHelper.getStringParam(commandParameters,
					TARGETNAME_PARAM, output)) == null)
				return 1;
			if ((m_targetType = CommandHelper.getStringParam(commandParameters,
					TARGETTYPE_PARAM, output)) == null)
				return 1;
			if ((m_username = CommandHelper.getStringParam(commandParameters,
					USERNAME_PARAM, output)) == null)
				return 1;
			if ((m_password = CommandHelper.getStringParam(commandParameters,
					PASSWORD_PARAM, output)) == null)
				return 1;
			if ((m_role = CommandHelper.getStringParam(commandParameters,
					ROLE_PARAM, output)) == null)
				m_role = "NORMAL";
		}
		// The right-side values are read only for BOTH, and a missing one never fails validation.
		// It stays null and is passed to getTargetConnection unchanged.
		if (m_comparisonflag.equals("BOTH"))
		{
			m_rightTargetName = CommandHelper.getStringParam(commandParameters,
					RIGHTTARGETNAME_PARAM, output);
			m_rightTargetType = CommandHelper.getStringParam(commandParameters,
					RIGHTTARGETTYPE_PARAM, output);
			m_rightusername = CommandHelper.getStringParam(commandParameters,
					RIGHTUSERNAME_PARAM, output);
			m_rightpassword = CommandHelper.getStringParam(commandParameters,
					RIGHTPASSWORD_PARAM, output);
			if ((m_rightrole = CommandHelper.getStringParam(commandParameters,
					RIGHTROLE_PARAM, output)) == null)
				m_rightrole = "NORMAL";
		}

		return 0;
	}

	protected void executeSpecific(Connection repConn, String execID,
			ServletContext servletContext) throws SQLException, Exception
	{
		Connection connection = null;
		Connection rightConn = null;

		String msgout = "ComparisonJob";

		if (s_log.isEnabledFor(Priority.INFO))
			s_log.info("Comparison: in executeCommand()");
		msgout += "\n\n Comparison: IN executeCommand...";

		if (s_log.isInfoEnabled())
			s_log.info("Comparison: validated parameters");
		msgout += "\n\n Comparison: validated parameters.";
		msgout += "\n\n Starting comparisonjob testing...";
		msgout += "\n\n m_username : "
				+ ((m_username != null) ? m_username : " ");
		msgout += "\n m_password : "
				+ ((m_password != null) ? "******" : " ");
		msgout += "\n\n m_role : " + ((m_role != null) ? m_role : " ");
		msgout += "\n\n m_targetName : "
				+ ((m_targetName != null) ? m_targetName : " ");
		msgout += "\n\n m_targetType : "
				+ ((m_targetType != null) ? m_targetType : " ");

		// only set if the comparison is `both'
		msgout += "\n\n m_rightusername : "
				+ ((m_rightusername != null) ? m_rightusername : " ");
		msgout += "\n m_rightpassword : "
				+ ((m_rightpassword != null) ? "******" : " ");
		msgout += "\n\n m_rightrole : "
				+ ((m_rightrole != null) ? m_rightrole : " ");
		msgout += "\n\n m_rightTargetName : "
				+ ((m_rightTargetName != null) ? m_rightTargetName : " ");
		msgout += "\n\n m_rightTargetType : "
				+ ((m_rightTargetType != null) ? m_rightTargetType : " ");
		msgout += "\n\n m_comparisonid : "
				+ ((m_comparisonid != null) ? m_comparisonid : " ");
		msgout += "\n\n m_comparisonflag : "
				+ ((m_comparisonflag != null) ? m_comparisonflag : " ");

		// Elapsed time is measured from here, so connection opening counts toward the logged
		// duration.
		long start = new Date().getTime();
		try
		{
			// For NONE, both connections stay null, and the processor receives null for each.
			if (!(m_comparisonflag.equals("NONE")))
			{

				if (m_comparisonflag.equals("BOTH")
						|| m_comparisonflag.equals("LEFT"))
				{
					connection = getTargetConnection(repConn, servletContext,
							m_targetType, m_targetName, m_username, m_password,
							m_role);
					msgout += "\n \n - open left connection ";
				}

				// Right connection for `BOTH' and `RIGHT'

				if (m_comparisonflag.equals("RIGHT"))
				{
					// For RIGHT, the right-hand connection uses the left-hand parameter fields,
					// because validation fills only those fields for this flag.
					rightConn = getTargetConnection(repConn, servletContext,
							m_targetType, m_targetName, m_username, m_password,
							m_role);
					msgout += "\n \n - open right connection ";
				}

				// For BOTH, the right connection is attempted even if the left one failed. A
				// second failure overwrites the earlier status and code, for example a repository
				// lookup error's 4 and 7 becoming 3 and 17.
				if (m_comparisonflag.equals("BOTH"))
				{
					rightConn = getTargetConnection(repConn, servletContext,
							m_rightTargetType, m_rightTargetName,
							m_rightusername, m_rightpassword, m_rightrole);
					msgout += "\n \n - open right connection ";
				}

				msgout += "\n \n - openconnection ";
			}
			// A failed connection has already set the step status, and the comparison is skipped
			// so that status stands.
			if (hasFailed())
				return;
			/* do Comparison Job */
			CMCompareProcessor cp = new CMCompareProcessor(m_comparisonid,
					execID, repConn, connection, rightConn, servletContext,
					getLocale());
			cp.setJob(this);
			cp.process();
			msgout += "\n\n  Comparison version. ";
			// The timing line is appended only when process returns normally. An exception skips
			// it, but the finally block still records the rest of msgout.
			msgout += logTime("comparison @ " + m_targetName + " "
					+ m_rightTargetName + " user " + m_username,
					new Date().getTime() - start);

		}
		finally
		{
			// This runs on the early return after a failed connection too. Either connection may
			// be null at this point.
			JDBCUtil.close(connection);
			JDBCUtil.close(rightConn);

			// The diagnostic text is collected on every path, but executeCommand logs it only when
			// the step status is not 5, meaning the step did not succeed.
			addDiagMessage(msgout);
		}

	}
}

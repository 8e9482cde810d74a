package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMCaptureProcessor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Captures a baseline from one target database. validateRuntimeParameters fills the fields below,
 * and executeSpecific reads them later in the same run.
 */
public class CaptureBaselineJob extends ChangeMgrJob
{
	private static final Category s_log = Category
			.getInstance(CaptureBaselineJob.class.getName());

	protected static final String BASELINEID_PARAM = "baseline_id";

	// input parameters

	protected String m_targetName = null;

	protected String m_targetType = null;

	protected String m_username = null;

	protected String m_password = null;

	protected String m_role = null;

	String m_baselineid = null;

	// job-specific error codes (start at 21)
	public static final int CAPTURE_ERROR = ChangeMgrJob.LAST_CM_ERRCODE + 1;

	/**
	 * This method may do some implementation-specific parameter validation
	 * work.
	 * 
	 * @param manager
	 *            The CommandManager instance
	 * @param commandParameters
	 *            A HashMap containing the name/value pairs of the job
	 *            parameters.
	 * @param output
	 *            A String array used to return output text. The text is
	 *            written to the job output file and displayed in the job run
	 *            details page. If at some point a non-empty string is placed
	 *            in output[0] and a non-zero integer is returned, the job will
	 *            be ended with a failed status, and the error code is the
	 *            returned non-zero int.
	 * @returns An integer representing the job status. Returns 0, indicating
	 *          no errors IF AND ONLY IF all required parameters are present.
	 */
	protected int validateRuntimeParameters(CommandManager manager,
			HashMap commandParameters, String[] output)
	{
		// Base validation runs first so that the locale is read. A nonzero status from it is
		// returned unchanged.
		int superStatus = super.validateRuntimeParameters(manager,
				commandParameters, output);

		if (superStatus != 0)
			return superStatus;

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
		// Role is optional. When it is missing, the role falls back to "NORMAL" instead of failing
		// validation.
		if ((m_role = CommandHelper.getStringParam(commandParameters,
				ROLE_PARAM, output)) == null)
			m_role = "NORMAL";

		// A return of 1 makes executeCommand end the job with step status 3 and error code 1.
		if ((m_baselineid = CommandHelper.getStringParam(commandParameters,
				BASELINEID_PARAM, output)) == null)
			return 1;

		return 0;
	}

	protected void executeSpecific(Connection repConn, String execID,
			ServletContext servletContext) throws SQLException, Exception
	{
		Connection connection = null;

		String msgout = "CaptureBaselineJob";

		if (s_log.isEnabledFor(Priority.INFO))
			s_log.info("CaptureBaseline: in executeCommand()");
		msgout += "\n CaptureBaseline: IN executeCommand...";

		if (s_log.isInfoEnabled())
			s_log.info("CaptureBaseline: validated parameters");
		msgout += "\n CaptureBaseline: validated parameters.";
		msgout += "\n Starting capturebaselinejob testing...";
		msgout += "\n m_username : "
				+ ((m_username != null) ? m_username : " ");
		// Only whether a password was supplied appears in the diagnostic text, never its value.
		msgout += "\n m_password : "
				+ ((m_password != null) ? "******" : " ");
		msgout += "\n m_role : " + ((m_role != null) ? m_role : " ");
		msgout += "\n m_targetName : "
				+ ((m_targetName != null) ? m_targetName : " ");
		msgout += "\n m_baselineid : "
				+ ((m_baselineid != null) ? m_baselineid : " ");

		long start = new Date().getTime();
		try
		{
			// When connecting fails, getTargetConnection returns null after setting the failure
			// status (3 and AUTHORIZATION_EXCEPTION, or the repository's SQL error when the
			// address lookup fails), and the capture is skipped so that status stands.
			connection = getTargetConnection(repConn, servletContext,
					m_targetType, m_targetName, m_username, m_password, m_role);
			if (connection == null)
				return;

			/* do capture */
			CMCaptureProcessor cp = new CMCaptureProcessor(m_baselineid,
					execID, repConn, connection, servletContext, getLocale());
			cp.setJob(this);
			cp.process();
			msgout += "\n  Captured the baseline version. ";

		}
		finally
		{
			// The target connection is closed here whether or not process throws. The repository
			// connection belongs to executeCommand.
			JDBCUtil.close(connection);
		}
		// This line is reached only on a normal return. If an exception is thrown, msgout is
		// dropped and executeCommand's catch reports the error instead.
		msgout += logTime("create baseline @ " + m_targetName + " user "
				+ m_username, new Date().getTime() - start);

		addDiagMessage(msgout);
	}
}

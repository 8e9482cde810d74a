package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Base for change-management jobs. executeCommand validates parameters, derives the locale, runs
 * executeSpecific and returns {stepStatus, statusCode}. Step status 5 means success, 4 means
 * failure, and 3 is used for bad parameters and target connection failures.
 */
public abstract class ChangeMgrJob implements CommandExecutor,
		LongRunningCommand
{
	private static final Category s_log = Category
			.getInstance(ChangeMgrJob.class.getName());

	protected static final String TARGETNAME_PARAM = "targetName";

	protected static final String TARGETTYPE_PARAM = "targetType";

	protected static final String SUCESSSTATUS_PARAM = "successStatus";

	protected static final String FAILURESTATUS_PARAM = "failureStatus";

	protected static final String USERNAME_PARAM = "username";

	protected static final String PASSWORD_PARAM = "password";

	protected static final String ROLE_PARAM = "role";

	static final String LOCALE_PARAM = "locale";

	// error codes
	public static final int AUTHORIZATION_EXCEPTION = 17;

	public static final int INTERNAL_ERROR = 18;

	public static final int XML_RESULT_ERROR = 19;

	public static final int ALREADY_RUNNING_ERROR = 20;

	// the highest of its error codes. Make sure to assign unique values (that
	// are greater than this one) for each subclass,
	// in order to retain the error codes' integrity across all classes.
	protected static final int LAST_CM_ERRCODE = ALREADY_RUNNING_ERROR;

	// 5 means the step completed successfully
	private int m_stepStatus = 5;

	/**
	 * Stays 0 until a failure is recorded.
	 */
	private int m_statusCode = 0;

	private String m_diagMessageString = "";

	private String m_progressMessageString = "";

	private String m_failureMsg = "";

	private Exception m_failureException = null;

	private String m_successCodes = null;

	private String m_failureCodes = null;

	private String m_localeString = null;

	private Locale m_locale = null;

	/**
	 * Sets the step status returned by the job.
	 * 
	 * @param stepStatus
	 *            Status.
	 */
	protected void setStepStatus(int stepStatus)
	{
		m_stepStatus = stepStatus;
	}

	/**
	 * Sets the status code returned by the job.
	 * 
	 * @param statusCode
	 *            One of this class' static error code integers.
	 */
	protected void setStatusCode(int statusCode)
	{
		m_statusCode = statusCode;
	}

	/**
	 * Do not call this from within a constructor or init(); the locale is
	 * only set once the command is executed.
	 * 
	 * @return <tt>Locale</tt> passed in with the job parameters
	 */
	protected Locale getLocale()
	{
		return m_locale;
	}

	/**
	 * The failure is recorded, not thrown. executeCommand returns it as the job result.
	 */
	public void setFailure(int errCode)
	{
		m_stepStatus = 4;
		m_statusCode = errCode;
	}

	/**
	 * A SQLException maps to status code 7 and anything else to INTERNAL_ERROR. The exception is
	 * kept so its stack trace goes into the error log.
	 */
	public void setFailure(Exception e)
	{
		m_stepStatus = 4;
		if (e instanceof SQLException)
		{
			m_statusCode = 7;
		}
		else
		{
			m_statusCode = INTERNAL_ERROR;
		}
		m_failureException = e;
	}

	public boolean hasFailed()
	{
		// Any status other than 5 counts as failed, including the 3 set by getTargetConnection.
		return m_stepStatus != 5;
	}

	public Exception getFailureException()
	{
		return m_failureException;
	}

	public String getFailureMessage()
	{
		return m_failureMsg;
	}

	public void addDiagMessage(String message)
	{
		// Diagnostic messages pile up for the whole run and are logged only when the step has
		// failed.
		m_diagMessageString += "\n " + message;
	}

	public void setFailureMessage(String errMsg)
	{
		// A null argument keeps any earlier message.
		if (errMsg != null)
		{
			m_failureMsg = errMsg;
		}
	}

	public void addProgressMessage(String message)
	{
		m_progressMessageString += "\n " + message;
	}

	public int[] executeCommand(String commandName, HashMap commandParameters,
			CommandManager manager)
	{
		Connection repconn = null;
		String execID = null;
		ServletContext servletContext = manager.getServletContext();

		int errCode = 0;

		String output[] = new String[1];

		// check the params
		errCode = validateRuntimeParameters(manager, commandParameters, output);
		// Only a positive code aborts the job. The job then ends before the locale is parsed, so
		// getLocale stays null.
		if (errCode > 0)
		{
			// We need to know exactly what is the text returned by the param
			// validation
			CommandHelper.writeOutput(manager, output[0]);

			if (s_log.isInfoEnabled())
				s_log.info("remoteOp: Aborting, insufficient params");

			return new int[] { 3, errCode };
		}

		// The locale is needed now even if other parameters are not specified.
		if (m_localeString != null)
		{
			String language = null;
			String country = null;
			String variant = null;
			// Splits the locale on '_'. Examples: "en" gives language "en"; "en_US" gives "en" and
			// "US"; "en_US_POSIX" also sets variant "POSIX". "_US" leaves language null, so the
			// default locale is used. "en__X" drops country and variant, giving Locale("en").
			int pos = m_localeString.indexOf('_');
			if (pos == -1)
			{
				language = m_localeString;
			}
			else if (pos > 0)
			{
				language = m_localeString.substring(0, pos);
				pos++;
				int pos2 = m_localeString.indexOf('_', pos);
				if (pos2 == -1)
				{
					country = m_localeString.substring(pos);
				}
				else if (pos2 != pos)
				{
					country = m_localeString.substring(pos, pos2);
					pos2++;
					variant = m_localeString.substring(pos2);
				}
			}

			if (language != null && country != null && variant != null)
			{
				m_locale = new Locale(language, country, variant);
			}
			else if (language != null && country != null)
			{
				m_locale = new Locale(language, country);
			}
			else if (language != null)
			{
				m_locale = new Locale(language);
			}
			else
			{
				m_locale = Locale.getDefault();
			}
		}
		/*
		 * Open a repository connection and retrieve the execution id from the
		 * manager.
		 */
		try
		{
			// The repository connection comes from the manager and is closed in the finally below.
			// Subclasses only borrow it.
			repconn = manager.getConnection();
			execID = manager.getExecutionId();

			executeSpecific(repconn, execID, servletContext);
		}
		catch (SQLException e)
		{
			// this is not expected. The error is reported to the sysman logs
			// through the logger and to the diag message
			s_log.error("Change Manager Back-end: ", e);
			String msg = "Change Manager Back-end SQL Exception: ";
			addDiagMessage(msg + e.toString());
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw));
			addDiagMessage(sw.toString());
			m_stepStatus = 4;
			m_statusCode = 7;
		}
		catch (Exception e)
		{
			// this is not expected. The error is reported to the sysman logs
			// through the logger and to the diag message
			s_log.error("Change Manager Back-end: ", e);
			String msg = "Change Manager Back-end Exception: ";
			addDiagMessage(msg + e.toString());
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw));
			addDiagMessage(sw.toString());
			m_stepStatus = 4;
			m_statusCode = INTERNAL_ERROR;
		}
		finally
		{
			JDBCUtil.close(repconn);
		}
		// *********************************************************************
		// return the status, action required status code as per long running
		// command return param
		// *********************************************************************
		String outString = "";
		// get the progress string. check for null to avoid exceptions.
		if (m_progressMessageString != null
				&& !(m_progressMessageString.equals("")))
		{
			outString = m_progressMessageString;
		}

		// Failure details go only to the log. The job output gets the progress messages plus the
		// localized PROCESS_FAILED text.
		if (m_stepStatus != 5)
		{
			String logString = "";

			if (m_failureMsg != null && !(m_failureMsg.equals("")))
			{
				logString += m_failureMsg + "\n";
			}

			if (m_diagMessageString != null
					&& !(m_diagMessageString.equals("")))
			{
				logString += m_diagMessageString;
			}

			if (m_failureException != null)
			{
				logString += "Failure Exception:\n";
				StringWriter sw = new StringWriter();
				m_failureException.printStackTrace(new PrintWriter(sw));
				logString += sw.toString();
			}

			// If a failure left no message, no diagnostics and no exception, PROCESS_FAILED is not
			// added.
			if (logString != null && !logString.equals(""))
			{
				// We need adding a text for communication
				s_log.error(logString);
				String processFailedMsg = (ResourceBundle.getBundle(
						ChangeMgrCommonMsg.class.getName(), getLocale()))
						.getString("PROCESS_FAILED");
				outString += "\n" + processFailedMsg;
			}
		}

		if (outString != null && !outString.equals(""))
		{
			CommandHelper.writeOutput(manager, outString);

		}
		return (new int[] { m_stepStatus, m_statusCode });
	}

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
	 * @returns An integer representing the job status. 0 indicates no errors.
	 */
	protected int validateRuntimeParameters(CommandManager manager,
			HashMap commandParameters, String[] output)
	{
		// These two parameters are optional and may be null.
		m_successCodes = ((String) commandParameters.get(SUCESSSTATUS_PARAM));
		m_failureCodes = ((String) commandParameters.get(FAILURESTATUS_PARAM));

		// Locale is the only parameter the base class requires.
		if ((m_localeString = CommandHelper.getStringParam(commandParameters,
				LOCALE_PARAM, output)) == null)
		{
			return 1;
		}

		return 0;
	}

	public Connection getTargetConnection(Connection repConn,
			ServletContext servletContext, String targetType,
			String targetName, String username, String password, String role)
			throws SQLException
	{
		Connection connection = null;
		try
		{

			ConnectionService connSrv = (ConnectionService) ServiceUtil
					.getService(servletContext, ConnectionService.class
							.getName());

			String tnsaddr = null;
			try
			{
				// RAC databases use a separate TNS address lookup.
				if (targetType.equals("rac_database"))
				{
					tnsaddr = CredsUtil.getRacTNSAddr(repConn, targetName);
				}
				else
				{
					tnsaddr = CredsUtil.getTNSAddr(repConn, targetName,
							targetType);
				}
			}
			catch (SQLException e)
			{
				// A repository error here fails the step with the SQL error and no connection
				// attempt is made.
				s_log.error("ChangeMgrJob: repository error looking up TNS address: ", e);
				addDiagMessage("repository down?");
				setFailure(e);
				return null;
			}

			connection = connSrv.createConnection(CredsUtil
					.formDescriptor(tnsaddr), username, password, role, false);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			s_log
					.error("ChangeMgrJob: Caught exception when opening connection to DB: {"
							+ e + "}");
			addDiagMessage("Caught exception when opening connection to DB: {"
					+ e + "}");
			m_stepStatus = 3;
			m_statusCode = AUTHORIZATION_EXCEPTION;
		}

		return connection;
	}

	/**
	 * Subclasses implement this method to handle the specifics of their
	 * operations.
	 * 
	 * @param repConn
	 *            A DB connection to the repository database.
	 * @param execID
	 *            The execution ID of the job run.
	 * @param servletContext
	 *            The Servlet context that the op will need to create a target
	 *            DB connection.
	 * @throws SQLException
	 *             If there is a problem with repository operations.
	 * @throws Exception
	 *             If an implementation-specific error occurs.
	 */
	protected abstract void executeSpecific(Connection repConn, String execID,
			ServletContext servletContext) throws SQLException, Exception;

	/**
	 * Utility method to validate command arguments.
	 * 
	 * @param inputs
	 *            The input parameter list.
	 * @throws IllegalArgumentException
	 */
	protected static void validateInputs(String inputs[])
			throws IllegalArgumentException
	{
		// Only a null or empty array throws. Empty, null or "null" elements are just reported to
		// stderr.
		if (inputs == null || inputs.length <= 0)
		{
			throw new IllegalArgumentException(
					" Call to validateInputs() must have inputs.");
		}

		int length = inputs.length;
		for (int i = 0; i < length; i++)
		{
			if (inputs[i] == null || inputs[i].equals("")
					|| inputs[i].equalsIgnoreCase("null"))
			{
				System.err.println(" validateInputs(): ");
			}
		}
	}

	/**
	 * Utility method for performance logging. A common format will be
	 * followed. The method formats the passed in operation along with time
	 * taken to perform the op. For eg: logTime("Component Comparison", 1110)
	 * 
	 * @param op The string representing the operation being logged.
	 * @param duration The duration in ms.
	 * @return The string to be logged.
	 */
	protected static String logTime(String op, long duration)
	{
		// Example: logTime("Component Comparison", 1110) returns " Logging Performance: [
		// Component Comparison ] Time elapsed = 1110(ms)".
		return " Logging Performance: [ " + op + " ] "
				+ "Time elapsed = " + duration + "(ms)";
	}

}

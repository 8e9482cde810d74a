package oracle.sysman.emSDK.sec.audit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.TimeZone;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.svc.Service;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This service writes audit records through mgmt_audit_admin and mgmt_audit_log procedures. The
 * repository audit level is fetched once and cached. The GUID of a user's logon is kept in the
 * user's HTTP session, so set and update calls send the GUID of that session.
 */
public class AuditManager implements Service
{
	private boolean checkAuditOn = false;
	private boolean verifyAuditOn = false;
	/**
	 * Set by init. getInstance throws IllegalStateException until it is non-null.
	 */
	public static ServletContext svlctx = null;
	private static final String GUID_ATTR = AuditManager.class.getName() + ".userSessionIdGuid";
	private String sessionType = "HTTP SESSION";
	// constants for RemoteOperation Auditing.  
	private int REMOTE_OP = 19;
	private int GET_FILE = 20;
	private int PUT_FILE = 21;
	private int FILE_TRANSFER = 22;	
	private final Category m_log = Category.getInstance(AuditManager.class);

	/* This method retrieves the instance of the AuditManager class.
	 * This will be used by other classes to retrieve the instance of this class. In this way other classes donot have
	 * explicitly create new instances of this class
	 */
	public static final synchronized AuditManager getInstance()
	{

		if (svlctx == null)
		{
			throw new IllegalStateException(" AuditManager not initialized yet.");
		}

		// This returns null if no AuditManager has been stored under its class name in the
		// context.
		return (AuditManager) svlctx.getAttribute(AuditManager.class.getName());
	}

	public AuditManager()
	{

	}

	/**
	 * Cleanup procedure
	 */
	public void destroy()
	{
	}

	/**
	 *  Stores the servlet context used by this service
	 */
	public void init(ServletContext context) throws IllegalStateException
	{
		if (context == null)
		{
			throw new IllegalStateException(" AuditManager not initialized yet.");
		}
		svlctx = context;
	}

	/* returns true if the audit level is 0 or 1.
	 * makes an initial check to see if audit level on repository is set to 
	 * 0 or 1.
	 * 
	 */
	public boolean isAuditOn() throws SQLException
	{
		// Until a check completes, every call queries the repository again and logs an error. If
		// setAuditOn throws, the flag stays false and the exception reaches the caller.
		if (!verifyAuditOn)
		{
			m_log.error("Repository may not be up.");
			m_log.debug("Attempting to contact repository.");
			setAuditOn();
		}
		return checkAuditOn;
	}

	//checks if the audit level is ok to collect audit data.
	private void setAuditOn() throws SQLException
	{
		Connection conn = null;
		int auditLevel = 2;
		OracleCallableStatement cstmt = null;
		try
		{
			// if OMS is running on RepositoryMode call the procedure.
			if (EMServletUtil.isEnterpriseMode(svlctx))
			{
				String query = "BEGIN mgmt_audit_admin.audit_level(?); END;";
				ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(svlctx,
						ConnectionService.class.getName());
				conn = (OracleConnection) connSrv.getSystemConnection();
				cstmt = (OracleCallableStatement) conn
						.prepareCall("BEGIN mgmt_audit_admin.audit_level(?); END;");
				cstmt.registerOutParameter(1, java.sql.Types.INTEGER);
				cstmt.execute();
				auditLevel = cstmt.getInt(1);
				synchronized (this)
				{
					// Only audit levels 0 and 1 enable collection; any other value disables it.
					if (auditLevel == 0 || auditLevel == 1)
						checkAuditOn = true;
					else
						checkAuditOn = false;
					// Both flags are set together under the lock so a reader never sees "verified"
					// without the matching audit state.
					verifyAuditOn = true;
				}
			} else
			{
				// in case of STANDALONE OMS there is no repository to audit into.
				m_log.debug("Audit Check Ignored for Standalone DBConsole Mode.");
				synchronized (this)
				{
					// Outside enterprise mode auditing is permanently off and no repository call
					// is made.
					checkAuditOn = false;
					verifyAuditOn = true;
				}
			}
		} finally
		{
			JDBCUtil.close(conn, cstmt);
		}
	}

	/* generates the GlobalUniqueId for each User Logon session
	 * and keeps it in the session for the later audit calls.
	 */
	public String genUserSessionIdGuid(HttpServletRequest request)
	{
		// This creates a session if the request has none.
		HttpSession session = request.getSession();
		ServletContext context = session.getServletContext();
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(context,
				ConnectionService.class.getName());
		Connection conn = null;
		OracleCallableStatement cstmt = null;
		String userSessionIdGuid = null;

		try
		{
			String query = "BEGIN mgmt_audit_admin.gen_user_session_id_guid(?); END;";
			conn = (OracleConnection) connSrv.getConnection(request);
			cstmt = (OracleCallableStatement) conn
					.prepareCall("BEGIN mgmt_audit_admin.gen_user_session_id_guid(?); END;");
			cstmt.registerOutParameter(1, java.sql.Types.BINARY);
			cstmt.execute();
			userSessionIdGuid = cstmt.getString(1);
		} catch (SQLException e)
		{
			// On failure null is returned.
			userSessionIdGuid = null;
			m_log.error("SQLException::genUserSessionIdGuid::" + e.getMessage());
		} finally
		{
			JDBCUtil.close(conn, cstmt);
		}
		session.setAttribute(GUID_ATTR, userSessionIdGuid);
		return userSessionIdGuid;
	}

	/* sets the user session guid generated.
	 * In order to audit any userAction there is a requirement that the Guid
	 * generated for each user be stored in the session table against his SId so as to 
	 * to substantiate any operation by the same user.
	 */
	public void setUserSessionIdGuid(Connection conn, HttpSession session) throws SQLException
	{

		OracleCallableStatement cstmt = null;
		// A null connection is a no-op.
		if (conn != null)
		{
			try
			{
				if (isAuditOn())
				{
					String query = "BEGIN mgmt_audit_admin.set_user_session_id_guid(?); END;";
					cstmt = (OracleCallableStatement) conn
							.prepareCall("BEGIN mgmt_audit_admin.set_user_session_id_guid(?); END;");
					// This is the GUID from the session's genUserSessionIdGuid call, or null if none
					// ran.
					cstmt.setString(1, (String) session.getAttribute(GUID_ATTR));
					cstmt.execute();
				}
			} catch (SQLException e)
			{
				m_log.debug("SQLException::setUserSessionIdGuid::" + e.getMessage());
				throw e;
			} finally
			{
				JDBCUtil.close(cstmt);
			}
		}
	}

	/*
	 * If the auditOn flag is true this method is invoked to write the userInfo.
	 * This method is invoked during in case of both successfull and unsuccessfull login. 
	 * Additional fm attributes such as the user_type and time_zone are collected.
	 */
	public void setUserInfo(HttpServletRequest request, String sessionStatus) throws SQLException
	{
		HttpSession userSession = request.getSession();
		HttpServletRequestWrapper htpSerWrap = new HttpServletRequestWrapper(request);
		ServletContext context = userSession.getServletContext();
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(context,
				ConnectionService.class.getName());
		Connection conn = null;
		OracleCallableStatement pstmt = null;

		// get all the attribute required for user Audit
		String l_userSessionIdGuid = (String) userSession.getAttribute(GUID_ATTR);
		String l_userSessionId = userSession.getId();
		// When auditing is on this must be present, because it is upper-cased before binding.
		String l_emUser = request.getParameter("userName");
		String l_emUserType = null;
		String l_emUserHostName = htpSerWrap.getRemoteHost();
		String l_omsHostName = htpSerWrap.getServerName();
		String l_browserType = htpSerWrap.getHeader("user-agent");
		String l_ipAddress = htpSerWrap.getRemoteAddr();
		// Login time and zone come from the server JVM's clock and default timezone, not from the
		// client.
		Timestamp l_loginTime = new Timestamp(System.currentTimeMillis());
		String l_timeZone = TimeZone.getDefault().getDisplayName();

		try
		{
			if (isAuditOn())
			{
				String query = "BEGIN mgmt_audit_admin.set_user_info (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); END;";
				conn = (oracle.jdbc.OracleConnection) connSrv.getConnection(request);

				// The user type is looked up on the same connection before the info row is
				// written.
				l_emUserType = getEMUserType(conn, l_emUser);

				pstmt = (OracleCallableStatement) conn
						.prepareCall("BEGIN mgmt_audit_admin.set_user_info (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); END;");
				pstmt.setString(1, l_userSessionIdGuid);
				pstmt.setString(2, l_userSessionId);
				pstmt.setString(3, l_emUser.toUpperCase());
				pstmt.setString(4, l_emUserType);
				pstmt.setString(5, l_emUserHostName);
				pstmt.setString(6, l_omsHostName);
				pstmt.setString(7, l_browserType);
				pstmt.setTimestamp(8, l_loginTime);
				pstmt.setString(9, l_ipAddress);
				pstmt.setString(10, sessionStatus);
				pstmt.setString(11, sessionType);
				pstmt.setString(12, l_timeZone);
				pstmt.execute();
			}
		} catch (SQLException e)
		{
			m_log.debug("SQLException::setUserInfo::" + e.getMessage());
			throw e;
		} finally
		{
			JDBCUtil.close(conn, pstmt);
		}
	}

	/*
	 * this method records the logoff time for each logged off user.  
	 */
	public void updateUserInfo(ServletContext context, HttpSession session, String sessionStatus) throws SQLException
	{
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(context,
				ConnectionService.class.getName());
		Connection conn = null;
		OracleCallableStatement pstmt = null;
		Timestamp l_logoffTime = new Timestamp(System.currentTimeMillis());

		try
		{
			if (isAuditOn())
			{
				String query = "BEGIN mgmt_audit_admin.update_user_info (?, ?, ?); END;";
				// Logoff has no request to draw a connection from, so the system connection is
				// used.
				conn = (oracle.jdbc.OracleConnection) connSrv.getSystemConnection();
				pstmt = (OracleCallableStatement) conn
						.prepareCall("BEGIN mgmt_audit_admin.update_user_info (?, ?, ?); END;");
				// The logoff is matched to the login row through the GUID held by the session.
				pstmt.setString(1, (String) session.getAttribute(GUID_ATTR));
				pstmt.setTimestamp(2, l_logoffTime);
				pstmt.setString(3, sessionStatus);
				pstmt.execute();
			}
		} catch (SQLException e)
		{
			m_log.debug("SQLException::setUserInfo::" + e.getMessage());
			throw e;
		} finally
		{
			JDBCUtil.close(conn, pstmt);
		}

	}

	/* private method used to verify the user type.
	 * specifies the type of user requested.
	 */
	private String getEMUserType(Connection conn, String userName)
	{
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int userType = 0;
		String emUserType = null;

		try
		{
			// ROWNUM < 2 returns at most one row, so the loop runs zero or one times. With no row
			// the type stays null.
			String emUserQuery = "SELECT system_user FROM MGMT_CREATED_USERS WHERE user_name = ? AND ROWNUM <2";
			pstmt = conn.prepareStatement(emUserQuery);
			pstmt.setString(1, userName.toUpperCase());
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				userType = rs.getInt("system_user");
				if (userType == 0)
				{
					emUserType = "EM_USER";
				} else if (userType == 1)
				{
					emUserType = "SYSTEM_USER";
				} else if (userType == 2)
				{
					emUserType = "SSO_USER";
				} else if (userType == 3)
				{
					emUserType = "ENTERPRISE_USER";
				} else
				{
					// Codes 0 to 3 map to named types; any other value is recorded as NOT_FOUND.
					emUserType = "NOT_FOUND";
				}
			}
		} catch (SQLException e)
		{
			m_log.debug("SQLException::getEMUserType::" + e.getMessage());
			// On a query error this message text is stored as the user type.
			emUserType = "Unable to get USER_TYPE";
		} finally
		{
			JDBCUtil.close(pstmt);
		}

		return emUserType;
	}

	/* 
	 Writes an audit log record for a remote operation or file job step.
	 The job's object name, type and owner are looked up from the job id,
	 the remaining columns come from the step parameters of the command.
	 Unknown commands are not audited.
	 */
	public void setJobStepInfo(String commandName, String jobIdStr, int jobStepId, HashMap stepParams)
			throws SQLException
	{
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(svlctx,
				ConnectionService.class.getName());
		OracleConnection conn = null;
		OracleCallableStatement cstmt = null;
		OracleCallableStatement pstmt = null;

		int opCode = 0;
		String objectName = null;
		String objectType = null;
		String objectOwner = null;

		// The step status, the fifteenth column and the CLOB are always sent as null.
		String stepIdcolVal1 = Integer.toString(jobStepId);
		String stepStatuscolVal2 = null;
		String colVal3 = null;
		String colVal4 = null;
		String colVal5 = null;
		String colVal6 = null;
		String colVal7 = null;
		String colVal8 = null;
		String colVal9 = null;
		String colVal10 = null;
		String colVal11 = null;
		String colVal12 = null;
		String colVal13 = null;
		String colVal14 = null;
		String colVal15 = null;
		CLOB clobVal1 = null;

		// commandName must be non-null. Matching is case-sensitive after trimming, and an unknown
		// command returns before any repository work.
		if (commandName.trim().equals("remoteOp"))
		{
			opCode = REMOTE_OP;
			colVal3 = (String) stepParams.get("args");
			colVal4 = (String) stepParams.get("input");
			colVal5 = (String) stepParams.get("remoteCommand");
			colVal6 = (String) stepParams.get("targetName");
			colVal7 = (String) stepParams.get("targetType");
			colVal8 = (String) stepParams.get("username");
		} else if (commandName.trim().equals("getFile"))
		{
			opCode = GET_FILE;
			colVal3 = (String) stepParams.get("destFile");
			colVal4 = (String) stepParams.get("destType");
			colVal5 = (String) stepParams.get("sourceFile");
			colVal6 = (String) stepParams.get("targetName");
			colVal7 = (String) stepParams.get("targetType");
			colVal8 = (String) stepParams.get("username");
		} else if (commandName.trim().equals("putFile"))
		{
			opCode = PUT_FILE;
			colVal3 = (String) stepParams.get("destFile");
			colVal4 = (String) stepParams.get("sourceFile");
			colVal5 = (String) stepParams.get("sourceType");
			colVal6 = (String) stepParams.get("targetName");
			colVal7 = (String) stepParams.get("targetType");
			colVal8 = (String) stepParams.get("username");
		} else if (commandName.trim().equals("fileTransfer"))
		{
			// File transfers fill twelve value columns: destination details first, then source
			// details.
			opCode = FILE_TRANSFER;
			colVal3 = (String) stepParams.get("destFile");
			colVal4 = (String) stepParams.get("destTargetName");
			colVal5 = (String) stepParams.get("destTargetType");
			colVal6 = (String) stepParams.get("destArgs");
			colVal7 = (String) stepParams.get("destCommand");
			colVal8 = (String) stepParams.get("destUsername");
			colVal9 = (String) stepParams.get("sourceFile");
			colVal10 = (String) stepParams.get("sourceTargetName");
			colVal11 = (String) stepParams.get("sourceTargetType");
			colVal12 = (String) stepParams.get("sourceArgs");
			colVal13 = (String) stepParams.get("sourceCommand");
			colVal14 = (String) stepParams.get("sourceUsername");
		} else
		{
			return;
		}

		try
		{
			if (isAuditOn())
			{
				String query = "BEGIN mgmt_audit_log.audit_log (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); END;";
				String jobQuery = "BEGIN mgmt_audit_log.get_job_step_info (?, ?, ?, ?); END;";
				conn = (OracleConnection) connSrv.getSystemConnection();

				cstmt = (OracleCallableStatement) conn
						.prepareCall("BEGIN mgmt_audit_log.get_job_step_info (?, ?, ?, ?); END;");
				cstmt.setString(1, jobIdStr);
				cstmt.registerOutParameter(2, Types.VARCHAR);
				cstmt.registerOutParameter(3, Types.VARCHAR);
				cstmt.registerOutParameter(4, Types.VARCHAR);
				cstmt.execute();
				objectName = cstmt.getString(2);
				objectType = cstmt.getString(3);
				objectOwner = cstmt.getString(4);

				pstmt = (OracleCallableStatement) conn
						.prepareCall("BEGIN mgmt_audit_log.audit_log (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); END;");
				pstmt.setInt(1, opCode);
				// get_job_step_info must return non-null name, type and owner for the job, because
				// each is upper-cased.
				pstmt.setString(2, objectName.toUpperCase());
				pstmt.setString(3, objectType.toUpperCase());
				pstmt.setString(4, objectOwner.toUpperCase());
				pstmt.setString(5, stepIdcolVal1);
				pstmt.setString(6, stepStatuscolVal2);
				pstmt.setString(7, colVal3);
				pstmt.setString(8, colVal4);
				pstmt.setString(9, colVal5);
				pstmt.setString(10, colVal6);
				pstmt.setString(11, colVal7);
				pstmt.setString(12, colVal8);
				pstmt.setString(13, colVal9);
				pstmt.setString(14, colVal10);
				pstmt.setString(15, colVal11);
				pstmt.setString(16, colVal12);
				pstmt.setString(17, colVal13);
				pstmt.setString(18, colVal14);
				pstmt.setString(19, colVal15);
				pstmt.setCLOB(20, clobVal1);
				pstmt.execute();

			}
		} catch (SQLException e)
		{
			m_log.debug("SQLException::setJobStepInfo::" + e.getMessage());
			throw e;
		} finally
		{
			JDBCUtil.close(cstmt);
			JDBCUtil.close(conn, pstmt);
		}
	} // setJobStepInfo
} // class
